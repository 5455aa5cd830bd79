/*
 * Shows the home page's recommended-product feed as a paged grid, placed either in its own
 * RecyclerView and refresh layout or, when the parent implements HomeUnifiedProductHost, in the
 * parent's shared list, refresh layout and footer. Every feed request goes through
 * dropDownRefreshNet to the view model, which answers through getHomeRecommendProductListSuccess
 * and onHomeRecommendProductListEnd. Both check recommendRequestSeq, so only the newest request
 * changes page, recommendData and the footer, and loadFinish closes each round. A
 * frequent-purchase list is fetched separately and cached per shop; for a logged-in user it is
 * merged as one shortcut block in front of the first page, and its own counters make late
 * responses drop out. Cart taps go to base-class cart calls or a multi-specification buy window;
 * the fragment also runs delayed deep-link launches, banner messages on a Handler, and an
 * order-payment flow started from a scan result.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.HomeBase;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.FragmentHomeChildrenOtherBinding;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeChildrenPagingHelper;
import com.brilalio.merchant.helper.HomePagingMergeHelper;
import com.brilalio.merchant.helper.HomePagingResultHelper;
import com.brilalio.merchant.helper.HomeTabPagingState;
import com.brilalio.merchant.helper.HomeUnifiedProductHost;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.activity.FlashGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.OrderListActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.order.Activity_FrequentPurchaseList;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.CustomRefreshLayout;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.StaggeredSpacesItemDecoration;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implementing HomeTabPagingState lets a unified parent ask this tab whether it may page, whether
 * a request is running, and to fetch the next page. The View interface receives the view model's
 * callbacks.
 */
