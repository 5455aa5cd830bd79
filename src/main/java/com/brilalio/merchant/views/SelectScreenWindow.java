/*
 * Shows a filter popup with three toggle labels (hot sale, new product, price cut) plus reset and
 * confirm buttons. Each label keeps its state in its view tag: "1" means selected and "0" means
 * not. The constructor sets the tags from the incoming list, and onTouch flips one label's tag and
 * look when a finger goes down. onClick either rebuilds the list from the tags for onBtClickSure,
 * or clears everything for onBtClickReset. The caller's list object is kept and reused, so those
 * buttons clear and refill it in place. Like the other popups, it fades the host window to half
 * alpha when built and restores it on dismiss.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 筛选
 */

public class SelectScreenWindow extends PopupWindow implements View.OnClickListener, View.OnTouchListener {

    private Activity context;
    private View mMenuView;
    private TextView tvPriceOffLabel;
    private TextView tvHotSaleLabel;
    private TextView tvNewProductLabel;
    private TextView tvResetBt;
    private TextView tvSureBt;

    /**
     * Starts as an empty list and is replaced by the caller's list when one is given; it only ever
     * holds "hot_sale", "new_product" and "price_cut".
     */
    private ArrayList<String> selectedLabel = new ArrayList<>();

    private OnBtClickListener onClickListener;

    /**
     * onBtClickSure receives the same list object the window keeps, so a later confirm or reset
     * press changes what the caller holds.
     */
    public interface OnBtClickListener {
        void onBtClickReset(View view);

        void onBtClickSure(View view, ArrayList<String> selectedLabel);
    }

    public SelectScreenWindow(Activity context, OnBtClickListener onClickListener, ArrayList<String> selectedLabel, int width) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        // A null list leaves the default empty list in place.
        if (selectedLabel != null) {
            this.selectedLabel = selectedLabel;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.poppupwindow_screen, null);

        tvSureBt = (TextView) mMenuView.findViewById(R.id.tv_sure_bt);
        tvResetBt = (TextView) mMenuView.findViewById(R.id.tv_reset_bt);

        tvPriceOffLabel = (TextView) mMenuView.findViewById(R.id.tv_screen_price_off_label);
        tvHotSaleLabel = (TextView) mMenuView.findViewById(R.id.tv_screen_hot_sale_label);
        tvNewProductLabel = (TextView) mMenuView.findViewById(R.id.tv_screen_new_product_label);


        tvPriceOffLabel.setOnTouchListener(this);
        tvHotSaleLabel.setOnTouchListener(this);
        tvNewProductLabel.setOnTouchListener(this);

        tvSureBt.setOnClickListener(this);
        tvResetBt.setOnClickListener(this);

        // Every label starts unselected, and the loop below marks the ones named in the list.
        tvPriceOffLabel.setTag("0");
        tvHotSaleLabel.setTag("0");
        tvNewProductLabel.setTag("0");

