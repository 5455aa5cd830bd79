/*
 * Screen for the 满赠 gift-with-purchase activities, with a horizontal tab strip and a ViewPager
 * that holds one FullGiftEventDetailsFragment per activity. initWidget reads the requested
 * activity id from the intent, wires clicks and the tab adapter, and asks the view model for the
 * activity list and the cart totals. Observers set up in initLiveData turn the list into tabs and
 * pages, and they render cart totals coming either from the view model or from LiveEventBus. A tab
 * click and the initial selection both move the adapter highlight, the pager page and the strip
 * scroll together.
 */
package com.brilalio.merchant.viewmodel.activity.goods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.SelectTableAdapter;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.SelectTableBean;
import com.brilalio.merchant.databinding.ActivityFullGiftEventDetailsBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.mvvp.presenter.FullGiftEventDetailsPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.FullGiftEventDetailsFragment;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.zdkworklib.adapter.MainPagerAdapter;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 满赠活动页面
 */
public class FullGiftEventDetailsActivity extends BaseActivity<FullGiftEventDetailsPresenter,ActivityFullGiftEventDetailsBinding> {
    private SelectTableAdapter selectTableAdapter;
    /**
     * Default title, shown whenever more than one activity is listed.
     */
    private String source="满赠中心";
    /**
     * Activity to open first, read from the intent extras; it stays 0 when no extras are present.
     */
    private int currentActivityId;
    /**
     * Rebuilt from scratch each time a non-empty activity list arrives.
     */
    public ArrayList<Fragment> fragmentList = null;
    CenterLayoutManager centerLayoutManager;

    @Override
    protected int setLayout() {
        return R.layout.activity_full_gift_event_details;
    }

    @Override
    protected FullGiftEventDetailsPresenter setViewModel() {
        return ViewModelProviders.of(this).get(FullGiftEventDetailsPresenter.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initWidget() {
        // Read the extras first so currentActivityId is already set when the list result reaches
        // initViewPager.
        getPreviousParameter();
        SensorsData.ignoreView(mBinding.includeTitle.llLeft);
        MyStatusBarUtil.setStatusBarMode(this,true, R.color.transparent);
        mBinding.includeTitle.title.setText(source);
        mBinding.goodsDetailCart.setOnClickListener(this);
        mBinding.btGoodKeyGoToShoppingCart.setOnClickListener(this);
        initSelectGiftTabRecyclerView();
        mBinding.setMyClick(this);

        // The result comes back through getListGiftWithPurchaseActivityLive, whose observer builds
        // the tabs and the pager.
        mViewModel.getGiftWithPurchaseActivityList();
        //购物车数量和金额请求
        mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
    }
    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            currentActivityId =bundle.getInt("currentActivityId");
        }
    }

