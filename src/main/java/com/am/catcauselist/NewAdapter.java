/*
 * Binds classForArrayList entries to rows inflated from list_item, one bench-name string per row.
 * update refills the held list in place and tells the attached ListView to redraw.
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

public class NewAdapter extends ArrayAdapter {
    ArrayList<classForArrayList> items;

    public NewAdapter(Context context, int textViewResourceId, ArrayList<classForArrayList> objects) {
        super(context, textViewResourceId);
        // items is the caller's list object itself. Changes made through update are therefore seen
        // by anything else holding that list, such as the activity's click handlers that index it
        // by position.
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

            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
            holder = new ViewHolder();
            holder.txt1 = view.findViewById(R.id.SSNAme);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();}

        holder.txt1.setText(items.get(position).getBenchName());

        return view;
    }

    public static class ViewHolder {
        TextView txt1;
    }

    public void update(ArrayList<classForArrayList> filteredList) {
        // Clearing then adding keeps the same list object, so earlier references to it stay valid.
        // notifyDataSetChanged then makes the ListView call getCount and getView again.
        items.clear();
        items.addAll(filteredList);
        notifyDataSetChanged();
    }
}
