/*
 * Lists the quarantine reports of one product, whose id comes from the PRODUCT_BASIC_INFOID extra.
 * A refresh listener sends that id to the view model. The observer fills the adapter, or shows an
 * empty view with a customer-service card when the list is empty. Tapping a report opens
 * QuarantineReportDownloadActivity with that report's bean and image string. The card opens the
 * customer-service page through CustomerServiceHelper.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.QuarantineReportDetailAdapter;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.databinding.ActivityQuarantineReportDetailBinding;
import com.brilalio.merchant.helper.CustomerServiceHelper;
import com.brilalio.merchant.model.QuarantineReportDetailPreserter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class QuarantineReportDetailActivity extends BaseActivity<QuarantineReportDetailPreserter, ActivityQuarantineReportDetailBinding> {

    /**
     * Read from the intent in initWidget; a null or empty value becomes "", so the refresh never
     * sends null.
     */
    private String product_basic_infoid;
    private QuarantineReportDetailAdapter quarantineReportAdapter;
    private CustomerServiceHelper customerServiceHelper;

    @Override
    protected QuarantineReportDetailPreserter setViewModel() {
        return ViewModelProviders.of(this).get(QuarantineReportDetailPreserter.class);
    }

    @Override
    public void initWidget() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        product_basic_infoid = getIntent().getStringExtra("PRODUCT_BASIC_INFOID");
        // Optional title; when it is empty the default title is used. QuarantineReportActivity
        // does not send this extra, so the default shows when this screen is opened from there.
        String mTitle = getIntent().getStringExtra("mTitle");
        customerServiceHelper = new CustomerServiceHelper();
        if(BaseUtil.isEmpty(product_basic_infoid)){
            product_basic_infoid = "";
        }
        mBinding.incudeId.title.setText(BaseUtil.isEmpty(mTitle) ? "检疫报告":mTitle);
        // The empty view starts hidden. Its text and button label are set now, so they are ready
        // when the observer reveals it.
        mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.GONE);
        mBinding.includeGoodsEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico_lookhistory);
        mBinding.includeGoodsEmpty.tvNoGoodsDescription.setText("维护中，请联系客服");
        mBinding.includeGoodsEmpty.tvClick.setText("联系客服");
        // The spinner stays on until one of the two observers stops it.
        mBinding.goodscelloctRefresh.setRefreshing(true);
        mBinding.goodscelloctRefresh.setOnRefreshListener(refreshListener);
        quarantineReportAdapter = new QuarantineReportDetailAdapter(this
                , R.layout.item_quarantine_report_detail);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(quarantineReportAdapter);

        quarantineReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                QuarantineReportBean quarantineReportBean = quarantineReportAdapter.getItemData(position);
                if(quarantineReportBean != null) {
                    // Unlike the list screen, this intent adds no REORDER_TO_FRONT flag, so each
                    // tap starts a new download screen.
                    Intent intent = new Intent(QuarantineReportDetailActivity.this, QuarantineReportDownloadActivity.class);
                    // The download screen splits this string on commas into image URLs and uses
                    // the bean only for its id.
                    intent.putExtra("REPORT", String.valueOf(quarantineReportBean.getReport()));
                    intent.putExtra("QuarantineReportBean", (quarantineReportBean));
                    startActivity(intent);
                }
            }
        });
        mBinding.setMyClick(this);
        // The card sits inside the empty view, so it can only be tapped when the list is empty; it
        // also reports its own click.
        mBinding.includeGoodsEmpty.cardClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customerServiceHelper.showCustomerWebViewActivity(QuarantineReportDetailActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initData() {
        // The initial load goes through the refresh listener, like a swipe.
        refreshListener.onRefresh();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The product id, not a shop id, is passed here, so the same method name serves this
            // screen's per-product query.
            mViewModel.getListRecentpurChaseProducts(product_basic_infoid);
        }
    };

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // An empty list shows both the empty layout and its contact card, and a non-empty list
        // hides both. The adapter is replaced and the spinner stops either way.
        mViewModel.getGetListProductsLive().observe(this,list -> {
            if(list.size() == 0){
                mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.VISIBLE);
                mBinding.includeGoodsEmpty.cardClick.setVisibility(View.VISIBLE);
            } else {
                mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.GONE);
                mBinding.includeGoodsEmpty.cardClick.setVisibility(View.GONE);
            }
            quarantineReportAdapter.setData(list);
            mBinding.goodscelloctRefresh.setRefreshing(false);
        });
        // An error only stops the spinner; the list and empty view stay as they were.
        mViewModel.getErrorLive().observe(this,integer -> {
            if(mBinding.goodscelloctRefresh != null){
                mBinding.goodscelloctRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_quarantine_report_detail;
    }

}
