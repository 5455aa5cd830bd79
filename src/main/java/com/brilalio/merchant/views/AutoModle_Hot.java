/*
 * Builds the view for one home-page product block from a HomeProductModle. The constructor only
 * stores its inputs, and getView does all the work. getView inflates the layout and fills a grid
 * through a HomeProductAdapter sized to the screen width. It then wires two tap paths: the bottom
 * bar opens NewGoodsListActivity with a fixed "type" extra, and a grid cell opens
 * GoodsDetailActivity with that cell's item. Each call to getView inflates a fresh view and
 * replaces mView.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Intent;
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

public class AutoModle_Hot {
    /**
     * isShowPrice is passed unchanged to the adapter, and nothing is inflated until getView runs.
     */
    public AutoModle_Hot(Activity context,HomeProductModle hotModle,boolean isShowPrice){
        this.context = context;
        this.hotModle = hotModle;
        this.isShowPrice = isShowPrice;
    }

    private RelativeLayout hot_bottom;
    private boolean isShowPrice;
    private Activity context;
    private MyGridView myGridview;
    HomeProductModle hotModle;

    public View getView() {
      mView=  LayoutInflater.from(context).inflate(R.layout.automodle_hot, null);
       myGridview = mView.findViewById(R.id.auto_modle_hotsale_gv);
      hot_bottom = mView.findViewById(R.id.auto_modle_hotsale_bottom);
        hot_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,NewGoodsListActivity.class);
                intent.putExtra("type",1111);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

      // The adapter receives the full display width in pixels, read from the activity's default
      // display.
      HomeProductAdapter hotAdapter = new HomeProductAdapter(context,context.getWindowManager().getDefaultDisplay().getWidth(),isShowPrice);

      myGridview.setAdapter(hotAdapter);
      // The adapter is attached first and given its data next, and the height call below comes
      // after both, so it works on the filled grid.
      hotAdapter.setData(hotModle.getContent());
      BaseUtil.setGridViewHeightBasedOnItems(myGridview);//设置高度
      myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
              Intent intent = new Intent(context, GoodsDetailActivity.class);
              // REORDER_TO_FRONT brings an already running GoodsDetailActivity forward instead of
              // stacking another one.
              intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
              // The extra is the adapter's item at the tapped position i.
              intent.putExtra("info",hotAdapter.getItem(i));
              intent.putExtra("source","index");
              context.startActivity(intent);
              // The tap is recorded with Sensors Data after the detail screen has been started.
              SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
          }
      });
        return mView;
    }

    private View mView;
}
