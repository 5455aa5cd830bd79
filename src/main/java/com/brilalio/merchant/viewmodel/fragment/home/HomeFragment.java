/*
 * Shows the home tab as one scrolling list: a header of template-driven modules, category
 * shortcuts and a tab row, followed by the products of the selected tab. The view model loads
 * three things: the module template, the first-level categories and the tab list. Observers set up
 * in initLiveData draw each result into the header binding. The header binding, the product list
 * and the refresh layout all belong to the scroll controller built in initWidget, so drawing only
 * works after that. Hidden child fragments, one per tab, supply the products through the
 * HomeUnifiedProductHost calls, and this class forwards each one to the controller. The flash-sale
 * countdown ticks once a second and is stopped whenever the modules are rebuilt or the view is
 * destroyed.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.adapter.home.HomeCategoryGridAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.GroupBanerMode;
import com.brilalio.merchant.bean.GroupPurchaseMode;
import com.brilalio.merchant.bean.HomeBulletinNewsModle;
import com.brilalio.merchant.bean.HomeFlashModle;
import com.brilalio.merchant.bean.HomeModle;
import com.brilalio.merchant.bean.HomeProductModle;
import com.brilalio.merchant.bean.IndexTabBean;
import com.brilalio.merchant.bean.ShopAdList;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FragmentHomeTestBinding;
import com.brilalio.merchant.databinding.LayoutHomeHeaderScrollBinding;
import com.brilalio.merchant.helper.CustomerServiceHelper;
import com.brilalio.merchant.helper.HomeUnifiedProductHost;
import com.brilalio.merchant.helper.HomeUnifiedScrollController;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_RestockList;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.merchant.views.AutoModel_home_news;
import com.brilalio.merchant.views.AutoModleBanner;
import com.brilalio.merchant.views.AutoModle_Ad_l;
import com.brilalio.merchant.views.AutoModle_Ad_llr;
import com.brilalio.merchant.views.AutoModle_Ad_lr;
import com.brilalio.merchant.views.AutoModle_Ad_lrr;
import com.brilalio.merchant.views.AutoModle_Flash;
import com.brilalio.merchant.views.AutoModle_GrouPurchase;
import com.brilalio.merchant.views.AutoModle_Hot;
import com.brilalio.merchant.views.AutoModle_New;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页标签：顶部地址栏，单一列表（头部 + 标签行 + 当前标签的商品），
 * 标签页（HomeChildrenFragmentFirst / HomeChildrenFragmentOther）作为隐藏子页面提供各自的商品数据。
 */
public class HomeFragment extends BaseFragment<HomeFragmentViewModel, FragmentHomeTestBinding> implements HomeUnifiedProductHost {

