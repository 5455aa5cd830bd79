/*
 * Shows one row per available area with its name. Each row holds a nested grid that is hidden when
 * isGridView is true and shown otherwise. The list passed to the constructor is kept by reference
 * and read directly by getCount, getItem and getView.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.AvailableArea;
import com.brilalio.merchant.views.MyGridView;

import java.util.ArrayList;

public class AvailableAdapter extends BaseAdapter {
    private ArrayList<AvailableArea.AvailableAreaBean> data = new ArrayList<>();
    private boolean isGridView;
    private Context context;

    public AvailableAdapter(Context context, ArrayList<AvailableArea.AvailableAreaBean> data,boolean isGridView) {
        this.context = context;
        this.data = data;
        this.isGridView =isGridView;
    }

    @Override public int getCount() {
        return data.size();
    }

    @Override public AvailableArea.AvailableAreaBean getItem(int i) {
        return data.get(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the view argument is not reused, so the grid
        // visibility and the name are always set on a fresh view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_city,null);
        AvailableArea.AvailableAreaBean availableAreaBean = data.get(i);
        // A null entry still yields a row, left with its layout defaults.
        if(availableAreaBean != null ){
            TextView tv_city = convertView.findViewById(R.id.tv_chooseCity);
            MyGridView gv_cities = convertView.findViewById(R.id.gv_cities);
            if(isGridView){
                gv_cities.setVisibility(View.GONE);
            }else {
                gv_cities.setVisibility(View.VISIBLE);
            }
            tv_city.setText(availableAreaBean.getName());

        }

        return convertView;
    }
    public void setGridViewGone() {

    }



}
