/*
 * Lists city names and highlights the one whose name matches a stored selection string, so
 * selection follows the name rather than a position or id. setData takes the caller's list itself,
 * not a copy, and redraws. The selected name is only read while rows are drawn.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.CitiesBean;
import com.brilalio.merchant.databinding.ItemCityListBinding;

import java.util.ArrayList;

public class CityListAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<CitiesBean> cityList = new ArrayList<>();
    private String selectCityName;

    public CityListAdapter(Context context) {
        this.context = context;
    }

    public String getSelectCityName() {
        return selectCityName;
    }

    /**
     * This setter does not redraw, so rows already on screen keep their old highlight until
     * something such as setData calls notifyDataSetChanged.
     */
    public void setSelectCityName(String selectCityName) {
        this.selectCityName = selectCityName;
    }

    public void setData(ArrayList<CitiesBean> data) {
        // A null list is ignored and the previous cities stay.
        if (data != null) {
            cityList = data;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public CitiesBean getItem(int i) {
        return cityList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCityListBinding binding;
        View view;
        if (convertView == null) {
            binding = ItemCityListBinding.inflate(LayoutInflater.from(context), parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemCityListBinding) view.getTag();
        }

        CitiesBean model = cityList.get(position);
        String name = model.getName() != null ? model.getName() : "";
        binding.setDisplayName(name);
        // A null or empty selected name highlights nothing, and a null city name is compared as
        // empty, so it never matches either.
        boolean selected = !TextUtils.isEmpty(selectCityName) && TextUtils.equals(selectCityName, name);
        binding.setSelected(selected);
        binding.tvCityListName.setTextColor(ContextCompat.getColor(context,
                selected ? R.color.tab_select_color : R.color.black_333333));

        return view;
    }
}
