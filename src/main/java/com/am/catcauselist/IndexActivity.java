package com.am.catcauselist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The launcher screen. Lists the five kinds of list; tapping one opens MainActivity with that
 * list's name in the "data" extra.
 */
public class IndexActivity extends AppCompatActivity {

    /**
     * The list names MainActivity reads from "data", in the order of the rows of arrayForIndex.
     */
    final String[] arrayNames = {"arrayForCCL", "arrayForDO", "arrayForFO", "arrayForStatus", "arrayForReport"};
    final ArrayList<classForArrayList> arrayForIndex = new ArrayList<>();
    ListView listView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);

        // A row shows the title of its kind of list. It opens no URL, so its url id is 0.
        arrayForIndex.add(new classForArrayList(R.string.cat_causelist, 0));
        arrayForIndex.add(new classForArrayList(R.string.daily_orders, 0));
        arrayForIndex.add(new classForArrayList(R.string.final_orders, 0));
        arrayForIndex.add(new classForArrayList(R.string.case_status, 0));
        arrayForIndex.add(new classForArrayList(R.string.report, 0));

        listView = findViewById(R.id.list);
        listView.setAdapter(new AdapterForIndex(this, R.layout.list_item_index, arrayForIndex));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent openList = new Intent(IndexActivity.this, MainActivity.class);
                openList.putExtra("data", arrayNames[position]);
                startActivity(openList);
            }
        });
    }
}
