/*
 * Shows one home-page product tab as a two-column grid, picking its source from whether the data
 * URL contains hotSale, newProduct or priceCut, with cart, favourite, arrival-reminder and
 * find-similar actions on each card. When the parent fragment implements HomeUnifiedProductHost,
 * the list, refresh layout and footer belong to that host. In that case this fragment hands over
 * its adapter and answers the host's paging queries; otherwise it drives its own RecyclerView and
 * refresh layout. Every load goes through dropDownRefreshNet, which bumps tabRequestSeq and asks
 * the view model for a page. The listener set in addListener ignores results whose sequence is
 * stale, then replaces or appends data and calls loadFinish to release the in-flight state. Paging
 * state (page, mPages and the homePaging flags) is shared by all of these paths and must change in
 * step.
 */
package com.brilalio.merchant.viewmodel.fragment.home_children;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.bean.IndexTabBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.FragmentHomeChildrenOtherBinding;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.HomeChildrenPagingHelper;
import com.brilalio.merchant.helper.HomePagingMergeHelper;
import com.brilalio.merchant.helper.HomePagingResultHelper;
import com.brilalio.merchant.helper.HomeTabPagingState;
import com.brilalio.merchant.helper.HomeUnifiedProductHost;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.MyRadioButton;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.StaggeredSpacesItemDecoration;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements HomeTabPagingState so a unified host can ask whether another page may load and
 * whether a request is pending, and can trigger the next page.
 */
public class HomeChildrenFragmentOther extends ShopCarManageBaseFragment<HomeChildrenFragmentOtherViewModel, FragmentHomeChildrenOtherBinding> implements HomeTabPagingState {

    private MyToastWindow myToastWindow;
    /**
     * Replaced at the end of initWidget by the value held in ShopCarDataUtils.
     */
    private int maxQuantityNum = 300;//购物车最大加购量

    //区分首页推荐的来源
    public String source = "";
    /**
     * Adapter position of the most recently clicked card.
     */
    private int mPosition = 0;
    /**
     * Page number of the latest request: set to 1 on pull-down, raised before each next-page
     * request, and stepped back when that page ends empty or ends without a result.
     */
    private int page;
    private GoodsHomeCollectRVAdapter goodsHomeCelloctAdapter;
    /**
     * Products currently shown, kept alongside the adapter so new pages can be filtered against it
     * and so paging can be enabled only when it is non-empty.
     */
    private ArrayList<Product> viewDataList;
    private GoodBuySpecificationsWindow buyWindow;
    private MyRadioButton rbShopcart;
    /**
     * Numeric counterpart of mSource, set in onCreate (12, 13 or 14).
     */
    private int checkPointSource;
    /**
     * True from dropDownRefreshNet until the deferred runnable in loadFinish runs; while true,
     * next-page requests are refused.
     */
    private boolean homePagingInFlight;
    /**
     * Set when the last page is reached; blocks next-page requests until a pull-down clears it.
     */
    private boolean homePagingNoMore;
    private boolean homePagingEnabled;
    /**
     * Incremented for every request; callbacks carrying an older number are dropped so a
     * superseded request cannot overwrite newer data.
     */
    private int tabRequestSeq;
    /**
     * These two flags mark whether the pending request is a first-page reload or a next-page
     * append; loadFinish clears both.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    /**
     * Stores the arguments read back in onCreate; dataUrl must be non-null because onCreate calls
     * contains on it.
     */
    public static HomeChildrenFragmentOther newInstance(@NonNull String dataUrl, String bannerUrl, String bannerName,String contentType) {
        HomeChildrenFragmentOther fragment = new HomeChildrenFragmentOther();
        Bundle args = new Bundle();
        args.putString("dataUrl", dataUrl);
        args.putString("bannerUrl", bannerUrl);
        args.putString("bannerName", bannerName);
        args.putString("type", contentType);
        fragment.setArguments(args);
        return fragment;
    }

    private String dataUrl;
    private String bannerUrl;
    private String bannerName;

