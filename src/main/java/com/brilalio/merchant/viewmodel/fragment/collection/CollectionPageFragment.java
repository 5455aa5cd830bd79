/*
 * Shows one merchant product list (favourites, frequently bought, browsing history or restocked
 * items, chosen by the "fragmentType" argument) as a left category column beside a paged product
 * list with cart controls. Loading runs in two stages: loadRefreshData fetches the first-level
 * categories for that list type and selects the first one, then getServerProductList asks the view
 * model for a page of products under it. The page comes back on a LiveEventBus channel keyed by
 * the type, and the observer in initLiveData either replaces or extends productListData depending
 * on pageIndex and the two pull flags. Cart edits go through the base-class helpers and are tagged
 * with this class's simple name, so that the view model's update stream can redraw just the
 * affected row. Removing a favourite takes three steps: productAddCollect records changeIndex and
 * opens a confirmation window, onClick sends the delete, and the collect LiveData observer drops
 * the row.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.detailedlist.ColletionLeftAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FragmentGoodscollectPageBinding;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectionPageFragment extends ShopCarManageBaseFragment<CollectionFragmentViewModel, FragmentGoodscollectPageBinding> {
    /**
     * Stays empty until getPreviousParameter reads the argument. Its value selects the category
     * request type, the empty-state artwork, the adapter label and the suffix of the product event
     * channel key.
     */
    private String fragmentType = "";
    private String titleStr;
    private ProductListByKeyAdapter goodsHomeCelloctAdapter;
    /**
     * getServerProductList sets these two flags before each request. The product-list observer
     * reads them to decide whether an incoming page is appended or replaces the list.
     */
    private boolean pullUpLoading;//是否上拉加载更多
    private boolean dropDownRefresh;//是否下拉刷新
    private String firstCategoryIds = "";
    private MyToastWindow myToastWindow;
    /**
     * Position in the product adapter's data of the favourite that is waiting for removal. indexOf
     * gives -1 when the product is not found, and onClick checks for -1 before deleting.
     */
    private int changeIndex;
    /**
     * Number of the next page to request. A refresh requests page 1 and its result leaves this at
     * 2. A load-more then requests page 2, and a non-empty result moves it to 3.
     */
    private int pageIndex = 1;

    /**
     * Sets up the vertical left category column and starts the first category request. A tap
     * selects that category and reloads page 1 of its products.
     */
    private void initRecyclerView() {
        colletionAdapter = new ColletionLeftAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.horizontalRecyclerView1.setLayoutManager(manager);
        mBinding.horizontalRecyclerView1.setAdapter(colletionAdapter);
        colletionAdapter.notifyDataSetChanged();
        // The request's result is delivered through the main-thread scheduler, so it arrives only
        // after initWidget has returned and the product adapter exists.
        loadRefreshData();
        colletionAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(view)) {
                return;
            }
            // Recorded before updateLoadProducts, which reads the category at this index.
            colletionPosition = position;
            updateLoadProducts();
        });
    }

    // 这个参数用来记住选中的位置
    private int colletionPosition = 0;
    private ColletionLeftAdapter colletionAdapter;
    /**
     * Pull-header and pull-footer captions. The header and footer texts are built from these
     * labels plus a neighbouring category name, and "noo" is used at either end of the column.
     */
    private String head = "下拉查看";
    private String foo = "上拉查看";
    private String noo = "已加载全部数据";

    /**
     * Sets the header text to point at the previous category and the footer text to point at the
     * next one. With three categories and position 0, the header shows noo and the footer shows
     * foo plus the name of item 1. At position 2, the header shows head plus the name of item 1
     * and the footer shows noo. With a single category, both show noo.
     */
    private void selectPosition() {
        if (colletionPosition == 0) {
            setClassicsHeaderTextStr(noo);
            if (colletionPosition >= colletionAdapter.getItemCount() - 1) {
                setClassicsFooterTextStr(noo);
            } else {
                setClassicsFooterTextStr(foo + colletionAdapter.getItem(colletionPosition + 1).getName());
            }
        } else {
            setClassicsHeaderTextStr(head + colletionAdapter.getItem(colletionPosition - 1).getName());
            if ((colletionPosition + 1) < colletionAdapter.getItemCount()) {
                setClassicsFooterTextStr(foo + colletionAdapter.getItem(colletionPosition + 1).getName());
            } else {
                setClassicsFooterTextStr(noo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart badge count is only requested for a signed-in user.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
    }
    /**
     * Performs a full reload: the selection goes back to the first category, and both the
     * categories and page 1 of products are fetched again. The null check matters because this can
     * run from setUserVisibleHint before initWidget has built the adapter.
     */
    private void refreshAgainRightContent() {
        if (colletionAdapter != null) {
            colletionPosition = 0;
            loadRefreshData();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible again, the content is reloaded from the first
        // category.
        if (isVisibleToUser) {

            refreshAgainRightContent();
        }
    }
    private List<Goods> goodsList;

    /**
     * 请求一级商品分类数据
     *
     * @param merchantId
     * @param listType
     */
    private void initMerchantType(String merchantId, String listType) {
        // Requests the categories for the current shop and the given list type. On success it
        // resets the selection to the first entry, remembers that entry's id as the root category,
        // and chains a page-1 product request.
        RetrofitUtil.getInstance()
                .getProductApiServer()
                .listFirstCategory(sharePreferenceUtil.getApiCurrentShopId(), "","",merchantId,listType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Goods>> resp) throws Exception {
                        if (resp.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            List<Goods> categoryList = resp.getContent();
                            // When the list is empty, no entry is selected and firstCategoryIds
                            // keeps its previous value, but the product request below is still
                            // sent with that value.
                            if (categoryList.size() > 0) {
                                for (int i = 0; i < categoryList.size(); i++) {
                                    categoryList.get(i).setSelected(false);
                                }
                                categoryList.get(0).setSelected(true);
                                //默认选择第一个分类
                                setFirstCategoryIds(categoryList.get(0).getId());
                            }
                            // The adapter gets a fresh list built from the response rather than
                            // the response list itself.
                            goodsList = new ArrayList<>();
                            goodsList.addAll(categoryList);
                            //刷新左侧选择列表
                            colletionAdapter.setNewData(goodsList);
                            //请求服务器获取列表数据
                            getServerProductList(true);
                        } else {
                            // A server error message is shown only on the favourites page. On the
                            // other pages the error is silent and only the refresh animation
                            // stops.
                            if ("collection".equals(listType)) {
                                showToast(resp.getMessage());
                            }
                            //结束刷新动画
                            loadFinish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        //结束刷新动画
                        loadFinish();

                    }
                });
    }

    //请求商品列表，网络请求，下拉刷新，上拉加载公用同一接口
    private void getServerProductList(boolean IsDropDown) {
        // A refresh always restarts from page 1. A load-more keeps pageIndex, which the observer
        // has already advanced past the last page it received.
        if (IsDropDown) {
            pageIndex = 1;
            dropDownRefresh = true;//下拉刷新
            pullUpLoading = false;//上拉加载
        } else {
            dropDownRefresh = false;//下拉刷新
            pullUpLoading = true;//上拉加载
        }
        ProductCategoryRequestVO vo = new ProductCategoryRequestVO();
        vo.setRootCategoryId(firstCategoryIds);
        vo.setPage(pageIndex);
        vo.setLimit(GlobalConfig.CLASSIFY_PAGE_LIMIT);
        // No result is returned here; the products arrive later on the per-type LiveEventBus
        // channel that initLiveData observes.
        mViewModel.loadProducts(vo);
    }

    public void setFirstCategoryIds(String categoryIds) {
        this.firstCategoryIds = categoryIds;
    }

    /**
     * 分类名称为「全部」或「全部分类」时返回 true
     */
    private static boolean isAllCategoryGoods(@Nullable Goods goods) {
        // A null item or an item with an empty name counts as a real category. The name is trimmed
        // before comparison, so " 全部 " matches.
        if (goods == null || TextUtils.isEmpty(goods.getName())) {
            return false;
        }
        String n = goods.getName().trim();
        return "全部".equals(n) || "全部分类".equals(n);
    }

    /**
     * 左侧列表是否仅有单项「全部」入口而无真实子分类
     */
    private boolean isLeftSidebarOnlyAllEntry() {
        if (colletionAdapter == null || CollectionUtils.isEmpty(colletionAdapter.getData())) {
            return false;
        }
        List<Goods> data = colletionAdapter.getData();
        // Returns true only when the column holds exactly one entry and that entry is an "all"
        // entry. An empty column returns false.
        return data.size() == 1 && isAllCategoryGoods(data.get(0));
    }

    /**
     * 根据当前列表数据与左侧分类更新全站空态与列表占位
     */
    private void refreshListEmptyBinding() {
        boolean hasList = CollectionUtils.isNotEmpty(productListData);
        boolean hasLeftCategory =
                colletionAdapter != null && CollectionUtils.isNotEmpty(colletionAdapter.getData());
        // Example: with no products and a column of just "全部", showAll is true and the whole-page
        // empty state appears. With "全部" and "饮料" in the column, showAll is false and only the
        // list placeholder shows, because hasList is false.
        boolean showAll =
                !hasList && (!hasLeftCategory || isLeftSidebarOnlyAllEntry());
        mBinding.setIsShowAllEmpty(showAll);
        mBinding.setIsHasListData(hasList);
    }

    /*
     *修改商品对应规格加入购物车的数量
     * */
    private void EditCartNum(ProductInfo activitySpecification, String addOrSubType) throws Exception {
        // An out-of-stock flag of 1 stops the edit before any cart call is made. Operation strings
        // other than the three cases do nothing.
        if (activitySpecification.getIsOutOfStock() == 1) {
            CustomToast.show(mContext, "库存不足", 2000);
            return;
        }
        switch (addOrSubType) {
            case "WHOLESALE_PRICE_ADD": //加入购物车 批发价 起购量 数量
                // Tagging the specification with this class's simple name lets the
                // getNewUpdateShoppingCartProductLive observer recognise updates started on this
                // page.
                activitySpecification.setOnlyQuotePage(CollectionPageFragment.class.getSimpleName());
                addWholesalePriceMinimumPurchaseToCar(activitySpecification, "清单");
                break;
            case "SUB": //商品加入购物车 减
                activitySpecification.setOnlyQuotePage(CollectionPageFragment.class.getSimpleName());
                subCar(activitySpecification, getFragmentType(fragmentType));
                break;
            case "ADD": //商品加入购物车 加
                activitySpecification.setOnlyQuotePage(CollectionPageFragment.class.getSimpleName());
                addCar(activitySpecification, getFragmentType(fragmentType));
                break;
        }
    }

    /**
     * The bundle keys used here must match the ones getPreviousParameter reads.
     */
    public static CollectionPageFragment newInstance(String type, String title) {
        CollectionPageFragment fragment = new CollectionPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", type);
        bundle.putString("titleStr", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CollectionFragmentViewModel setViewModel() {
        // The view model is scoped to this fragment, so each list type's page has its own
        // instance.
        return ViewModelProviders.of(this).get(CollectionFragmentViewModel.class);
    }

    private void refreshListCartUiImmediate(@Nullable String specificationId) {
        // Redraws the rows that are affected by a cart change for the given specification. The
        // adapter may be null before initAdapter has run.
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.refreshAfterCartChanged(specificationId);
        }
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        // Uses the specification from the user's last cart tap, which the child-click listener
        // stores. If no tap has happened yet, null is passed.
        String sid =
                currentProductSpecification != null ? currentProductSpecification.getId() : null;
        refreshListCartUiImmediate(sid);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Subscription and cart-total changes go through the base class's merged refresh instead
        // of redrawing immediately.
        mViewModel.getProductFromSubscribeLive().observe(
                this, aBoolean -> scheduleMergedShoppingListRefresh());
        // The channel key includes fragmentType as it stands when this registers. The argument
        // must already have been read for the key to match the channel the view model posts to for
        // this page type.
        LiveEventBus
                .get()
                .with("CollectionFragment_adapterSetData_" + fragmentType, ArrayList.class)
                .observe(this, list -> {
                    //去掉加载中状态
                    hideLoading();
                    // This is a load-more result. An empty page past page 1 only shows a toast and
                    // returns before the increment, so the next pull asks for the same page again.
                    if (pullUpLoading && !dropDownRefresh) {//上拉加载
                        if (pageIndex > 1) {
                            if (CollectionUtils.isEmpty(list)) {
                                showToast("没有更多数据了！");
                                return;
                            }
                            productListData.addAll(list);
                        }
                    } else {  //下拉刷新
                        // For a refresh, the incoming list becomes productListData itself, and
                        // later load-more pages are appended to that same list.
                        pageIndex = 1;
                        productListData = list;
                    }
                    // After a page is accepted, the index moves on to the next page.
                    pageIndex++;
                    goodsHomeCelloctAdapter.setData(productListData, true);
                    refreshListEmptyBinding();
                });


        LiveEventBus
                .get()
                .with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class)
                .observe(this, shopCartNumAndAmountBean -> scheduleMergedShoppingListRefresh());


        LiveEventBus
                .get()
                .with("getSpecificationPrice", LowestPriceBean.class)
                .observe(this, lowestPriceBean -> {
                    // When a specification id is present, only that specification's rows are
                    // refreshed immediately. Otherwise the update falls back to the merged
                    // refresh.
                    if (null != lowestPriceBean
                            && !TextUtils.isEmpty(lowestPriceBean.getSpecificationId())) {
                        refreshListCartUiImmediate(lowestPriceBean.getSpecificationId());
                    } else {
                        scheduleMergedShoppingListRefresh();
                    }
                });

        mViewModel
                .getNewUpdateShoppingCartProductLive()
                .observe(
                        this,
                        nuProductInfo -> {
                            // Updates started by other pages carry a different tag and are ignored
                            // here.
                            if (null != nuProductInfo
                                    && CollectionPageFragment.class.getSimpleName()
                                    .equals(nuProductInfo.getOnlyQuotePage())) {
                                refreshListCartUiImmediate(nuProductInfo.getSpecificationId());
                            }
                        });

        mViewModel.getCollectLive().observe(this, aBoolean -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.notifyDataSetChanged();
            }
            // A false value on the favourites page means a favourite was removed. The confirmation
            // window is closed and the row at changeIndex is dropped.
            if (aBoolean != null && !aBoolean && "collection".equals(fragmentType)) {
                //取消收藏成功后
                if (cancelWindow != null && cancelWindow.isShowing()) {
                    cancelWindow.dismiss();
                }
                // This relies on changeIndex still pointing at the row that productAddCollect
                // recorded.
                goodsHomeCelloctAdapter.getData().remove(changeIndex);
                goodsHomeCelloctAdapter.notifyDataSetChanged();

                // When the last favourite is removed, the page reloads from the categories, so the
                // column and the empty state are rebuilt.
                if (goodsHomeCelloctAdapter.getData().isEmpty()) {
                    refreshAgainRightContent();
                }
            }
        });
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this, shopCartTotalNumberAndAmountBean -> {
            if (shopCartTotalNumberAndAmountBean != null) {

                scheduleMergedShoppingListRefresh();
            }
        });
    }


    private ArrayList<Product> productListData;

    @Override
    protected void initWidget() {
        //获取上个页面传递的参数
        getPreviousParameter();

        // Must be non-null before any product page arrives, because the load-more branch appends
        // to it.
        productListData = new ArrayList<>();
        // The arguments have to be read before this call, because loadRefreshData branches on
        // fragmentType.
        initRecyclerView();

        // The view model also receives the type; the event channel key is built from the same
        // string.
        mViewModel.setFragmentType(fragmentType);
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // A type that matches none of these branches keeps the layout's default empty artwork and
        // text.
        if (TextUtils.equals("collection", fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico_collection);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无收藏商品");
        } else if (TextUtils.equals("detailList", fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无常购商品");
        } else if (TextUtils.equals("lookHistory", fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico_lookhistory);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无浏览记录");
        } else if (TextUtils.equals("stockArrivedList", fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无回货商品");
        }
        initAdapter();
        addListener();
        // The title bar is shown only when a non-empty title was passed to newInstance.
        mBinding.setIsShowTitle(!BaseUtil.isEmpty(titleStr));
        mBinding.includeTitle.title.setText(titleStr);
        mBinding.setMyClick(this);
    }

    private void getPreviousParameter() {
        // Without an arguments bundle, fragmentType keeps its empty default and titleStr stays
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentType = bundle.getString("fragmentType");
            titleStr = bundle.getString("titleStr");
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadFinish();
    }

    private void loadFinish() {
        // Both animations are finished whichever one was running, and finishing the idle one is
        // harmless.
        if (ObjectUtils.isNotEmpty(mBinding.mSmartRefreshLayout)) {
            mBinding.mSmartRefreshLayout.finishRefresh();
            mBinding.mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * The same text is used for the pulling and release states, so the caption does not change
     * while dragging.
     */
    private void setClassicsHeaderTextStr(String textStr) {
        mBinding.classicsHeader.setTextPulling(textStr);
        mBinding.classicsHeader.setTextRelease(textStr);
    }

    private void setClassicsFooterTextStr(String textStr) {
        mBinding.classicsFooter.setTextPulling(textStr);
        mBinding.classicsFooter.setTextRelease(textStr);
    }

    private void addListener() {
        //关闭自动加载更多
        mBinding.mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh performs a full reload through refreshAgainRightContent, so the category
        // column is refetched and the selection returns to the first entry.
        mBinding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshAgainRightContent();
            }
        });
        mBinding.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests the next page of the currently selected category.
                getServerProductList(false);
            }
        });
    }

    /**
     * Selection is exclusive: every entry is cleared first, then the tapped entry is toggled and
     * the column is redrawn.
     */
    private void updateLoadProducts() {
        Goods goodsType = colletionAdapter.getItem(colletionPosition);
        for (Goods goods : colletionAdapter.getData()) {
            goods.setSelected(false);
        }
        if (goodsType.isSelected()) {
            goodsType.setSelected(false);
        } else {
            goodsType.setSelected(true);
        }
        colletionAdapter.notifyDataSetChanged();
        // The tapped category becomes the root for the page-1 request that follows.
        setFirstCategoryIds(goodsType.getId());
        //请求服务器获取列表数据
        getServerProductList(true);
    }
    @SuppressWarnings("all")
    private void productAddCollect(Product sampleInfo, String mProductIds) {

        // On the favourites page, tapping the star asks for confirmation before removing the item.
        // On the other pages it adds the product's first specification to favourites straight
        // away.
        if (TextUtils.equals("collection", fragmentType)) {
            if (sampleInfo != null) {

                // The position is recorded now, because the removal happens later in the collect
                // observer.
                changeIndex = goodsHomeCelloctAdapter.getData().indexOf(sampleInfo);
                showDialog(sampleInfo.getName());
            }
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        } else {
            productListAddCollectHandler(sampleInfo.getProductSpecificationList().get(0), getFragmentType(null));
        }
    }

    private void initAdapter() {
        // Any type not matched explicitly, including lookHistory, gets the browsing-history label.
        String fragmentTypeStr = null;
        if (TextUtils.equals("collection", fragmentType)) {
            fragmentTypeStr = "收藏商品";
        } else if (TextUtils.equals("detailList", fragmentType)) {
            fragmentTypeStr = "常购商品";
        } else if (TextUtils.equals("stockArrivedList", fragmentType)) {
            fragmentTypeStr = "回货列表";
        } else {
            fragmentTypeStr = "浏览记录";
        }
        goodsHomeCelloctAdapter = new ProductListByKeyAdapter(
                new ArrayList<>(),
                getActivity(),
                sharePreferenceUtil,
                fragmentTypeStr);
        mBinding.rvProductList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvProductList.setAdapter(goodsHomeCelloctAdapter);
        mBinding.rvProductList.setHasFixedSize(false);
        //按下时停止惯性滑动
        RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.horizontalRecyclerView1);
        RecyclerViewScrollHelper.attachStopFlingOnTouchDown(mBinding.rvProductList);

        // Copied to a local variable so that the child-click lambda below can capture it.
        String finalFragmentTypeStr = fragmentTypeStr;
        if (TextUtils.equals("collection", fragmentType)) {
            //收藏页需告知适配器页面类型
            goodsHomeCelloctAdapter.setFragmentType(fragmentType);
        }

        goodsHomeCelloctAdapter.setOnItemClickListener((v, position) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                return;
            }
            Product product = goodsHomeCelloctAdapter.getItemData(position);
            String mProductIds = product.getId();
            switch (v.getId()) {
                case R.id.iv_product_list_collect:
                    //点击收藏按钮
                    productAddCollect(product, mProductIds);
                    break;
                case R.id.ll_root:
                    // For restocked items, opening a row first marks its restock message read.
                    // This is only done when the message id, merchant id and shop id are all
                    // present, and its result is not used.
                    if (TextUtils.equals("stockArrivedList", fragmentType)) {
                        String memId = sharePreferenceUtil.getMerchantId();
                        String shopId = sharePreferenceUtil.getApiCurrentShopId();
                        Long id = product.getStockArrivedMerchantMessageId();
                        if (id != null && !BaseUtil.isEmpty(memId) && !BaseUtil.isEmpty(shopId)) {
                            RequestServer.stockArrivedMarkRead(memId, shopId, String.valueOf(id), new OnResponseCallback<Integer>() {
                                @Override
                                public void onSuccess(ResponseEntity<Integer> resp) throws Exception {

                                }

                                @Override
                                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                                }
                            });
                        }
                    }
                    // The detail page opens whatever the type, and whether or not the mark-read
                    // call was made.
                    jumpProductDetailActivity(product, "collection", getFragmentType(null));
                    break;
                case R.id.tv_away://多规格点击
                case R.id.rl_multiSpecification:
                    // Both the "多规格" text and the container toggle the same expand state.
                    multiSpecificationClick(position);
                    break;
            }
        });

        goodsHomeCelloctAdapter.setOnItemChildClickListener((v, position, productInfo, mProductIds) -> {
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                return;
            }
            // Rapid repeated taps are dropped so that one tap does not send two cart edits.
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }
            // Stored before dispatching so that onMergedShoppingListRefresh can target this
            // specification's rows.
            this.currentProductSpecification = productInfo;
            switch (v.getId()) {
                case R.id.card_wholesalePrice_add://批发价加入购物车
                    try {
                        // Exceptions from cart edits are printed and not rethrown, so a failed
                        // edit leaves the list as it is.
                        EditCartNum(productInfo, "WHOLESALE_PRICE_ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.iv_sub_specification_num://单规格减
                    try {
                        EditCartNum(productInfo, "SUB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.et_specification_num://编辑购物车数量
                    editCar(productInfo);
                    break;
                case R.id.iv_add_specification_num://单规格加
                    try {
                        EditCartNum(productInfo, "ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.iv_sub_recommendSpecification_num://替换商品减
                    ProductInfo sample = productInfo;
                    RecommendSpecificationInfoBean specification = sample.getProductRecommendSpecificationRelationInfo();
                    subRecommendSpecificationShopCarNum(specification);
                    break;
                case R.id.et_recommendSpecification_num://替换商品编辑购物车数量
                    ProductInfo sample1 = productInfo;
                    RecommendSpecificationInfoBean specification1 = sample1.getProductRecommendSpecificationRelationInfo();
                    specification1.setSpecificationId(sample1.getProductRecommendSpecificationRelationInfo().getSpecificationId());
                    specification1.setShoppingCartQuantity(sample1.getProductRecommendSpecificationRelationInfo().getShoppingCartQuantity());
                    // The replacement product's quantity editor receives the page label, just as
                    // the other cart helpers do.
                    inputEditProductInfoShopCarNum(specification1,finalFragmentTypeStr);
                    break;
                case R.id.rl_recommendAdd://替换商品加入购物车
                    ProductInfo sample2 = productInfo;
                    RecommendSpecificationInfoBean specification2 = sample2.getProductRecommendSpecificationRelationInfo();
                    addRecommendSpecificationShopCarNum(specification2);
                    break;
                case R.id.ll_productRecommendClick: //去购买(替换商品详情)
                    UserHelper.jumpToProductDetails(getActivity(),
                            productInfo.getProductRecommendSpecificationRelationInfo().getProductId(), "换购商品详情", null);
                    break;
                case R.id.tv_find_similar:
                    findSimilarItemSubClick(productInfo);
                    break;
                case R.id.tv_arrival_reminder:
                    arrivalReminderItemSubClick(productInfo,getFragmentType(fragmentType));
                    break;
            }
        });
    }

    //切换收起和展开多规格
    private void multiSpecificationClick(int position) {
        // Only this row is redrawn after its expand flag flips.
        Product product = goodsHomeCelloctAdapter.getItemData(position);
        product.setVisibleExtentsion(!product.isVisibleExtentsion());
        goodsHomeCelloctAdapter.notifyItemChanged(position);
    }

    /**
     * 根据页面类型返回对应的中文名称，未匹配时返回传入值
     */
    private String getFragmentType(String fType) {
        // Maps the page type to its label. An unmatched type returns the argument unchanged, so
        // getFragmentType(null) gives null for such a type.
        if (TextUtils.equals("collection", fragmentType)) {
            fType = "收藏商品";
        } else if (TextUtils.equals("detailList", fragmentType)) {
            fType = "常购商品";
        } else if (TextUtils.equals("lookHistory", fragmentType)) {
            fType = "浏览记录";
        } else if (TextUtils.equals("stockArrivedList", fragmentType)) {
            fType = "回货列表";
        }
        return fType;
    }

    @Override
    public void initData() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void refreshData() {
        // Same full reload as pull-to-refresh.
        refreshAgainRightContent();
    }

    private void loadRefreshData() {
        // Maps the page type to the server's list type: detailList to oftenBuy, lookHistory to
        // browseRecord and stockArrivedList to stockArrived. Any other type sends no request.
        if (fragmentType.equals("collection")) {
            //获取收藏商品分类商品列表 collection
            initMerchantType(sharePreferenceUtil.getMerchantId(), "collection");
        } else if (fragmentType.equals("detailList")) {
            //获取常购商品分类商品列表 oftenBuy
            initMerchantType(sharePreferenceUtil.getMerchantId(), "oftenBuy");
        } else if (fragmentType.equals("lookHistory")) {
            //获取浏览记录商品分类商品列表 browseRecord
            initMerchantType(sharePreferenceUtil.getMerchantId(), "browseRecord");
        } else if (fragmentType.equals("stockArrivedList")) {
            //获取回货列表商品分类商品列表 stockArrived
            initMerchantType(sharePreferenceUtil.getMerchantId(), "stockArrived");
        }
    }

    /**
     * Redraws every product row, for example after cart or favourite state has changed elsewhere.
     */
    public void fragmentDataListNotify() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lazyInitData() {
        super.lazyInitData();
        // On lazy initialisation only the existing rows are redrawn; no new data is requested.
        fragmentDataListNotify();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back arrow closes the whole hosting activity, not just this page.
            case R.id.ll_left:
                ((FragmentActivity) Objects.requireNonNull(getActivity())).finish();
                break;
            case R.id.ordercancle_sure:
                // Only the delete request is sent here. The window stays open until the collect
                // observer receives false and dismisses it.
                if (changeIndex != -1) {
                    Product product = (Product) goodsHomeCelloctAdapter.getData().get(changeIndex);
                    mViewModel.deleteCollectById(product.getId());
                }
                break;
            // Cancelling redraws the list so that the star returns to its collected look.
            case R.id.ordercancle_cancel:
                if (cancelWindow != null && cancelWindow.isShowing()) {
                    cancelWindow.dismiss();
                }
                goodsHomeCelloctAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        // Every click is reported to the analytics helper, including clicks the switch ignores.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The window is dismissed and the reference cleared when the fragment is destroyed.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    private void modifyNum(String specificationId) {
        // An empty specification id is reported as a failed add; otherwise the cart count is
        // fetched again.
        if (BaseUtil.isEmpty(specificationId)) {
            CustomToast.show(mContext, "商品添加购物车失败", 2000);
            return;
        }

        mViewModel.getShoppingCardCount();
    }

    private OrderCancleWindow cancelWindow;

    protected void showDialog(String productName) {
        // This fragment is passed as the click listener, so the window's confirm and cancel
        // buttons arrive in onClick as ordercancle_sure and ordercancle_cancel.
        cancelWindow = new OrderCancleWindow(getActivity(), this,
                "温馨提示",
                "是否将“" + productName + "”移出收藏？",
                "取消",
                "确认");
        cancelWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_goodscollect_page;
    }
}
