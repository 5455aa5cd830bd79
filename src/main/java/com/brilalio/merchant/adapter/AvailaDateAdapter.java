/*
 * Shows a column of appointment days and marks one selected day with the accent colour, bold text,
 * a visible indicator and a white background with rounded right corners. setData replaces the list
 * together with the selected index, and addData appends. setSelect only changes the index, so a
 * caller must trigger notifyDataSetChanged before the new selection shows. getView reads
 * select_index on each bind, and buildSelectedBackground uses the list size to decide which
 * corners stay square.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.AppointDay;

import java.util.ArrayList;

public class AvailaDateAdapter extends BaseAdapter {

    private ArrayList<AppointDay> data = new ArrayList<>();
    private Context context;
    private int accentColor = Color.parseColor("#3572ff");

    public AvailaDateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only affects rows bound afterwards; nothing is redrawn here.
     */
    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
    }

    public void setData(ArrayList<AppointDay> data, int select_index) {
        // Null or empty input is ignored, which leaves both the old list and the old select_index
        // in place.
        if (data == null || data.isEmpty()){
            return;
        }
        this.data = data;
        this.select_index = select_index;
        notifyDataSetChanged();
    }

    private int select_index;

    public void addData(ArrayList<AppointDay> data) {
        if (data == null || data.isEmpty()){
            return;
        }
        // Because setData keeps the caller's list by reference, this appends into that same list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public void setSelect(int select_index){
        this.select_index = select_index;
    }

    public int getSelect_index() {
        return select_index;
    }

    @Override public int getCount() {
        return data.size();
    }

    @Override public AppointDay getItem(int i) {
        return data.get(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }



    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_availa_date,parent,false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_availa_date_name);
            holder.indicator = convertView.findViewById(R.id.item_availa_date_indicator);
            holder.root = convertView.findViewById(R.id.rl_item_availa_date_root);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
         holder.tvName.setText(data.get(position).getDate());
        // Both branches set every styled property, so a recycled row never keeps the selected
        // look.
        if (position==select_index){
            holder.root.setBackground(buildSelectedBackground(position));
            holder.indicator.setVisibility(View.VISIBLE);
            holder.indicator.setBackgroundColor(accentColor);
            holder.tvName.setTextColor(accentColor);
            holder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            holder.root.setBackgroundResource(R.drawable.availa_date_item_ripple);
            holder.indicator.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.availa_date_text_normal));
            holder.tvName.setTypeface(Typeface.DEFAULT);
        }
        return convertView;
    }

    private GradientDrawable buildSelectedBackground(int position) {
        float corner = context.getResources().getDimension(R.dimen.dp_10);
        // The first row keeps its top-right corner square and the last row keeps its bottom-right
        // corner square. For example, with 3 rows, row 0 gets (0, corner), row 1 gets (corner,
        // corner) and row 2 gets (corner, 0). A single row gets (0, 0).
        float rightTop = position == 0 ? 0f : corner;
        float rightBottom = position == data.size() - 1 ? 0f : corner;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        // only the right-hand corners are rounded
        drawable.setCornerRadii(new float[]{0f, 0f, rightTop, rightTop, rightBottom, rightBottom, 0f, 0f});
        return drawable;
    }

    private static class ViewHolder{
        TextView tvName;
        View indicator;
        View root;
    }
}
