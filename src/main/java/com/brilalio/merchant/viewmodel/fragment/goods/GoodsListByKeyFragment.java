/*
 * Shows a paged product list that is either a keyword search, a banner's product set or a list of
 * similar products, chosen by the "listType" intent extra. initWidget reads the intent extras,
 * wires the views and listeners and starts the first load. loadProducts maps listType to a source
 * code and a view-model request. Results come back through the LiveData observers in initLiveData,
 * which replace the list or append to it depending on page_index. Fields such as page_index,
 * search_key, secondCategoryIds and loadmore_load are shared by the refresh, load-more, search and
 * category paths, and each of these resets or advances page_index before calling loadProducts.
 * Cart totals arrive through the "ShopCartNumAndAmount" LiveEventBus channel, and edits go through
 * the inherited cart handlers.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.detailedlist.ColletionLeftAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.databinding.GoodslistBykeyActivityBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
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
import java.util.List;
import java.util.Objects;

/**
 * @description: 关键词搜索
 */
public class GoodsListByKeyFragment extends ShopCarManageBaseFragment<GoodsListByKeyViewModel, GoodslistBykeyActivityBinding> {

    /**
     * True from initWidget until the first non-empty page 0 has been reported to analytics, which
     * happens only when keyword_source is set. onResume reloads only once this is false, so when
     * keyword_source is empty it stays true and onResume never reloads.
     */
    private boolean isFrist;
    private String search_key;
    /**
     * source is set by loadProducts (5 search, 7 banner, 8 similar) and passed as text to the
     * product detail call. page_index is zero-based: 0 means the result replaces the list, and any
     * higher value appends to it.
     */
    private int source, page_index;
    /**
     * Points to the last page-0 result handed to the adapter, not a copy of all rows. The
     * empty-state logic uses it to tell a never-loaded list from a loaded one.
     */
    private ArrayList<Product> data = new ArrayList<>();
    /**
     * Set when a load-more request starts and cleared when the load-finish LiveData fires, so
     * repeated load-more callbacks during a pending request do not advance page_index more than
     * once.
     */
    private boolean loadmore_load;
    /**
     * One Intent is reused for every "go look" click, and its extras are overwritten each time
     * before sending.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    private ProductListByKeyAdapter productListAdapter;
    private MyToastWindow myToastWindow;
    /**
     * sa_tag is the tracking tag passed to the cart and collect handlers. bannerProductIdList is
     * sent as productIds in searches and as the product reference for similar-product requests.
     */
    private String sa_tag = "", listType = "", bannerId = "", bannerProductIdList;
    private String keyword_source;
    private ColletionLeftAdapter colletionAdapter;
    /**
     * Stays null until a second-category row is tapped. After that the id is included in every
     * later search query and is never cleared.
     */
    private String secondCategoryIds;

    @Override
    protected int setLayout() {
        return R.layout.goodslist_bykey_activity;
    }