public class HomeChildrenFragmentFirst extends ShopCarManageBaseFragment<HomeChildrenFragmentFirstViewModle, FragmentHomeChildrenOtherBinding>
        implements ActivityCompat.OnRequestPermissionsResultCallback, HomeChildrenFragmentFirstView.View, HomeTabPagingState {

    /**
     * Current 1-based recommend page. It is reset to 1 for each drop-down request and incremented
     * before each next-page request. If that page fails, or comes back empty and marked last, it
     * is decremented again.
     */
    private int page;
    private GoodsHomeCollectRVAdapter goodsHomeCelloctAdapter;
    /**
     * Message code that the broadcast receiver posts with the broadcast's "code" extra as its obj.
     */
    public static final int TIME_OVER = 1001;
    /**
     * Message code for banner taps; arg1 carries the banner index checked against homeBaseRes.
     */
    public static final int BANNER_CLICK = 1002;
    private MyToastWindow myToastWindow;
    private ConfirmWindow confirmWindow;
    /**
     * Set by the view model through setServiceTelephone; it is dialed only from the confirm_sure
     * button while the confirm window is showing.
     */
    private String serviceTelephone;
    private static final String RECOMMEND_TYPE = "recommend";
    /**
     * The adapter receives list changes only while this equals RECOMMEND_TYPE; otherwise
     * recommendData is still updated but not shown.
     */
    private String selectedType = RECOMMEND_TYPE;
    /**
     * Adapter position of the product item tapped last, recorded before the double-click guard.
     */
    private int mPosition = 0;
    private GoodBuySpecificationsWindow buyWindow;
    /**
     * Latest home base data from the live-data observer; banner taps read their detail URL from
     * its banner list.
     */
    private HomeBase homeBaseRes;
    /**
     * Holds the shop id read from preferences. onResume compares it with the current id to detect
     * a shop switch.
     */
    private String cityId;
    /**
     * 推荐商品流请求代数：每次发起新请求自增，用于「下拉已刷新后晚到的加载更多」直接忽略，
     * 避免 finish/addData 等 UI 与 {@link #page} 不一致导致无法再翻页。
     */
    private int recommendRequestSeq = 0;
    /**
     * The list the adapter shows: the deduplicated first page, possibly preceded by one
     * frequent-purchase block, followed by appended later pages.
     */
    private ArrayList<Product> recommendData;
    /**
     * 与首页下拉/加载更多同步：是否处于「推荐流请求未结束」状态，避免重复触发。
     */
    private boolean homePagingInFlight;
    /**
     * True while the current request is a next-page request; the success and failure paths branch
     * on this flag together with dropDownRefresh.
     */
    private boolean pullUpLoading;
    /**
     * True while the current request is a page-1 refresh. loadFinish clears it together with
     * pullUpLoading as soon as the newest request finishes.
     */
    private boolean dropDownRefresh;
    /**
     * Set from whether recommendData is non-empty after a response; paging is allowed only while
     * this is true and homePagingNoMore is false.
     */
    private boolean homePagingEnabled;
    /**
     * Set when a response is judged the last page. Any page-1 request or reset clears it again,
     * and dropDownRefreshNet(false) refuses to run while it is set.
     */
    private boolean homePagingNoMore;

    /**
     * Incremented for every frequent-purchase prefetch; a prefetch callback whose captured value
     * no longer matches does nothing.
     */
    private int oftenBuyPrefetchSeq = 0;
    private boolean oftenBuyPrefetchLoading = false;
    /**
     * Cache key and cache body are only used together through hasValidOftenBuyCache, so a list
     * cached for another shop is not merged.
     */
    private String prefetchedOftenBuyShopId = "";
    private ArrayList<MerchantPurchaseSpecificationListItem> prefetchedOftenBuyList = new ArrayList<>();
    /** 待常购预取回调注入的推荐首页数据。 */
    private ArrayList<Product> pendingRecommendFirstPage = null;
    /**
     * 常购成功回包注入合并列表前自增；请求带 token，晚到回调若已非最新则丢弃，避免用旧 snapshot 覆盖 {@link #recommendData}。
     */
    private int oftenBuyListInjectToken = 0;
    /**
     * If a held first page exists, the recommend tab is selected and the adapter exists, this
     * renders that page as is, without a frequent-purchase block. Nulling the field afterwards
     * stops a second run, or the prefetch callbacks, from rendering it again.
     */
    private final Runnable pendingRecommendFallbackRender = new Runnable() {
        @Override
        public void run() {
            if (pendingRecommendFirstPage != null
                    && selectedType.equals(RECOMMEND_TYPE)
                    && goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.setNewData(pendingRecommendFirstPage);
                pendingRecommendFirstPage = null;
            }
        }
    };

    /**
     * Keeps pid and message in the fragment arguments, so they survive when the system re-creates
     * the fragment.
     */
    public static final HomeChildrenFragmentFirst newInstance(int pid, String message) {
        HomeChildrenFragmentFirst fragment = new HomeChildrenFragmentFirst();
        Bundle args = new Bundle();
        args.putInt("pid", pid);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected HomeChildrenFragmentFirstViewModle setViewModel() {
        return ViewModelProviders.of(this).get(HomeChildrenFragmentFirstViewModle.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_home_children_other;
    }

    /**
     * Starts the frequent-purchase prefetch before initCollection issues the first feed request.
     * That way the cache may already be filled when page 1 arrives and can be merged at once
     * instead of in a second pass.
     */
    @Override
    protected void initWidget() {
        page = 1;
        // Seeds the shop id that onResume later compares to detect a shop switch.
        cityId = sharePreferenceUtil.getApiCurrentShopId();
        mViewModel.setView(this);
        // 先预取常购清单，推荐返回后可直接注入首块
        prefetchOftenBuyList(false);
        receiveMain();
        initCollection();
        initXRefreshView();
        // Checks pending deep-link targets one second after setup through the handler; onDestroy
        // removes this callback if the fragment goes away first.
        handler.postDelayed(gotoMainActivity, 1000);
    }

    /**
     * In unified mode the parent's refresh layout is used for finishing, resetting and enabling
     * load-more; otherwise the fragment's own layout is used.
     */
    private CustomRefreshLayout homeRefreshLayout() {
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            return ((HomeUnifiedProductHost) getParentFragment()).getHomeRefreshLayout();
        }
        return mBinding.srlRefundListRefresh;
    }

    private HomeUnifiedProductHost homeUnifiedHost() {
        Fragment p = getParentFragment();
        return (p instanceof HomeUnifiedProductHost) ? (HomeUnifiedProductHost) p : null;
    }

    /**
     * This and the next two helpers only forward footer state to a unified parent; in standalone
     * mode they do nothing.
     */
    private void notifyHomeListFooterLoading(boolean loading) {
        HomeUnifiedProductHost h = homeUnifiedHost();
        if (h != null) {
            h.setHomeListFooterLoading(loading);
        }
    }

    private void notifyHomeListFooterNoMore(boolean noMore) {
        HomeUnifiedProductHost h = homeUnifiedHost();
        if (h != null) {
            h.setHomeListFooterNoMore(noMore);
        }
    }

    private void notifyHomeListFooterClear() {
        HomeUnifiedProductHost h = homeUnifiedHost();
        if (h != null) {
            h.clearHomeListFooter();
        }
    }

    /**
     * <p>标记推荐商品已全部拉取，并通知页头展示「无更多」Footer。</p>
     */
    private void applyHomePagingNoMore() {
        homePagingNoMore = true;
        notifyHomeListFooterNoMore(true);
    }

    private RecyclerView homeProductRecyclerView() {
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            return ((HomeUnifiedProductHost) getParentFragment()).getHomeProductRecyclerView();
        }
        return mBinding.rvHomeCollection;
    }

    /**
     * Records the flag that canHomeAutoLoadMore and the local paging callback read, independent of
     * what the refresh layout is told below.
     */
    private void setHomePagingEnabled(boolean enabled) {
        homePagingEnabled = enabled;
        // 统一首页模式下子 Fragment 不开启 Smart 加载更多，由页头通过 canHomeAutoLoadMore / requestHomeNextPage 控制翻页。
        if (homeUnifiedHost() == null) {
            homeRefreshLayout().setEnableLoadMore(enabled);
        } else {
            homeRefreshLayout().setEnableLoadMore(false);
        }
    }

    /**
     * 推荐流请求结束后统一收口 RefreshLayout；非最新请求直接忽略。
     */
    private void loadFinish(int finishedSeq) {
        // A finish from a request that a newer one has replaced is ignored, so it cannot close the
        // newer request's loading state or clear homePagingInFlight early.
        if (finishedSeq != recommendRequestSeq) {
            return;
        }
        // These flags are cleared right away rather than in the tail, so a later
        // onHomeRecommendProductListEnd for the same seq finds nothing to roll back.
        dropDownRefresh = false;
        pullUpLoading = false;
        // The layout finishing and the footer sync are deferred together and handed to
        // HomeChildrenPagingHelper.runWhenScrollIdleOutsideHeaderZone, or run at once when no
        // RecyclerView exists.
        Runnable tail = () -> {
            homeRefreshLayout().finishRefresh();
            homeRefreshLayout().finishLoadMore(0);
            // The loading footer is turned off only while more pages remain; once homePagingNoMore
            // is set, the footer is left to the no-more state.
            if (!homePagingNoMore) {
                notifyHomeListFooterLoading(false);
            }
            syncHomeListUiAfterLoad();
            scheduleCheckLoadMoreIfNearBottom();
            // Cleared last, so any next-page request made before the tail runs is refused by
            // dropDownRefreshNet, because it still sees a request in flight.
            homePagingInFlight = false;
        };
        RecyclerView rv = homeProductRecyclerView();
        if (rv != null) {
            HomeChildrenPagingHelper.runWhenScrollIdleOutsideHeaderZone(rv, tail);
        } else {
            tail.run();
        }
    }

    /**
     * 推荐刷新/分页结束后通知页头同步当前 tab 的列表 Footer。
     */
    private void syncHomeListUiAfterLoad() {
        HomeUnifiedProductHost h = homeUnifiedHost();
        if (h != null) {
            h.syncHomeListFooterForCurrentTab();
        }
    }

    /**
     * With a unified parent the parent performs the near-bottom check; otherwise the helper checks
     * this fragment's own list and asks the local callback for the next page.
     */
    private void scheduleCheckLoadMoreIfNearBottom() {
        HomeUnifiedProductHost h = homeUnifiedHost();
        if (h != null) {
            h.scheduleHomeCheckLoadMoreIfNearBottom();
            return;
        }
        RecyclerView rv = homeProductRecyclerView();
        if (rv != null) {
            HomeChildrenPagingHelper.scheduleCheckLoadMoreIfNearBottom(rv, homeRefreshLayout(), buildLocalPagingCallback(), false);
        }
    }

    /**
     * Gives standalone mode the same paging rules the HomeTabPagingState methods give a unified
     * parent: may load, is loading, load next.
     */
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
     * 列表已到底，或剩余可滚动距离不超过一屏加 40dp 时视为接近底部。
     */
    private boolean isNearListBottomForPaging() {
        RecyclerView rv = homeProductRecyclerView();
        if (rv == null) {
            return false;
        }
        if (!rv.canScrollVertically(1)) {
            return true;
        }
        int remaining = rv.computeVerticalScrollRange() - rv.computeVerticalScrollOffset() - rv.computeVerticalScrollExtent();
        return remaining <= rv.getHeight() + rv.getResources().getDisplayMetrics().density * 40.0F;
    }

    /**
     * Automatic and manual load-more start off in both modes and setHomePagingEnabled opens them
     * later. Only standalone mode installs its own load-more listener and near-bottom trigger; in
     * unified mode the parent drives paging through the runnable given to attachProductTab.
     */
    private void initXRefreshView() {
        RefreshLayout refreshLayout = homeRefreshLayout();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        if (homeUnifiedHost() == null) {
            // In standalone mode pull-to-refresh is disabled, so refreshes arrive only through
            // reRefreshData, onResume or the parent calls.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setOnLoadMoreListener(refreshlayout -> {
                dropDownRefreshNet(false);
            });
            setupHomeNearBottomAutoPaging();
        }
    }

    /**
     * <p>推荐流接近底部时自动请求下一页 {@link #dropDownRefreshNet}。</p>
     */
    private void setupHomeNearBottomAutoPaging() {
        HomeChildrenPagingHelper.attachNearBottomAutoPaging(
                homeProductRecyclerView(), homeRefreshLayout(), buildLocalPagingCallback(),
                homeUnifiedHost() != null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (Flash_Time_Receiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(Flash_Time_Receiver);
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * With true, the no-more state is reset, the frequent-purchase list is refetched and page 1
     * reloaded. With false, page 1 is reloaded only when nothing has been loaded yet.
     */
    public void reRefreshData(boolean isResetRefreshData) {
        if (isResetRefreshData) {
            homePagingNoMore = false;
            homeRefreshLayout().resetNoMoreData();
            prefetchOftenBuyList(true);
            loadRecommendProducts();
        } else if (CollectionUtils.isEmpty(recommendData)) {
            homePagingNoMore = false;
            homeRefreshLayout().resetNoMoreData();
            loadRecommendProducts();
        }
    }

    /**
     * Same rule the local paging callback uses: paging must be enabled and not yet exhausted.
     */
    @Override
    public boolean canHomeAutoLoadMore() {
        return homePagingEnabled && !homePagingNoMore;
    }

    @Override
    public boolean isHomePagingInFlight() {
        return homePagingInFlight;
    }

    /**
     * Goes through the same guarded next-page path as the local callback, so a call while a
     * request runs or after the last page does nothing.
     */
    @Override
    public void requestHomeNextPage() {
        dropDownRefreshNet(false);
    }

    /**
     * The no-more state wins over loading, and loading wins over clearing, so the parent's footer
     * reflects the strongest current state of this tab.
     */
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

    /**
     * Refreshes the frequent-purchase cache only if it is missing; it loads page 1 when the list
     * is empty, and otherwise only redraws cart quantities on the items already shown.
     */
    public void silentRefreshRecommendFromParent() {
        prefetchOftenBuyList(false);
        if (CollectionUtils.isEmpty(recommendData)) {
            loadRecommendProducts();
        } else if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged();
        }
    }

    /**
     * Checks stored deep-link targets in a fixed order and acts only on the first one found:
     * product details, red packet, activity goods, order list. Each of the last three is cleared
     * before its screen opens; the details value is handed to the view model as stored. Logged-out
     * users are checked for product details only.
     */
    public Runnable gotoMainActivity = () -> {
        if (sharePreferenceUtil.getIsLoginIn()) {
            if (!BaseUtil.isEmpty(sharePreferenceUtil.getDetailsIntent())) {
                getProductInfos(sharePreferenceUtil.getDetailsIntent());
            } else if (!BaseUtil.isEmpty(sharePreferenceUtil.getRedPacketIntent())) {
                sharePreferenceUtil.setRedPacketIntent("");
                startActivity(new Intent(getActivity(), MyRedPacketActivity.class));
            } else if (!BaseUtil.isEmpty(sharePreferenceUtil.getActivityGoodsIntent())) {
                sharePreferenceUtil.setActivityGoodsIntent("");
                startActivity(new Intent(getActivity(), FlashGoodsDetailActivity.class));
            } else if (!BaseUtil.isEmpty(sharePreferenceUtil.getActivityOrderListIntent())) {
                sharePreferenceUtil.setActivityOrderListIntent("");
                startActivity(new Intent(getActivity(), OrderListActivity.class));
            }
        } else {
            if (!BaseUtil.isEmpty(sharePreferenceUtil.getDetailsIntent())) {
                getProductInfos(sharePreferenceUtil.getDetailsIntent());
            }
        }
    };
    /**
     * Message code 147 carries a product id string in obj and fetches that product. BANNER_CLICK
     * opens the tapped banner's detail URL in WebViewActivity only when base data exists, the
     * index is below the banner count and the URL is non-empty.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 147:
                    String id = (String) msg.obj;
                    getProductInfo(id);
                    break;
                case BANNER_CLICK:
                    int index = msg.arg1;
                    if (homeBaseRes != null && homeBaseRes.getBanners() != null && index < homeBaseRes.getBanners().size()) {
                        if (!BaseUtil.isEmpty(((Banners) homeBaseRes.getBanners().get(index)).getDetailUrl())) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            intent.putExtra("load_url", ((Banners) homeBaseRes.getBanners().get(index)).getDetailUrl());
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Asks the view model for product info by id; used for the stored details deep link.
     */
    private void getProductInfos(String id) {
        mViewModel.getProductInfo(id);
    }

    /**
     * Redraws cart-dependent item state without reloading the feed; onResume calls it for
     * logged-in users.
     */
    @Override
    public void scrollRefresh() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.confirm_sure:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                    if (!BaseUtil.isEmpty(serviceTelephone)) {
                        UserHelper.callPhone(getActivity(), serviceTelephone);
                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private LocalBroadcastManager broadcastManager;

    // 注册广播观察者
    private void receiveMain() {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.Flash_Time");
        broadcastManager.registerReceiver(Flash_Time_Receiver, intentFilter);
    }

    /**
     * Turns each broadcast into a TIME_OVER handler message that carries the intent's "code" extra
     * as its obj.
     */
    private BroadcastReceiver Flash_Time_Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            Message message = new Message();
            String id = intent.getStringExtra("code");
            message.what = TIME_OVER;
            message.obj = id;
            handler.sendMessage(message);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (sharePreferenceUtil.getIsLoginIn()) {
                scrollRefresh();
            }
            String apiCurrentShopId = sharePreferenceUtil.getApiCurrentShopId();
            if (!BaseUtil.isEmpty(apiCurrentShopId) && !apiCurrentShopId.equals(cityId)) {
                cityId = apiCurrentShopId;
                prefetchedOftenBuyShopId = "";
                prefetchedOftenBuyList.clear();
                oftenBuyListInjectToken++;
                recommendData = new ArrayList<>();
                if (goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.setNewData(recommendData);
                }
                prefetchOftenBuyList(true);
                loadRecommendProducts();
            }
        }
    }

    /**
     * The adapter and its listeners are built first in both modes. In unified mode the parent
     * takes the adapter as tab 0 with a next-page runnable, and the method returns before any
     * local RecyclerView setup. In standalone mode the fragment's own RecyclerView becomes a
     * two-column staggered grid with fling damping and dp_7 spacing, with change animations turned
     * off so cart updates do not flash items.
     */
    public void initCollection() {
        goodsHomeCelloctAdapter = new GoodsHomeCollectRVAdapter(getActivity(), new ArrayList<>(), true);
        bindOftenBuyBlockActions();
        bindProductItemClickListener();
        if (getParentFragment() instanceof HomeUnifiedProductHost) {
            HomeUnifiedProductHost host = (HomeUnifiedProductHost) getParentFragment();
            host.attachProductTab(0, goodsHomeCelloctAdapter, () -> dropDownRefreshNet(false));
            host.syncProductListenersFromSource();
            loadRecommendProducts();
            return;
        }
        mBinding.rvHomeCollection.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerViewScrollHelper.applyHomeProductListFlingDamping(mBinding.rvHomeCollection);
        mBinding.rvHomeCollection.addItemDecoration(new StaggeredSpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_7)));
        mBinding.rvHomeCollection.setAdapter(goodsHomeCelloctAdapter);
        // 关闭条目 change 动画
        ((SimpleItemAnimator) mBinding.rvHomeCollection.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mBinding.rvHomeCollection.getItemAnimator()).setChangeDuration(0L);
        bindProductItemClickListener();
        loadRecommendProducts();
    }

    /**
     * Handles actions inside the frequent-purchase shortcut block, which the general item click
     * listener skips.
     */
    private void bindOftenBuyBlockActions() {
        goodsHomeCelloctAdapter.setOftenBuyBlockActionListener(new GoodsHomeCollectRVAdapter.OftenBuyBlockActionListener() {
            @Override
            public void onOftenBuyViewMore() {
                if (UserIsLoginForApp()) {
                    startActivity(new Intent(mContext, Activity_FrequentPurchaseList.class));
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
            }

            @Override
            public void onOftenBuyItemClick(MerchantPurchaseSpecificationListItem item, int indexInBlock) {
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (item != null && item.getProductId() != null) {
                    UserHelper.getProductInfo(getActivity(), String.valueOf(item.getProductId()), "recommendFromHome", "首页推荐");
                }
            }

            // Checks in order: double tap, login, an out-of-stock flag of 1. Then it converts the
            // row to a ProductInfo, stores it as the current specification and adds it to the cart
            // with the home-recommend source label.
            @Override
            public void onOftenBuyAdd(MerchantPurchaseSpecificationListItem item, int indexInBlock) {
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                if (!UserIsLoginForApp()) {
                    IntentDispose.starLoginActivity(mContext);
                    return;
                }
                if (item.getIsOutOfStock() != null && item.getIsOutOfStock().intValue() == 1) {
                    showToast("库存不足");
                    return;
                }
                ProductInfo specification = productInfoFromMerchantPurchaseItem(item);
                if (specification == null) {
                    return;
                }
                currentProductSpecification = specification;
                addCar(specification, "首页推荐");
            }
        });
    }

    /**
     * Checks run in order: a missing item, then the shortcut block (which has its own listener),
     * then a product without specifications all return early. The current specification and
     * position are stored before the double-tap guard. Quick items from the frequent-purchase list
     * react only to the add button.
     */
    private void bindProductItemClickListener() {
        goodsHomeCelloctAdapter.setOnItemClickListener((view, position) -> {
            Product data = (Product) goodsHomeCelloctAdapter.getItem(position);
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            if (data.isOftenBuyShortcut()) {
                return;
            }
            boolean oftenBuySingle = data.isOftenBuyQuickItem();
            ArrayList<ProductInfo> infos = data.getProductSpecificationList();
            if (CollectionUtils.isEmpty(infos)) {
                return;
            }
            currentProductSpecification = infos.get(0);
            mPosition = position;
            ProductInfo specification = infos.get(0);
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }
            if (oftenBuySingle && view.getId() != R.id.iv_add_specification_num) {
                return;
            }
            switch (view.getId()) {
                case R.id.item_collect_delete:
                    if (UserIsLoginForApp()) {
                        productListAddCollectHandler(specification, "首页推荐");
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                case R.id.et_specification_num:
                    editCar(specification);
                    break;
                case R.id.iv_add_specification_num:
                    if (UserIsLoginForApp()) {
                        // Products with several specifications open the specification window
                        // instead of adding the first specification directly.
                        if (infos.size() > 1) {
                            productSpecificationGoneMax(data);
                        } else {
                            if (specification.getIsOutOfStock() == 1) {
                                showToast("库存不足");
                                return;
                            }
                            addCar(specification, "首页推荐");
                        }
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                case R.id.iv_sub_specification_num:
                    subCar(specification, "首页推荐");
                    break;
                case R.id.tvDeleteSubscribe:
                    if (UserIsLoginForApp()) {
                        arrivalReminderItemSubClick(specification, "首页推荐");
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                case R.id.tvHasSubscribe:
                    if (UserIsLoginForApp()) {
                        findSimilarItemSubClick(currentProductSpecification);
                    } else {
                        IntentDispose.starLoginActivity(mContext);
                    }
                    break;
                default:
                    if (!oftenBuySingle) {
                        UserHelper.getProductInfo(getActivity(), data.getId(), "recommendFromHome", "首页推荐");
                    }
                    break;
            }
        });
    }




    /**
     * Any earlier window still attached is removed before a new one is built, so only one
     * specification window exists. Inside it, position indexes the product's specification list;
     * add, subtract and wholesale-minimum buttons go through EditCartNum, and the recommended
     * add-on buttons act on that specification's relation info.
     */
    private void productSpecificationGoneMax(Product data) {
        if (data.getProductSpecificationList().size() > 1) {
            if (buyWindow != null && buyWindow.isAdded()) {
                getFragmentManager().beginTransaction().remove(buyWindow).commit();
            }
            buyWindow = new GoodBuySpecificationsWindow(getActivity(), (view, position, childView) -> {
                ProductInfo item = buyWindow.getmAdapter().getItemData(position);
                currentProductSpecification = item;
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_add_specification_num:
                        try {
                            EditCartNum(data, position, "ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.iv_sub_specification_num:
                        try {
                            EditCartNum(data, position, "SUB");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.card_wholesalePrice_add:
                        try {
                            EditCartNum(data, position, "WHOLESALE_PRICE_ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.tv_arrival_reminder:
                        arrivalReminderItemSubClick(item, "首页推荐");
                        break;
                    case R.id.tv_find_similar:
                        findSimilarItemSubClick(item);
                        buyWindow.dismiss();
                        break;
                    case R.id.rl_recommendAdd:
                        addRecommendSpecificationShopCarNum(item.getProductRecommendSpecificationRelationInfo());
                        break;
                    case R.id.et_recommendSpecification_num:
                        RecommendSpecificationInfoBean recommendSpecificationBdean = item.getProductRecommendSpecificationRelationInfo();
                        recommendSpecificationBdean.setSpecificationId(recommendSpecificationBdean.getSpecificationId());
                        recommendSpecificationBdean.setShoppingCartQuantity(recommendSpecificationBdean.getShoppingCartQuantity());
                        inputEditProductInfoShopCarNum(recommendSpecificationBdean, "商品列表");
                        break;
                    case R.id.iv_sub_recommendSpecification_num:
                        subRecommendSpecificationShopCarNum(item.getProductRecommendSpecificationRelationInfo());
                        break;
                    case R.id.ll_productRecommendClick:
                        UserHelper.jumpToProductDetails(getActivity(),
                                item.getProductRecommendSpecificationRelationInfo().getProductId(),
                                "换购商品详情", null);
                        break;
                }
            }, data, sharePreferenceUtil);
            buyWindow.show(getFragmentManager(), "");
        }
    }

    /**
     * ADD, SUB or WHOLESALE_PRICE_ADD picks the cart call for the specification at position, after
     * the out-of-stock flag has been checked. Callers wrap it in try/catch because it can throw,
     * for example when position is outside the specification list.
     */
    private void EditCartNum(Product product, int position, String ADD) throws Exception {
        if (product.getProductSpecificationList() != null && product.getProductSpecificationList().size() > 0) {
            if (product.getProductSpecificationList().get(position).getIsOutOfStock() == 1) {
                CustomToast.show(mContext, "库存不足", 1);
                return;
            }
        }
        ProductInfo specificationItem = product.getProductSpecificationList().get(position);
        switch (ADD) {
            case "ADD":
                addCar(specificationItem, "首页推荐");
                break;
            case "SUB":
                subCar(specificationItem, "首页推荐");
                break;
            case "WHOLESALE_PRICE_ADD":
                addWholesalePriceMinimumPurchaseToCar(specificationItem, "首页推荐");
                break;
        }
    }

    @Override
    public void setServiceTelephone(String serviceTelephone) {
        this.serviceTelephone = serviceTelephone;
    }

    /**
     * A page-1 request that replaces the list; the in-flight guard in dropDownRefreshNet does not
     * apply to it.
     */
    private void loadRecommendProducts() {
        dropDownRefreshNet(true);
    }

    /**
     * 拉取推荐商品列表；下拉刷新与加载更多共用。
     *
     * @param dropDown {@code true} 表示下拉/首屏刷新：第 1 页、覆盖列表；{@code false} 表示分页：下一页、在现有 {@link #recommendData} 上追加
     */
    private void dropDownRefreshNet(boolean dropDown) {
        if (!dropDown) {
            if (homePagingInFlight || homePagingNoMore) {
                return;
            }
        }
        // 为下一轮请求分配独立 seq
        final int requestSeq = ++recommendRequestSeq;
        homePagingInFlight = true;
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
            // 新一轮下拉刷新前清掉「无更多数据」
            homePagingNoMore = false;
            homeRefreshLayout().resetNoMoreData();
            notifyHomeListFooterClear();
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
            page++;
            // Marks the page as requested; the success path appends a page only while its number
            // is still in this map.
            mPages.put(page, page);
            // 打开加载更多
            homeRefreshLayout().resetNoMoreData();
            // 底部提示：加载中
            notifyHomeListFooterLoading(true);
        }
        mViewModel.getHomeRecommendProductList(sharePreferenceUtil.getApiCurrentShopId(), "16", page, requestSeq);
    }

    @Override
    public void onHomeRecommendProductListEnd(int requestSeq) {
        if (requestSeq != recommendRequestSeq) {
            return;
        }
        // 请求失败/非 SUCCESS 时 {@link #getHomeRecommendProductListSuccess} 未必执行，需在此收口
        handleHomePagingRequestFailed();
        loadFinish(requestSeq);
    }

    /**
     * A failed page-1 request discards any held first page and its fallback render, and shows an
     * empty list only if nothing was loaded before. A failed next page is undone: page 3 becomes 2
     * and 3 is removed from mPages, so the next attempt asks for page 3 again.
     */
    private void handleHomePagingRequestFailed() {
        if (dropDownRefresh) {
            pendingRecommendFirstPage = null;
            if (handler != null) {
                handler.removeCallbacks(pendingRecommendFallbackRender);
            }
            if (CollectionUtils.isEmpty(recommendData) && goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.setNewData(new ArrayList<>());
            }
        } else if (pullUpLoading && page > 1) {
            mPages.remove(page);
            page--;
        }
    }
    private void getProductInfo(String scanResult) {
        mViewModel.getProductInfo(scanResult);
    }

    /**
     * Pages that were requested but not yet answered or rolled back; key and value are the same
     * page number.
     */
    Map<Integer, Integer> mPages = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == 117 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                CustomToast.show(mContext, result, 1);
                toPay(result);
            } else if (bundle.getInt("result_type") == 2) {
                CustomToast.show(mContext, "解析二维码失败", 1);
            }
        }
    }

    /**
     * Loads the order details and treats response code "100" as success. Payment opens only when
     * the pay method is empty or "cod"; other methods, or a missing order, produce a toast. Prices
     * are rounded half-up to two places, so 12.5 is sent as "12.50".
     */
    public void toPay(final String orderNo) {
        AddHeader.retrofitGetBuilder(mUrls.getOrderDetail + orderNo, sharePreferenceUtil.getToken())
                .build().execute(new JsonCallback(getActivity()) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                CustomToast.show(mContext, "网络异常，请稍候重试", 1);
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                if (response != null) {
                    String code = response.optString("code");
                    if ("100".equals(code)) {
                        OrderInfo orderInfo = new Gson().fromJson(response.optString("content"), OrderInfo.class);
                        if (orderInfo == null) {
                            CustomToast.show(mContext, "该订单不存在", 1);
                            return;
                        }
                        String payType = orderInfo.getPayMethod();
                        if (BaseUtil.isEmpty(payType) || "cod".equals(payType)) {
                            Intent intent = new Intent(getActivity(), OrderPayActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("payablePrice", "" + new BigDecimal(orderInfo.getPayablePrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                            intent.putExtra("orderTime", orderInfo.getOrderTime());
                            intent.putExtra("transportPrice", DataHelper.subZeroAndDot(orderInfo.getShippingPrice(), 2));
                            intent.putExtra("orderPrice", "" + new BigDecimal(orderInfo.getProductPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));

                            startActivity(intent);
                        } else {
                            CustomToast.show(mContext, "该订单已支付或已取消", 1);
                        }
                    } else {
                        CustomToast.show(mContext, response.optString("message"), 1);
                    }
                }
            }
        });
    }


    public void getStockSubscribeList() {
        mViewModel.getStockSubscribeList();
    }

    /**
     * Redraws the grid's cart quantities and reloads an existing specification window so both show
     * the new cart state.
     */
    @Override
    protected void onMergedShoppingListRefresh() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged();
        }
        if (buyWindow != null) {
            buyWindow.reload();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            scheduleMergedShoppingListRefresh();
        });

        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, shopCartNumAndAmountBean -> {
            scheduleMergedShoppingListRefresh();
        });
        //收藏成功或取消时候回调
        mViewModel.getCollectLive().observe(this, aBoolean -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.refreshAfterCartChanged();
            }
        });

        mViewModel.getHomeIndexBaseDataLive().observe(this, homeBaseRes -> {
            if (BaseUtil.activityIsFinishing(getActivity())) {
                return;
            }
            if (homeBaseRes == null) {
                Toast.makeText(mContext, "获取数据失败，请重试", Toast.LENGTH_SHORT).show();
            } else {
                this.homeBaseRes = homeBaseRes;
                HomeFragment parentFragment = (HomeFragment) getParentFragment();
            }
        });

        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, lowestPriceBean -> {
            scheduleMergedShoppingListRefresh();
        });
    }

    /**
     * 推荐商品列表请求成功：首页覆盖列表（可带常购首块），分页追加；非最新请求直接忽略。
     */
    @Override
    public void getHomeRecommendProductListSuccess(ArrayList<Product> infos, int requestSeq) {
        if (requestSeq != recommendRequestSeq) {
            return;
        }
        if (!isAdded() || BaseUtil.activityIsFinishing(getActivity())) {
            return;
        }
        if (pullUpLoading && !dropDownRefresh) {
            if (page > 1) {
                boolean pageLast = HomePagingResultHelper.isLastPage(infos);
                // A page that is no longer pending, or is empty, appends nothing. Only an empty
                // last page rolls page back: page 3 empty and last gives page 2 and the no-more
                // state. An empty page not marked last keeps page 3, so the next request asks for
                // 4.
                if (!mPages.containsKey(page) || CollectionUtils.isEmpty(infos)) {
                    if (pageLast && CollectionUtils.isEmpty(infos)) {
                        mPages.remove(page);
                        page--;
                    }
                } else {
                    // Only products not already in recommendData are appended, so overlapping
                    // pages do not duplicate items.
                    ArrayList<Product> newProducts = HomePagingMergeHelper.filterNewProductsForPaging(recommendData, infos);
                    if (!newProducts.isEmpty()) {
                        if (recommendData == null) {
                            recommendData = new ArrayList<>();
                        }
                        recommendData.addAll(newProducts);
                        if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                            goodsHomeCelloctAdapter.addData(newProducts);
                        }
                    }
                }
                // loadFinish runs before the no-more flag is set; a deferred finish tail then sees
                // the flag and leaves the no-more footer in place.
                if (pageLast) {
                    loadFinish(requestSeq);
                    applyHomePagingNoMore();
                    return;
                }
            }
            setHomePagingEnabled(recommendData != null && recommendData.size() > 0);
            loadFinish(requestSeq);
            return;
        }
        // Page-1 reply: the inject token is bumped so an older frequent-purchase merge does not
        // overwrite this list. The pending-page map is reset, and the reply is copied and
        // deduplicated in order.
        page = 1;
        oftenBuyListInjectToken++;
        homePagingNoMore = false;
        mPages = new HashMap<>();
        recommendData = infos != null ? new ArrayList<>(infos) : new ArrayList<>();
        recommendData = new ArrayList<>(HomePagingMergeHelper.deduplicateFlatPreservingOrder(recommendData));
        setHomePagingEnabled(recommendData.size() > 0);
        if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
            // For logged-in users with a non-empty first page, a valid cache is merged at once.
            // Otherwise the page is shown first and a fetch later puts the block in front.
            if (UserIsLoginForApp() && CollectionUtils.isNotEmpty(recommendData)) {
                String shopId = sharePreferenceUtil.getApiCurrentShopId();
                if (hasValidOftenBuyCache(shopId)) {
                    ArrayList<Product> prefixed = buildOftenBuyPrefixedFirstPage(prefetchedOftenBuyList, recommendData);
                    if (CollectionUtils.isNotEmpty(prefixed)) {
                        recommendData = prefixed;
                        goodsHomeCelloctAdapter.setNewData(recommendData);
                    } else {
                        goodsHomeCelloctAdapter.setNewData(recommendData);
                    }
                } else {
                    // 无常购缓存：先渲染推荐，常购返回后再合并到首位。
                    goodsHomeCelloctAdapter.setNewData(recommendData);
                    fetchOftenBuyListAndMergeWhenReady(new ArrayList<>(recommendData));
                }
            } else {
                goodsHomeCelloctAdapter.setNewData(recommendData);
            }
        }
        if (HomePagingResultHelper.isLastPage(infos)) {
            applyHomePagingNoMore();
        }
        loadFinish(requestSeq);
    }

    /**
     * Worked example: the snapshot holds 20 products and paging has meanwhile grown recommendData
     * to 40. The merge is block + 20 snapshot items + items 20 to 39, giving 41 entries, so pages
     * added during the fetch are kept.
     */
    private void fetchOftenBuyListAndMergeWhenReady(final ArrayList<Product> firstPageSnapshot) {
        if (CollectionUtils.isEmpty(firstPageSnapshot)) {
            return;
        }
        final String shopId = sharePreferenceUtil.getApiCurrentShopId();
        if (BaseUtil.isEmpty(shopId)) {
            return;
        }
        // With a valid cache no request is made; the merge uses the cached list with the same tail
        // rule.
        if (hasValidOftenBuyCache(shopId)) {
            ArrayList<Product> prefixed = buildOftenBuyPrefixedFirstPage(prefetchedOftenBuyList, firstPageSnapshot);
            if (CollectionUtils.isNotEmpty(prefixed)) {
                int tail = firstPageSnapshot.size();
                ArrayList<Product> merged = new ArrayList<>(prefixed);
                if (recommendData != null && recommendData.size() > tail) {
                    merged.addAll(new ArrayList<>(recommendData.subList(tail, recommendData.size())));
                }
                recommendData = merged;
                if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.setNewData(merged);
                }
            }
            return;
        }
        // 递增序号：晚到的旧回调不得再 setNewData，否则会按旧 snapshot 覆盖分页结果。
        final int injectToken = ++oftenBuyListInjectToken;
        final int tail = firstPageSnapshot.size();
        RequestServer.listMerchantPurchaseSpecificationList(shopId, new OnResponseCallback<ArrayList<MerchantPurchaseSpecificationListItem>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MerchantPurchaseSpecificationListItem>> response) throws Exception {
                // A page-1 reply or shop switch after this request bumped the token, so this older
                // snapshot is dropped.
                if (injectToken != oftenBuyListInjectToken) {
                    return;
                }
                ArrayList<MerchantPurchaseSpecificationListItem> content = response != null ? response.getContent() : null;
                if (CollectionUtils.isEmpty(content)) {
                    return;
                }
                ArrayList<Product> oftenShortcuts = buildOftenBuyPrefixedFirstPage(content, firstPageSnapshot);
                if (oftenShortcuts.isEmpty()) {
                    return;
                }
                ArrayList<Product> merged = new ArrayList<>(oftenShortcuts);
                if (recommendData != null && recommendData.size() > tail) {
                    merged.addAll(new ArrayList<>(recommendData.subList(tail, recommendData.size())));
                }
                recommendData = merged;
                if (selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    goodsHomeCelloctAdapter.setNewData(merged);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // 常购拉取失败：不提示，已渲染的推荐列表保持不动。
            }
        });
    }

    /**
     * 将常购列表前几项汇成一条首块数据，插在推荐列表之前；任一列表为空时返回空列表。
     */
    private ArrayList<Product> buildOftenBuyPrefixedFirstPage(
            ArrayList<MerchantPurchaseSpecificationListItem> oftenList,
            ArrayList<Product> recommendList) {
        ArrayList<Product> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(oftenList) || CollectionUtils.isEmpty(recommendList)) {
            return result;
        }
        Product oftenBuyBlock = new Product();
        oftenBuyBlock.setOftenBuyShortcut(true);
        oftenBuyBlock.setOftenBuyQuickItem(false);
        oftenBuyBlock.setName("常购清单");
        // 常购清单块最多取前 3 项。
        int takeCount = Math.min(3, oftenList.size());
        ArrayList<MerchantPurchaseSpecificationListItem> block = new ArrayList<>();
        for (int i = 0; i < takeCount; i++) {
            MerchantPurchaseSpecificationListItem item = oftenList.get(i);
            if (item == null) {
                continue;
            }
            block.add(item);
        }
        if (block.isEmpty()) {
            return result;
        }
        oftenBuyBlock.setOftenBuyBlockItems(block);
        result.add(oftenBuyBlock);
        result.addAll(new ArrayList<>(recommendList));
        return result;
    }

    /**
     * The cache counts only when the shop id is non-empty, matches the cached shop and the cached
     * list is non-empty.
     */
    private boolean hasValidOftenBuyCache(String shopId) {
        return !BaseUtil.isEmpty(shopId)
                && shopId.equals(prefetchedOftenBuyShopId)
                && CollectionUtils.isNotEmpty(prefetchedOftenBuyList);
    }

    /**
     * 供父 Fragment 触发常购预取；已有有效缓存或正在加载时不重复请求。
     */
    public void prefetchOftenBuyListFromParent() {
        prefetchOftenBuyList(false);
    }

    /**
     * Needs login and a shop id. Without force, a valid cache or a running prefetch stops it. With
     * force, a running prefetch is orphaned by bumping the sequence, its held page and fallback
     * render are dropped, and a new request starts.
     */
    private void prefetchOftenBuyList(boolean force) {
        if (!UserIsLoginForApp()) {
            return;
        }
        final String shopId = sharePreferenceUtil.getApiCurrentShopId();
        if (BaseUtil.isEmpty(shopId)) {
            return;
        }
        if (!force && hasValidOftenBuyCache(shopId)) {
            return;
        }
        if (force && oftenBuyPrefetchLoading) {
            oftenBuyPrefetchSeq++;
            oftenBuyPrefetchLoading = false;
            pendingRecommendFirstPage = null;
            if (handler != null) {
                handler.removeCallbacks(pendingRecommendFallbackRender);
            }
        } else if (oftenBuyPrefetchLoading) {
            return;
        }
        oftenBuyPrefetchLoading = true;
        final int seq = ++oftenBuyPrefetchSeq;
        RequestServer.listMerchantPurchaseSpecificationList(shopId, new OnResponseCallback<ArrayList<MerchantPurchaseSpecificationListItem>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<MerchantPurchaseSpecificationListItem>> response) {
                if (seq != oftenBuyPrefetchSeq) {
                    return;
                }
                oftenBuyPrefetchLoading = false;
                ArrayList<MerchantPurchaseSpecificationListItem> content = response != null ? response.getContent() : null;
                // Only a non-empty reply replaces the cache; an empty one keeps the old cache,
                // whose shop id check still guards its use.
                if (CollectionUtils.isNotEmpty(content)) {
                    prefetchedOftenBuyShopId = shopId;
                    prefetchedOftenBuyList = content;
                }
                // If a first page is being held, it is rendered now, with the block in front when
                // the cache is valid for this shop, and without it otherwise.
                if (pendingRecommendFirstPage != null && selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    if (handler != null) {
                        handler.removeCallbacks(pendingRecommendFallbackRender);
                    }
                    ArrayList<Product> flush;
                    // 常购预取完成时，优先把「常购清单」块插到推荐流首位。
                    if (hasValidOftenBuyCache(shopId)) {
                        flush = buildOftenBuyPrefixedFirstPage(prefetchedOftenBuyList, pendingRecommendFirstPage);
                        if (CollectionUtils.isNotEmpty(flush)) {
                            recommendData = flush;
                        } else {
                            flush = pendingRecommendFirstPage;
                        }
                    } else {
                        // 常购为空时，退化成普通首页推荐流。
                        flush = pendingRecommendFirstPage;
                    }
                    goodsHomeCelloctAdapter.setNewData(flush);
                    pendingRecommendFirstPage = null;
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) {
                // A failed prefetch releases any held first page unmerged, so the feed is still
                // shown.
                if (seq != oftenBuyPrefetchSeq) {
                    return;
                }
                oftenBuyPrefetchLoading = false;
                if (pendingRecommendFirstPage != null && selectedType.equals(RECOMMEND_TYPE) && goodsHomeCelloctAdapter != null) {
                    if (handler != null) {
                        handler.removeCallbacks(pendingRecommendFallbackRender);
                    }
                    goodsHomeCelloctAdapter.setNewData(pendingRecommendFirstPage);
                    pendingRecommendFirstPage = null;
                }
            }
        });
    }

    /**
     * Returns null only for null input. Missing fields get defaults: an empty specification id,
     * minimum purchase 1, cart quantity "0", out-of-stock 0 and zero prices, so cart calls always
     * get concrete values.
     */
    private static ProductInfo productInfoFromMerchantPurchaseItem(MerchantPurchaseSpecificationListItem m) {
        if (m == null) {
            return null;
        }
        ProductInfo p = new ProductInfo();
        p.setId(m.getSpecificationId() == null ? "" : String.valueOf(m.getSpecificationId()));
        p.setProductId(m.getProductId() != null ? String.valueOf(m.getProductId()) : "");
        p.setProductName(m.getProductName());
        p.setSpecificationName(m.getSpecificationName());
        p.setUnit(m.getUnit());
        p.setSubUnit(m.getSubUnit());
        p.setIsOutOfStock(m.getIsOutOfStock() == null ? 0 : m.getIsOutOfStock().intValue());
        p.setMinPurchasingQuantity(m.getMinPurchasingQuantity() == null ? 1 : m.getMinPurchasingQuantity().intValue());
        p.setShoppingCartQuantity(m.getShoppingCartQuantity() == null ? "0" : String.valueOf(m.getShoppingCartQuantity()));
        p.setShowPricePerJinInFront(m.getShowPricePerJinInFront() != null ? m.getShowPricePerJinInFront().intValue() : 0);
        p.setPrice(m.getPrice() == null ? 0d : m.getPrice().doubleValue());
        p.setPricePerJin(m.getPricePerJin() == null ? 0d : m.getPricePerJin().doubleValue());
        p.setMaxAvailableRedPacketAmount(m.getMaxAvailableRedPacketAmount() == null ? 0d : m.getMaxAvailableRedPacketAmount().doubleValue());
        p.setRedPacketAmountOffsetPrice(m.getRedPacketAmountOffsetPrice() == null ? 0d : m.getRedPacketAmountOffsetPrice().doubleValue());
        p.setRedPacketAmountOffsetPricePreJin(m.getRedPacketAmountOffsetPricePreJin() != null ? m.getRedPacketAmountOffsetPricePreJin().doubleValue() : 0d);
        return p;
    }

}
