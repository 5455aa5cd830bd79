/*
 * Shows a merchant's wallet page: an account balance, a shop balance that appears only when it is
 * positive, and four tabs of transaction records that share one fragment container. initWidget
 * tags views for analytics, wires the tab rows and picks the start tab through ini, styles the
 * status bar, then starts two separate balance requests whose callbacks write straight into the
 * binding. Each tab click goes through setChechedTab, which hides every page already created and
 * then adds or shows the chosen one in a single transaction. It then calls setSelectedTab to
 * recolour the labels and underlines. The four fragment fields, the two view lists and the onClick
 * cases all use the same tab order 0 to 3.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.account.ShopWalletBean;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityMyWallect2Binding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.my_wallect.MyWallectFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * @Description: 钱包页面的Activity
 */
public class MyWallectActivity2 extends BaseActivity<SettingPresenter, ActivityMyWallect2Binding> {

    /**
     * Start tab, read from the "index" extra in ini, where 0 (the default) means consumption
     * records. Only 0 to 3 select a page; any other value leaves every page hidden and every tab
     * unselected.
     */
    private  int index = 0;

    /**
     * Each page stays null until its tab is first opened and is reused after that. A null field
     * tells setChechedTab to create the page and tells hideAllFragments to skip it.
     */
    private Fragment consumptionRecordFragment;
    private Fragment rechargeRecordFragment;
    private Fragment shopYuRechargeRecordFragment;
    private Fragment refundRecordFragment;
    private FragmentManager fragmentManager;
    private ImmersionBar mImmersionBar;
    /**
     * Underline views per tab, filled by ini in the same order as tabTextViewList. setSelectedTab
     * indexes both lists with one position, so they must stay the same length and order.
     */
    private ArrayList<View> tabViewList = new ArrayList<>();
    // 布局控件切换
    private ArrayList<TextView> tabTextViewList = new ArrayList<>();

    @Override
    protected SettingPresenter setViewModel() {
        // ViewModelProviders scopes the presenter to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    /**
     * 钱包余额
     */
    private void getBalance() {
        // The two requests are independent and may finish in either order. Each callback touches
        // only its own views, and failures are ignored, so the previous text stays on screen.
        RequestServer.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
            @Override
            public void onSuccess(com.brilalio.merchant.base.ResponseEntity<MerchantData> responseEntity) throws Exception {
                // This result is shown without checking the response code, unlike the shop amount
                // below.
                String balance = DataHelper.subZeroAndDot(responseEntity.getContent().getBalance(), 2);
                mBinding.tvBalanceMoney.setText(balance);
            }

            @Override
            public void onFailure(Throwable e, boolean b) throws Exception {

            }
        });
        RequestServer.getShopAmount(new OnResponseCallback<ShopWalletBean>() {
            @Override
            public void onSuccess(com.brilalio.merchant.base.ResponseEntity<ShopWalletBean> responseEntity) throws Exception {
                // Only a success code changes the shop row; any other code leaves it as the layout
                // declared it.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    double amount = responseEntity.getContent().getAmount();
                    // The shop row appears only for a positive amount; for example, 0.0 or a
                    // negative value sets it to GONE.
                    if (amount > 0) {
                        mBinding.tvShopBalanceMoney.setText(DataHelper.subZeroAndDot(amount, 2));
                        mBinding.llShopBalanceMoney.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llShopBalanceMoney.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean b) throws Exception {

            }
        });
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_my_wallect2;
    }