    /**
     * Source key for the view model, also used as the prefix of this tab's LiveEventBus cart-count
     * channel so that tabs of different sources do not share badge events.
     */
    private String mSource = "";
    /**
     * 主线程Handler
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 136:
                    Product product = (Product) msg.obj;
                    boolean showSpecification = product.isShowSpecification();
                    product.setShowSpecification(!showSpecification);
                    // The whole list is redrawn because the message carries no position.
                    goodsHomeCelloctAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; without them getArguments() returns
        // null.
        dataUrl = getArguments().getString("dataUrl");
        bannerUrl = getArguments().getString("bannerUrl");
        bannerName = getArguments().getString("bannerName");
        mContext = MyApplication.getContext();
        // These are independent ifs, so the last matching keyword wins: a URL containing both
        // "hotSale" and "priceCut" ends with mSource "priceCut" and checkPointSource 14.
        if (dataUrl.contains("hotSale")) {
            mSource = "hotSale";
            checkPointSource = 12;

        }
        if (dataUrl.contains("newProduct")) {
            mSource = "newProduct";
            checkPointSource = 13;
        }
        if (dataUrl.contains("priceCut")) {
            mSource = "priceCut";
            checkPointSource = 14;
        }


    }

    @Override
    protected HomeChildrenFragmentOtherViewModel setViewModel() {
        // The view model is scoped to this fragment, so each tab instance gets its own.
        return ViewModelProviders.of(this).get(HomeChildrenFragmentOtherViewModel.class);
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        }
        if (buyWindow != null) {
            buyWindow.reload();
        }
    }

    @Override
    protected void initLiveData() {
        // The view model receives the tab source before the base class's live-data setup runs.
        mViewModel.setmSource(mSource);
        super.initLiveData();

        // Subscription changes, cart totals and specification prices all lead to the same
        // merged-list refresh.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> scheduleMergedShoppingListRefresh());
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, shopCartNumAndAmountBean -> scheduleMergedShoppingListRefresh());
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, lowestPriceBean -> scheduleMergedShoppingListRefresh());
        // The channel name is prefixed with mSource, e.g.
        // "hotSaleHomeChildrenFragmentOther_setShopCartNum"; a positive count shows the badge
        // number on the cart button, while zero or less hides it.
        LiveEventBus.get().with(mSource + "HomeChildrenFragmentOther_setShopCartNum", Integer.class).observe(this, integer -> {
            if (integer > 0) {
                rbShopcart.setIsShowMessageNum(true);
                rbShopcart.setMessageNum(integer);
            } else {
                rbShopcart.setIsShowMessageNum(false);
            }
            scheduleMergedShoppingListRefresh();
        });
        // A favourite change only needs the grid redrawn.
        mViewModel.getCollectLive().observe(this, aBoolean -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.notifyDataSetChanged();
            }
        });

        ((HomeChildrenFragmentOtherViewModel) mViewModel).getShoppingCartTotalNumberAndAmountLive().observe(this, shoppingCartTotalNumberAndAmountBean -> {
            if (shoppingCartTotalNumberAndAmountBean != null) {
                scheduleMergedShoppingListRefresh();
            }
        });
    }

    @NonNull
    private CustomRefreshLayout homeRefreshLayout() {
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            return ((HomeUnifiedProductHost) getParentFragment()).getHomeRefreshLayout();
        }
        return mBinding.srlRefundListRefresh;
    }

    @Nullable
    private HomeUnifiedProductHost homeUnifiedHost() {
        Fragment parent = getParentFragment();
        return parent instanceof HomeUnifiedProductHost ? (HomeUnifiedProductHost) parent : null;
    }

    private void notifyHomeListFooterLoading(boolean loading) {
        HomeUnifiedProductHost host = homeUnifiedHost();
        if (host != null) {
            host.setHomeListFooterLoading(loading);
        }
    }

    private void notifyHomeListFooterNoMore(boolean noMore) {
        HomeUnifiedProductHost host = homeUnifiedHost();
        if (host != null) {
            host.setHomeListFooterNoMore(noMore);
        }
    }

    /** 标记没有更多数据，并同步列表底部状态。 */
    private void applyHomePagingNoMore() {
        homePagingNoMore = true;
        notifyHomeListFooterNoMore(true);
    }

