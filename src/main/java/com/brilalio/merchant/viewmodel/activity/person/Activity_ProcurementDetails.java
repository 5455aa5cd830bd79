/*
 * Procurement detail list for one line. The line is identified by the intent extras lineId,
 * titleName, assignStartTime and assignEndTime. initWidget sets up an XRefreshView whose pull-down
 * and load-more gestures call dropDownRefreshNet after a 500 ms delay; that method records the
 * mode in two flags and resets page to 1 on refresh. The same method runs once in refresh mode at
 * the end of setup. loadFinish stops both the refresh and load-more indicators together.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProcurementDetailsAdapter;
import com.brilalio.merchant.bean.person.ProcurementDetailsBean;
import com.brilalio.merchant.databinding.ActivityProcurementDetailsBinding;
import com.brilalio.merchant.mvvp.presenter.ProcurementDetailsPresenter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @description 采购明细
 */
public class Activity_ProcurementDetails extends BaseActivity<ProcurementDetailsPresenter, ActivityProcurementDetailsBinding> {
    private ProcurementDetailsAdapter adapter;
    /**
     * Created empty in initWidget before the extras are read.
     */
    private ArrayList<ProcurementDetailsBean> warehouseOutDetailsBeans;
    private int lineId;
    private String titleName;
    private String assignStartTime;
    private String assignEndTime;

    /**
     * dropDownRefreshNet sets these two flags so that exactly one is true after any call.
     */
    private boolean dropDownRefresh;//下拉刷新
    private boolean pullUpLoading;//上拉加载更多

    /**
     * Starts counting at 1. It is reset to 1 on every pull-down and left unchanged on load more.
     */
    private int page;//查询的第几页


    @Override
    protected ProcurementDetailsPresenter setViewModel() {
        return ViewModelProviders.of(this).get(ProcurementDetailsPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_procurement_details;
    }

    @Override
    protected void initWidget() {
        warehouseOutDetailsBeans = new ArrayList<>();
        getPreviousParameter();
        mBinding.managerAddTop.title.setText("采购明细");

        // 初始化刷新view
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {//下拉刷新
                // The delayed action checks that the refresh view still exists before switching
                // mode.
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    if (mBinding.swipeRefreshLayout != null) {// 防止上拉加载更多时退出页面
                        dropDownRefreshNet(true);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {//上拉加载更多
                mBinding.swipeRefreshLayout.postDelayed(() -> {
                    if (mBinding.swipeRefreshLayout != null) {// 防止上拉加载更多时退出页面
                        dropDownRefreshNet(false);
                    }
                }, 500);
            }
        });
        // The list and refresh view are configured before the first refresh-mode call.
        initRecyclerView();
        dropDownRefreshNet(true);
        mBinding.setMyClick(this);

    }

    private void getPreviousParameter() {
        // Without extras every field keeps its default: lineId stays 0 and the strings stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lineId = bundle.getInt("lineId");
            titleName = bundle.getString("titleName");
            assignStartTime = bundle.getString("assignStartTime");
            assignEndTime = bundle.getString("assignEndTime");
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 设置刷新/加载状态
     * @param dropDown：true:下拉刷新;  false:上拉加载
     */
    private void dropDownRefreshNet(boolean dropDown) {
        // Example: after two load-more calls page still holds its earlier value. The next
        // pull-down sets it back to 1 and switches the flags to refresh mode.
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button has a case, and every click is still reported after the switch.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 结束下拉刷新和上拉加载更多
     */
    private void loadFinish() {
        // Guarded the same way as the delayed gesture callbacks, so it does nothing once the view
        // is gone.
        if (mBinding.swipeRefreshLayout != null) {// 防止上拉加载更多时退出页面
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }


    private void initRecyclerView() {
        adapter = new ProcurementDetailsAdapter(mContext);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(adapter);

        // The pull-down header is a SmileyHeaderView, and the remaining calls set the load-more
        // behaviour of the refresh view.
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setMoveForHorizontal(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(true);
        mBinding.swipeRefreshLayout.setAutoLoadMore(true);
        mBinding.swipeRefreshLayout.enableReleaseToLoadMore(false);
        mBinding.swipeRefreshLayout.enableRecyclerViewPullUp(true);
        mBinding.swipeRefreshLayout.enablePullUpWhenLoadCompleted(true);
    }

}
