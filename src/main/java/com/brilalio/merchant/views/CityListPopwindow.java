/*
 * Shows a list of CitiesBean entries in a transparent, non-focusable popup with a width chosen by
 * the caller and a fixed height, and reports a tapped row to a listener by its position. The
 * constructor inflates the layout, sizes the window and only then binds the list through initData.
 * The listener can be set before or after construction, because it is read only when a row is
 * tapped.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.CityListAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.address.CitiesBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CityListPopwindow extends PopupWindow {

    private ListView lvCityList;
    private ArrayList<CitiesBean> cityList;
    private Context context;
    private View mView;
    private CityListAdapter mAdapter;
    private ItemClickListener itemClickListener;

    /**
     * wight becomes the popup width in pixels. cityList is stored as given, and the click handler
     * indexes into that same reference.
     */
    public CityListPopwindow(Context context, int wight, ArrayList<CitiesBean> cityList) {
        super(context);
        this.context = context;
        this.cityList = cityList;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //引入窗口配置文件
        mView = inflater.inflate(R.layout.city_list_popwindow_layout, null);
        lvCityList = mView.findViewById(R.id.lv_city_list);


        //设置PopupWindow的View布局
        setContentView(mView);
        //设置宽度
        this.setWidth(wight);
        //设置高
        this.setHeight(400);
        // Because the window is not focusable, the window beneath it keeps input focus.
        setFocusable(false);
        //设置PopupWindow背景为全透明
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);

        initData();

    }

    private void initData() {
        // With a null list no adapter or click listener is attached, so itemClickListener is never
        // called.
        if (cityList == null)
            return;
        mAdapter = new CityListAdapter(context);
        mAdapter.setData(cityList);
        lvCityList.setAdapter(mAdapter);
        lvCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped city is looked up in cityList by its row position, only for logging.
                APPLogger.e("kzg", "*******************************data:" + cityList.get(position).getName());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives only the row position, so callers look the city up themselves.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
