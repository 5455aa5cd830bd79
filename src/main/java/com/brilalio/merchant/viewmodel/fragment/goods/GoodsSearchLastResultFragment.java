/*
 * Shows a paged product list for one of four list types taken from the hosting activity's intent:
 * keyword search, similar products, banner products or photo search. initWidget reads those
 * parameters, sets up the title, sort bar and pull-to-refresh, then calls loadProducts, which
 * picks a source code and a view model request by listType. Results return through view model live
 * data observed in initLiveData, which replaces the adapter data for page 0 and appends it for
 * later pages. page_index, loaded_page_index and loadmore_load are shared by the refresh
 * callbacks, the sort handler and the result observer to keep paging in step. Cart totals and item
 * changes arrive over LiveEventBus and the view model and cause list redraws, while row and child
 * clicks are passed to the base class's cart and collect helpers.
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

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.SearchTagBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.databinding.FragmentGoodsSearchLastResultBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.listener.screenShot.ProductScreenshotListenHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.InstantStopLinearLayoutManager;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * 商品搜索 列表页面
 */
public class GoodsSearchLastResultFragment extends ShopCarManageBaseFragment<GoodsListByKeyViewModel, FragmentGoodsSearchLastResultBinding> {
    /**
     * Page most recently requested; set to 0 on first load, refresh and sort change, and to
     * loaded_page_index + 1 on load-more.
     */
    private int page_index;//当前页数
    /**
     * Last page whose result reached the list observer; -1 before any page arrives, so
     * loaded_page_index + 1 then yields page 0.
     */
    private int loaded_page_index = -1;
    /**
     * 搜索商品信息data
     */
    private ArrayList<Product> data = new ArrayList<>();

    /**
     * 商品列表
     */
    private ProductListByKeyAdapter productListAdapter;
    private MyToastWindow myToastWindow;
    /**
     * One Intent object reused for every empty-page broadcast; its extras are put again on each
     * click.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    private String search_key;
    /**
     * Analytics label passed to cart, collect and detail actions; if empty, initWidget replaces it
     * with the title text.
     */
    private String sa_tag = "";
    private String listType = "";
    private String keyword_source;
    private String bannerProductIdList;
    /**
     * True from initWidget until the first non-empty page 0 is reported to analytics, and only
     * when keyword_source is set.
     */
    private boolean isFrist;
    /**
     * True while a load-more request is outstanding; cleared when the load-finish live data fires.
     */
    private boolean loadmore_load;
    /**
     * Set by loadProducts for each list type and sent as a string when a product's details are
     * opened.
     */
    private int source;//商品来源
    private boolean isFirstEnterLoading = false;//首次加载，全局强制 loading
    private ProductScreenshotListenHelper productScreenshotListenHelper;//商品截图监听助手
    private String bannerId = "";
    /**
     * 0 relevance, 1 sales, 2 price, as read by onClick, switchSearchSort and
     * refreshSearchSortBar.
     */
    private int searchSortMode = 0;
    /**
     * Null outside price mode; 0 lights the up arrow, 1 the down arrow, and the first tap on price
     * picks 0.
     */
    private Integer priceSortDirection;
    /**
     * Null outside sales mode; the first tap on sales picks 1 (down arrow) and the next tap 0.
     */
    private Integer salesSortDirection;
    /**
     * Defaults to "" so a missing extra leads getProductsByImage into its empty-path branch.
     */
    private String imageSearchPhotoPath = "";
    /**
     * Passed unchanged into every keyword or banner query.
     */
    private SearchTagBean searchTagBean;

    @Override
    protected GoodsListByKeyViewModel setViewModel() {
        // View model scoped to this fragment, so it is shared by all the observers below.
        return ViewModelProviders.of(this).get(GoodsListByKeyViewModel.class);
    }

