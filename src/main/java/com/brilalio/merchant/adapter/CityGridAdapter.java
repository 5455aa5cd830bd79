/*
 * Shows one province's cities as grid cells of plain TextViews, with setData swapping in a new
 * list and refreshing. getView gives a cell an orange border and text when its id, turned into a
 * string, equals the cityId fixed at construction, and grey otherwise.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.merchant.bean.address.CitiesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the cities of one province; the city whose id equals cityId is marked as chosen.
 */
public class CityGridAdapter extends BaseAdapter {
    private final Context context;
    private final String cityId;
    /**
     * Never null, because setData replaces null with an empty list, so getCount returns 0 rather
     * than failing.
     */
    private List<CitiesBean> data = new ArrayList<>();

    public CityGridAdapter(Context context, String cityId) {
        this.context = context;
        this.cityId = cityId;
    }

    public void setData(List<CitiesBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CitiesBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Padding, gravity, background and
        // colour are set again on every call, so a reused cell keeps nothing from its previous
        // city.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // 8 dp in pixels, for example 24 px at density 3. Half of this value becomes the corner
        // radius.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        CitiesBean city = getItem(position);
        // The id is compared through String.valueOf, so a numeric id 110100 matches a cityId of
        // "110100". A null id never marks a cell, and neither does a null cityId.
        boolean selected = city.getId() != null && String.valueOf(city.getId()).equals(cityId);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(pad / 2f);
        bg.setStroke(1, selected ? 0xFFFF5A00 : 0xFFDDDDDD);
        tv.setBackground(bg);
        tv.setTextColor(selected ? 0xFFFF5A00 : 0xFF333333);
        tv.setText(city.getName());
        return tv;
    }
}
