/*
 * Backs a province list in an AdapterView, highlighting at most one row. The caller marks a row
 * with setPosition_select, where -1 means none, and the next getView pass gives that row the
 * selected flag and the tab colour. Rows reuse their ItemCityListBinding through the view tag.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.databinding.ItemCityListBinding;

import java.util.ArrayList;

public class ProvinceListAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<ProvincesAndCitiesBean> cityList = new ArrayList<>();

    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted.
     */
    private int position_select = -1;

    public ProvinceListAdapter(Context context) {
        this.context = context;
    }

    public int getPosition_select() {
        return position_select;
    }

    /**
     * Does not call notifyDataSetChanged, so visible rows update only on the next redraw.
     */
    public void setPosition_select(int position_select) {
        this.position_select = position_select;
    }

    public void setData(ArrayList<ProvincesAndCitiesBean> list) {
        if (list != null) {
            this.cityList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {

        return cityList.size();
    }

    @Override
    public ProvincesAndCitiesBean getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCityListBinding mBinding;
        // The binding is created once per row view and kept in its tag, so recycled views skip
        // inflation.
        if (convertView == null) {
            mBinding = ItemCityListBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemCityListBinding) convertView.getTag();
        }
        ProvincesAndCitiesBean item = cityList.get(position);
        // A null name is shown as an empty string.
        mBinding.setDisplayName(item.getName() != null ? item.getName() : "");
        mBinding.setSelected(getPosition_select() == position);
        // The colour is set in code as well as through the binding's selected flag, so a recycled
        // row loses the highlight when it moves to another position.
        mBinding.tvCityListName.setTextColor(ContextCompat.getColor(context,(getPosition_select() == position)?R.color.tab_select_color:R.color.black_333333));

        return convertView;
    }

}
