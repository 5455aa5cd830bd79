/*
 * Lists provinces, each row holding a grid of its cities, and reports a tapped city to the caller
 * through the supplied Handler. getView builds a CityGridAdapter for the province's city list and
 * passes the stored city id only to the row at provincePosition, so only that grid is given the
 * current selection. A tap sends a Message whose obj is the city and whose arg1 is the province's
 * position.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.views.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ProvincesAndCitiesAdapter extends BaseAdapter {
    private ArrayList<ProvincesAndCitiesBean> data = new ArrayList<>();
    private Context context;
    private Handler handler;
    private int provincePosition;
    private String cityId;

    public ProvincesAndCitiesAdapter(Context context, ArrayList<ProvincesAndCitiesBean> chooseCityBeans, Handler handler, int provincePosition, String cityId) {
        this.context = context;
        // The caller's list is stored directly, so changes the caller makes to it appear on the
        // next redraw.
        this.data = chooseCityBeans;
        this.handler = handler;
        this.provincePosition = provincePosition;
        this.cityId = cityId;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ProvincesAndCitiesBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row is always inflated anew and any convertView is ignored, so each call builds a
        // fresh grid and adapter.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_city, null);
        final ProvincesAndCitiesBean chooseCityBean = data.get(position);
        if (chooseCityBean != null) {

            TextView tv_chooseCity = ((TextView) convertView.findViewById(R.id.tv_chooseCity));
            MyGridView mGridView = ((MyGridView) convertView.findViewById(R.id.gv_cities));

            tv_chooseCity.setText(chooseCityBean.getName());
            final ArrayList cities = chooseCityBean.getCityList();
            if (cities != null && cities.size() > 0) {
                CityGridAdapter adapter;
                // Only the province at provincePosition receives cityId; the other rows get an
                // empty string instead.
                if (position == provincePosition) {
                    //设置选中地址
                    adapter = new CityGridAdapter(context, cityId);
                } else {
                    adapter = new CityGridAdapter(context, "");
                }
                //适配器
                adapter.setData(cities);
                mGridView.setAdapter(adapter);
                //监听方法
                mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        Message msg = new Message();
                        // position1 indexes the city grid, while the captured position identifies
                        // the province. what stays at its default of 0, so the receiver has only
                        // obj and arg1 to work with.
                        msg.obj = cities.get(position1);
                        //记录选中省份
                        msg.arg1 = position;
                        handler.sendMessage(msg);
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position1);
                    }
                });
            }
        }
        return convertView;
    }
}
