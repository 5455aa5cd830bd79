/*
 * Lists growth records in TwoLineRow views, with the description and signed value on the first
 * line and the creation time under it. setData replaces the list, treating null as empty, and
 * refreshes.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilalio.merchant.bean.ExperienceGrowthBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Growth-value records of the VIP centre: what earned the value and the value, then the time.
 */
public class VipExperienceDetailAdapter extends BaseAdapter {
    private final Context context;
    private List<ExperienceGrowthBean> data = new ArrayList<>();

    public VipExperienceDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ExperienceGrowthBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ExperienceGrowthBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageAdapter.TwoLineRow row = convertView instanceof MessageAdapter.TwoLineRow
                ? (MessageAdapter.TwoLineRow) convertView : new MessageAdapter.TwoLineRow(context);
        ExperienceGrowthBean bean = getItem(position);
        String value = bean.getGrowthValue() == null ? "" : bean.getGrowthValue();
        String description = bean.getRecordDescription() == null ? "" : bean.getRecordDescription();
        // A value without a leading minus gets a plus sign. "Sign in" with "10" shows "Sign in
        // +10", while "-5" stays "-5". A null value shows just "+", and a null description leaves
        // only the spaces and the value.
        row.set(description + "  " + (value.startsWith("-") ? value : "+" + value), bean.getCreateDateTime());
        return row;
    }
}