    @Override
    protected void initWidget() {
        // The back button is excluded from automatic click tracking, and three of the record tabs
        // get readable labels for analytics; the shop recharge row gets no label here.
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        SensorsData.trackViewProperties(findViewById(R.id.rl_wallect_consumption_record),"交易记录-消费记录");
        SensorsData.trackViewProperties(findViewById(R.id.rl_wallect_recharge_record),"交易记录-充值记录");
        SensorsData.trackViewProperties(findViewById(R.id.rl_wallect_refund_record),"交易记录-退款记录");
        AppManager.getAppManager().addActivity(this);
        // Tabs are wired and the start page is shown before the status bar is styled and the
        // balances are requested.
        ini();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        // setSystemUiVisibility replaces the whole flag set rather than adding to it. After this
        // call only the light-status-bar flag is in effect, which gives dark icons on the white
        // bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getBalance();
        // Hands this activity to the layout binding as its click handler, so views bound in XML
        // also reach onClick.
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {

    }

    private void ini() {
        mBinding.managerAddTop.title.setText("交易记录");
        mBinding.rlWallectConsumptionRecord.setOnClickListener(this);
        mBinding.rlWallectRechargeRecord.setOnClickListener(this);
        mBinding.rlWallectRefundRecord.setOnClickListener(this);
        mBinding.rlShopWallectRechargeRecord.setOnClickListener(this);
        // The order of these adds fixes which underline and label belong to each tab position used
        // by setChechedTab and onClick.
        tabViewList.add(mBinding.vWallectConsumptionRecord);
        tabViewList.add(mBinding.vWallectRechargeRecord);
        tabViewList.add(mBinding.vShopWallectRechargeRecord);
        tabViewList.add(mBinding.vWallectRefundRecord);
        tabTextViewList.add(mBinding.tvWallectConsumptionRecord);
        tabTextViewList.add(mBinding.tvWallectRechargeRecord);
        tabTextViewList.add(mBinding.tvShopWallectRechargeRecord);
        tabTextViewList.add(mBinding.tvWallectRefundRecord);
        // A caller can open a given tab directly; for example, "index" = 3 starts on refund
        // records.
        index = getIntent().getIntExtra("index", 0);
        setChechedTab(index);

    }



    /**
     * 切换 tab
     *
     * @param mIndex 代表tab的位置
     */

    private void setChechedTab(int mIndex){
        FragmentTransaction transaction;
        //获取FragmemtManager
        fragmentManager = this.getSupportFragmentManager();
        //开启事务
        transaction = fragmentManager.beginTransaction();
        //隐藏其他视图
        hideAllFragments(transaction);
        // Each page is built lazily on first visit and then only shown or hidden, never removed.
        // Returning to a tab therefore shows the same MyWallectFragment again (which reloads its
        // records from page 1) instead of creating a new one.
        switch (mIndex) {
            case 0:
                if (consumptionRecordFragment == null) {
                    consumptionRecordFragment = MyWallectFragment.newInstance(0);
                    transaction.add(R.id.fl_wallect, consumptionRecordFragment);
                    APPLogger.e("kzg", "*******************************0");
                } else {
                    transaction.show(consumptionRecordFragment);
                }
                break;
            case 1:
                if (rechargeRecordFragment == null) {
                    rechargeRecordFragment = MyWallectFragment.newInstance(1);
                    transaction.add(R.id.fl_wallect, rechargeRecordFragment);
                    APPLogger.e("kzg", "*******************************1");
                } else {
                    transaction.show(rechargeRecordFragment);
                }
                break;
            case 2:
                if (shopYuRechargeRecordFragment == null) {
                    shopYuRechargeRecordFragment = MyWallectFragment.newInstance(2);
                    transaction.add(R.id.fl_wallect, shopYuRechargeRecordFragment);
                    APPLogger.e("kzg", "*******************************1");
                } else {
                    transaction.show(shopYuRechargeRecordFragment);
                }
                break;
            case 3:
                if (refundRecordFragment == null) {
                    refundRecordFragment = MyWallectFragment.newInstance(3);
                    transaction.add(R.id.fl_wallect, refundRecordFragment);
                    APPLogger.e("kzg", "*******************************2");
                } else {
                    transaction.show(refundRecordFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state; in that case the change is not kept if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // Tab styling is updated whether the page was newly added or only shown again.
        setSelectedTab(mIndex);
    }

    @Override
    public void onClick(View v) {
        // Each record row maps to the same position that ini gave its underline and label.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_wallect_consumption_record:
                setChechedTab(0);
                break;
            case R.id.rl_wallect_recharge_record:
                setChechedTab(1);
                break;
            case R.id.rl_shop_wallect_recharge_record:
                setChechedTab(2);
                break;
            case R.id.rl_wallect_refund_record:
                setChechedTab(3);
                break;
        }
        // Reports every click to analytics after it has been handled, including ids not listed
        // above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * tab切换状态
     *
     * @param index 选中的tab位置
     */

    private void setSelectedTab(int index) {
        // For example, index 2 makes the third underline visible and the third label
        // order_select_color. The other underlines become INVISIBLE (they still take space) and
        // their labels turn buyspectv_color.
        for (int i = 0; i < tabViewList.size(); i++) {
            if (i == index) {
                tabTextViewList.get(index).setTextColor(getResources().getColor(R.color.order_select_color));
                tabViewList.get(index).setVisibility(View.VISIBLE);
            } else {
                tabViewList.get(i).setVisibility(View.INVISIBLE);
                tabTextViewList.get(i).setTextColor(getResources().getColor(R.color.buyspectv_color));
            }
        }
    }

    //隐藏所有的Fragment
    private synchronized void hideAllFragments(FragmentTransaction transaction) {
        // Only pages that were already created are hidden, because hiding a null fragment in a
        // transaction is not allowed.
        if (consumptionRecordFragment != null) {
            transaction.hide(consumptionRecordFragment);
        }

        if (rechargeRecordFragment != null) {
            transaction.hide(rechargeRecordFragment);
        }

        if (shopYuRechargeRecordFragment != null) {
            transaction.hide(shopYuRechargeRecordFragment);
        }
        if (refundRecordFragment != null) {
            transaction.hide(refundRecordFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mImmersionBar is null only if initWidget never ran, so the check guards teardown in that
        // case.
        if(mImmersionBar != null){
            mImmersionBar.destroy();
        }
    }
}