    private void initSelectGiftTabRecyclerView(){
        centerLayoutManager = new CenterLayoutManager(this);
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.rvSelectGiftTab.setHasFixedSize(true);
        mBinding.rvSelectGiftTab.setNestedScrollingEnabled(false);
        mBinding.rvSelectGiftTab.setFocusable(false);
        mBinding.rvSelectGiftTab.setLayoutManager(centerLayoutManager);
        selectTableAdapter= new SelectTableAdapter(this);
        mBinding.rvSelectGiftTab.setAdapter(selectTableAdapter);
        selectTableAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Keeps the tab highlight, the visible page and the strip scroll position on the
                // same index, switching the page without animation.
                SelectTableBean selectTableBean = selectTableAdapter.getItemData(position);
                selectTableAdapter.setCurrentPosition(position);
                mBinding.mainViewpager.setCurrentItem(position,false);
                centerLayoutManager.smoothScrollToPosition(mBinding.rvSelectGiftTab,null,position);
            }
        });
    }
    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Cart totals pushed over the event bus are rendered exactly like those from the view
        // model observer below. A count of 0 or less hides the badge, and a positive count shows
        // it and resizes it through updateCartBadge.
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, (Observer<ShopCartNumAndAmountBean>) shopCartNumAndAmountBean -> {
            if (shopCartNumAndAmountBean != null){
                double amount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();
                int num = shopCartNumAndAmountBean.getShoppingCartTotalNumber();
                // The amount is trimmed by DataHelper.subZeroAndDot to at most 2 decimals and
                // prefixed with the yen sign.
                mBinding.tvGoodKeyShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(amount, 2)));
                if (num > 0) {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    updateCartBadge(num);
                } else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }

            }
        });
        mViewModel.getListGiftWithPurchaseActivityLive().observe(this,giftWithPurchaseBean -> {
            // A null or empty list is ignored, so any existing tabs and pages stay as they were.
            if (CollectionUtils.isNotEmpty(giftWithPurchaseBean)){
                List<SelectTableBean> list = new ArrayList<>();
                // Each activity becomes one tab carrying its id and activity name, in list order,
                // so a tab's position matches its page index.
                giftWithPurchaseBean.forEach(activityList -> {
                    SelectTableBean selectTableBean = new SelectTableBean();
                    selectTableBean.setId(activityList.getId());
                    selectTableBean.setName(activityList.getActivityName());
                    list.add(selectTableBean);
                });
                selectTableAdapter.setData(list);
                // With a single activity the tab strip is hidden and the title shows that
                // activity's name; otherwise the strip is shown and the title falls back to
                // source.
                if (list.size() == 1) {
                    //只有一个活动
                    mBinding.rlSelectGiftTab.setVisibility(View.GONE);
                    mBinding.includeTitle.title.setText(list.get(0).getName());
                }else{
                    //有多个活动
                    mBinding.rlSelectGiftTab.setVisibility(View.VISIBLE);
                    mBinding.includeTitle.title.setText(source);
                }
                initViewPager(list);
            }
        });
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this,shoppingCartNumAndAmountBean -> {
            if (shoppingCartNumAndAmountBean != null){
                double amount = shoppingCartNumAndAmountBean.getShoppingCartTotalAmount();
                int num = shoppingCartNumAndAmountBean.getShoppingCartTotalNumber();
                mBinding.tvGoodKeyShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(amount, 2)));
                if (num > 0) {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    updateCartBadge(num);
                } else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }
            }
        });

        //购物车加减请求成功后数据更新
        LiveEventBus.get().with("FULL_GIFT_SHOPPING_CART_NUM_LOAD_SUCCESS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
            }
        });
    }

    /**
     * 初始化 ViewPager， Fragment
     */
    private void initViewPager(List<SelectTableBean> list) {
        fragmentList = new ArrayList<>();
        //计算显示第几个
        int current = 0;
        for (int i = 0; i < list.size(); i++) {
            SelectTableBean selectTableBean = list.get(i);
            if (currentActivityId == Integer.parseInt(selectTableBean.getId())){
                current = i;
                break;
            }
        }
        //初始化 fragment；
        for (int i = 0; i < list.size(); i++) {
            boolean isCurrent = false;
            String activityId = list.get(i).getId();
            if (current == i){
                isCurrent = true;
            }

            Fragment kindFragment = FullGiftEventDetailsFragment.newInstance(activityId,isCurrent);
            fragmentList.add(kindFragment);
        }
        mBinding.mainViewpager.setmDisableSroll(true);
        // Setting the limit to the page count keeps every activity's fragment alive while
        // switching tabs.
        mBinding.mainViewpager.setOffscreenPageLimit(fragmentList.size());
        // 初始化 pager adapter;
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.mainViewpager.setAdapter(pagerAdapter);
        // Applies the same three-way sync as a tab click, for the initially chosen index.
        mBinding.mainViewpager.setCurrentItem(current, false);
        selectTableAdapter.setCurrentPosition(current);
        centerLayoutManager.smoothScrollToPosition(mBinding.rvSelectGiftTab,null,current);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The title bar's left button closes the screen; both cart buttons open the main shopping
        // cart.
        if (id == R.id.ll_left) {
            finish();
        } else if (id == R.id.bt_good_key_go_to_shopping_cart//跳转到购物车页面
                || id == R.id.goods_detail_cart) {//进入跳转到购物车界面
            ShopCarDataUtils.getInstance().jumpToMainShopCart(this);
        }
        // The click is reported for tracking after it is handled, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * 更新购物车徽章
     * @param number 购物车数量
     */

    @SuppressLint("SetTextI18n")
    private void updateCartBadge(int number) {
        // Above 99 the badge shows "99+" at 9sp. Counts from 10 to 99 use 10sp and single digits
        // use 11sp, so for example 150 shows "99+" and 42 shows "42" at 10sp.
        if (number > 99) {
            float textSize = 9f;
            mBinding.tvSelected.setText("99+");
            mBinding.tvSelected.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        } else if (number >= 10) {
            mBinding.tvSelected.setText(String.valueOf(number));
            mBinding.tvSelected.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        } else {
            mBinding.tvSelected.setText(String.valueOf(number));
            mBinding.tvSelected.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        }
        // The badge is forced to a fixed 22dp square with no padding, whatever text it holds.
        int size = dpToPx(22f);
        ViewGroup.LayoutParams layoutParams = mBinding.tvSelected.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = size;
            layoutParams.height = size;
            mBinding.tvSelected.setLayoutParams(layoutParams);
        }
        mBinding.tvSelected.setPadding(0, 0, 0, 0);
    }

    private int dpToPx(float dp) {
        // Converts using the display density and truncates to int; for example, 22dp at density
        // 3.0 gives 66 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
