/*
 * Builds the view for another home-page product block, in the same way as AutoModle_Hot but with
 * its own layout, view ids and list "type" value. getView inflates the layout and fills a grid
 * through a HomeProductAdapter sized to the display width. Tapping the bottom bar opens
 * NewGoodsListActivity. Tapping a grid cell opens GoodsDetailActivity with the adapter's item at
 * that position. The constructor stores the activity, the model, the price flag and a Handler, and
 * each getView call inflates a fresh view into mView.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.HomeProductAdapter;
import com.brilalio.merchant.bean.HomeProductModle;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.NewGoodsListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AutoModle_New {
    /**
     * Only stores the arguments; all inflating and wiring waits until getView is called.
     */
    public AutoModle_New(Activity context, HomeProductModle hotModle, boolean isShowPrice, Handler handler){
        this.context = context;
        this.hotModle = hotModle;
        this.isShowPrice = isShowPrice;
        this.handler = handler;
    }
    private Handler handler;
    private RelativeLayout new_bottom;
    private boolean isShowPrice;
    private Activity context;
    private MyGridView myGridview;
    HomeProductModle hotModle;

    public View getView() {
      mView=  LayoutInflater.from(context).inflate(R.layout.automodle_new, null);
        myGridview = mView.findViewById(R.id.auto_modle_new_gv);
      new_bottom = mView.findViewById(R.id.auto_modle_new_bottom);
      new_bottom.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent intent = new Intent(context, NewGoodsListActivity.class);
              // This value and the layout ids are the only things that differ from AutoModle_Hot's
              // bottom-bar handler.
              intent.putExtra("type", 1112);
              context.startActivity(intent);
              SensorsDataAutoTrackHelper.trackViewOnClick(v);
          }
      });

      // The adapter receives the full display width in pixels, read from the activity's default
      // display.
      HomeProductAdapter hotAdapter = new HomeProductAdapter(context,context.getWindowManager().getDefaultDisplay().getWidth(),isShowPrice);

      myGridview.setAdapter(hotAdapter);
      // The data is set after setAdapter, and the height call below must follow it so it measures
      // the filled grid.
      hotAdapter.setData(hotModle.getContent());
      BaseUtil.setGridViewHeightBasedOnItems(myGridview);//设置高度
      myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              Intent intent = new Intent(context, GoodsDetailActivity.class);
              // REORDER_TO_FRONT brings an already running GoodsDetailActivity forward instead of
              // stacking another one.
              intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
              // The detail screen gets the adapter's item at tapped position i, and "source" is
              // fixed for every tap from this grid.
              intent.putExtra("info",hotAdapter.getItem(i));
              intent.putExtra("source","index");
              context.startActivity(intent);
              SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
          }
      });
        return mView;
    }

    private View mView;
}
