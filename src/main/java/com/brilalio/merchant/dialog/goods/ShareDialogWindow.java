/*
 * Shows a full-width sheet anchored to the bottom, with a three-column grid of three share options
 * and a cancel button. onCreateView inflates and pads the layout and calls setData, which wires
 * the grid and fills it; onStart then applies the slide animation, bottom gravity and width. A
 * grid tap hands the tapped position to OnItemBuyClickListener, so positions 0, 1 and 2 follow the
 * order built in initDataTest.
 */
package com.brilalio.merchant.dialog.goods;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.goods.MineToolAdapter;
import com.brilalio.merchant.base.BaseDialogFragment;
import com.brilalio.merchant.bean.product.MineStatusBean;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.views.SpaceItemDecoration;
import com.brilalio.merchant.views.text.utils.DisplayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class ShareDialogWindow extends BaseDialogFragment implements View.OnClickListener {
    private View mMenuView;
    private MineToolAdapter mAdapter;
    private RecyclerView rvSpecificationList;
    private Activity context;
    private OnItemBuyClickListener itemsOnClick;
    TextView tvCancel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The background is made transparent so only the inflated layout shows, and the content
        // gets 10dp padding on the left, right and bottom.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉dialog默认的title
        setCancelable(true);
        mMenuView = inflater.inflate(R.layout.share_activity_dialog, null);
        // Uses the Activity from the constructor for dp conversion, or the host Activity when
        // the fragment was re-created by the system.
        if (context == null) {
            context = getActivity();
        }
        mMenuView.setPadding(DisplayUtils.dip2px(context, 10), 0, DisplayUtils.dip2px(context, 10), DisplayUtils.dip2px(context, 10));
        rvSpecificationList = (RecyclerView) mMenuView.findViewById(R.id.recycler_view);
        tvCancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
      setData();
        return mMenuView;
    }

    /**
     * Window attributes are applied on each start, after the dialog window exists; the width is
     * the default display's full width.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // 动画
            window.setWindowAnimations(R.style.downToUp_anim);
            // 设置位置
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            //全屏
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    /**
     * Both the Activity and the listener come through the constructor. A fragment re-created by
     * the system through the no-argument path would not have the listener.
     */
    public ShareDialogWindow() {
    }

    /**
     * Supplies the Activity used for dp conversion and the adapter, and the listener that grid
     * taps are forwarded to.
     */
    public ShareDialogWindow(Activity context, OnItemBuyClickListener itemsOnClick) {
        this.context = context;
        this.itemsOnClick = itemsOnClick;
    }

    private void setData() {
        mAdapter = new MineToolAdapter(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rvSpecificationList.setLayoutManager(gridLayoutManager);
        // Cell spacing is built from 5dp converted to pixels.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(Util.dipTopx(getActivity(),5),0,1);
         rvSpecificationList.addItemDecoration(spaceItemDecoration);
        rvSpecificationList.setAdapter(mAdapter);
        // Without a listener a tap does nothing, not even dismiss. With one, the sheet closes
        // before the callback runs, and the clicked view is passed as both the first and third
        // argument.
        mAdapter.setOnItemClickListener((v,position)->{
            if (itemsOnClick != null) {
                dismiss();
                itemsOnClick.itemClick(v,position,v);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initDataTest();
    }

    /**
     * Fixed list of three entries, each built with false as its second argument. An entry's index
     * here is the position the listener receives.
     */
    private void initDataTest(){
        List<MineStatusBean> requestList = new ArrayList<>();
        requestList.add(new MineStatusBean("分享给好友",false,"weixi"));
        requestList.add(new MineStatusBean("小程序链接",false,"miniLink"));
        requestList.add(new MineStatusBean("生成海报",false,"poster"));
        mAdapter.setData(requestList);
    }
    /**
     * Only records the click for analytics.
     */
    @Override
    public void onClick(@NonNull View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnItemBuyClickListener {
        void itemClick(View view, int position,View v);
    }
    /**
     * Dims the host window through PopupScrimHelper, using the stored Activity.
     */
    public void setBackgroundAlpha(float alpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, alpha);
    }

}
