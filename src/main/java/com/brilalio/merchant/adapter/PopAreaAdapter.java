/*
 * Shows a list of any objects as one padded TextView each, using String.valueOf of the element.
 * The element type's toString therefore decides the text. setData swaps the list, treating null as
 * empty, and refreshes.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Area list of the area pop-up window: one line per area.
 */
public class PopAreaAdapter extends BaseAdapter {
    private final Context context;
    private List<?> data = new ArrayList<>();

    public PopAreaAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(0xFF333333);
        // String.valueOf turns a null element into the text "null" rather than throwing.
        tv.setText(String.valueOf(getItem(position)));
        return tv;
    }
}
