/*
 * Lists the products the current shop bought recently, so the user can pick one and fetch its
 * quarantine reports. A refresh listener passes the shop id from SharePreferenceUtil to the view
 * model, and the list observer fills the adapter and shows or hides the empty icon. Tapping a row
 * requests that product's reports and picks a screen by how many come back: none gives a toast,
 * one opens QuarantineReportDownloadActivity, and more open QuarantineReportDetailActivity. The
 * adapter and preference helper are created in initWidget, which must run before the first refresh
 * or list delivery.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.QuarantineReportAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityQuarantineReportBinding;
import com.brilalio.merchant.model.QurantineReportPreserter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class QuarantineReportActivity extends BaseActivity<QurantineReportPreserter, ActivityQuarantineReportBinding> {

    /**
     * Created in initWidget; the list observer calls setData on it, so a list must not arrive
     * before initWidget has run.
     */
    private QuarantineReportAdapter quarantineReportAdapter;
    /**
     * Must be assigned before the first refresh, because the refresh listener reads the current
     * shop id from it.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    @Override
    protected QurantineReportPreserter setViewModel() {
        return ViewModelProviders.of(this).get(QurantineReportPreserter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // An empty list shows rlEmptyListIcon and any other list hides it; either way the adapter
        // gets the new list and the spinner stops. For example, a list of size 0 shows the icon
        // over an empty RecyclerView.
        mViewModel.getGetListProductsLive().observe(this,list -> {
            if(list.size() == 0){
                mBinding.rlEmptyListIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlEmptyListIcon.setVisibility(View.GONE);
            }
            quarantineReportAdapter.setData(list);
            mBinding.goodscelloctRefresh.setRefreshing(false);
        });
        // The error value is not read; an error only stops the spinner so a failed load does not
        // leave it running.
        mViewModel.getErrorLive().observe(this,integer -> {
            if(mBinding.goodscelloctRefresh != null){
                mBinding.goodscelloctRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_quarantine_report;
    }


    @Override
    public void initWidget() {
        // Keeps the soft keyboard hidden on entry and asks for dark status bar icons on a light
        // bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back view is passed to SensorsData.ignoreView, while onClick reports every click
        // itself through SensorsDataAutoTrackHelper.
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        mBinding.incudeId.title.setText("检疫报告");
        // The shared empty-list include stays hidden here; this screen shows rlEmptyListIcon for
        // the empty case instead.
        mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.GONE);
        mBinding.includeGoodsEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico_lookhistory);
        mBinding.tvNoGoodsDescription.setText("没有可提供的建议报告商品");
        // The spinner shows until the list observer or the error observer turns it off.
        mBinding.goodscelloctRefresh.setRefreshing(true);

        // Show the configured recent-purchase day range in the title
        ConfigBeanRes configBeanRes = (ConfigBeanRes)sharePreferenceUtil
                .getObject("config");
        // The config is read from preferences under the key "config". If it or its content is
        // null, or no entry has the key, the title keeps its layout text. Otherwise the first
        // matching entry wins: a value of 30 puts 30 into the sentence.
        if(configBeanRes != null && configBeanRes.getContent() != null){
            for (ConfigBean configBean : configBeanRes.getContent()){
                if("RECENT_PURCHASE_DATE_RANGGE".equals(configBean.getKey())){
                    mBinding.tvTitle.setText("目前只提供最近"+configBean.getValue()+"天内有下单的商品下载检疫报告");
                    break;
                }
            }
        }

        // Pull-to-refresh uses the same listener that initData calls, so both load the data the
        // same way.
        mBinding.goodscelloctRefresh.setOnRefreshListener(refreshListener);
        quarantineReportAdapter = new QuarantineReportAdapter(this
                , R.layout.item_quarantine_report);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mRecyclerView.setAdapter(quarantineReportAdapter);

        quarantineReportAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // getItemData can give null, so the tap is ignored in that case.
                QuarantineReportBean quarantineReportBean = quarantineReportAdapter.getItemData(position);
                if(quarantineReportBean != null) {
                    // Each tap sends a new report request for the row's product id, passed as a
                    // string.
                    RequestServer.getReport(String.valueOf(quarantineReportBean.getProductBasicInfoId()),
                            new OnResponseCallback<List<QuarantineReportBean>>() {
                        @Override
                        public void onSuccess(ResponseEntity<List<QuarantineReportBean>> response) throws Exception {
                            // Only the success code with non-null content leads to an action;
                            // other codes and onFailure show nothing.
                            if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                                if(response.getContent() != null){
                                    // The number of reports decides the route. With 0 a toast
                                    // appears. With 1 the download screen gets that report
                                    // directly. With 2 or more the detail screen gets only the
                                    // product id and loads the list again itself.
                                    if(response.getContent().size() == 0){
                                        showToast("暂无可下载的检疫报告");
                                    } else if(response.getContent().size() == 1) {
                                        Intent intent = new Intent(QuarantineReportActivity.this, QuarantineReportDownloadActivity.class);
                                        // REORDER_TO_FRONT brings an existing instance of the
                                        // target screen forward instead of stacking another one.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.putExtra("QuarantineReportBean", (response.getContent().get(0)));
                                        // The report string goes along as well; the download
                                        // screen splits it on commas into image URLs.
                                        intent.putExtra("REPORT", String.valueOf(response.getContent().get(0).getReport()));
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(QuarantineReportActivity.this, QuarantineReportDetailActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        intent.putExtra("PRODUCT_BASIC_INFOID", String.valueOf(quarantineReportBean.getProductBasicInfoId()));
                                        startActivity(intent);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        }
                    });
                }
            }
        });
        // The binding routes clicks on its views to onClick.
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        // The first load calls the refresh listener directly, so it takes the same path as a
        // swipe.
        refreshListener.onRefresh();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mViewModel.getListRecentpurChaseProducts(sharePreferenceUtil.getApiCurrentShopId());
        }
    };

    @Override
    public void onClick(View v) {
        // Only the back view has its own action (closing the screen); every click is tracked.
        if(v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