        // An unknown string matches no case and is ignored, and a repeated string just marks the
        // same label again.
        if (null != selectedLabel && selectedLabel.size() > 0) {
            for (String selectedStr : selectedLabel) {
                switch (selectedStr) {
                    case "hot_sale":
                        tvHotSaleLabel.setTextColor(Color.parseColor("#ffffff"));
                        tvHotSaleLabel.setBackgroundResource(R.drawable.shape_category_label_button_selected);
                        tvHotSaleLabel.setTag("1");
                        break;
                    case "new_product":
                        tvNewProductLabel.setTextColor(Color.parseColor("#ffffff"));
                        tvNewProductLabel.setBackgroundResource(R.drawable.shape_category_label_button_selected);
                        tvNewProductLabel.setTag("1");
                        break;
                    case "price_cut":
                        tvPriceOffLabel.setTextColor(Color.parseColor("#ffffff"));
                        tvPriceOffLabel.setBackgroundResource(R.drawable.shape_category_label_button_selected);
                        tvPriceOffLabel.setTag("1");
                        break;
                }
            }
        }


        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectPicPopupWindow弹出窗体的宽
        if (width > 0) {
            this.setWidth(width);
        } else {
            this.setWidth(LayoutParams.MATCH_PARENT);
        }

        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LayoutParams.WRAP_CONTENT);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xEEFFFFFF);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The dim applies when the window is built, and only the dismiss listener restores alpha
        // 1.
        setBackgroundAlpha(0.5f);
    }


    /**
     * Writes alpha into the host window's attributes; 1 is fully opaque, and 0.5 fades the
     * activity behind the popup.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams wmlp = context.getWindow()
                .getAttributes();
        wmlp.alpha = alpha;
        context.getWindow().setAttributes(wmlp);
    }

    /**
     * Without a listener, neither button changes the list or the labels, but the click is still
     * tracked at the end.
     */
    @Override
    public void onClick(View view) {
        if (null != onClickListener) {
            switch (view.getId()) {
                case R.id.tv_sure_bt:
                    // The list is cleared first so repeated confirms don't pile up entries, and it
                    // is refilled in a fixed order. For example, with price cut and hot sale
                    // selected it becomes ["hot_sale", "price_cut"].
                    selectedLabel.clear();
                    if ("1".equals(tvHotSaleLabel.getTag())) {
                        selectedLabel.add("hot_sale");
                    }
                    if ("1".equals(tvNewProductLabel.getTag())) {
                        selectedLabel.add("new_product");
                    }
                    if ("1".equals(tvPriceOffLabel.getTag())) {
                        selectedLabel.add("price_cut");
                    }
                    onClickListener.onBtClickSure(view, selectedLabel);
                    break;
                case R.id.tv_reset_bt:
                    // The list and all three labels' tags and looks are reset before the listener
                    // is told.
                    selectedLabel.clear();
                    tvHotSaleLabel.setTextColor(Color.parseColor("#333333"));
                    tvHotSaleLabel.setBackgroundResource(R.drawable.shape_category_label_button);
                    tvHotSaleLabel.setTag("0");
                    tvNewProductLabel.setTextColor(Color.parseColor("#333333"));
                    tvNewProductLabel.setBackgroundResource(R.drawable.shape_category_label_button);
                    tvNewProductLabel.setTag("0");
                    tvPriceOffLabel.setTextColor(Color.parseColor("#333333"));
                    tvPriceOffLabel.setBackgroundResource(R.drawable.shape_category_label_button);
                    tvPriceOffLabel.setTag("0");
                    onClickListener.onBtClickReset(view);
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each label toggles only on ACTION_DOWN, so one press flips it once. The list itself is
     * rebuilt only on confirm, so closing the popup without confirming leaves it unchanged.
     * Returning false leaves the event unconsumed, so the view's normal touch handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.tv_screen_hot_sale_label:
                    // The tag decides the direction: "1" goes back to the unselected color and
                    // plain shape with tag "0", and anything else becomes selected with tag "1".
                    if ("1".equals(tvHotSaleLabel.getTag())) {
                        tvHotSaleLabel.setTextColor(Color.parseColor("#333333"));
                        tvHotSaleLabel.setBackgroundResource(R.drawable.shape_category_label_button);
                        tvHotSaleLabel.setTag("0");
                    } else {
                        tvHotSaleLabel.setTextColor(Color.parseColor("#ffffff"));
                        tvHotSaleLabel.setBackgroundResource(R.drawable.shape_category_label_button_selected);
                        tvHotSaleLabel.setTag("1");
                    }
                    break;
                case R.id.tv_screen_new_product_label:
                    if ("1".equals(tvNewProductLabel.getTag())) {
                        tvNewProductLabel.setTextColor(Color.parseColor("#333333"));
                        tvNewProductLabel.setBackgroundResource(R.drawable.shape_category_label_button);
                        tvNewProductLabel.setTag("0");
                    } else {
                        tvNewProductLabel.setTextColor(Color.parseColor("#ffffff"));
                        tvNewProductLabel.setBackgroundResource(R.drawable.shape_category_label_button_selected);
                        tvNewProductLabel.setTag("1");
                    }
                    break;
                case R.id.tv_screen_price_off_label:
                    if ("1".equals(tvPriceOffLabel.getTag())) {
                        tvPriceOffLabel.setTextColor(Color.parseColor("#333333"));
                        tvPriceOffLabel.setBackgroundResource(R.drawable.shape_category_label_button);
                        tvPriceOffLabel.setTag("0");
                    } else {
                        tvPriceOffLabel.setTextColor(Color.parseColor("#ffffff"));
                        tvPriceOffLabel.setBackgroundResource(R.drawable.shape_category_label_button_selected);
                        tvPriceOffLabel.setTag("1");
                    }
                    break;
            }
        }
        return false;
    }
}
