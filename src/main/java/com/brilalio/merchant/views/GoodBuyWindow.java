/*
 * A PopupWindow subclass whose fields cover a product's image, name, weight, stock, price,
 * quantity entry and specification choice. As shown, the constructor body is empty, and onClick
 * only forwards the clicked view to Sensors Data auto-tracking.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

//商品弹出框
public class GoodBuyWindow extends PopupWindow implements View.OnClickListener {
    private Activity context;
    ImageView iv_img, iv_cancle;
    TextView tv_jia, tv_jian, tv_cart, tv_name, tv_weight, tv_kucun, tv_price;
    EditText et_num;
    private View mMenuView;
    private LinefeedLayout myFlayout;
    /**
     * Meant to hold one TextView per specification option; the list starts empty.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private int select_specIndex;
    private View.OnClickListener onClickListener;
    private boolean specHasNum = true;
    private SharePreferenceUtil sharePreferenceUtil;
    private Product info;
    private String select_specid;
    private int spec_count;

    public GoodBuyWindow(Activity context, View.OnClickListener itemsOnClick, final Product data) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Click tracking only; no popup state changes here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
