/*
 * Shows a paged, pull-to-refresh list of messages for one subscription, with loading and
 * navigation decided by SystemMessagePresenter. initWidget hands the subscribeId, code, type and
 * title extras to the presenter; onResume and pull-down both reload page 1, and the load-more
 * gesture asks for the next page. The presenter answers through LiveData: the message list,
 * loading and refresh-done flags, toasts, and which screen a tapped message opens. Each one-shot
 * LiveData is reset to false or null by its observer after handling, and isClicked and
 * loadmore_load block duplicate order launches and overlapping page loads.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.SystemMessageRvAdapter;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.message.SystemMessageBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.databinding.ActivitySystemMessageBinding;
import com.brilalio.merchant.mvvp.presenter.SystemMessagePresenter;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<SystemMessagePresenter, ActivitySystemMessageBinding> {
    /**
     * Filled from getLongExtra, so it is 0 rather than null when the extra is missing.
     */
    private Long subscribeId;
    private String code, type;
    /**
     * Page of the last load, synced from the presenter's getLastLoadedPage when a refresh or load
     * goes idle.
     */
    private int mPage = 1;
    private SystemMessageRvAdapter systemMessageAdapter;
    private static final int pageSize = 10;

    /**
     * Refetches from page 1 each time the screen comes to the front, including on return from the
     * detail screens it opens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPage = 1;
        showLoading();
        mViewModel.loadMessagePage(mPage);
    }


    @Override
    protected SystemMessagePresenter setViewModel() {
        return ViewModelProviders.of(this).get(SystemMessagePresenter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getMessagesLive().observe(this, infoList -> {
            // A null list is ignored and the adapter keeps its previous rows.
            if(infoList != null) {
                systemMessageAdapter.setData(infoList);
            }
        });
        
        // Resetting to false consumes the signal so a re-observe does not replay true and hide a
        // loader shown later.
        mViewModel.getHideLoadingLive().observe(this, hide -> {
            if(Boolean.TRUE.equals(hide)) {
                hideLoading();
                mViewModel.getHideLoadingLive().setValue(false);
            }
        });
        
        // On idle the spinner stops, the load-more guard clears so the next load-more can fire,
        // and mPage takes the page the presenter reports rather than the page that was asked for.
        mViewModel.getRefreshIdleLive().observe(this, idle -> {
            if(Boolean.TRUE.equals(idle)) {
                if (mBinding.svMessageOrderRefresh.isRefreshing()){
                    mBinding.svMessageOrderRefresh.setRefreshing(false);
                }
                if(loadmore_load){
                    loadmore_load = false;
                }
                mPage = mViewModel.getLastLoadedPage();
                mViewModel.getRefreshIdleLive().setValue(false);
            }
        });
        
        mViewModel.getToastMessageLive().observe(this, message -> {
            if(message != null) {
                CustomToast.show(mContext, message, 2000);
                mViewModel.getToastMessageLive().setValue(null);
            }
        });
        
        mViewModel.getNavigateOrderLive().observe(this, orderInfo -> {
            // isClicked blocks a second order screen until onActivityResult for request 112 clears
            // it.
            if(orderInfo != null && !isClicked) {
                isClicked = true;
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("info", orderInfo);
                intent.putExtra("orderNo", orderInfo.getOrderNo());
                startActivityForResult(intent, 112);
                mViewModel.getNavigateOrderLive().setValue(null);
            }
        });
        
        mViewModel.getNavigateProductLive().observe(this, product -> {
            if(product != null) {
                List<String> specificationIdList = new ArrayList<>();
                // Specification ids are gathered only for the product-detail analytics event sent
                // before opening the product.
                for (ProductInfo productSpecification : product.getProductSpecificationList()) {
                    specificationIdList.add(productSpecification.getId());
                }
                SensorsData.productDetail(product.getId(),product.getName(),"消息",specificationIdList);

                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // REORDER_TO_FRONT brings an existing product detail screen forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("info", product);
                intent.putExtra("source", "notification");
                startActivityForResult(intent, 125);
                mViewModel.getNavigateProductLive().setValue(null);
            }
        });
        
        mViewModel.getNavigateSystemDetailLive().observe(this, systemMessage -> {
            if(systemMessage != null) {
                Intent intent;
                intent = new Intent(mContext, MessageInfoActivity.class);
                intent.putExtra("title", systemMessage.getTitle());
                intent.putExtra("content", systemMessage.getContent());
                startActivityForResult(intent, 111);
                mViewModel.getNavigateSystemDetailLive().setValue(null);
            }
        });
        
        mViewModel.getNavigateMemberCenterLive().observe(this, shouldNavigate -> {
            if(Boolean.TRUE.equals(shouldNavigate)) {
                // The member centre opens only when logged in and the "VIP_CENTER_URL" config
                // entry exists; its value is the page loaded. The flag is reset in every branch.
                if(new SharePreferenceUtil(this).getIsLoginIn()){
                    ConfigBean configBean = Common.getConfigByKey(sharePreferenceUtil, mContext, "VIP_CENTER_URL");
                    if (configBean != null){
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("load_url", configBean.getValue());
                        intent.putExtra("VIP_CENTER_URL", "VIP_CENTER_URL");
                        startActivity(intent);
                    }
                }else {
                    showToast("请先登录！");
                }
                mViewModel.getNavigateMemberCenterLive().setValue(false);
            }
        });
    }


    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.iv_left));
        Intent intent = getIntent();
        subscribeId = intent.getLongExtra("subscribeId", 0);
        code = intent.getStringExtra("code");
        type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        
        // subscribeId is boxed from a primitive, so it is never null here and the ternary passes
        // it as is.
        mViewModel.initArgs(subscribeId != null ? subscribeId : 0, code, type, title);


        mBinding.includeTitle.title.setText(title);
        mBinding.svMessageOrderRefresh.setOnRefreshListener(() -> {
            mPage = 1;
            showLoading();
            mViewModel.loadMessagePage(mPage);
        });

        // A next page is requested only when the loaded count is a multiple of 10: 20 rows ask for
        // page mPage + 1, 17 rows are taken as the last page and nothing is sent.
        mBinding.svMessageOrderRefresh.setOnLoadListener(() -> {
            if (!loadmore_load){
                loadmore_load=true;
                ArrayList<SystemMessageBean> value = (ArrayList<SystemMessageBean>) mViewModel.getMessagesLive().getValue();
                if(value != null && value.size() % 10 == 0) {
                    mViewModel.loadMessagePage(mPage + 1);
                }
            }
        });

        mBinding.lvSystemMessageList.setLayoutManager(new LinearLayoutManager(mContext));
        systemMessageAdapter = new SystemMessageRvAdapter();
        // Taps go to the presenter's handleMessageClick, which answers through the navigate
        // LiveData observed above.
        systemMessageAdapter.setListener(bean -> mViewModel.handleMessageClick(bean));
        mBinding.lvSystemMessageList.setAdapter(systemMessageAdapter);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        // The right title button is labelled for marking all messages read; onClick confirms
        // through showDialog first.
        mBinding.includeTitle.tvRight.setText("全部已读");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                showDialog();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * True while a load-more request is outstanding; cleared when the presenter reports refresh
     * idle.
     */
    private boolean loadmore_load;
    private boolean isClicked = false;
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 112, 111 and 125 match the launches in initLiveData; the result code and data are
        // not read, and any of these returns re-enables order navigation and redraws the rows.
        if (112 == requestCode || 111 == requestCode || 125 == requestCode || 145 == requestCode) {
            isClicked = false;
            systemMessageAdapter.notifyDataSetChanged();
        }
    }

    protected void showDialog() {
        new AlertView("温馨提示",
                "是否标记所有消息为已读？",
                "取消", new String[]{"确定"},
                null,
                mContext, AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // The other-buttons array holds only the confirm button, so position 0 is
                        // confirm; cancel leaves every message unchanged.
                        if (position == 0) {
                            mViewModel.markAllMessagesRead();
                        }
                    }
                })
                .show();
    }
}
