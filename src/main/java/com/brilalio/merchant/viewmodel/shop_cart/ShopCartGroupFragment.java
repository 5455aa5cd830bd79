/*
 * Builds a two-tab shopping cart screen whose tab strip drives a pager holding a cart page and a
 * frequent-purchase page. initWidget fills the parallel title and fragment lists, binds them
 * through MainPagerAdapter, gives each tab a custom text-and-icon view and registers a selection
 * listener. That listener moves the pager, restyles the tabs through setStatus and then rechecks
 * the delete-all button through clearButtonLogic, which reads the pager's current page and a cart
 * list from shared preferences. A back control, shown according to a stored flag, finishes the
 * host activity on click.
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.FragmentShopcartGroupBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.zdkworklib.adapter.MainPagerAdapter;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车主页面
 */
public class ShopCartGroupFragment extends BaseFragment<PersonBillPresenter, FragmentShopcartGroupBinding> {

    /**
     * Tab titles; index i must match the fragment at index i in fragments, because initWidget
     * reads titles by tab index.
     */
    private ArrayList<String> titalArr = new ArrayList<String>();
    /**
     * Pages handed to MainPagerAdapter in order: position 0 is the cart, position 1 the
     * frequent-purchase list.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Stores pid and message in the argument bundle so they survive the framework re-creating the
     * fragment.
     */
    public static ShopCartGroupFragment newInstance(int pid, String message) {
        ShopCartGroupFragment fragment = new ShopCartGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putString("message", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shopcart_group;
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        // Scoped to this fragment, so the same presenter instance is returned across configuration
        // changes.
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected void initWidget() {
        titalArr.add("购物车");
        titalArr.add("我常买");

        ShopCartFragment shopCartFragment = new ShopCartFragment();
        ShopCartFrequentPurchaseFragment purchaseFragment = ShopCartFrequentPurchaseFragment.newInstance(0, "", "detailList");
        fragments.add(shopCartFragment);
        fragments.add(purchaseFragment);
        // The limit equals the tab count (2), so both pages stay alive while switching tabs.
        mBinding.vpPager.setOffscreenPageLimit(titalArr.size());
        MainPagerAdapter fragmentPageAdapter = new MainPagerAdapter(getChildFragmentManager(), fragments);
        mBinding.vpPager.setAdapter(fragmentPageAdapter);

        mBinding.tlTop.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Zero height hides the built-in indicator; selection is shown instead by the custom
        // view's bold text and visible icon.
        mBinding.tlTop.setSelectedTabIndicatorHeight((int) 0);
        mBinding.vpPager.setmDisableSroll(true);
        // Must run after setAdapter, because setupWithViewPager creates one tab per adapter page
        // and the loop below then decorates those tabs.
        mBinding.tlTop.setupWithViewPager(mBinding.vpPager);
        // Tab 0 starts selected, so it gets the selected styling here before any listener event
        // fires; later changes go through setStatus.
        for (int i = 0; i < mBinding.tlTop.getTabCount(); i++) {
            final TabLayout.Tab tab = mBinding.tlTop.getTabAt(i);
            @SuppressLint("InflateParams")
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.frament_tablayout_textview, null);
            TextView textView = v.findViewById(R.id.tab_view_text);
            ImageView iv_collection_tab = v.findViewById(R.id.iv_collection_tab);
            if (i == 0) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//字体加粗
                textView.setTextColor(getResources().getColor(R.color.black_333333));
                iv_collection_tab.setVisibility(View.VISIBLE);
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(R.color.tv_black_505050));
                iv_collection_tab.setVisibility(View.INVISIBLE);
            }

            textView.setText(titalArr.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }
        }

        // Sets the delete-all button for the initial page before any tab has been selected.
        clearButtonLogic();

        if (sharePreferenceUtil.getIsShopCartActivity()) {
            mBinding.llLeft.setVisibility(View.VISIBLE);
        } else {
            mBinding.llLeft.setVisibility(View.GONE);
        }

        mBinding.tlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager must move first, because clearButtonLogic below reads getCurrentItem
                // and so has to see the new page.
                mBinding.vpPager.setCurrentItem(tab.getPosition());
                setStatus(tab);

                if (tab.getPosition() == 0) {
                    mBinding.tvTitle.setText("购物车");
                } else if (tab.getPosition() == 1) {
                    mBinding.tvTitle.setText("我常买");
                }

                // For example, switching to tab 1 hides delete-all; returning to tab 0 shows it
                // only if the stored cart list holds at least one item.
                clearButtonLogic();

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting restyles the tabs again without changing the page or the button.
                setStatus(tab);
            }
        });
        mBinding.setMyClick(this);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Finishing here closes the whole host activity, not just this fragment.
            case R.id.ll_left:
                getActivity().finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Delete-all is never shown on the frequent-purchase page. On the cart page it depends on the
     * list saved under "shoppingCardProductList" and stays hidden when that list is empty or fails
     * ObjectUtils.isNotEmpty.
     */
    private void clearButtonLogic() {
        if (mBinding.vpPager.getCurrentItem() == 1) {
            mBinding.tvDeleteAllProduct.setVisibility(View.GONE);
        } else {
            List merchantOrderProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
            if (ObjectUtils.isNotEmpty(merchantOrderProductList) && merchantOrderProductList.size() > 0) {
                mBinding.tvDeleteAllProduct.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDeleteAllProduct.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Walks every tab's custom view, making only the tab at the given position bold with a visible
     * icon and resetting the rest; it relies on the custom views set in initWidget.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < mBinding.tlTop.getTabCount(); i++) {
            TextView tv = (TextView) mBinding.tlTop.getTabAt(i).getCustomView().findViewById(R.id.tab_view_text);
            ImageView iv_collection_tab = (ImageView) mBinding.tlTop.getTabAt(i).getCustomView().findViewById(R.id.iv_collection_tab);

            if (i == tab.getPosition()) {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextColor(getActivity().getResources().getColor(R.color.taobao_black));
                iv_collection_tab.setVisibility(View.VISIBLE);
            } else {
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextColor(getActivity().getResources().getColor(R.color.tv_black_505050));
                iv_collection_tab.setVisibility(View.INVISIBLE);
            }
        }
    }
}
