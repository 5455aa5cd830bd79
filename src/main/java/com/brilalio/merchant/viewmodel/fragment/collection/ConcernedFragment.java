package com.brilalio.merchant.viewmodel.fragment.collection;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.ConcerndFragmentPagerAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FragmenVipBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.widget.FontTextView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

/**
 * 关注页（常购商品、收藏商品、回货列表、浏览记录）
 */
public class ConcernedFragment extends BaseFragment<BaseViewModel, FragmenVipBinding> {
    private ArrayList<String> titalArr = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Position of the "回货列表" tab in titalArr; it must stay in step with the order of the titles
     * added in initData.
     */
    private static final int TAB_INDEX_STOCK_ARRIVED = 2;
    /**
     * One record is enough to tell whether any unread stock arrived item exists.
     */
    private static final int STOCK_ARRIVED_UNREAD_CHECK_LIMIT = 1;

    public static ConcernedFragment newInstance(int pid) {
        ConcernedFragment contractFragment = new ConcernedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        contractFragment.setArguments(bundle);
        return contractFragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragmen_vip;
    }

    @Override
    protected BaseViewModel setViewModel() {
        return new BaseViewModel();
    }

    @Override
    protected void initWidget() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void initData() {
        titalArr.add("常购商品");
        titalArr.add("收藏商品");
        titalArr.add("回货列表");
        titalArr.add("浏览记录");

        // Keeps every tab page alive so switching tabs does not rebuild them.
        mBinding.vpPager.setOffscreenPageLimit(titalArr.size());//设置预加载视图数量
        mBinding.vpPager.setAdapter(new ConcerndFragmentPagerAdapter(getChildFragmentManager(), titalArr, fragments));
        mBinding.tlTop.setTabMode(TabLayout.MODE_SCROLLABLE);//设置tab模式，当前为可滚动模式
        mBinding.tlTop.setSelectedTabIndicatorHeight(0);//下划线隐藏
        mBinding.tlTop.setupWithViewPager(mBinding.vpPager);//将TabLayout和ViewPager关联起来。
        for (int i = 0; i < mBinding.tlTop.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tlTop.getTabAt(i);//获得每一个tab
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.frament_tablayout_textview, null);
            FontTextView textView = inflate.findViewById(R.id.tab_view_text);
            ImageView tvDDA = inflate.findViewById(R.id.iv_collection_tab);
            // Tab 0 starts selected, so it starts bold with its indicator shown; setStatus
            // restyles all tabs on each later selection.
            if (i == 0) {
                textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), mContext.getResources().getString(R.string.androidText_regular_en)), Typeface.BOLD);
                textView.setTextColor(getResources().getColor(R.color.black_333333));
                tvDDA.setVisibility(View.VISIBLE);
            } else {
                textView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), mContext.getResources().getString(R.string.androidText_regular_en)), Typeface.NORMAL);
                textView.setTextColor(getResources().getColor(R.color.tv_black_505050));
                tvDDA.setVisibility(View.INVISIBLE);
            }
            textView.setText(titalArr.get(i));
            if (tab != null) {
                tab.setCustomView(inflate);
            }
        }
        mBinding.tlTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //移位到当前tab选中的

                mBinding.vpPager.setCurrentItem(tab.getPosition());
                //设置tablayout的字体加粗，下划线
                setStatus(tab);
                //神策埋点
                if(tab.getPosition()==0){
                    SensorsDataAPI.sharedInstance().track("ClickOftenBuyList",null);
                }else if(tab.getPosition()==1){
                    SensorsDataAPI.sharedInstance().track("ClickCollectList",null);
                }else if(tab.getPosition()==3){
                    SensorsDataAPI.sharedInstance().track("ClickVisitedList",null);
                }
                // Each tab change re-queries the server, so the dot reflects the latest unread
                // state.
                refreshStockArrivedTabUnreadDot();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//未被选中状态
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //设置tablayout的字体加粗，下划线
                setStatus(tab);
            }
        });
        refreshStockArrivedTabUnreadDot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStockArrivedTabUnreadDot();
    }

    private void refreshStockArrivedTabUnreadDot() {
        // The dot is hidden first so it stays hidden when any guard below returns early or the
        // request fails.
        setStockArrivedTabUnreadDotVisible(false);
        // The dot lives on the custom view of tab 2, so nothing is done before the tabs exist.
        if (mBinding == null || mBinding.tlTop == null || mBinding.tlTop.getTabCount() <= TAB_INDEX_STOCK_ARRIVED) {
            return;
        }
        if (!sharePreferenceUtil.getIsLoginIn()) {
            return;
        }
        String apiCurrentShopId = sharePreferenceUtil.getApiCurrentShopId();
        String merchantId = sharePreferenceUtil.getMerchantId();
        // Both ids are required by the preview request; without them the dot stays hidden.
        if (BaseUtil.isEmpty(apiCurrentShopId) || BaseUtil.isEmpty(merchantId)) {
            return;
        }
        RequestServer.stockArrivedHomePreviewPage(merchantId, apiCurrentShopId, null, STOCK_ARRIVED_UNREAD_CHECK_LIMIT,
                new OnResponseCallback<ArrayList<Product>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<Product>> data) throws Exception {
                        // The dot is shown only on code 100 with at least one returned record.
                        boolean hasUnread = data != null
                                && data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE
                                && CollectionUtils.isNotEmpty(data.getContent());
                        setStockArrivedTabUnreadDotVisible(hasUnread);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        setStockArrivedTabUnreadDotVisible(false);
                    }
                });
    }

    private void setStockArrivedTabUnreadDotVisible(boolean visible) {
        // Guarded again because the callback can arrive after the view is gone and mBinding is
        // cleared.
        if (mBinding == null || mBinding.tlTop == null || mBinding.tlTop.getTabCount() <= TAB_INDEX_STOCK_ARRIVED) {
            return;
        }
        TabLayout.Tab stockArrivedTab = mBinding.tlTop.getTabAt(TAB_INDEX_STOCK_ARRIVED);
        if (stockArrivedTab == null || stockArrivedTab.getCustomView() == null) {
            return;
        }
        View unreadDot = stockArrivedTab.getCustomView().findViewById(R.id.v_tab_unread_dot);
        if (unreadDot != null) {
            unreadDot.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setStatus(TabLayout.Tab tab) {
        for (int j = 0; j < mBinding.tlTop.getTabCount(); j++) {
            // Assumes every tab already has the custom view set in initData; a tab without one
            // would throw here.
            TextView textView = mBinding.tlTop.getTabAt(j).getCustomView().findViewById(R.id.tab_view_text);
            ImageView tvDDA = mBinding.tlTop.getTabAt(j).getCustomView().findViewById(R.id.iv_collection_tab);
            if (j == tab.getPosition()) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getActivity().getResources().getColor(R.color.taobao_black));
                tvDDA.setVisibility(View.VISIBLE);
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getActivity().getResources().getColor(R.color.tv_black_505050));
                tvDDA.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page is shown again, the dot and the current tab's list are refreshed. Every
        // entry in fragments is cast to CollectionPageFragment.
        if (!isHidden()){
            refreshStockArrivedTabUnreadDot();
            if (mBinding.vpPager != null && fragments != null) {
                int position = mBinding.vpPager.getCurrentItem();
                if (position < fragments.size()) {
                    CollectionPageFragment fragment = (CollectionPageFragment) fragments.get(position);
                    fragment.refreshData();
                }
            }
        }

    }

}
