/*
 * Shows a paged product list for a search keyword, a banner or a similar-product request, with
 * search tag chips above it and a cart total bar below. initWidget reads the launching activity's
 * extras, wires the listeners and requests page 0. loadProducts chooses the request from listType,
 * and the view model's LiveData results come back through the observers in initLiveData, which
 * fill the adapter, switch the empty view and end refresh or load-more. The page index, the
 * load-more guard and the sort mode and direction fields are shared by the refresh callbacks, the
 * sort bar and those observers. Cart edits go to inherited ShopCarManageBaseFragment handlers.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.databinding.SearchTagAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.SearchTagBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.databinding.FragmentSecondGoodsSearchResultBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.listener.screenShot.ProductScreenshotListenHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.goods.GoodsSearchLastResultActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.InstantStopLinearLayoutManager;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 商品搜索结果
 */
public class SecondGoodsSearchResultFragment extends ShopCarManageBaseFragment<GoodsListByKeyViewModel, FragmentSecondGoodsSearchResultBinding> {


    private ProductListByKeyAdapter productListAdapter;
    private MyToastWindow myToastWindow;
    /**
     * Guards load-more: it is set before a next page is requested and cleared only by the
     * load-finish observer, so a second pull cannot raise page_index while a request is still
     * pending.
     */
    private boolean loadmore_load;
    /**
     * Zero-based page requested last; refresh, sort changes and the first load reset it to 0, and
     * load-more adds 1. The result observer reads it to tell whether to replace the list or append
     * to it.
     */
    private int page_index;
    /**
     * Set by loadProducts to 5, 7 or 8 according to listType, and passed as a string when a
     * product detail is opened.
     */
    private int source;
    /**
     * Holds the items of page 0. It is emptied on a sort change, and its emptiness decides whether
     * an empty result shows the empty page or only ends load-more.
     */
    private ArrayList<Product> data = new ArrayList<>();
    /**
     * Reused local broadcast sent by the empty page's button, carrying type 100 and type_id
     * "goods".
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    private SearchTagAdapter searchTagAdapter;
    private String search_key;
    private String keyword_source;
    /**
     * Analytics tag from the extras. If empty, initWidget fills it with the title text.
     */
    private String sa_tag = "";
    private String listType = "";
    /**
     * Sent as the banner id of every keyword or banner query.
     */
    private String bannerId = "";
    private String bannerProductIdList;
    /**
     * 0 for relevance, 1 for sales, 2 for price. Only the "search" list type shows the sort bar or
     * sends the sort.
     */
    private int searchSortMode = 0;
    /**
     * Null unless price sort is active. Otherwise 0 or 1, and it picks which price arrow is
     * tinted.
     */
    private Integer priceSortDirection;
    /**
     * Null unless sales sort is active. Otherwise 0 or 1, and it picks which sales arrow is
     * tinted.
     */
    private Integer salesSortDirection;
    /**
     * True until the first non-empty page-0 result has been reported to analytics, so the
     * search-result event fires at most once per fragment.
     */
    private boolean isFrist;
    private ProductScreenshotListenHelper productScreenshotListenHelper;