    /**
     * Acts only for a next-page request beyond page 1. It removes that page from mPages and steps
     * page back, so the next attempt asks for the same number; e.g. page 3 leaves page 2 and no
     * key 3. If products are already shown, paging is then marked as finished.
     */
    private void handleHomePagingRequestFailed() {
        if (!pullUpLoading || page <= 1) {
            return;
        }
        mPages.remove(page);
        page--;
        if (viewDataList != null && !viewDataList.isEmpty()) {
            applyHomePagingNoMore();
        }
    }

    private void notifyHomeListFooterClear() {
        HomeUnifiedProductHost host = homeUnifiedHost();
        if (host != null) {
            host.clearHomeListFooter();
        }
    }

    @NonNull
    private RecyclerView homeProductRecyclerView() {
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            return ((HomeUnifiedProductHost) getParentFragment()).getHomeProductRecyclerView();
        }
        return mBinding.rvHomeCollection;
    }

    /**
     * Reloads from page 1 when nothing is shown or the caller forces it, clearing the no-more
     * state on both the flag and the refresh layout first.
     */
    public void reRefreshData(boolean reRefreshData) {
        if (CollectionUtils.isEmpty(viewDataList) || reRefreshData) {
            homePagingNoMore = false;
            homeRefreshLayout().setNoMoreData(false);
            dropDownRefreshNet(true);
        }
    }

    @Override
    public boolean canHomeAutoLoadMore() {
        return homePagingEnabled && !homePagingNoMore;
    }

    @Override
    public boolean isHomePagingInFlight() {
        return homePagingInFlight;
    }

    @Override
    public void requestHomeNextPage() {
        dropDownRefreshNet(false);
    }

    @Override
    public void syncHomeListFooterState() {
        if (homePagingNoMore) {
            notifyHomeListFooterNoMore(true);
        } else if (homePagingInFlight) {
            notifyHomeListFooterLoading(true);
        } else {
            notifyHomeListFooterClear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The grid is redrawn on every resume so cart quantities are re-read.
        if (goodsHomeCelloctAdapter != null)
            goodsHomeCelloctAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initWidget() {
        // Paging and data start fresh each time the widgets are built.
        page = 1;
        viewDataList = new ArrayList<>();
        mViewModel.setCurrentVersion(ApkVersionUpdateHepler.getVersionCode(mContext));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);

        // The adapter starts empty; data arrives only through setNewData and addData in the result
        // listener.
        goodsHomeCelloctAdapter = new GoodsHomeCollectRVAdapter(getActivity(), new ArrayList<>(), true);

        // Hosted mode: the host takes the adapter plus a runnable that requests the next page. The
        // tab index defaults to 1 because newInstance does not store "home_tab_index".
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            int tabIndex = getArguments() != null ? getArguments().getInt("home_tab_index", 1) : 1;
            ((HomeUnifiedProductHost) getParentFragment()).attachProductTab(tabIndex, goodsHomeCelloctAdapter,
                    () -> dropDownRefreshNet(false));
            initXRefreshView();
        } else {
            // Standalone mode: a two-column vertical staggered grid with fling damping and dp_7
            // spacing.
            mBinding.rvHomeCollection.setLayoutManager(staggeredGridLayoutManager);
            RecyclerViewScrollHelper.applyHomeProductListFlingDamping(mBinding.rvHomeCollection);
            mBinding.rvHomeCollection.addItemDecoration(new StaggeredSpacesItemDecoration(
                    (int) getResources().getDimension(R.dimen.dp_7)
            ));
            mBinding.rvHomeCollection.setAdapter(goodsHomeCelloctAdapter);
            initXRefreshView();
        }
        // The cart button lives in the activity's layout and is used by the badge observer in
        // initLiveData.
        rbShopcart = getActivity().findViewById(R.id.rb_shopcart);

        // An else-if chain, so here the first matching keyword decides the label.
        if (dataUrl.contains("hotSale")) {
            source = "首页热销";
        } else if (dataUrl.contains("newProduct")) {
            source = "首页新品";
        } else if (dataUrl.contains("priceCut")) {
            source = "首页降价";
        }


        goodsHomeCelloctAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every single-specification action uses the first specification.
                // currentProductSpecification is set before the double-click check, so it changes
                // even for a tap that is then dropped.
                mPosition = position;
                Product product = goodsHomeCelloctAdapter.getItem(position);
                if (ObjectUtils.isEmpty(product)) {
                    return;
                }
                ArrayList<ProductInfo> list = product.getProductSpecificationList();
                ProductInfo info = list.get(0);
                currentProductSpecification = info;


                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    // Adding requires login. A product with several specifications opens the
                    // picker instead, and an out-of-stock flag of 1 stops with a "stock
                    // insufficient" toast.
                    case R.id.iv_add_specification_num:
                        if (sharePreferenceUtil.getIsLoginIn()) {
                            if (list.size() > 1) {
                                //商品规格过多，显示全部的规格
                                productSpecificationGoneMax(product);
                                return;
                            }
                            //库存不足
                            if (info.getIsOutOfStock() == 1) {
                                showToast("库存不足");
                                return;
                            }
                            addCar(info, source);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }

                        break;
                    // Editing and subtracting are not behind a login check in this handler.
                    case R.id.et_specification_num:
                        editCar(info);
                        break;
                    case R.id.iv_sub_specification_num:
                        subCar(info, source);
                        break;
                    case R.id.item_collect_delete:
                        if (sharePreferenceUtil.getIsLoginIn()) {
                            //执行收藏 和取消收藏逻辑
                            productListAddCollectHandler(info, source);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.tvDeleteSubscribe:
                        if (sharePreferenceUtil.getIsLoginIn()) {
                            //执行到货提醒
                            arrivalReminderItemSubClick(info, source);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }

                        break;
                    case R.id.tvHasSubscribe:
                        if (sharePreferenceUtil.getIsLoginIn()) {
                            //执行找相似商品
                            findSimilarItemSubClick(currentProductSpecification);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }

                        break;
                    default:
                        // Any other view, such as the card body, opens the product detail with
                        // both source values.
                        UserHelper.getProductInfo(getActivity(), product.getId(), mSource, source);
                        break;
                }
            }
        });

        // Once the click listener is in place, the host is asked to sync product listeners from
        // this tab.
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            ((HomeUnifiedProductHost) getParentFragment()).syncProductListenersFromSource();
        }

        // The result listener must be installed before the first request below, or its callback
        // would have nowhere to go.
        addListener();


        dropDownRefreshNet(true);
        // The limit is refreshed from the shared cart data after the first request is sent.
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();

    }

    private void addListener() {
        mViewModel.setHomeChildFragmentListen(new HomeChildrenFragmentOtherViewModel.HomeChildFragmentListen() {
            @Override
            public void onHomeTabProductListEnd(int requestSeq) {
                // Stale end callbacks are ignored: if a pull-down (seq 5) starts while a next-page
                // request (seq 4) is pending, the end of 4 does nothing.
                if (requestSeq != tabRequestSeq) {
                    return;
                }
                handleHomePagingRequestFailed();
                loadFinish(requestSeq);
            }

            @Override
            public void getHomeTabCommonProductListSuccess(ArrayList<Product> productList, int requestSeq) {
                if (requestSeq != tabRequestSeq) {
                    return;
                }
                // No views are touched once the fragment is detached or the activity is finishing.
                if (!isAdded() || BaseUtil.activityIsFinishing(getActivity())) {
                    return;
                }
                // Append branch, taken only for a next-page request.
                if (pullUpLoading && !dropDownRefresh) {
                    if (page > 1) {
                        boolean isLastPage = HomePagingResultHelper.isLastPage(productList);
                        // Merges only when this page was registered in mPages and returned items.
                        // The helper picks which incoming products to append given viewDataList,
                        // and they go into both viewDataList and the adapter so the two stay
                        // aligned.
                        if (mPages.containsKey(page) && productList != null && !productList.isEmpty()) {
                            ArrayList<Product> newProducts = HomePagingMergeHelper.filterNewProductsForPaging(
                                    viewDataList, productList);
                            if (!newProducts.isEmpty()) {
                                if (viewDataList == null) {
                                    viewDataList = new ArrayList<>();
                                }
                                viewDataList.addAll(newProducts);
                                goodsHomeCelloctAdapter.addData(newProducts);
                            }
                        } else if (isLastPage && (productList == null || productList.isEmpty())) {
                            mPages.remove(page);
                            page--;
                        }

                        // On the last page the load finishes and paging is marked finished; the
                        // method returns before paging is re-enabled.
                        if (isLastPage) {
                            loadFinish(requestSeq);
                            applyHomePagingNoMore();
                            isDataLoaded = true;
                            return;
                        }
                    }
                    // After a normal append, paging stays enabled while any product is shown.
                    setHomePagingEnabled(viewDataList.size() > 0);
                    isDataLoaded = true;
                    loadFinish(requestSeq);
                    return;
                }

                // Replace branch for a pull-down or first load: resets page and mPages and removes
                // duplicates while keeping order. Paging is enabled only for a non-empty list, and
                // it may be marked finished at once if the first page is already the last.
                page = 1;
                homePagingNoMore = false;
                mPages = new HashMap<>();
                viewDataList = productList != null
                        ? new ArrayList<>(HomePagingMergeHelper.deduplicateFlatPreservingOrder(productList))
                        : new ArrayList<>();
                setHomePagingEnabled(viewDataList != null && viewDataList.size() > 0);
                if (HomePagingResultHelper.isLastPage(productList)) {
                    applyHomePagingNoMore();
                }
                goodsHomeCelloctAdapter.setNewData(viewDataList);
                isDataLoaded = true;
                loadFinish(requestSeq);
            }
        });
    }

    /**
     * Standalone, the refresh layout's own load-more follows the flag; hosted, it stays off
     * because the host pages through HomeTabPagingState.
     */
    private void setHomePagingEnabled(boolean enabled) {
        homePagingEnabled = enabled;
        if (homeUnifiedHost() == null) {
            homeRefreshLayout().setEnableLoadMore(enabled);
        } else {
            homeRefreshLayout().setEnableLoadMore(false);
        }
    }

    private void loadFinish(int requestSeq) {
        // Stale completions are ignored so they cannot clear flags belonging to a newer request.
        if (requestSeq != tabRequestSeq) {
            return;
        }
        dropDownRefresh = false;
        pullUpLoading = false;
        // The request flags are cleared at once, but the UI wrap-up and the release of
        // homePagingInFlight wait for the helper's scroll-idle condition, so no next-page request
        // can start in between.
        Runnable finish = () -> {
            homeRefreshLayout().finishRefresh();
            homeRefreshLayout().finishLoadMore(0);
            // The loading footer is cleared only while more pages remain, so a no-more footer is
            // not overwritten.
            if (!homePagingNoMore) {
                notifyHomeListFooterLoading(false);
            }
            syncHomeListUiAfterLoad();
            // Requests a near-bottom check so a short list can keep loading; homePagingInFlight is
            // released as the runnable's last step.
            scheduleCheckLoadMoreIfNearBottom();
            homePagingInFlight = false;
        };
        RecyclerView rv = homeProductRecyclerView();
        if (rv != null) {
            HomeChildrenPagingHelper.runWhenScrollIdleOutsideHeaderZone(rv, finish);
        } else {
            finish.run();
        }
    }

    private void syncHomeListUiAfterLoad() {
        HomeUnifiedProductHost host = homeUnifiedHost();
        if (host != null) {
            host.syncHomeListFooterForCurrentTab();
        }
    }

    private void scheduleCheckLoadMoreIfNearBottom() {
        // Hosted, the host schedules the check; standalone, the helper checks this fragment's own
        // list with the local callback.
        HomeUnifiedProductHost host = homeUnifiedHost();
        if (host != null) {
            host.scheduleHomeCheckLoadMoreIfNearBottom();
        } else {
            RecyclerView rv = homeProductRecyclerView();
            if (rv != null) {
                HomeChildrenPagingHelper.scheduleCheckLoadMoreIfNearBottom(
                        rv,
                        homeRefreshLayout(),
                        buildLocalPagingCallback(),
                        false);
            }
        }
    }

    @NonNull
    private HomeChildrenPagingHelper.Callback buildLocalPagingCallback() {
        return new HomeChildrenPagingHelper.Callback() {
            @Override
            public boolean canAutoLoadMore() {
                return homePagingEnabled && !homePagingNoMore;
            }

            @Override
            public boolean isPagingInFlight() {
                return homePagingInFlight;
            }

            @Override
            public void requestNextPage() {
                dropDownRefreshNet(false);
            }
        };
    }

    /**
     * Pull-to-refresh is disabled only when standalone; built-in load-more and auto-load-more
     * start off in both modes. Standalone keeps a load-more listener, which fires only after
     * setHomePagingEnabled(true), and adds near-bottom paging.
     */
    private void initXRefreshView() {
        CustomRefreshLayout xRefreshView = homeRefreshLayout();
        if (homeUnifiedHost() == null) {
            xRefreshView.setEnableRefresh(false);
        }
        xRefreshView.setEnableLoadMore(false);
        xRefreshView.setEnableAutoLoadMore(false);
        if (homeUnifiedHost() == null) {
            xRefreshView.setOnLoadMoreListener(refreshLayout -> dropDownRefreshNet(false));
            setupHomeNearBottomAutoPaging();
        }
    }

    /** 滑到列表底部附近自动加载。 */
    private void setupHomeNearBottomAutoPaging() {
        // Only called when standalone, so the last argument is false here.
        HomeChildrenPagingHelper.attachNearBottomAutoPaging(
                homeProductRecyclerView(),
                homeRefreshLayout(),
                buildLocalPagingCallback(),
                homeUnifiedHost() != null);
    }

    /**
     * Next-page requests are refused while one is pending or no more pages remain; a pull-down
     * always proceeds, superseding any pending request through the new sequence number.
     */
    private void dropDownRefreshNet(boolean dropDown) {
        if (!dropDown && (homePagingInFlight || homePagingNoMore)) {
            return;
        }
        // Pre-increment gives each request a fresh number; from 4 it becomes 5, and callbacks
        // still carrying 4 are then ignored.
        final int requestSeq = ++tabRequestSeq;
        homePagingInFlight = true;
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
            homePagingNoMore = false;
            homeRefreshLayout().resetNoMoreData();
            notifyHomeListFooterClear();
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
            // ++page is evaluated before the value argument, so key and value are both the new
            // page: page 2 gives put(3, 3). The append branch merges only pages registered here.
            mPages.put(++page, page);
            homeRefreshLayout().resetNoMoreData();
            notifyHomeListFooterLoading(true);
        }

        // The request uses the page value just updated above.
        mViewModel.getHomeTabCommonProductList(dataUrl, page, requestSeq);

    }

    /**
     * Requested page numbers beyond 1; replaced by an empty map whenever a first-page result
     * arrives.
     */
    Map<Integer, Integer> mPages = new HashMap<>();

    /**
     * 多规格数量大于1时 点击商品区域弹出全部规格 选择规格编辑购物车
     */
    private void productSpecificationGoneMax(Product product) {

        if (product.getProductSpecificationList().size() > 1) {
            if (buyWindow != null && buyWindow.isAdded()) {
                getFragmentManager().beginTransaction().remove(buyWindow).commit();
            }
            buyWindow = new GoodBuySpecificationsWindow(getActivity(), (view, i, obj) -> {
                ProductInfo info = buyWindow.getmAdapter().getItemData(i);
                currentProductSpecification = info;
                switch (view.getId()) {
                    case R.id.iv_add_specification_num: {//增加
                        try {
                            EditCartNum(product, i, "ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case R.id.card_wholesalePrice_add: {//加入批发价购物车
                        try {
                            EditCartNum(product, i, "WHOLESALE_PRICE_ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case R.id.iv_sub_specification_num:
                        try {
                            //减少
                            EditCartNum(product, i, "SUB");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.iv_sub_recommendSpecification_num: {//减少换购商品
                        RecommendSpecificationInfoBean bean = info.getProductRecommendSpecificationRelationInfo();
                        subRecommendSpecificationShopCarNum(bean);
                    }
                    break;
                    case R.id.rl_recommendAdd: {//增加换购商品
                        RecommendSpecificationInfoBean bean = info.getProductRecommendSpecificationRelationInfo();
                        addRecommendSpecificationShopCarNum(bean);
                    }
                    break;
                    case R.id.et_recommendSpecification_num: {//规格数量
                        RecommendSpecificationInfoBean bean = info.getProductRecommendSpecificationRelationInfo();
                        bean.setSpecificationId(bean.getSpecificationId());
                        bean.setShoppingCartQuantity(bean.getShoppingCartQuantity());
                        inputEditProductInfoShopCarNum(bean, "商品列表");
                    }
                    break;
                    case R.id.ll_productRecommendClick: {//点击换购商品
                        RecommendSpecificationInfoBean bean = info.getProductRecommendSpecificationRelationInfo();
                        UserHelper.jumpToProductDetails(getActivity(), bean.getProductId(), "换购商品详情", null);
                    }
                    break;
                    case R.id.tv_arrival_reminder: {//执行到货提醒
                        arrivalReminderItemSubClick(info, source);
                    }
                    break;
                    case R.id.tv_find_similar: {
                        //执行找相似商品
                        findSimilarItemSubClick(info);
                        // Opening similar products also closes the popup.
                        buyWindow.dismiss();
                    }
                    break;
                    default: {
                    }
                    break;
                }

            }, product, sharePreferenceUtil);
            buyWindow.show(getFragmentManager(), "");
        }
    }

    /**
     * The out-of-stock check runs only when the specification list is non-empty; index i then
     * selects the same list. An unknown state does nothing, and exceptions go to the caller, which
     * prints them.
     */
    private void EditCartNum(Product product, int i, String state) throws Exception {
        if (product.getProductSpecificationList() != null && product.getProductSpecificationList().size() > 0) {
            if (product.getProductSpecificationList().get(i).getIsOutOfStock() == 1) {
                CustomToast.show(mContext, "库存不足", 1);
                return;
            }
        }

        ProductInfo info = product.getProductSpecificationList().get(i);
        switch (state) {
            case "ADD": {
                addCar(info, source);
            }
            break;
            case "WHOLESALE_PRICE_ADD": {
                // The wholesale add is labelled "home recommend" instead of this tab's source.
                addWholesalePriceMinimumPurchaseToCar(info, "首页推荐");
            }
            break;
            case "SUB": {
                subCar(info, source);
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void initData() {
        if (isDataLoaded && sharePreferenceUtil.getApiCurrentShopId().equals(cityId)) {
            return;
        }
        // 清空上次加载的缓存数据
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.setNewData(new ArrayList<>());
        }
        cityId = sharePreferenceUtil.getApiCurrentShopId();
    }

    private String cityId;

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_children_other;
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_home_fragment_other_banner:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", bannerUrl);
                startActivity(intent);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Overwrites the URLs only for a non-null item; mSource, source and checkPointSource are not
     * recomputed, and no reload starts.
     */
    public void setData(IndexTabBean item) {
        if (item != null) {
            dataUrl = item.getUrl();
            bannerUrl = item.getBannerUrl();
        }
    }

    @Override
    public void scrollRefresh() {
        if (goodsHomeCelloctAdapter != null)
            goodsHomeCelloctAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
