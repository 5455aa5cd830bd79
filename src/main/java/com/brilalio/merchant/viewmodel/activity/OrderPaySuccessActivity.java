package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.OrderpaySuccessActivityBinding;
import com.brilalio.merchant.helper.OrderPayDisplayType;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 订单支付成功：显示支付金额和方式，会员等级进度，支付页广告；回首页或查看订单。
 */
public class OrderPaySuccessActivity extends BaseActivity<BaseViewModel, OrderpaySuccessActivityBinding> {

    private Intent broadIntent = new Intent("android.intent.action.Main_receive");

    @Override
    protected int setLayout() {
        return R.layout.orderpay_success_activity;
    }

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected void initWidget() {
        mBinding.setMyClick(this);
        mBinding.setIsShowVipCenter(false);
        mBinding.setHomeBannerIsShow(false);
    }

    @Override
    protected void initData() {
        String price = getIntent().getStringExtra("price");
        String payMethod = getIntent().getStringExtra("payMethod");
        if (!BaseUtil.isEmpty(price)) {
            price = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        mBinding.tvOrderPaySuccessText.setText(BaseUtil.isEmpty(payMethod) ? "支付成功"
                : "支付成功（" + OrderPayDisplayType.showPayDisplayType(payMethod) + "）");
        mBinding.tvOrderPaySuccessMoney.setText("¥" + (price == null ? "0.00" : price));
        getMerchantLevel();
        listBanner();
    }

    private void getMerchantLevel() {
        RequestServer.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantData> data) throws Exception {
                MerchantData content = data.getContent();
                if (data.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE || content == null || content.getLevel() == null) {
                    return;
                }
                BigDecimal current = new BigDecimal(content.getCurrentLevelAccountTotal()).setScale(0, BigDecimal.ROUND_DOWN);
                mBinding.level.setText("当前会员等级" + content.getLevel());
                mBinding.currentLevelAccountTotal.setText(String.format("近%s天支付消费%s元", sharePreferenceUtil.getMerchantVipValidDays(), current));
                mBinding.nextLevelAccountTotal.setText("支付消费越多，升级越快，折扣越多");
                if ("20".equals(content.getLevel())) {
                    mBinding.upgradeNeedAccountTotal.setText("");
                    mBinding.mProgressBar.setMax(current.intValue());
                } else {
                    BigDecimal next = new BigDecimal(content.getNextLevelAccountTotal()).setScale(0, BigDecimal.ROUND_DOWN);
                    mBinding.upgradeNeedAccountTotal.setText(String.format("今日支付消费%s元可升级", next.subtract(current)));
                    mBinding.mProgressBar.setMax(next.intValue());
                }
                mBinding.mProgressBar.setProgress(current.intValue());
                mBinding.setIsShowVipCenter(true);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    private void listBanner() {
        RequestServer.listBanner(sharePreferenceUtil.getApiCurrentShopId(), "APP_ORDER_PAY", new OnResponseCallback<List<Banners>>() {
            @Override
            public void onSuccess(ResponseEntity<List<Banners>> t) throws Exception {
                if (t.getContent() == null) {
                    return;
                }
                List<String> closed = sharePreferenceUtil.getCloseBannerImgUrlList();
                List<Banners> bannersList = t.getContent().stream().filter(b -> !closed.contains(b.getImageUrl())).collect(Collectors.toList());
                PaymentBannerLoadHelper.initPage(OrderPaySuccessActivity.this, bannersList, mBinding.homeBanner, "订单支付成功");
                mBinding.setHomeBannerIsShow(bannersList.size() != 0);
            }

            @Override
            public void onFailure(Throwable error, boolean hasHandler) throws Exception {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_order_pay_success_left:
                finish();
                break;
            case R.id.bt_go_to_home:
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                broadIntent.putExtra("type", 100);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadIntent);
                finish();
                break;
            case R.id.bt_go_to_order_list:
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                startActivity(new Intent(mContext, OrderListActivity.class));
                finish();
                break;
            case R.id.bt_go_to_recharge:
                ConfigBean vipCenterUrl = Common.getConfigByKey(sharePreferenceUtil, this, "VIP_CENTER_URL");
                if (vipCenterUrl == null) {
                    break;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", vipCenterUrl.getValue());
                intent.putExtra("VIP_CENTER_URL", "VIP_CENTER_URL");
                startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
