/*
 * Lists available time slots by name and marks the one at select_index with the accent colour and
 * a check icon tinted in that colour. setData replaces the list and the selection, and addData
 * appends. setSelect changes only the index without a redraw, so notifyDataSetChanged must follow
 * it. Rows are reused through a holder kept in the view tag.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.AvailableTime;

import java.util.ArrayList;

public class AvailaTimeAdapter extends BaseAdapter {
    private ArrayList<AvailableTime> data = new ArrayList<>();
    private Context context;
    private int accentColor = Color.parseColor("#3572ff");
    /**
     * Defaults to 0, so before any setData the first row counts as selected.
     */
    private int select_index;

    public AvailaTimeAdapter(Context context) {
        this.context = context;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setData(ArrayList<AvailableTime> data, int select_index) {
        // Null or empty input leaves the old list and the old selection untouched.
        if (data == null || data.isEmpty()){
            return;
        }
        this.data = data;
        this.select_index = select_index;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<AvailableTime> data) {
        if (data == null || data.isEmpty()){
            return;
        }
        // Appends into the list last passed to setData, which is held by reference.
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public void setSelect(int select_index){
        this.select_index = select_index;
    }
    @Override public int getCount() {
        return data.size();
    }

    @Override public AvailableTime getItem(int i) {
        return data.get(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_availa_time_slot,parent,false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_availa_time_name);
            holder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_item_availa_time_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(data.get(position).getName());
        if (position==select_index){
            holder.tvName.setTextColor(accentColor);
            holder.ivCheck.setVisibility(View.VISIBLE);
            // SRC_IN replaces the icon's colours with the accent and keeps its shape. The else
            // branch clears the filter so a recycled row drops the tint.
            holder.ivCheck.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        }else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivCheck.setVisibility(View.GONE);
            holder.ivCheck.clearColorFilter();
        }
        return convertView;
    }

    private static class ViewHolder{
        TextView tvName;
        ImageView ivCheck;



    }

}