    @Override
    protected GoodsListByKeyViewModel setViewModel() {
        return ViewModelProviders.of(this).get(GoodsListByKeyViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_second_goods_search_result;
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWidget() {
        // Marks the reused back button so SensorsData skips it in automatic click tracking.
        SensorsData.ignoreView(mBinding.includeTitle.llLeft);//忽略sensorsData 的复用控件的自动采点
        isFrist = true;
        mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);
        //接受上个界面传递过来的参数
        getPreviousParameter();
        // Replaces a missing key or list type with "" so the query and the switch in loadProducts
        // never get null. An empty or unknown listType matches no case, so no request is made.
        if (BaseUtil.isEmpty(search_key)) {
            search_key = "";
        }
        if (BaseUtil.isEmpty(listType)) {
            listType = "";
        }
        mBinding.includeTitle.title.setText("商品列表");
        mBinding.includeTitle.llLeft.setOnClickListener(this);
        mBinding.includeGoodsEmpty.goodsEmtpyGolook.setOnClickListener(this);
        mBinding.goodsDetailCart.setOnClickListener(this);
        mBinding.btGoodKeyGoToShoppingCart.setOnClickListener(this);
        // Must run after getPreviousParameter, because the sort bar is shown and wired only when
        // listType is "search".
        setupSearchSortBar();
        mBinding.goodslistBykeyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh waits 100 ms, then reloads page 0 with the current key and sort.
                // The result observer replaces the list because page_index is 0.
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    page_index = 0;
                    loadProducts(page_index, search_key);
                }, 100);
            }
        });
        mBinding.goodslistBykeyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    APPLogger.e("productListAdapter", data.size() + "-------" + loadmore_load + "-------" + !loadmore_load);
                    // Drops the callback when a page is already loading. Example: two quick pulls
                    // on page 2 request page 3 once, and the next can go only after the
                    // load-finish observer clears the flag.
                    if (!loadmore_load) {
                        loadmore_load = true;
                        page_index += 1;
                        loadProducts(page_index, search_key);
                    }
                }, 100);
            }
        });

        // The title is set again here after listType is known. The second text is then used as the
        // default analytics tag below.
        if ("similarProduct".equals(listType)) {
            mBinding.includeTitle.title.setText("替代商品");
        } else {
            mBinding.includeTitle.title.setText("商品列表");
        }
        if (BaseUtil.isEmpty(sa_tag)) {
            //如果神策tag没有值，就取当前的文本内容
            sa_tag = mBinding.includeTitle.title.getText().toString();
        }
        initRecyclerView();
        mBinding.setEventHandler(this);


        MyStatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);

        //请求数据
        page_index = 0;
        // First request. Its results arrive through the observers registered in initLiveData.
        loadProducts(page_index, search_key);


    }

    private void initRecyclerView() {
        // Horizontal strip for the search tag chips, scrolled by the custom centering layout
        // manager.
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSearchTag.setHasFixedSize(true);
        mBinding.rvSearchTag.setNestedScrollingEnabled(false);
        mBinding.rvSearchTag.setFocusable(false);
        mBinding.rvSearchTag.setLayoutManager(linearLayoutManager);
        searchTagAdapter = new SearchTagAdapter(getActivity());
        mBinding.rvSearchTag.setAdapter(searchTagAdapter);
        searchTagAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SearchTagBean itemData = searchTagAdapter.getItemData(position);
                // Tags whose type is not "webview" (case ignored) open another result screen,
                // keyed by the tag name, with listType "search" and the current keyword_source.
                // Other tags open their value as a URL in the web view activity.
                if (ObjectUtils.isNotEmpty(itemData) && !"webview".equalsIgnoreCase(itemData.getType())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("listType", "search");
                    bundle.putString("sa_tag", "搜索列表");
                    bundle.putString("key", itemData.getName());
                    bundle.putSerializable("searchTagBean", itemData);
                    bundle.putString("keyword_source", keyword_source);
                    IntentDispose.startActivity(getActivity(), GoodsSearchLastResultActivity.class, bundle);
                } else {
                    Intent intent = new Intent(getActivity(), WebViewCompatibleActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("load_url", itemData.getValue());
                    intent.putExtra("isHideClose", true);
                    startActivity(intent);
                }
            }
        });
        // The product list starts empty. Items arrive through setData/addData in the search result
        // observer.
        productListAdapter = new ProductListByKeyAdapter(new ArrayList<>(), getActivity(), sharePreferenceUtil, "搜索列表");
        mBinding.goodslistBykeyLv.setLayoutManager(new InstantStopLinearLayoutManager(mContext));
        mBinding.goodslistBykeyLv.setAdapter(productListAdapter);
        mBinding.goodslistBykeyLv.setHasFixedSize(false);
        mBinding.goodslistBykeyLv.setNestedScrollingEnabled(false);
        mBinding.goodslistBykeyLv.setFocusable(false);
        mBinding.goodslistBykeyRefresh.setEnableAutoLoadMore(true);
        //item点击事件
        productListAdapter.setOnItemClickListener((v, position) -> {
            // Each whole-item action uses the first entry of the product's specification list, or
            // its recommended-specification info.
            Product itemData = productListAdapter.getItemData(position);
            String id = itemData.getId();
            switch (v.getId()) {
                case R.id.iv_sub_recommendSpecification_num:
                    subRecommendSpecificationShopCarNum(itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.iv_product_list_collect:
                    ProductInfo productInfo = itemData.getProductSpecificationList().get(0);
                    productListAddCollectHandler(productInfo, sa_tag);
                    break;
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    // Sets the recommended specification's id and cart quantity from its own
                    // getters, then passes it to the inherited quantity-edit handler with the
                    // "商品列表" tag.
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "商品列表");
                    break;
                case R.id.ll_productRecommendClick:
                    UserHelper.jumpToProductDetails(getActivity(), itemData
                                    .getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo().getProductId(),
                            "推荐商品详情", itemData
                                    .getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo().getSpecificationId());
                    break;
                case R.id.ll_root:
                    toGoodsDetailActivity(itemData);
                    break;
                // Both views expand or collapse the product's extra specification rows.
                case R.id.rl_multiSpecification:
                case R.id.tv_away:
                    multiSpecificationClick(position);
                    break;
                case R.id.rl_recommendAdd:
                    addRecommendSpecificationShopCarNum(itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo());
                    break;
                default:
                    break;
            }

        });
        //规格子item点击事件
        productListAdapter.setOnItemChildClickListener((v, position, data, extra) -> {
            // Stores the tapped specification in the inherited currentProductSpecification field
            // before dispatch, so it is set whichever branch runs.
            currentProductSpecification = data;
            switch (v.getId()) {
                case R.id.iv_sub_specification_num:
                    subCar(data, sa_tag);
                    break;
                case R.id.card_wholesalePrice_add:
                    // Adds the wholesale price's minimum purchase quantity through the inherited
                    // handler, tagged "商品列表". The plus and minus buttons use sa_tag instead.
                    addWholesalePriceMinimumPurchaseToCar(data, "商品列表");
                    break;
                case R.id.iv_add_specification_num:
                    addCar(data, sa_tag);
                    break;
                case R.id.et_specification_num:
                    editCar(data);
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    subRecommendSpecificationShopCarNum(data.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = data.getProductRecommendSpecificationRelationInfo();
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "商品列表");
                    break;
                case R.id.ll_productRecommendClick:
                    UserHelper.jumpToProductDetails(getActivity(), data.getProductRecommendSpecificationRelationInfo().getProductId(),
                            "推荐商品详情", data.getProductRecommendSpecificationRelationInfo().getSpecificationId());
                    break;
                case R.id.rl_recommendAdd:
                    addRecommendSpecificationShopCarNum(data.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.tv_arrival_reminder:
                    // 到货提醒被点击
                    arrivalReminderItemSubClick(data, sa_tag);
                    break;
                case R.id.tv_find_similar:
                    findSimilarItemSubClick2(data);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * 多规格点击
     *
     * @param position
     */
    private void multiSpecificationClick(int position) {
        // Flips the item's expansion flag and redraws only that row. The adapter reads the flag to
        // show or hide the specifications.
        Product itemData = productListAdapter.getItemData(position);
        itemData.setVisibleExtentsion(!itemData.isVisibleExtentsion());
        productListAdapter.notifyItemChanged(position);
    }

    /**
     * 跳转商品详情
     *
     * @param itemData
     */
    private void toGoodsDetailActivity(Product itemData) {
        try {
            // Passes the list source number as a string and the analytics tag. Any exception while
            // opening the detail is printed and otherwise ignored.
            UserHelper.getProductInfo(getActivity(), itemData.getId(), String.valueOf(source), sa_tag);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 接受上个界面传递而来的参数
     */
    private void getPreviousParameter() {
        // Reads the extras of the host activity's intent, not fragment arguments. With no extras
        // the fields keep their defaults, and initWidget replaces blanks afterwards.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyword_source = bundle.getString("keyword_source");
            listType = bundle.getString("listType");
            search_key = bundle.getString("key");
            sa_tag = bundle.getString("sa_tag");
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Cart totals event: updates the price label and shows the item count badge only when the
        // count is above 0. Example: 0 items hides the badge, 3 shows "3". The list redraw goes
        // through the inherited merged-refresh scheduler.
        LiveEventBus.get()
                .with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class)
                .observe(this, (ShopCartNumAndAmountBean shopCartNumAndAmountBean) -> {
                    if (shopCartNumAndAmountBean != null) {
                        double shoppingCartTotalAmount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();
                        int shoppingCartTotalNumber = shopCartNumAndAmountBean.getShoppingCartTotalNumber();
                        // The amount is formatted by DataHelper.subZeroAndDot with 2 places, after
                        // a ¥ sign.
                        mBinding.tvGoodKeyShoppingCartTotalPrice.setText(String.format("¥%s",
                                DataHelper.subZeroAndDot(shoppingCartTotalAmount, 2)));
                        if (shoppingCartTotalNumber > 0) {
                            mBinding.tvSelected.setVisibility(View.VISIBLE);
                            mBinding.tvSelected.setText(String.valueOf(shoppingCartTotalNumber));
                        } else {
                            mBinding.tvSelected.setVisibility(View.GONE);
                        }
                        scheduleMergedShoppingListRefresh();
                    }
                });

        // A price result only needs a list redraw, which the merged scheduler batches with other
        // events.
        LiveEventBus.get()
                .with("getSpecificationPrice", LowestPriceBean.class)
                .observe(this, lowestPriceBean -> scheduleMergedShoppingListRefresh());

        ((GoodsListByKeyViewModel) mViewModel).getCollectLive().observe(this, o -> {
            if (productListAdapter != null) {
                productListAdapter.notifyDataSetChanged();
            }
        });


        ((GoodsListByKeyViewModel) mViewModel).getLoadFinishLive().observe(this, (o) -> {
            // Clears the load-more guard on each finished load, success or not, so the next scroll
            // can request the following page.
            if (loadmore_load) {
                loadmore_load = false;
            }
            loadFinish();
        });

        ((GoodsListByKeyViewModel) mViewModel).getListBySearchLive().observe(this, (re) -> {
            // Drops results that arrive after the host activity has begun finishing.
            if (BaseUtil.activityIsFinishing(getActivity())) return;
            // An empty result with no loaded items shows the empty page and hides the list. An
            // empty result on a later page only marks load-more as finished with no more data.
            if (ObjectUtils.isEmpty(re) || re.size() == 0) {
                if (CollectionUtils.isEmpty(data)) {
                    //无数据了
                    //页面要展示缺货页面
                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                    mBinding.goodslistBykeyLv.setVisibility(View.GONE);
                } else {
                    //控制没有更多数据的状态
                    mBinding.goodslistBykeyRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Undoes the empty page when a later request returns items, for example after a
                // refresh.
                if (mBinding.includeGoodsEmpty.goodsEmptyAll.getVisibility() == View.VISIBLE) {
                    //展示的是缺货页面
                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);
                    mBinding.goodslistBykeyLv.setVisibility(View.VISIBLE);
                }
                // Page 0 replaces the adapter data and later pages append. This is right only
                // while page_index still matches the page that produced this result.
                if (page_index == 0) {
                    //只第一页的时候采点
                    if (isFrist && !BaseUtil.isEmpty(keyword_source)) {
                        isFrist = false;
                        SensorsData.productListSearchResult(search_key, keyword_source, re.size());
                    }
                    data = re;
                    APPLogger.e("productListAdapter", data.size() + "-------");
                    productListAdapter.setData(data, true);
                } else {
                    productListAdapter.addData(re);
                }
                // Each non-empty page asks for fresh cart totals, whose event updates the bottom
                // bar. Then the stored cart count sets the hasShopCart flag: 0 sets false,
                // anything else sets true.
                mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
                int hasShopCartOrNoCount = sharePreferenceUtil.getShoppingCardCount();
                if (hasShopCartOrNoCount == 0) {
                    sharePreferenceUtil.setHasShopCart(false);
                } else {
                    sharePreferenceUtil.setHasShopCart(true);
                }
            }
        });
        //商品搜索词触点
        ((GoodsListByKeyViewModel) mViewModel).getListSearchTagLive().observe(this, (re) -> {
            // Hides the tag strip when the tag list is null or empty.
            searchTagAdapter.setData(re);
            mBinding.rlSearchTag.setVisibility(CollectionUtils.isEmpty(re) ? View.GONE : View.VISIBLE);
        });

        ((GoodsListByKeyViewModel) mViewModel).getProductFromSubscribeLive()
                .observe(this, subscribeProductInfo -> {
                    scheduleMergedShoppingListRefresh();
                });
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        if (productListAdapter != null) {
            productListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // Lets the base fragment handle its own clicks first. The sort, cart and navigation cases
        // here are then tracked for analytics at the end.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                getActivity().finish();
                break;
            case R.id.bt_good_key_go_to_shopping_cart:
                //跳转到购物车中看看，先判断一下是否登录
                if (sharePreferenceUtil.getIsLoginIn()) {
                    //已经登录
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    //未登录
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.goods_detail_cart:
                if (sharePreferenceUtil.getIsLoginIn()) {
                    //已经登录
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    //未登录
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.goods_emtpy_golook:
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                // Tells listeners through LocalBroadcastManager, then finishes every activity
                // except MainActivity and this host, so the user lands on the main screen.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                getActivity().finish();
                break;
            case R.id.ll_search_sort_relevance:
                // Tapping relevance while it is already active does nothing, since
                // switchSearchSort returns early for mode 0.
                switchSearchSort(0);
                break;
            case R.id.ll_search_sort_sales:
                // Sales direction alternates only while sales is the active mode. The first tap
                // gives 1 (down arrow) and the next tap gives 0 (up arrow).
                if (searchSortMode == 1 && salesSortDirection != null && salesSortDirection == 1) {
                    salesSortDirection = 0;
                } else {
                    salesSortDirection = 1;
                }
                switchSearchSort(1);
                break;
            case R.id.ll_search_sort_price:
                // Price starts at 0 (up arrow) on first selection, and each later tap while price
                // is active flips it between 0 and 1.
                if (searchSortMode == 2 && priceSortDirection != null && priceSortDirection == 0) {
                    priceSortDirection = 1;
                } else {
                    priceSortDirection = 0;
                }
                switchSearchSort(2);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Screenshot listening runs only while the fragment is resumed. onPause and onDestroy both
        // stop it.
        startProductScreenshotListenIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopProductScreenshotListen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopProductScreenshotListen();
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    private void startProductScreenshotListenIfNeeded() {
        // Only the "search" list type listens. The helper is created once with the "searchList"
        // tag and reused on later resumes.
        if (!"search".equals(listType) || getActivity() == null) {
            return;
        }
        if (productScreenshotListenHelper == null) {
            productScreenshotListenHelper = new ProductScreenshotListenHelper(getActivity(), "searchList");
        }
        productScreenshotListenHelper.start();
    }

    private void stopProductScreenshotListen() {
        if (productScreenshotListenHelper != null) {
            productScreenshotListenHelper.stop();
        }
    }

    /**
     * 加载商品
     *
     * @param index
     * @param key
     */
    private void loadProducts(int index, String key) {
        // Keyword and banner lists share the search request, and similar products use their own
        // endpoint. Other values leave source unchanged and request nothing, and the refresh
        // indicator is then not finished here.
        switch (listType) {
            case "search"://搜索
                source = 5;
                getProducts(index, key);
                break;
            case "bannerProduct"://banner
                source = 7;
                getProducts(index, key);
                break;
            case "similarProduct":
                //相似商品
                source = 8;
                getSimilarProducts(index);
                break;
        }
    }

    /**
     * 搜索列表
     *
     * @param index
     * @param key
     */
    private void getProducts(int index, final String key) {
        // Pages are fixed at 20 items. The page index and size are sent as strings, and each call
        // also requests the search tags for the same key, so tags are fetched again on every page.
        final ProductListBySearchQueryBean queryBean = new ProductListBySearchQueryBean();
        queryBean.setShopId(sharePreferenceUtil.getApiCurrentShopId());
        queryBean.setPageIndex(String.valueOf(index));
        queryBean.setPageSize(String.valueOf(20));
        queryBean.setKeyword(key);
        queryBean.setBannerId(bannerId);
        queryBean.setProductIds(bannerProductIdList);
        applySearchSort(queryBean);
        mViewModel.getListBySearch(queryBean);
        //请求关键词触点
        mViewModel.listSearchTag(sharePreferenceUtil.getApiCurrentShopId(), key);

    }

    private void setupSearchSortBar() {
        // Outside "search" mode the bar is hidden and no listeners are set, so searchSortMode
        // stays 0.
        boolean searchMode = "search".equals(listType);
        mBinding.sortBar.llSearchSort.setVisibility(searchMode ? View.VISIBLE : View.GONE);
        if (!searchMode) {
            return;
        }
        mBinding.sortBar.llSearchSortRelevance.setOnClickListener(this);
        mBinding.sortBar.llSearchSortSales.setOnClickListener(this);
        mBinding.sortBar.llSearchSortPrice.setOnClickListener(this);
        refreshSearchSortBar();
    }

    private void applySearchSort(ProductListBySearchQueryBean queryBean) {
        if (!"search".equals(listType)) {
            return;
        }
        // The query bean turns the mode and the directions into request fields. Null directions
        // are passed as they are.
        queryBean.applySort(searchSortMode, priceSortDirection, salesSortDirection);
    }

    private void switchSearchSort(int nextMode) {
        // Only a repeated relevance tap is ignored. Sales and price reload even when their mode is
        // unchanged, because the caller has just flipped the direction.
        if (nextMode == 0 && searchSortMode == nextMode) {
            return;
        }
        // Keeps only the active mode's direction. Example: switching from price (0) to sales sets
        // priceSortDirection to null, leaving salesSortDirection as the caller set it.
        if (nextMode != 2) {
            priceSortDirection = null;
        }
        if (nextMode != 1) {
            salesSortDirection = null;
        }
        searchSortMode = nextMode;
        refreshSearchSortBar();
        // Clears the items and resets no-more-data before reloading page 0. An earlier end-of-list
        // state would otherwise block loading, and an empty result would otherwise not show the
        // empty page.
        page_index = 0;
        data.clear();
        if (productListAdapter != null) {
            productListAdapter.setData(data, true);
        }
        mBinding.goodslistBykeyRefresh.resetNoMoreData();
        loadProducts(page_index, search_key);
    }

    private void refreshSearchSortBar() {
        boolean sales = searchSortMode == 1;
        boolean price = searchSortMode == 2;
        styleSortText(mBinding.sortBar.tvSearchSortRelevance, searchSortMode == 0);
        styleSortText(mBinding.sortBar.tvSearchSortSales, sales);
        styleSortText(mBinding.sortBar.tvSearchSortPrice, price);
        // Up arrows match direction 0 and down arrows match 1. An arrow is tinted only when its
        // mode is active and its direction is set.
        tintSortArrow(mBinding.sortBar.ivSearchSortSalesUp, sales && salesSortDirection != null && salesSortDirection == 0);
        tintSortArrow(mBinding.sortBar.ivSearchSortSalesDown, sales && salesSortDirection != null && salesSortDirection == 1);
        tintSortArrow(mBinding.sortBar.ivSearchSortPriceUp, price && priceSortDirection != null && priceSortDirection == 0);
        tintSortArrow(mBinding.sortBar.ivSearchSortPriceDown, price && priceSortDirection != null && priceSortDirection == 1);
    }

    private void styleSortText(TextView textView, boolean selected) {
        // Selected labels get the highlight color and the medium sans-serif face, and the others
        // get the default color and typeface.
        textView.setTextColor(selected ? 0xFF3572FF : 0xFF333333);
        textView.setTypeface(selected ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.DEFAULT);
    }

    private void tintSortArrow(ImageView imageView, boolean selected) {
        if (imageView.getDrawable() != null) {
            // mutate() gives this view its own drawable state, so tinting one arrow does not
            // recolor other views that share the same drawable resource.
            imageView.setImageDrawable(imageView.getDrawable().mutate());
        }
        imageView.setColorFilter(selected ? 0xFF3572FF : 0xFFC8C8C8, PorterDuff.Mode.SRC_IN);
    }

    /**
     * 相似商品
     *
     * @param index
     */
    private void getSimilarProducts(int index) {
        // Sends the banner product id list, the page index as a string and the current shop id. No
        // keyword or sort is sent.
        mViewModel.getSimilarProductList(bannerProductIdList, String.valueOf(index), sharePreferenceUtil.getApiCurrentShopId());
    }


    /**
     * 结束刷新
     */
    private void loadFinish() {
        // Ends both indicators on every finished load, because the same callback serves refresh
        // and load-more.
        if (mBinding.goodslistBykeyRefresh != null) {
            mBinding.goodslistBykeyRefresh.finishRefresh();
            mBinding.goodslistBykeyRefresh.finishLoadMore();
        }
    }


    /**
     * 修改数量
     *
     * @param newNum 新数量
     * @throws Exception
     */
    private void modifyNum(String newNum, String shoppingCardId) throws Exception {
        // An empty quantity shows a failure toast for 2000 ms and redraws the list so the row
        // shows its previous quantity again. Otherwise, a logged-in user's cart count is requested
        // again.
        if (BaseUtil.isEmpty(newNum)) {
            CustomToast.show(getActivity(), "商品添加购物车失败", 2000);
            productListAdapter.notifyDataSetChanged();
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
    }

}