    /**
     * Built in initWidget. Every render method and every host callback reads it, so none of them
     * may run before initWidget.
     */
    private HomeUnifiedScrollController scrollController;
    /**
     * Holds the full tab list from the server, including a first tab that may not be shown.
     * selectTab subtracts tabViews.size() from its size to map tab indices to views.
     */
    private List<IndexTabBean> tabList = new ArrayList<>();
    /**
     * One TextView per shown tab, in display order; the view at position i stands for tabList
     * index i + start.
     */
    private final List<TextView> tabViews = new ArrayList<>();
    /**
     * Posts flashTick again each second; stopModuleTimers removes any pending post.
     */
    private final Handler flashHandler = new Handler();
    private AutoModle_Flash flashModule;
    private AutoModle_GrouPurchase groupPurchaseModule;
    private final CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper();
    /** 秒杀模块每秒刷新一次倒计时 */
    private final Runnable flashTick = new Runnable() {
        @Override
        public void run() {
            // The tick only reposts itself while flashModule is set, so nulling the module in
            // stopModuleTimers also ends the loop.
            if (flashModule != null) {
                flashModule.handleCountdownLogic();
                flashHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_test;
    }

    @Override
    protected HomeFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(HomeFragmentViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // finishRefresh runs first so the pull-to-refresh indicator stops on both success and
        // failure. Tabs are built only for a success code with non-null content; otherwise the
        // server message is shown.
        mViewModel.getIndexTabResultLiveData().observe(this, response -> {
            scrollController.finishRefresh();
            if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                showTabs(response.getContent());
            } else {
                showToast(response.getMessage());
            }
        });
        // An error only ends the refresh animation; the header and tabs already shown are kept.
        mViewModel.getErrorLive().observe(this, error -> scrollController.finishRefresh());
        mViewModel.getHomeIndexContentLive().observe(this, this::showHomeModules);
        mViewModel.getListCustomizeFirstLevelCategoryLive().observe(this, this::showCategoryShortcuts);
        // An address name posted on this bus key from another screen updates the toolbar; empty
        // names are dropped by showAddressName.
        LiveEventBus.get().with("homeFragment_setAddressName", String.class).observe(this, this::showAddressName);
    }

    @Override
    protected void initWidget() {
        // Seeds the view model with the starting hidden state, because onHiddenChanged only
        // reports later changes.
        mViewModel.setHidden(isHidden());
        mBinding.setMyClick(this);
        // Registered directly on the toolbar's message icon so that onClick gets the
        // fragment_home_message id.
        mBinding.homeToolbar.toolbar.findViewById(R.id.fragment_home_message).setOnClickListener(this);
        // The controller must exist before setupTabSticky, which reads the header binding through
        // it. It takes the in-header tab row, the sticky container and the toolbar.
        scrollController = new HomeUnifiedScrollController(this, this, mBinding);
        scrollController.setup(this);
        scrollController.setupTabSticky(getHomeHeaderBinding().mLinearLayout, mBinding.homeTabSticky, mBinding.homeToolbar.toolbar);
        // Pull-to-refresh reissues the same three requests; their results come back through the
        // observers.
        mBinding.fragmentHomeRefresh.setOnRefreshListener(refreshLayout -> refreshHome());
    }

    @Override
    public void initData() {
        // The saved address is shown only when logged in. The three requests below match
        // refreshHome.
        if (sharePreferenceUtil.getIsLoginIn()) {
            showAddressName(sharePreferenceUtil.getCurrentAddressName());
        }
        mViewModel.initHomeData();
        mViewModel.getHomeIndexContent();
        mViewModel.getIndexTab();
    }

    @Override
    protected void refreshData() {
        refreshHome();
    }

    /**
     * 重新获取首页标签与分类（下拉刷新、切换门店后）。
     */
    public void refreshHome() {
        mViewModel.initHomeData();
        mViewModel.getHomeIndexContent();
        mViewModel.getIndexTab();
    }

    private void showAddressName(String addressName) {
        if (BaseUtil.isEmpty(addressName)) {
            return;
        }
        mViewModel.setAddressName(addressName);
        mBinding.homeToolbar.fragmentHomeLocationTv.setText(addressName);
    }

    /**
     * 标签行：个性化推荐关闭时不显示第一个（推荐）标签。
     */
    private void showTabs(List<IndexTabBean> tabs) {
        // Keeps the whole list, hidden first tab included, so the offset in selectTab stays right.
        tabList = tabs;
        // App-wide preference; the default false keeps the first (recommendation) tab visible.
        boolean closePersonalizedRecommendation = MyApplication.sp.getBoolean("isClosePersonalizedRecommendation", false);
        LinearLayout tabRow = getHomeHeaderBinding().mLinearLayout;
        tabRow.removeAllViews();
        tabViews.clear();
        // With the flag on, tabs[0] is skipped. For example, 4 tabs give 3 views for indices 1, 2
        // and 3.
        int start = closePersonalizedRecommendation ? 1 : 0;
        for (int i = start; i < tabs.size(); i++) {
            // The captured value is the tabList index, not the view position, so a click sends the
            // same index the controller uses.
            final int index = i;
            TextView tab = new TextView(requireContext());
            tab.setText(tabs.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
            tab.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            tabRow.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
        }
        // Lets the controller create the hidden child fragments for the tabs, passing the flag so
        // it knows whether the first tab is shown.
        scrollController.ensureHiddenFragments(getChildFragmentManager(), tabs, closePersonalizedRecommendation);
        // Reselects the previously current tab after a reload. If that was 0 and the first tab is
        // now hidden, start raises it to 1.
        selectTab(Math.max(start, scrollController.getCurrentTabIndex()));
    }

    /**
     * 首页模块：模板按顺序给出各模块（name + content），轮播图放入头部的 fragment_home_auto_banner，
     * 其余按模块名放入 fragment_home_auto_content
     */
    private void showHomeModules(Object template) {
        LinearLayout container = getHomeHeaderBinding().fragmentHomeAutoContent;
        // Timers are stopped before the old views are removed, so the previous flash countdown and
        // group-purchase timer do not keep running.
        stopModuleTimers();
        container.removeAllViews();
        getHomeHeaderBinding().fragmentHomeAutoBanner.removeAllViews();
        // A template that is null or not a List leaves both containers empty. The module
        // constructors need the Activity, so drawing also stops when it is gone.
        if (!(template instanceof List) || getActivity() == null) {
            return;
        }
        Gson gson = new Gson();
        boolean isShowPrice = isShowPrice();
        for (Object module : (List<?>) template) {
            // Each module comes through as a generic Gson object. It is written back to JSON and
            // parsed again, first as HomeModle to read the name, then as the class that name calls
            // for.
            String json = gson.toJson(module);
            String name = gson.fromJson(json, HomeModle.class).getName();
            View view = null;
            // The banner goes into its own header container. view stays null for it, so it is not
            // added to the content list as well.
            if ("banner".equals(name)) {
                getHomeHeaderBinding().fragmentHomeAutoBanner.addView(
                        new AutoModleBanner(getActivity(), gson.fromJson(json, GroupBanerMode.class).getContent()).getView());
            } else if ("ad_l".equals(name)) {
                view = new AutoModle_Ad_l(getActivity(), gson.fromJson(json, ShopAdList.class)).getView();
            } else if ("ad_lr".equals(name)) {
                view = new AutoModle_Ad_lr(getActivity(), gson.fromJson(json, ShopAdList.class)).getView();
            } else if ("ad_llr".equals(name)) {
                view = new AutoModle_Ad_llr(getActivity(), gson.fromJson(json, ShopAdList.class), null).getView();
            } else if ("ad_lrr".equals(name)) {
                view = new AutoModle_Ad_lrr(getActivity(), gson.fromJson(json, ShopAdList.class), null).getView();
            } else if ("news".equals(name)) {
                view = new AutoModel_home_news(getActivity(), gson.fromJson(json, HomeBulletinNewsModle.class)).getView();
            } else if ("new".equals(name)) {
                view = new AutoModle_New(getActivity(), gson.fromJson(json, HomeProductModle.class), isShowPrice, null).getView();
            } else if ("hot".equals(name)) {
                view = new AutoModle_Hot(getActivity(), gson.fromJson(json, HomeProductModle.class), isShowPrice).getView();
            } else if ("flash".equals(name)) {
                // Only the latest flash module is kept in the field. post starts its countdown at
                // once, and flashTick then repeats every 1000 ms.
                flashModule = new AutoModle_Flash(getActivity(), gson.fromJson(json, HomeFlashModle.class));
                view = flashModule.getView();
                flashHandler.post(flashTick);
            } else if ("groupPurchase".equals(name)) {
                // Gets the screen width in pixels. The module owns a timer that stopModuleTimers
                // cancels.
                groupPurchaseModule = new AutoModle_GrouPurchase(getActivity(), gson.fromJson(json, GroupPurchaseMode.class),
                        getResources().getDisplayMetrics().widthPixels, isShowPrice);
                view = groupPurchaseModule.getView();
            }
            // Unknown module names produce no view and are skipped without notice.
            if (view != null) {
                container.addView(view);
            }
        }
    }

    /**
     * 首页分类快捷入口：每个一级分类一格，点击进入分类页的该分类
     */
    private void showCategoryShortcuts(List<CategoriesByGroupBean> categories) {
        // Each category is wrapped as a Goods item for the grid adapter, with jump type "0" and
        // the category id as jump params.
        ArrayList<Goods> shortcuts = new ArrayList<>();
        for (CategoriesByGroupBean category : categories) {
            Goods goods = new Goods();
            goods.setId(category.getId());
            goods.setName(category.getName());
            goods.setPreviewImageURL(category.getPreviewImageURL());
            goods.setJumpType("0");
            goods.setJumpParams(category.getId());
            shortcuts.add(goods);
        }
        RecyclerView grid = getHomeHeaderBinding().tab2MainLv;
        // Five columns; a new layout manager and adapter replace the old ones on every update.
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        grid.setAdapter(new HomeCategoryGridAdapter(getActivity(), shortcuts));
    }

    /**
     * Calling this again does nothing extra: the callbacks are already removed and both modules
     * are null.
     */
    private void stopModuleTimers() {
        flashHandler.removeCallbacks(flashTick);
        flashModule = null;
        if (groupPurchaseModule != null) {
            groupPurchaseModule.cancelTimer();
            groupPurchaseModule = null;
        }
    }

    /**
     * 配置 SHOW_PRICE_AFTER_LOGIN 为 1 且未登录时不显示价格；没有该配置时也不显示（同商品列表、商品详情）
     */
    private boolean isShowPrice() {
        // Reads the cached config object saved under "config".
        ConfigBeanRes config = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (config != null && config.getContent() != null) {
            for (ConfigBean c : config.getContent()) {
                if ("SHOW_PRICE_AFTER_LOGIN".equals(c.getKey())) {
                    // Returns at the first SHOW_PRICE_AFTER_LOGIN entry. Value "1" while logged
                    // out gives false; "1" while logged in gives true; any other value gives true.
                    return !"1".equals(c.getValue()) || sharePreferenceUtil.getIsLoginIn();
                }
            }
        }
        // With no config, or no entry for the key, prices are hidden.
        return false;
    }

    @Override
    public void onDestroyView() {
        // Timers stop before the view is torn down, so the handler no longer drives the flash
        // module's views.
        stopModuleTimers();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.fragment_home_location) {
            startActivity(new Intent(getActivity(), ChooseAddressActivity.class));
        } else if (id == R.id.tv_home_stock_arrived_more) {
            // Fires the mark-read request and opens the restock list right away, without waiting
            // for a reply.
            markStockArrivedRead();
            startActivity(new Intent(getActivity(), Activity_RestockList.class));
        } else if (id == R.id.ll_search) {
            startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
            // Records a search-area click with the home page as its source.
            SensorsData.ClickSearchArea("首页");
        } else if (id == R.id.fragment_home_service) {
            customerServiceHelper.showCustomerWebViewActivity(getActivity());
        } else if (id == R.id.fragment_home_message) {
            // Messages need a login; otherwise the login screen opens.
            if (sharePreferenceUtil.getIsLoginIn()) {
                startActivity(new Intent(getActivity(), MessageSubscribeActivity.class));
            } else {
                IntentDispose.starLoginActivity(mContext);
            }
        }
    }

    /**
     * 查看全部到货提醒时将其标为已读，结果不影响页面。
     */
    private void markStockArrivedRead() {
        String merchantId = sharePreferenceUtil.getMerchantId();
        String shopId = sharePreferenceUtil.getApiCurrentShopId();
        // No request is sent unless both the merchant id and the shop id are present.
        if (BaseUtil.isEmpty(merchantId) || BaseUtil.isEmpty(shopId)) {
            return;
        }
        RequestServer.stockArrivedMarkRead(merchantId, shopId, "", new OnResponseCallback<Integer>() {
            @Override
            public void onSuccess(ResponseEntity<Integer> responseEntity) throws Exception {
            }

            @Override
            public void onFailure(Throwable t, boolean b) throws Exception {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps the view model's hidden flag in step. The sticky tab row state is checked again
        // whenever the tab becomes visible.
        mViewModel.setHidden(hidden);
        if (!hidden) {
            scrollController.refreshTabStickyState();
        }
    }

    @Override
    public void attachProductTab(int index, GoodsHomeCollectRVAdapter adapter, Runnable onCurrentScrolledNearBottom) {
        // Child tab fragments call this to register their adapter and a callback for when the list
        // is scrolled near the bottom.
        scrollController.attachProductTab(index, adapter, onCurrentScrolledNearBottom);
    }

    @Override
    public void detachProductTab(int index) {
        scrollController.detachProductTab(index);
    }

    @Override
    public void selectTab(int index) {
        scrollController.selectTab(index);
        // Offset between tab indices and views. With 4 tabs and 3 views, start is 1, so view 0 is
        // shown as selected when index is 1.
        int start = tabList.size() - tabViews.size();
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = i + start == index;
            tabViews.get(i).setTextColor(ContextCompat.getColor(requireContext(), selected ? R.color.tab_select_color : R.color.black));
        }
    }

    @Override
    public LayoutHomeHeaderScrollBinding getHomeHeaderBinding() {
        return scrollController.getHeaderBinding();
    }

    @Override
    public RecyclerView getHomeProductRecyclerView() {
        return scrollController.getProductRecyclerView();
    }

    @Override
    public CustomRefreshLayout getHomeRefreshLayout() {
        return scrollController.getRefreshLayout();
    }

    @Override
    public void syncProductListenersFromSource() {
        scrollController.syncProductListenersFromSource();
    }

    @Override
    public void setHomeListFooterNoMore(boolean noMore) {
        scrollController.setListFooterNoMore(noMore);
    }

    @Override
    public void setHomeListFooterLoading(boolean loading) {
        scrollController.setListFooterLoading(loading);
    }

    @Override
    public void requestHomeNextPage() {
        // Uses the load-more action the current tab registered; the call does nothing when none is
        // registered.
        Runnable loadMore = scrollController.getLoadMoreRunnableForCurrentTab();
        if (loadMore != null) {
            loadMore.run();
        }
    }

    @Override
    public void scheduleHomeCheckLoadMoreIfNearBottom() {
        scrollController.scheduleCheckLoadMoreIfNearBottom();
    }

    @Override
    public void clearHomeListFooter() {
        scrollController.clearListFooter();
    }
}