    /**
     * Redraws the whole list when cart state changes; the null check covers a call before
     * initRecyclerView has built the adapter.
     */
    @Override
    protected void onMergedShoppingListRefresh() {
        if (productListAdapter != null) {
            productListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Updates the bottom bar: the amount is shown with a ¥ prefix through subZeroAndDot with
        // two decimals, and the count badge is hidden when the count is zero or below. A list
        // redraw is then scheduled so row quantities match the cart.
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, shopCartNumAndAmountBean -> {
            if (shopCartNumAndAmountBean != null) {
                double shoppingCartTotalAmount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();
                int shoppingCartTotalNumber = shopCartNumAndAmountBean.getShoppingCartTotalNumber();
                mBinding.tvGoodKeyShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(shoppingCartTotalAmount, 2)));
                if (shoppingCartTotalNumber > 0) {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    mBinding.tvSelected.setText(String.valueOf(shoppingCartTotalNumber));
                } else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }
                scheduleMergedShoppingListRefresh();
            }
        });
        // Price and subscription updates do not touch the bar; they only schedule a list redraw.
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, lowestPriceBean -> {
            scheduleMergedShoppingListRefresh();
        });
        mViewModel.getProductFromSubscribeLive().observe(this, product -> {
            scheduleMergedShoppingListRefresh();
        });
        // A collect result redraws at once instead of going through the scheduled refresh.
        mViewModel.getCollectLive().observe(this, productInfo -> {
            if (productListAdapter != null) {
                productListAdapter.notifyDataSetChanged();
            }
        });
        // Fires at the end of a request; clearing loadmore_load lets the next load-more run, and
        // the first-enter loading is hidden only once.
        mViewModel.getLoadFinishLive().observe(this, aBoolean -> {
            if (loadmore_load) {
                loadmore_load = false;
            }
            loadFinish();
            hideFirstEnterLoadingIfNeed();
        });
        mViewModel.getListBySearchLive().observe(this, data -> {
            // The page counts as loaded even when it comes back empty; for example, if page 3 is
            // empty, loaded_page_index becomes 3 and the footer switches to no more data.
            loaded_page_index = page_index;
            // An empty result with nothing shown yet replaces the list with the empty view; with
            // rows already shown it marks the end, which blocks further load-more until
            // switchSearchSort calls resetNoMoreData.
            if (CollectionUtils.isEmpty(data)) {//判断显示空页面
                if (CollectionUtils.isEmpty(this.data)) {
                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                    mBinding.goodslistBykeyLv.setVisibility(View.GONE);
                } else {
                    mBinding.goodslistBykeyRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {//数据正常，显示列表
                if (mBinding.includeGoodsEmpty.goodsEmptyAll.getVisibility() == View.VISIBLE) {
                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);
                    mBinding.goodslistBykeyLv.setVisibility(View.VISIBLE);
                }
                // Page 0 makes the field refer to the received list and hands it to the adapter as
                // a replacement; later pages are appended through the adapter only.
                if (page_index == 0) {
                    if (isFrist && !BaseUtil.isEmpty(keyword_source)) {
                        isFrist = false;
                        //商品搜索结果页_展现，添加 keyword_source
                        SensorsData.productListSearchResult(search_key, keyword_source, data.size());
                    }
                    this.data = data;
                    APPLogger.e("productListAdapter", this.data.size() + "-------");
                    productListAdapter.setData(this.data, true);
                } else {
                    productListAdapter.addData(data);
                }
                // After each non-empty page the cart total is requested again for the current
                // shop, and the hasShopCart flag follows the stored cart count.
                mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
                if (sharePreferenceUtil.getShoppingCardCount() == 0) {
                    sharePreferenceUtil.setHasShopCart(false);
                } else {
                    sharePreferenceUtil.setHasShopCart(true);
                }
            }
        });
    }

    private void getPreviousParameter() {
        // Missing bundle leaves every field at its default; missing keys give null, which
        // initWidget turns into "" for search_key and listType, while imageSearchPhotoPath
        // defaults to "".
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyword_source = bundle.getString("keyword_source");
            listType = bundle.getString("listType");
            search_key = bundle.getString("key");
            sa_tag = bundle.getString("sa_tag");
            searchTagBean = (SearchTagBean) bundle.getSerializable("searchTagBean");
            imageSearchPhotoPath = bundle.getString("imageSearchPhotoPath", "");
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(mBinding.includeTitle.llLeft);
        isFrist = true;
        mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);//设置空view不显示
        // Must run before the listType checks below and before setupSearchSortBar, which both read
        // listType.
        getPreviousParameter();
        if (BaseUtil.isEmpty(search_key)) {
            search_key = "";
        }
        // A null listType would make the String switch in loadProducts throw NullPointerException,
        // so it is set to "".
        if (BaseUtil.isEmpty(listType)) {
            listType = "";
        }
        // These ids are sent as product ids for keyword and banner queries and as the id list for
        // similar products.
        bannerProductIdList = getActivity().getIntent().getStringExtra("productIdList");
        mBinding.includeTitle.title.setText("商品列表");
        mBinding.includeTitle.llLeft.setOnClickListener(this);
        mBinding.includeGoodsEmpty.goodsEmtpyGolook.setOnClickListener(this);
        mBinding.goodsDetailCart.setOnClickListener(this);
        mBinding.btGoodKeyGoToShoppingCart.setOnClickListener(this);
        setupSearchSortBar();
        // The "keyword" header is hidden for photo search and when product ids were given;
        // otherwise the ids are set to "" for the query.
        if ("imageSearch".equals(listType)) {
            mBinding.goodslistBykeyBykeyTopTv.setVisibility(View.GONE);
        } else if (!BaseUtil.isEmpty(bannerProductIdList)) {
            mBinding.goodslistBykeyBykeyTopTv.setVisibility(View.GONE);
        } else {
            bannerProductIdList = "";
            mBinding.goodslistBykeyBykeyTopTv.setText("\"" + search_key + "\"的商品列表:");
        }
        // Pull-to-refresh reloads page 0 after a 100 ms delay; loaded_page_index is not reset here
        // but becomes 0 when page 0 arrives.
        mBinding.goodslistBykeyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    page_index = 0;
                    loadProducts(page_index, search_key);
                }, 100);
            }
        });
        mBinding.goodslistBykeyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The guard stops a second load-more while one is in flight; page_index is
                // advanced from the last page that arrived, so a failed page is requested again.
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    APPLogger.e("productListAdapter", data.size() + "-------" + loadmore_load + "-------" + !loadmore_load);
                    if (!loadmore_load) {
                        loadmore_load = true;
                        // For example, after pages 0 and 1 arrive loaded_page_index is 1 and page
                        // 2 is requested; if page 2 never arrives the next load-more asks for 2
                        // again.
                        page_index = loaded_page_index + 1;
                        loadProducts(page_index, search_key);
                    }
                }, 100);
            }
        });
        // 判断是否是替代商品
        if ("similarProduct".equals(listType)) {
            // The title is set again here because it now depends on listType.
            mBinding.includeTitle.title.setText("替代商品");
        } else {
            mBinding.includeTitle.title.setText("商品列表");
        }
        //神策埋点 商品标签
        if (BaseUtil.isEmpty(sa_tag)) {
            // With no tag from the intent, the title text becomes the analytics label.
            sa_tag = mBinding.includeTitle.title.getText().toString();
        }
        // The adapter must exist before the first load so the observer's setData has a target.
        initRecyclerView();
        mBinding.setEventHandler(this);
        MyStatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);
        page_index = 0;
        // The flag pairs with showLoading; hideFirstEnterLoadingIfNeed clears both on the first
        // finish or when loadProducts makes no request.
        isFirstEnterLoading = true;
        showLoading();
        loadProducts(page_index, search_key);
    }

    private void initRecyclerView() {
        productListAdapter = new ProductListByKeyAdapter(new ArrayList<>(), getActivity(),
                sharePreferenceUtil, "搜索列表");
        mBinding.goodslistBykeyLv.setLayoutManager(new InstantStopLinearLayoutManager(mContext));
        mBinding.goodslistBykeyLv.setAdapter(productListAdapter);
        mBinding.goodslistBykeyLv.setHasFixedSize(false);
        mBinding.goodslistBykeyLv.setNestedScrollingEnabled(false);
        mBinding.goodslistBykeyLv.setFocusable(false);
        // Auto load-more fires the load-more listener when the list is scrolled to its end.
        mBinding.goodslistBykeyRefresh.setEnableAutoLoadMore(true);
        // Row clicks receive a Product; the cases that need a specification use the first entry of
        // getProductSpecificationList, so they expect at least one specification.
        productListAdapter.setOnItemClickListener((view, position) -> {
            Product item = productListAdapter.getItemData(position);
            item.getId();
            switch (view.getId()) {
                case R.id.tv_away://展开/收起多规格
                case R.id.rl_multiSpecification://展开/收起多规格
                    multiSpecificationClick(position);
                    break;
                case R.id.iv_product_list_collect:
                    productListAddCollectHandler(item.getProductSpecificationList().get(0), sa_tag);
                    break;
                case R.id.ll_root:
                    toGoodsDetailActivity(item);
                    break;
                case R.id.rl_recommendAdd://推荐商品的添加按钮
                    addRecommendSpecificationShopCarNum(item.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.iv_sub_recommendSpecification_num://推荐商品的减少按钮
                    subRecommendSpecificationShopCarNum(item.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = item.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "商品列表");
                    break;
                case R.id.ll_productRecommendClick://推荐商品
                    UserHelper.jumpToProductDetails(getActivity(), item.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo().getProductId(), "推荐商品详情",
                            item.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo().getSpecificationId());
                    break;
                default:
                    break;
            }
        });
        // Child clicks carry the specification itself, stored in currentProductSpecification first
        // so the base class helpers called below can use it.
        productListAdapter.setOnItemChildClickListener((view, position, item, childView) -> {
            this.currentProductSpecification = item;
            switch (view.getId()) {
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = item.getProductRecommendSpecificationRelationInfo();
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "商品列表");
                    break;
                case R.id.et_specification_num:
                    editCar(item);
                    break;
                case R.id.iv_add_specification_num:
                    addCar(item, sa_tag);
                    break;
                case R.id.card_wholesalePrice_add:
                    addWholesalePriceMinimumPurchaseToCar(item, "商品列表");
                    break;
                case R.id.rl_recommendAdd:
                    addRecommendSpecificationShopCarNum(item.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    subRecommendSpecificationShopCarNum(item.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.ll_productRecommendClick:
                    UserHelper.jumpToProductDetails(getActivity(), item.getProductRecommendSpecificationRelationInfo().getProductId(), "推荐商品详情",
                            item.getProductRecommendSpecificationRelationInfo().getSpecificationId());
                    break;
                case R.id.iv_sub_specification_num:
                    subCar(item, sa_tag);
                    break;
                case R.id.tv_arrival_reminder:
                    arrivalReminderItemSubClick(item, sa_tag);
                    break;
                case R.id.tv_find_similar:
                    findSimilarItemSubClick2(item);
                    break;
                default:
                    break;
            }
        });
    }

    private void multiSpecificationClick(int position) {
        // Flips the expanded flag and redraws only that row, not the whole list.
        Product item = productListAdapter.getItemData(position);
        item.setVisibleExtentsion(!item.isVisibleExtentsion());
        productListAdapter.notifyItemChanged(position);
    }

    /**
     * 点击条目 进入商品详情
     */
    private void toGoodsDetailActivity(Product item) {
        try {
            // The source code set by loadProducts is passed as a string with sa_tag; any exception
            // is caught and printed so a click does not crash the screen.
            UserHelper.getProductInfo(getActivity(), item.getId(), String.valueOf(source), sa_tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first and click tracking runs last, for every view.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                getActivity().finish();
                break;
            case R.id.ll_search_sort_relevance:
                switchSearchSort(0);
                break;
            case R.id.ll_search_sort_sales:
                // Tapping sales again while descending (1) switches to 0; a first tap, or one from
                // another mode, starts at 1.
                if (searchSortMode == 1 && salesSortDirection != null && salesSortDirection == 1) {
                    salesSortDirection = 0;
                } else {
                    salesSortDirection = 1;
                }
                switchSearchSort(1);
                break;
            case R.id.ll_search_sort_price:
                // Tapping price again while ascending (0) switches to 1; a first tap, or one from
                // another mode, starts at 0.
                if (searchSortMode == 2 && priceSortDirection != null && priceSortDirection == 0) {
                    priceSortDirection = 1;
                } else {
                    priceSortDirection = 0;
                }
                switchSearchSort(2);
                break;
            case R.id.bt_good_key_go_to_shopping_cart:
                // Opens ShopCartActivity in a new task when logged in, otherwise the login screen;
                // the cart icon below does the same.
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.goods_emtpy_golook://空页面跳转到首页
                // Sends a local broadcast to the Main_receive action with the type and type_id
                // extras, closes every activity but MainActivity through AppManager, then finishes
                // this one.
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                //关闭除主窗口以外的所有窗口
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                getActivity().finish();
                break;
            case R.id.goods_detail_cart:
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_goods_search_last_result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshot listening runs only while the fragment is visible: started in onResume,
        // stopped in onPause and again in onDestroy.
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
        // Only keyword search lists listen, and nothing starts while the fragment is detached.
        if (!"search".equals(listType) || getActivity() == null) {
            return;
        }
        // The helper is created once and reused on later resumes.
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

    private void loadProducts(int pageIndex, String key) {
        // Photo and keyword search share source 5, banner uses 7 and similar products 8; any other
        // listType makes no request and only hides the first-enter loading.
        switch (listType) {
            case "search"://搜索列表
                source = 5;
                getProducts(pageIndex, key);
                break;
            case "similarProduct"://替代商品
                source = 8;
                getSimilarProducts(pageIndex);
                break;
            case "bannerProduct"://条幅商品
                source = 7;
                getProducts(pageIndex, key);
                break;
            case "imageSearch"://拍照搜索商品列表
                source = 5;
                getProductsByImage(pageIndex);
                break;
            default:
                hideFirstEnterLoadingIfNeed();
                break;
        }
    }

    /**
     * 搜索商品列表接口
     */
    private void getProducts(int pageNum, final String key) {
        // Page size is fixed at 20 and sent as a string, like the page index.
        ProductListBySearchQueryBean bean = new ProductListBySearchQueryBean();
        bean.setShopId(sharePreferenceUtil.getApiCurrentShopId());
        bean.setPageIndex(String.valueOf(pageNum));
        bean.setPageSize(String.valueOf(20));
        bean.setKeyword(key);
        bean.setBannerId(bannerId);
        bean.setProductIds(bannerProductIdList);
        bean.setSearchTagBean(searchTagBean);
        // Sort parameters are added only for keyword search, so banner lists load unsorted.
        applySearchSort(bean);
        mViewModel.getListBySearch(bean);
    }

    private void setupSearchSortBar() {
        // The sort bar is shown for keyword and photo search only; listeners and initial styling
        // are set only then.
        boolean visible = "search".equals(listType) || "imageSearch".equals(listType);
        mBinding.sortBar.llSearchSort.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            return;
        }
        mBinding.sortBar.llSearchSortRelevance.setOnClickListener(this);
        mBinding.sortBar.llSearchSortSales.setOnClickListener(this);
        mBinding.sortBar.llSearchSortPrice.setOnClickListener(this);
        refreshSearchSortBar();
    }

    private void applySearchSort(ProductListBySearchQueryBean bean) {
        // Photo search builds its sort parameters in getProductsByImage instead.
        if (!"search".equals(listType)) {
            return;
        }
        bean.applySort(searchSortMode, priceSortDirection, salesSortDirection);
    }

    private void switchSearchSort(int sortMode) {
        // A relevance tap while already on relevance does nothing; sales and price taps always
        // reload, since onClick has just toggled their direction.
        if (sortMode == 0 && searchSortMode == sortMode) {
            return;
        }
        // The inactive mode's direction is cleared, so only the active mode carries one.
        if (sortMode != 2) {
            priceSortDirection = null;
        }
        if (sortMode != 1) {
            salesSortDirection = null;
        }
        searchSortMode = sortMode;
        refreshSearchSortBar();
        // Restarts paging: loaded_page_index goes back to -1, shown rows are cleared, and
        // resetNoMoreData re-enables load-more after an earlier end; then page 0 is requested.
        page_index = 0;
        loaded_page_index = -1;
        // This clears whatever list the field refers to, which after page 0 is the list received
        // from the live data.
        data.clear();
        if (productListAdapter != null) {
            productListAdapter.setData(data, true);
        }
        mBinding.goodslistBykeyRefresh.resetNoMoreData();
        loadProducts(page_index, search_key);
    }

    private void refreshSearchSortBar() {
        // Arrows: the up arrow is tinted for direction 0 and the down arrow for 1; neither is
        // tinted when the mode is inactive or its direction is null.
        boolean salesActive = searchSortMode == 1;
        boolean priceActive = searchSortMode == 2;
        styleSortText(mBinding.sortBar.tvSearchSortRelevance, searchSortMode == 0);
        styleSortText(mBinding.sortBar.tvSearchSortSales, salesActive);
        styleSortText(mBinding.sortBar.tvSearchSortPrice, priceActive);

        tintSortArrow(mBinding.sortBar.ivSearchSortSalesUp, salesActive && salesSortDirection != null && salesSortDirection == 0);
        tintSortArrow(mBinding.sortBar.ivSearchSortSalesDown, salesActive && salesSortDirection != null && salesSortDirection == 1);
        tintSortArrow(mBinding.sortBar.ivSearchSortPriceUp, priceActive && priceSortDirection != null && priceSortDirection == 0);
        tintSortArrow(mBinding.sortBar.ivSearchSortPriceDown, priceActive && priceSortDirection != null && priceSortDirection == 1);
    }

    private void styleSortText(TextView textView, boolean active) {
        // Active labels get the highlight colour and a medium typeface; inactive ones the plain
        // colour and default typeface.
        textView.setTextColor(active ? 0xFF3572FF : 0xFF333333);
        textView.setTypeface(active ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.DEFAULT);
    }

    private void tintSortArrow(ImageView imageView, boolean active) {
        if (imageView.getDrawable() != null) {
            // mutate() gives this view its own drawable state before the colour filter is applied.
            imageView.setImageDrawable(imageView.getDrawable().mutate());
        }
        imageView.setColorFilter(active ? 0xFF3572FF : 0xFFC8C8C8, PorterDuff.Mode.SRC_IN);
    }

    private void getSimilarProducts(int page_index) {
        // The parameter shadows the page field; bannerProductIdList is sent as the id list with
        // the current shop id.
        mViewModel.getSimilarProductList(bannerProductIdList, String.valueOf(page_index), sharePreferenceUtil.getApiCurrentShopId());
    }

    /**
     * 拍照搜索商品
     */
    private void getProductsByImage(int pageIndex) {
        // With no path, or a path whose file is missing, the refresh or load-more indicator and
        // the first-enter loading are closed and no request is sent; a missing file also shows a
        // toast.
        if (BaseUtil.isEmpty(imageSearchPhotoPath)) {
            loadFinish();
            hideFirstEnterLoadingIfNeed();
            return;
        }
        File photoFile = new File(imageSearchPhotoPath);
        if (!photoFile.exists()) {
            loadFinish();
            hideFirstEnterLoadingIfNeed();
            CustomToast.show(getActivity(), "图片文件不存在，请重新拍照搜索", 2000);
            return;
        }
        // For example, price mode with direction 1 sends "1"; in any other mode the price sort is
        // null, and the sales params are built from the direction only in sales mode.
        String sortByPrice = (searchSortMode == 2 && priceSortDirection != null)
                ? String.valueOf(priceSortDirection) : null;
        Map<String, String> salesSortParams = ProductListBySearchQueryBean
                .buildSalesSortParams(searchSortMode == 1 ? salesSortDirection : null);
        // Unlike keyword search, the page index goes as an int and the photo file itself is
        // uploaded.
        mViewModel.getListByImage(sharePreferenceUtil.getApiCurrentShopId(), pageIndex, String.valueOf(20),
                photoFile, sortByPrice, salesSortParams);
    }

    private void hideFirstEnterLoadingIfNeed() {
        // One-shot: the flag is cleared first, so later finishes do not call hideLoading.
        if (isFirstEnterLoading) {
            isFirstEnterLoading = false;
            hideLoading();
        }
    }

    /**
     * 结束下拉刷新和加载更多
     */
    private void loadFinish() {
        // Ends both the pull-to-refresh and the load-more animations, whichever is running.
        if (mBinding.goodslistBykeyRefresh != null) {
            mBinding.goodslistBykeyRefresh.finishRefresh();
            mBinding.goodslistBykeyRefresh.finishLoadMore();
        }
    }

    private void modifyNum(String str, String shoppingCardId) throws Exception {
        // An empty response shows a failure toast and redraws the list; otherwise the cart count
        // is fetched again, only when logged in.
        if (BaseUtil.isEmpty(str)) {
            CustomToast.show(getActivity(), "商品添加购物车失败", 2000);
            productListAdapter.notifyDataSetChanged();
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
    }

}
