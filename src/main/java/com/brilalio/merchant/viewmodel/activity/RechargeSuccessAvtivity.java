/*
 * Shows a payment-success screen and, once the server answers, the merchant's membership level,
 * the spend still needed for the next level and a progress bar. initData reads the paid amount and
 * a mode flag from the launching Intent. initWidget stores the VIP validity-days config and then
 * requests merchant data asynchronously, and the callback reads those stored days back when it
 * builds the spend line. The bottom button either finishes back to the caller or returns to
 * MainActivity with a local broadcast. The click handlers open wallet or web pages built from
 * stored config values.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityRechargeSuccess1Binding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class RechargeSuccessAvtivity extends BaseActivity<PersonBillPresenter, ActivityRechargeSuccess1Binding> {

    /**
     * Intent extras read in initData; payablePrice and giftAmount are rewritten there as
     * two-decimal strings when they are not empty.
     */
    private String giftAmount, payablePrice, paymentMethod;
    /**
     * Holds the extra of the same name, set to "" when it is absent, so the equals checks in
     * initData and in the button listener never run on null.
     */
    private String rechange_balance;
    /**
     * One Intent is reused for every broadcast sent by backHome; each call puts the same "type"
     * extra of 103 on it before sending it locally.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");


    @Override
    protected int setLayout() {
        return R.layout.activity_recharge_success1;
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {

        // Stored before the request starts so the success callback can read the validity days back
        // from sharePreferenceUtil when it builds the spend line.
        ConfigBean configByKey = Common.getConfigByKey(sharePreferenceUtil, mContext, "MERCHANT_VIP_VALID_DAYS");
        sharePreferenceUtil.setMerchantVipValidDays(configByKey.getValue());
        // The guard is needed because setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // exist only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 透明状态栏，内容延伸到状态栏下方
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        // Runs asynchronously. A non-success code or empty content returns early and leaves the
        // level views as the layout defines them, and so does a failure.
        RequestServer.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantData> data) throws Exception {
                if (data.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    return;
                }
                MerchantData content = data.getContent();
                if (content == null) {
                    return;
                }
                // Fractions are cut, not rounded, so "1234.99" becomes 1234; this whole number
                // feeds both the spend line and the remaining-spend subtraction.
                BigDecimal currentLevelAccountTotal = new BigDecimal(content.getCurrentLevelAccountTotal()).setScale(0, BigDecimal.ROUND_DOWN);
                if (content.getLevel().equals("1")) {
                    // Remaining spend is the next total minus the truncated current total,
                    // truncated again; with next "2000" and current "1234.99" the text shows 766.
                    mBinding.upgradeNeedAccountTotal.setText(String.format("今日支付消费%s元可升级", new BigDecimal(content.getNextLevelAccountTotal()).subtract(currentLevelAccountTotal).setScale(0, BigDecimal.ROUND_DOWN)));
                } else if ("20".equals(content.getLevel())) {
                    // Level "20" gets no remaining-spend text, which matches the full bar set
                    // further down.
                    mBinding.upgradeNeedAccountTotal.setText("");
                } else {
                    mBinding.upgradeNeedAccountTotal.setText(String.format("今日支付消费%s元可升级", new BigDecimal(content.getNextLevelAccountTotal()).subtract(currentLevelAccountTotal).setScale(0, BigDecimal.ROUND_DOWN)));
                }
                mBinding.currentLevelAccountTotal.setText(String.format("近%s天支付消费%s元", sharePreferenceUtil.getMerchantVipValidDays(), currentLevelAccountTotal));

                if (content.getLevel().equals("1")) {
                    mBinding.level.setText("当前会员等级" + content.getLevel());
                } else {
                    // The discount is scaled by ten for display; "0.95" gives 9.50, which goes
                    // through BaseUtil.trimZeroNum before it is shown.
                    BigDecimal bigDecimal = new BigDecimal(content.getDiscount()).multiply(new BigDecimal(10));
                    // compareTo ignores scale, so a discount of "1" or "1.00" both give ten and
                    // show only the level, with no discount suffix.
                    if (bigDecimal.compareTo(new BigDecimal(10)) == 0) {
                        mBinding.level.setText("当前会员等级" + content.getLevel());
                    } else {
                        mBinding.level.setText("当前会员等级" + content.getLevel() + ",享" + BaseUtil.trimZeroNum(bigDecimal.toString()) + "折优惠");
                    }
                }
                mBinding.nextLevelAccountTotal.setText("支付消费越多，升级越快，折扣越多");
                // The same truncated current total as an int for the ProgressBar, which takes
                // whole numbers only.
                int currentLevelAccountTotal1 = Integer.valueOf(new BigDecimal(content.getCurrentLevelAccountTotal()).setScale(0, BigDecimal.ROUND_DOWN).toEngineeringString());
                // At level "20" max and progress are both the current total, so the bar is drawn
                // full; otherwise a max of 2000 and progress of 1234 fill about 62 percent.
                if ("20".equals(content.getLevel())) {
                    mBinding.mProgressBar.setMax(currentLevelAccountTotal1);
                    mBinding.mProgressBar.setProgress(currentLevelAccountTotal1);
                } else {
                    int nextLevelAccountTotal1 = Integer.valueOf(new BigDecimal(content.getNextLevelAccountTotal()).setScale(0, BigDecimal.ROUND_DOWN).toEngineeringString());
                    mBinding.mProgressBar.setMax(nextLevelAccountTotal1);
                    mBinding.mProgressBar.setProgress(currentLevelAccountTotal1);
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });

        // Hands this activity to the layout's data binding as its click target.
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        giftAmount = intent.getStringExtra("giftAmount");         // 赠送金额
        rechange_balance = intent.getStringExtra("rechange_balance");
        if (rechange_balance == null) {
            rechange_balance = "";
        }
        payablePrice = intent.getStringExtra("payablePrice");       // 实际支付金额
        paymentMethod = intent.getStringExtra("paymentMethod");       // 支付方式
        // In the "rechange_balance" mode the button label changes and a tap only finishes this
        // screen, which returns to whatever launched it.
        if(rechange_balance.equals("rechange_balance")){
            mBinding.tvHome.setText("继续支付");
        }

        mBinding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rechange_balance.equals("rechange_balance")){
                    finish();
                }else{
                    // Any other mode goes through backHome, which clears the stack down to
                    // MainActivity.
                    backHome(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 数据处理
        if (!BaseUtil.isEmpty(payablePrice)) {
            // Rounds half up to two places, so "12.345" becomes "12.35" and "5" becomes "5.00";
            // empty values are left as they are.
            payablePrice = new BigDecimal(payablePrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }
        if (!BaseUtil.isEmpty(giftAmount)) {
            giftAmount = new BigDecimal(giftAmount).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        }


        mBinding.tvRechargeAmount.setText("支付金额：¥" + payablePrice);// 支付金额

    }

    /**
     * 回到主页并通知刷新
     */
    public void backHome(View view) {
        // Finishing the other activities first leaves MainActivity as the screen revealed when
        // this one finishes; the type-103 broadcast reaches any local receiver registered for the
        // action.
        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        broadIntent.putExtra("type", 103);
        LocalBroadcastManager.getInstance(RechargeSuccessAvtivity.this).sendBroadcast(broadIntent);
        finish();
    }

    /**
     * 查看余额
     */
    public void checkBalance(View view) {
        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        // Opens the wallet with index 1 after clearing back to MainActivity, so going back from
        // the wallet lands on MainActivity.
        Intent intent = new Intent(mContext, MyWallectActivity2.class);
        intent.putExtra("index", 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_order_pay_success_left:
                finish();
                break;
            case R.id.bt_go_to_recharge:
                // Both web entries read a URL from stored config; when the key is missing the case
                // breaks without navigating, but the click is still tracked at the end.
                ConfigBean vipCenterUrl = Common.getConfigByKey(sharePreferenceUtil, this, "VIP_CENTER_URL");
                if (vipCenterUrl == null) {
                    break;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", vipCenterUrl.getValue());
                intent.putExtra("VIP_CENTER_URL", "VIP_CENTER_URL");
                startActivity(intent);
                break;

            case R.id.person_invite:
                ConfigBean config = Common.getConfigByKey(sharePreferenceUtil, this, "MERCHANT_INVITE_CENTER");
                if (config == null) {
                    break;
                }
                Intent intent2 = new Intent(mContext, WebViewActivity.class);
                intent2.putExtra("load_url", config.getValue());
                // The invite page also receives the stored service phone number.
                intent2.putExtra("service_telephone", sharePreferenceUtil.getServicePhone());
                startActivity(intent2);
                break;
        }
        // Every click, including ids not handled above, is reported to Sensors Data auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

}
