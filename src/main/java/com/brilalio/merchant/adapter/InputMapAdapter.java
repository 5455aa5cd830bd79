/*
 * Lists place search results in the shared TwoLineRow from MessageAdapter, with the place name on
 * top and its address under it. setData replaces the list, treating null as empty, and refreshes.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Map search results: the place name and its address under it.
 */
public class InputMapAdapter extends BaseAdapter {
    private final Context context;
    private List<PoiInfo> data = new ArrayList<>();

    public InputMapAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PoiInfo> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already a TwoLineRow. Otherwise a new row is
        // built.
        MessageAdapter.TwoLineRow row = convertView instanceof MessageAdapter.TwoLineRow
                ? (MessageAdapter.TwoLineRow) convertView : new MessageAdapter.TwoLineRow(context);
        PoiInfo poi = getItem(position);
        // Name and address are read straight from the result's fields. A null or empty address
        // hides the second line.
        row.set(poi.name, poi.address);
        return row;
    }
}
