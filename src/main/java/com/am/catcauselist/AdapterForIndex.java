/*
 * Shows a list of classForArrayList entries as rows with one text field, inflated from
 * list_item_index. Each row shows that entry's bench-name string resource. The row count and row
 * data both come from the list passed to the constructor, not from ArrayAdapter's own storage.
 */
package com.am.catcauselist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class AdapterForIndex extends ArrayAdapter {
    ArrayList<classForArrayList> items;

    public AdapterForIndex(Context context, int textViewResourceId, ArrayList<classForArrayList> objects) {
        // The base class gets no objects, so getCount below is overridden to take its size from
        // items instead.
        super(context, textViewResourceId);
        items = objects;
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {

            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_index, parent, false);
            holder = new ViewHolder();
            holder.txt1 = view.findViewById(R.id.SSNAme);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();}

        // getBenchName returns an int, so TextView.setText treats it as a string resource id and
        // shows the text it names.
        holder.txt1.setText(items.get(position).getBenchName());

        return view;
    }
    public class ViewHolder {
        TextView txt1;
    }
}