    @Override
    protected GoodsListByKeyViewModel setViewModel() {
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this fragment only.
        return ViewModelProviders.of(this).get(GoodsListByKeyViewModel.class);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void refreshData() {

    }

    /**
     * Redraws every row so quantity badges match the merged cart data. The null check covers calls
     * made before initRecyclerView has created the adapter.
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

        // Subscription changes, cart totals and specification prices all go through
        // scheduleMergedShoppingListRefresh instead of notifying the adapter directly.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> scheduleMergedShoppingListRefresh());

        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class)
                .observe(this, shopCartNumAndAmountBean -> {
                    if (Objects.nonNull(shopCartNumAndAmountBean)) {
                        double shoppingCartTotalAmount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();
                        int shoppingCartTotalNumber = shopCartNumAndAmountBean.getShoppingCartTotalNumber();

                        // The amount is formatted by DataHelper.subZeroAndDot with two decimals
                        // and prefixed with ¥. The badge below is shown only for a positive count.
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

        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class)
                .observe(this, lowestPriceBean -> scheduleMergedShoppingListRefresh());

        mViewModel.getCollectLive().observe(this, aBoolean -> {
            if (productListAdapter != null)
                productListAdapter.notifyDataSetChanged();
        });
        // Fires after each request, whether it was a refresh, a load-more or a search, so the
        // guard is released and every spinner state is ended here.
        mViewModel.getLoadFinishLive().observe(this, aBoolean -> {
            if (loadmore_load)
                loadmore_load = false;
            loadFinish();
        });
        mViewModel.getListBySearchLive().observe(this, products -> {
            if (BaseUtil.activityIsFinishing(getActivity()))
                return;
            // An empty page shows the empty view if nothing was ever loaded or if page 0 was
            // reloaded. Only an empty later page (page_index above 0) marks "no more data". data
            // is not cleared on an empty page 0.
            if (CollectionUtils.isEmpty(products)) {
                if (CollectionUtils.isEmpty(data)) {
                    mBinding.setIsHaveProduct(false);
                } else {
                    if (page_index == 0) {//重新加载
                        mBinding.setIsHaveProduct(false);
                    } else {
                        mBinding.goodslistBykeyRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                mBinding.setIsHaveProduct(true);
                if (page_index == 0) {
                    // The search-result event is sent at most once, for page 0 only and only when
                    // keyword_source is present, with the page's item count.
                    if (isFrist) {
                        if (!BaseUtil.isEmpty(keyword_source)) {
                            isFrist = false;
                            SensorsData.productListSearchResult(search_key, keyword_source, products.size());
                        }

                    }
                    // page 0 replaces the list: data now refers to the returned list and setData
                    // is called with true. Later pages go to addData instead.
                    data = products;
                    APPLogger.e("productListAdapter", data.size() + "-------");
                    productListAdapter.setData(data, true);
                } else {
                    productListAdapter.addData(products);
                }
                //更新购物车数量和金额
                mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
                if (sharePreferenceUtil.getShoppingCardCount() == 0) {
                    sharePreferenceUtil.setHasShopCart(false);
                } else {
                    sharePreferenceUtil.setHasShopCart(true);
                }
            }

        });
        // The first category is marked selected and the rest are cleared, but only the flags
        // change here; the query's secondCategoryIds stays unset until a row is tapped. The panel
        // is hidden when the list is null or empty.
        mViewModel.getListSecondCategoryLive().observe(this, secondCategoryIds -> {
            //获取二级分类
            if (secondCategoryIds != null && secondCategoryIds.size() > 0) {
                mBinding.setIsShowSecondCategory(true);
                for (int i = 0; i < secondCategoryIds.size(); i++) {
                    Goods level = secondCategoryIds.get(i);
                    if (i == 0) {
                        level.setSelected(true);
                    } else {
                        level.setSelected(false);
                    }
                }
                colletionAdapter.setNewData(secondCategoryIds);
            } else {
                mBinding.setIsShowSecondCategory(false);
            }
        });

    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(mBinding.includeTitle.llLeft);
        isFrist = true;
        // All list parameters come from the hosting activity's intent. A missing key and a missing
        // listType both fall back to "", and listType must be non-null for the switch in
        // loadProducts.
        Intent intent = getActivity().getIntent();
        search_key = intent.getStringExtra("key");
        listType = intent.getStringExtra("listType");
        bannerId = intent.getStringExtra("bannerId");
        keyword_source = intent.getStringExtra("keyword_source");
        if (BaseUtil.isEmpty(search_key))
            search_key = "";
        if (BaseUtil.isEmpty(listType)) {
            listType = "";
        }
        bannerProductIdList = intent.getStringExtra("productIdList");
        mBinding.includeTitle.title.setText("商品列表");
        mBinding.setIsHaveProduct(true);
        mBinding.includeTitle.llLeft.setOnClickListener(this);
        mBinding.includeGoodsEmpty.goodsEmtpyGolook.setOnClickListener(this);
        mBinding.goodsDetailCart.setOnClickListener(this);
        mBinding.btGoodKeyGoToShoppingCart.setOnClickListener(this);
        // The "search results" header appears only when no banner product ids were passed;
        // otherwise the header is hidden and the id list becomes "".
        if (BaseUtil.isEmpty(bannerProductIdList)) {
            bannerProductIdList = "";
            mBinding.goodslistBykeyBykeyTopTv.setText("\"" + search_key + "\"的搜索结果:");
        } else {
            mBinding.goodslistBykeyBykeyTopTv.setVisibility(View.GONE);
        }

        mBinding.goodslistBykeyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh waits 100 ms, resets to page 0 and reloads with the current
                // search_key, keeping the current category filter.
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    page_index = 0;
                    loadProducts(page_index, search_key);
                }, 100);
            }
        });
        mBinding.goodslistBykeyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances only while no load-more request is pending; a callback that
                // arrives during one does nothing.
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    APPLogger.e("productListAdapter", data.size() + "-------" + loadmore_load + "-------" + !loadmore_load);
                    if (!loadmore_load) {
                        loadmore_load = true;
                        page_index++;
                        loadProducts(page_index, search_key);
                    }
                }, 100);
            }
        });

        // Similar-product lists get their own title, and every other type uses the default title.
        if ("similarProduct".equals(listType)) {
            mBinding.includeTitle.title.setText("替代商品");
        } else {
            mBinding.includeTitle.title.setText("商品列表");
        }

        // Without an sa_tag extra, the title text just set is used as the tag, so it is either
        // "替代商品" or "商品列表".
        sa_tag = intent.getStringExtra("sa_tag");
        if (BaseUtil.isEmpty(sa_tag))
            sa_tag = mBinding.includeTitle.title.getText().toString();
        initRecyclerView();
        mBinding.setEventHandler(this);
        MyStatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);
        showLoading();
        page_index = 0;
        // Second categories are requested only when both banner product ids and a bannerId are
        // present.
        if (BaseUtil.isNotEmpty(bannerProductIdList) && BaseUtil.isNotEmpty(bannerId)) {
            mViewModel.listSecondCategory(bannerId, bannerProductIdList);
        }
        // Only the listType values "search", "bannerProduct" and "similarProduct" lead to a
        // request; loadProducts does nothing for any other value.
        loadProducts(page_index, search_key);
        addListner();
    }

    private void addListner() {
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        mBinding.goodsSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    go2Search();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索
     */
    private void go2Search() {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden and focus cleared before the new keyword is read. An empty field
        // is searched as an empty keyword, and the current category filter is kept.
        imm.hideSoftInputFromWindow(mBinding.goodsSearchEt.getWindowToken(), 0);
        search_key = mBinding.goodsSearchEt.getText().toString();
        mBinding.goodsSearchEt.clearFocus();
        //执行搜索请求
        page_index = 0;
        showLoading();
        loadProducts(page_index, search_key);
    }

    private void initRecyclerView() {
        // The category adapter starts empty and is filled by the second-category observer.
        colletionAdapter = new ColletionLeftAdapter(new ArrayList<>());
        LinearLayoutManager manage = new LinearLayoutManager(mContext);
        manage.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvSecondCategory.setLayoutManager(manage);
        mBinding.rvSecondCategory.setAdapter(colletionAdapter);
        // Every item is cleared first. When getItem returns an element of getData, the check below
        // then finds the tapped item unselected, so a tap always leaves exactly that item
        // selected.
        colletionAdapter.setOnItemClickListener(((adapter, view, position) -> {
            Goods goodsLevel = colletionAdapter.getItem(position);
            List<Goods> goodsLevelList = colletionAdapter.getData();
            for (Goods level : goodsLevelList) {
                level.setSelected(false);
            }
            if (goodsLevel.isSelected()) {
                goodsLevel.setSelected(false);
            } else {
                goodsLevel.setSelected(true);
            }
            colletionAdapter.notifyDataSetChanged();
            //通知列表刷新
            if (ObjectUtils.isNotEmpty(goodsLevel)) {
                // Choosing a category restarts paging at 0, shows loading and scrolls to the top
                // before reloading with that category id.
                secondCategoryIds = goodsLevel.getId();
                page_index = 0;
                showLoading();
                mBinding.goodslistBykeyLv.smoothScrollToPosition(0);
                loadProducts(page_index, search_key);
            }
        }));
        // The adapter receives the shared preferences and the page label used for its own cart
        // actions.
        productListAdapter = new ProductListByKeyAdapter(
                new ArrayList<>(), getActivity(),
                sharePreferenceUtil,
                "商品列表");
        mBinding.goodslistBykeyLv.setLayoutManager(new InstantStopLinearLayoutManager(mContext));
        mBinding.goodslistBykeyLv.setAdapter(productListAdapter);
        mBinding.goodslistBykeyLv.setHasFixedSize(false);
        mBinding.goodslistBykeyLv.setNestedScrollingEnabled(false);
        mBinding.goodslistBykeyLv.setFocusable(false);
        // Auto load-more triggers onLoadMore near the end of the list. The loadmore_load guard is
        // what limits it to one pending page.
        mBinding.goodslistBykeyRefresh.setEnableAutoLoadMore(true);
        // Row-level clicks. Every branch except the detail and expand cases reads the first
        // specification with get(0), so these rows must have at least one specification.
        productListAdapter.setOnItemClickListener((view, i) -> {
            Product product = productListAdapter.getItemData(i);
            product.getId();
            switch (view.getId()) {
                case R.id.ll_root:
                    toGoodsDetailActivity(product);
                    break;
                case R.id.rl_multiSpecification:
                case R.id.tv_away:
                    multiSpecificationClick(i);
                    break;
                case R.id.iv_product_list_collect:
                    // Collecting always acts on the product's first specification.
                    ProductInfo productInfo = product.getProductSpecificationList().get(0);
                    productListAddCollectHandler(productInfo, sa_tag);
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    RecommendSpecificationInfoBean productInfo2 = product.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    subRecommendSpecificationShopCarNum(productInfo2);
                    break;
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean recommendSpecificationInfoBean = product.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    // These two setters write back the bean's own values before the shared
                    // quantity-input dialog is opened.
                    recommendSpecificationInfoBean.setSpecificationId(recommendSpecificationInfoBean.getSpecificationId());
                    recommendSpecificationInfoBean.setShoppingCartQuantity(recommendSpecificationInfoBean.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(recommendSpecificationInfoBean, "商品列表");
                    break;
                case R.id.rl_recommendAdd:
                    RecommendSpecificationInfoBean productInfo3 = product.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    addRecommendSpecificationShopCarNum(productInfo3);
                    break;
                case R.id.ll_productRecommendClick:
                    RecommendSpecificationInfoBean productInfo4 = product.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    UserHelper.jumpToProductDetails(getActivity(), productInfo4.getProductId(), "推荐商品详情", productInfo4.getSpecificationId());
                    break;
            }

        });
        // Child clicks carry the exact specification. It is stored in the inherited
        // currentProductSpecification before dispatch so the base-class handlers can refer to it.
        productListAdapter.setOnItemChildClickListener((view, i, productInfo, product) -> {
            currentProductSpecification = productInfo;
            switch (view.getId()) {
                case R.id.iv_add_specification_num:
                    addCar(productInfo, sa_tag);
                    break;
                case R.id.et_specification_num:
                    editCar(productInfo);
                    break;
                case R.id.iv_sub_specification_num:
                    subCar(productInfo, sa_tag);
                    break;
                case R.id.tv_arrival_reminder:
                    arrivalReminderItemSubClick(productInfo, sa_tag);
                    break;
                case R.id.tv_find_similar:
                    findSimilarItemSubClick(productInfo);
                    break;
                case R.id.card_wholesalePrice_add:
                    // Adds the specification's wholesale minimum purchase quantity through the
                    // inherited handler.
                    addWholesalePriceMinimumPurchaseToCar(productInfo, "商品列表");
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    RecommendSpecificationInfoBean recommendSpecificationInfo = productInfo.getProductRecommendSpecificationRelationInfo();
                    subRecommendSpecificationShopCarNum(recommendSpecificationInfo);
                    break;
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean recommendSpecificationInfoBean = productInfo.getProductRecommendSpecificationRelationInfo();
                    recommendSpecificationInfoBean.setSpecificationId(recommendSpecificationInfoBean.getSpecificationId());
                    recommendSpecificationInfoBean.setShoppingCartQuantity(recommendSpecificationInfoBean.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(recommendSpecificationInfoBean, "商品列表");
                    break;
                case R.id.rl_recommendAdd:
                    RecommendSpecificationInfoBean productInfo2 = productInfo.getProductRecommendSpecificationRelationInfo();
                    addRecommendSpecificationShopCarNum(productInfo2);
                    break;
                case R.id.ll_productRecommendClick:
                    RecommendSpecificationInfoBean productInfo3 = productInfo.getProductRecommendSpecificationRelationInfo();
                    UserHelper.jumpToProductDetails(getActivity(), productInfo3.getProductId(), "推荐商品详情", productInfo3.getSpecificationId());
                    break;
            }
        });
    }


    /**
     * 多规格
     */
    private void multiSpecificationClick(int i) {
        // Toggles the product's expanded-specification flag and redraws only that row, not the
        // whole list.
        Product product = productListAdapter.getItemData(i);
        product.setVisibleExtentsion(!product.isVisibleExtentsion());
        productListAdapter.notifyItemChanged(i);
    }

    /**
     * 跳至商品详情页
     */
    private void toGoodsDetailActivity(Product product) {
        try {
            // source is the value last set by loadProducts. Any exception from the detail call is
            // printed and the click is ignored.
            UserHelper.getProductInfo(getActivity(), product.getId(), source + "", "商品列表");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen reloads page 0 once isFrist is false, so the first resume after
        // initWidget, which has already loaded, does not load a second time.
        if (!isFrist) {
            page_index = 0;
            loadProducts(0, search_key);
        }
        // Redraws rows so cart quantities changed on other screens are shown.
        productListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.goods_emtpy_golook:
                // Broadcasts type 100 with type_id "goods" to the main receiver, closes every
                // activity except MainActivity and finishes the host activity.
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                getActivity().finish();
                break;
            case R.id.goods_detail_cart:
            case R.id.bt_good_key_go_to_shopping_cart:
                // The cart opens only for logged-in users; others are sent to login.
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                } else {
                    IntentDispose.starLoginActivity(getActivity());
                }
                break;
            case R.id.ll_left:
                getActivity().finish();
                break;
            case R.id.card_searProduct:
                go2Search();
                break;
        }
        // The click is reported to analytics after it has been handled, for every view, including
        // ones not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * 加载商品
     */
    private void loadProducts(int page_index, String search_key) {

        // Sets source before the request so a later detail click reports where the list came from.
        // A switch on a String throws on null, which is why initWidget defaults listType.
        switch (listType) {
            case "search":
                source = 5;
                getProducts(page_index, search_key);
                break;
            case "bannerProduct":
                source = 7;
                getProducts(page_index, search_key);
                break;
            case "similarProduct":
                source = 8;
                getSimilarProducts(page_index);
                break;
        }
    }


    /**
     * 获取商品列表
     */
    private void getProducts(int page_index, final String search_key) {
        // Builds the query with a fixed page size of 20 and the page index as text. bannerId,
        // secondCategoryIds and the product ids are sent as they are, even when null or empty.
        ProductListBySearchQueryBean mProductListBySearchQueryBean = new ProductListBySearchQueryBean();
        mProductListBySearchQueryBean.setShopId(sharePreferenceUtil.getApiCurrentShopId());
        mProductListBySearchQueryBean.setPageIndex(page_index + "");
        mProductListBySearchQueryBean.setPageSize(20 + "");
        mProductListBySearchQueryBean.setKeyword(search_key);
        mProductListBySearchQueryBean.setBannerId(bannerId);
        mProductListBySearchQueryBean.setSecondCategoryIds(secondCategoryIds);
        mProductListBySearchQueryBean.setProductIds(bannerProductIdList);
        mViewModel.getListBySearch(mProductListBySearchQueryBean);
    }


    /**
     * 获取相似商品列表
     */
    private void getSimilarProducts(int page_index) {
        // Similar products are looked up by bannerProductIdList and the current shop, with no
        // keyword or category filter.
        mViewModel.getSimilarProductList(bannerProductIdList, page_index + "", sharePreferenceUtil.getApiCurrentShopId());
    }

    /**
     * 结束刷新和加载
     */
    private void loadFinish() {
        // Ends both the refresh and the load-more animations, since the caller does not know which
        // kind of request finished.
        hideLoading();
        if (mBinding.goodslistBykeyRefresh != null) {
            mBinding.goodslistBykeyRefresh.finishRefresh();
            mBinding.goodslistBykeyRefresh.finishLoadMore();
        }
    }

    private void modifyNum(ModifyCartNumBean modifyCartNumBean) throws Exception {
        // An empty quantity is reported as a failed add, and the rows are redrawn to undo the
        // shown edit. For a logged-in user, the local cart cache is updated for that specification
        // and the totals are requested again; when logged out nothing else happens.
        if (BaseUtil.isEmpty(modifyCartNumBean.getNum())) {
            CustomToast.show(getActivity(), "商品添加购物车失败", 2000);
            productListAdapter.notifyDataSetChanged();
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            ShopCarDataUtils.getInstance().updateShopCarListBySpecificationId(mContext, modifyCartNumBean.getSpecificationId(), modifyCartNumBean.getNum());
            mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
        }
    }
}
