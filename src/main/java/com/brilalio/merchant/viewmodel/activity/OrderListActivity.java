/*
 * Shows the merchant's orders in five tabs (all, awaiting payment, awaiting receipt, after-sale,
 * awaiting review), with a horizontal strip of frequently bought products above them. initWidget
 * first removes any fragments the manager already holds. initView then picks the starting tab from
 * the launching intent. setCheckedItem creates each tab's fragment on first use and hides the
 * others in the same transaction, so a tab keeps its state when the user switches away.
 * changeTabSelect keeps the underline and label colour in step with the chosen index, and a
 * non-empty "type" extra makes leaving the screen reopen MainActivity.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.MerchantPurchaseProductCountAdapter;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.databinding.OrderslistActivityBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.order.Activity_FrequentPurchaseList;
import com.brilalio.merchant.viewmodel.activity.order.Activity_OrderSearch;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.after_sale_service.AfterSaleServiceFragment;
import com.brilalio.merchant.viewmodel.fragment.order.OrderFragment;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : OrderListActivity
 * @Description : 订单列表界面
 */
@SuppressLint({"NonConstantResourceId", "HandlerLeak"})
public class OrderListActivity extends BaseActivity<PersonBillPresenter, OrderslistActivityBinding> {


    /**
     * 当前选中的下标
     **/
    private int select_index;
    // Feeds the frequently bought strip; it is created in initFrequentPurchaseListRecyclerView and
    // refilled by the LiveData observer in initLiveData.
    private MerchantPurchaseProductCountAdapter purchaseProductCountAdapter;
    // Created in initView, so initFrequentPurchaseListRecyclerView, which reads the login flag
    // from it, must run after initView.
    private SharePreferenceUtil sharePreferenceUtil;
    private List<MerchantPurchaseProductVO> merchantPurchaseProductVOS;
    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected void initData() {

    }

    // Reassigned to the support FragmentManager on every setCheckedItem call; it is the same
    // manager that fragmentManager holds.
    public FragmentManager fm;
    /**
     * 全部Fragment
     **/
    public Fragment allFragment;
    /**
     * 待支付Fragment
     **/
    public Fragment unpaidFragment;
    /**
     * 待收货Fragment
     **/
    public Fragment unreceivedFlagment;
    /**
     * 待发货Fragment
     **/
    public Fragment undeliveredFragment;

    /**
     * 售后Fragment
     **/
    public Fragment completedFragment;

    /**
     * 待评价Fragment
     **/
    public Fragment unEvaluationFlagment;

    // The raw "type" extra from the launching intent: when it is null or empty, back just
    // finishes; otherwise back and the left title button also start MainActivity in a new task.
    private String type;

