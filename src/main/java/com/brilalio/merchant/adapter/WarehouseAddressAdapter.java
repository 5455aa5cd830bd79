/*
 * Backs a list of warehouse addresses. setData stores a copy of the given list and refreshes the
 * list, and getView shows each entry's name and address. Row views are recycled through a holder
 * kept in the view tag. Selected entries get a highlight text color on both lines, and the rest
 * are black.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.WerahousePO;

import java.util.ArrayList;

public class WarehouseAddressAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<WerahousePO> data = new ArrayList<>();

    public WarehouseAddressAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<WerahousePO> data) {
        if (data != null) {
            // A null list is ignored, which keeps the current rows and skips the refresh. Because
            // the list is cloned, later changes to the caller's list do not reach the adapter
            // until setData is called again.
            this.data = (ArrayList<WerahousePO>) data.clone();
            notifyDataSetChanged();
        }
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
        // Ids are row positions, so they do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_warehouse_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WerahousePO data = this.data.get(position);
        holder.tvWarehouseName.setText(data.getWarehouseName());
        holder.tvWarehouseAddress.setText(data.getWarehouseAddress());
        // Both branches set the color because a recycled view keeps the color of the row it last
        // showed.
        if (data.isSelected()) {
            holder.tvWarehouseName.setTextColor(Color.parseColor("#FFEF9433"));
            holder.tvWarehouseAddress.setTextColor(Color.parseColor("#FFEF9433"));
        } else {
            holder.tvWarehouseName.setTextColor(Color.parseColor("#000000"));
            holder.tvWarehouseAddress.setTextColor(Color.parseColor("#000000"));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_warehouse_address)
        TextView tvWarehouseAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