    @Override
    protected void initWidget() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Both tab lists must exist before initView fills them.
        tab_bottoms = new ArrayList<>();
        tab_textviews = new ArrayList<>();
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        fragmentManager = getSupportFragmentManager();
        // Fragments the manager still holds, such as ones restored after the activity is
        // recreated, are not referenced by the tab fields, which start null. They are removed here
        // so that setCheckedItem does not stack fresh copies on top of them in fl_content.
        if (fragmentManager.getFragments() != null) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                beginTransaction.remove(fragmentManager.getFragments().get(i));
            }
            // Committed before initView queues its own transaction, so the removals run first;
            // commitAllowingStateLoss avoids an exception if state was already saved.
            beginTransaction.commitAllowingStateLoss();
        }
        initView();
        // Must follow initView, which creates sharePreferenceUtil for the login check.
        initFrequentPurchaseListRecyclerView();
        // Routes the layout's click bindings to onClick.
        mBinding.setMyClick(this);
    }


    public FragmentManager fragmentManager;

    // Parallel lists indexed by tab position 0–4: index i holds the underline view and label of
    // the tab that setCheckedItem(i) shows. The ids skip 3, so position 3 is tab5 (after-sale) and
    // position 4 is tab6 (awaiting review).
    private ArrayList<View> tab_bottoms;
    private ArrayList<TextView> tab_textviews;

    private void initView() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        SensorsData.trackViewProperties(findViewById(R.id.orderlist_tab1_tv), "订单列表-全部");
        SensorsData.trackViewProperties(findViewById(R.id.orderlist_tab2_tv), "订单列表-待付款");
        SensorsData.trackViewProperties(findViewById(R.id.orderlist_tab4_tv), "订单列表-待收货");
        SensorsData.trackViewProperties(findViewById(R.id.orderlist_tab6_tv), "订单列表-待评价");
        SensorsData.trackViewProperties(findViewById(R.id.orderlist_tab5_tv), "订单列表-售后");
        // Starting tab index from the caller, 0 (all orders) when the extra is absent.
        select_index = this.getIntent().getIntExtra("select_index", 0);
        mBinding.title.setText("我的订单");
        ////设置底部位置的颜色
        tab_bottoms.add(mBinding.orderlistTab1View);
        tab_bottoms.add(mBinding.orderlistTab2View);
        tab_bottoms.add(mBinding.orderlistTab4View);
        tab_bottoms.add(mBinding.orderlistTab5View);

        tab_bottoms.add(mBinding.orderlistTab6View);

        ////设置字体颜色
        tab_textviews.add(mBinding.orderlistTab1Tv);
        tab_textviews.add(mBinding.orderlistTab2Tv);
        tab_textviews.add(mBinding.orderlistTab4Tv);
        tab_textviews.add(mBinding.orderlistTab5Tv);

        tab_textviews.add(mBinding.orderlistTab6Tv);

        // Selects the intent's tab first. If the id extra below matches, a second setCheckedItem
        // switches tabs and leaves the first fragment created but hidden. For example,
        // select_index 0 with id "unpaid" adds the all fragment, then hides it and adds the unpaid
        // one.
        setCheckedItem(select_index);

        sharePreferenceUtil = new SharePreferenceUtil(OrderListActivity.this);
        // Reset on every open, so a type from an earlier launch is not kept; it is set again only
        // when both the type and id extras are present.
        sharePreferenceUtil.setActivityOrderListIntent("");
        type = this.getIntent().getStringExtra("type");
        String id = this.getIntent().getStringExtra("id");
        if (type != null && id != null) {
            sharePreferenceUtil.setActivityOrderListIntent(type);
            // Maps the id extra to a tab index through independent checks; an unknown id leaves
            // the select_index tab in place.
            if (id.equals("")) {
                setCheckedItem(0);
            }
            if (id.equals("unpaid")) {
                setCheckedItem(1);
            }
            if (id.equals("unevaluated")) {
                setCheckedItem(4);
            }
            if (id.equals("undeliveredUniteUnreceived")) {
                setCheckedItem(2);
            }
            if (id.equals("afterSaleService")) {
                setCheckedItem(3);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; the branch below then either just finishes or also
        // brings up MainActivity.
        super.onBackPressed();
        if (BaseUtil.isEmpty(type)) {
            finish();
        } else {
            Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each tab label maps to the index that setCheckedItem uses, matching the tab_textviews
        // order (tab5 is 3, tab6 is 4).
        switch (v.getId()) {
            case R.id.ll_right://搜查订单
               IntentDispose. startActivity(OrderListActivity.this, Activity_OrderSearch.class);
                break;

            // Same branch as onBackPressed but without calling super: when launched with a type,
            // the title back button returns to MainActivity.
            case R.id.ll_left:
                if (BaseUtil.isEmpty(type)) {
                    finish();
                } else {
                    Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.orderlist_tab1_tv:
                setCheckedItem(0);
                break;
            case R.id.orderlist_tab2_tv:
                setCheckedItem(1);
                break;

            case R.id.orderlist_tab4_tv:
                setCheckedItem(2);
                break;

            case R.id.orderlist_tab5_tv:
                setCheckedItem(3);
                break;

            case R.id.orderlist_tab6_tv:
                setCheckedItem(4);
                break;
            case R.id.ll_frequentPurchaseList://常买商品
                IntentDispose.startActivity(OrderListActivity.this, Activity_FrequentPurchaseList.class);
                break;
        }
        // Reports every click to the analytics tracker, including ids that no case matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // Resets all five underlines to invisible and all labels to the normal colour, then highlights
    // only the given position. A position outside 0–4 throws IndexOutOfBoundsException from get.
    private void changeTabSelect(int position) {
        //先将所有tab隐藏
        for (int i = 0; i < tab_textviews.size(); i++) {
            tab_bottoms.get(i).setVisibility(View.INVISIBLE);
            tab_textviews.get(i).setTextColor(getResources().getColor(R.color.buyspectv_color));
        }
        tab_textviews.get(position).setTextColor(getResources().getColor(R.color.order_select_color));
        tab_bottoms.get(position).setVisibility(View.VISIBLE);
    }

    // Hides every fragment created so far, then adds the tab's fragment on first use or shows the
    // existing one, all in one transaction, so only one fragment is visible in fl_content. An
    // index outside 0–4 hides everything, adds nothing, and then fails in changeTabSelect.
    public synchronized void setCheckedItem(int checkedId) {
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideAllFragments(transaction);
        switch (checkedId) {
            case 0: //全部
                if (allFragment == null) {
                    // Each OrderFragment gets its tab index and a status key; the same keys appear
                    // as id extra values in initView, and the all tab uses an empty key.
                    allFragment = OrderFragment.newInstance(0, "");
                    transaction.add(R.id.fl_content, allFragment);
                } else {
                    transaction.show(allFragment);
                }
                break;
            case 1: //待支付
                if (unpaidFragment == null) {
                    unpaidFragment = OrderFragment.newInstance(1, "unpaid");
                    transaction.add(R.id.fl_content, unpaidFragment);
                } else {
                    transaction.show(unpaidFragment);
                }
                break;
            case 2: //待收货
                if (unreceivedFlagment == null) {
                    unreceivedFlagment = OrderFragment.newInstance(2, "undeliveredUniteUnreceived"
                    );
                    transaction.add(R.id.fl_content, unreceivedFlagment);
                } else {
                    transaction.show(unreceivedFlagment);
                }
                break;

            case 3://售后
                if (completedFragment == null) {
                    // The after-sale tab uses a different fragment type from the four order tabs.
                    completedFragment = AfterSaleServiceFragment.newInstance(3, "afterSaleService");
                    transaction.add(R.id.fl_content, completedFragment);
                } else {
                    transaction.show(completedFragment);
                }
                break;
            case 4: //待评价
                if (unEvaluationFlagment == null) {
                    unEvaluationFlagment = OrderFragment.newInstance(4, "unevaluated");

                    transaction.add(R.id.fl_content, unEvaluationFlagment);
                } else {
                    transaction.show(unEvaluationFlagment);
                }
                break;
            default:
                break;
        }

        // Allows the commit even after state has been saved, at the cost of losing this change if
        // the activity is later restored.
        transaction.commitAllowingStateLoss();

        // Runs after the commit so the underline and label colour match the tab just shown.
        changeTabSelect(checkedId);
    }

    // Hides only fragments already created; a null field is a tab that was never opened.
    private synchronized void hideAllFragments(FragmentTransaction transaction) {
        if (allFragment != null) {
            transaction.hide(allFragment);
        }
        if (unpaidFragment != null) {
            transaction.hide(unpaidFragment);
        }
        if (unreceivedFlagment != null) {
            transaction.hide(unreceivedFlagment);
        }

        if (completedFragment != null) {
            transaction.hide(completedFragment);
        }
        if (unEvaluationFlagment != null) {
            transaction.hide(unEvaluationFlagment);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.orderslist_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the config again each time the screen returns to the foreground.
        mViewModel.getConfig();
    }

    //初始化常买商品的RecyclerView
    private void initFrequentPurchaseListRecyclerView() {
        // Horizontal layout for the frequently bought product strip.
        CenterLayoutManager layoutManager = new CenterLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        merchantPurchaseProductVOS = new ArrayList<>();
        mBinding.rvFrequentPurchaseListCount.setLayoutManager(layoutManager);
        purchaseProductCountAdapter = new MerchantPurchaseProductCountAdapter(this);
        mBinding.rvFrequentPurchaseListCount.setAdapter(purchaseProductCountAdapter);
        // The strip starts flagged off and is flagged on only once the observer receives a
        // non-empty list.
        mBinding.setIsPurchaseProduct(false);
        // No request is made when logged out, so the strip stays flagged off.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.listMerchantPurchaseProductCount();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The lambda's list goes straight to the adapter; the merchantPurchaseProductVOS field it
        // shadows is not updated here.
        mViewModel.getListMerchantPurchaseProductCountLive().observe(this, merchantPurchaseProductVOS -> {
            mBinding.setIsPurchaseProduct(CollectionUtils.isNotEmpty(merchantPurchaseProductVOS));
            purchaseProductCountAdapter.setData(merchantPurchaseProductVOS);
        });
    }
}
