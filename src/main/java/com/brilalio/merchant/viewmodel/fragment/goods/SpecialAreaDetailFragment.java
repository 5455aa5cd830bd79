/*
 * Shows an area screen with a horizontal strip of first-level categories, headed by an "all"
 * entry, above a two-column paged product grid and a cart total bar. initWidget reads the "GOODS"
 * extra and type_id, loads the categories over Retrofit, and asks the view model for page 0. Pages
 * come back through the callback registered in initData, which replaces or appends rows depending
 * on pageIndex. The category click, pull-to-refresh and scroll-to-end paths share pageIndex,
 * firstCategoryIds and enabled, and each one resets or advances the page before sending the same
 * request. Cart edits go through the base class's addCar, subCar and related helpers, while
 * LiveData and LiveEventBus events refresh the totals, the grid and the spec window.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.adapter.detailedlist.ColletionAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivitySpecialareaDetailBinding;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.fragment.collection.SpecialAreaDetailViewModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.SpaceItemDecoration;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 品牌专区详情
 */

public class SpecialAreaDetailFragment extends ShopCarManageBaseFragment<SpecialAreaDetailViewModel, ActivitySpecialareaDetailBinding> {

    /**
     * Set first from the "GOODS" intent extra and later overwritten by the clicked category item,
     * so getFragmentType returns the category name after a category click.
     */
    private Goods goods;

    /**
     * Zero-based page sent with each request. Page 0 makes the callback replace the grid, higher
     * pages append, and an empty later page steps it back by one.
     */
    private int pageIndex = 0;

    private GoodsHomeCollectRVAdapter goodsHomeCelloctAdapter;

    /**
     * Id of the selected category, sent with every page request. It is "" for the "全部" entry,
     * which means no category filter.
     */
    private String firstCategoryIds = "";

    /**
     * Grid position of the last clicked product, used to redraw only that item when its stock
     * subscription changes.
     */
    private int mPosition = 0;


    /**
     * 是否请求到底了
     */
    private boolean enabled = false;

    @Override
    protected SpecialAreaDetailViewModel setViewModel() {
        // Scoped to this fragment, so the view model and its LiveData live as long as the
        // fragment.
        return ViewModelProviders.of(this).get(SpecialAreaDetailViewModel.class);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_specialarea_detail;
    }

    @Override
    protected void initWidget() {
        // Cleared so that scrolling to the end can request further pages again.
        enabled = false;
        // The cart count is only fetched for a logged-in user. The same check appears in onResume,
        // the refresh listener and modifyNum.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
        // The extras are read from the hosting activity's intent, so this fragment depends on that
        // activity having been started with "GOODS" and "type_id".
        goods = (Goods) getActivity().getIntent().getSerializableExtra("GOODS");
        type_id = getActivity().getIntent().getStringExtra("type_id");

        // Without a Goods extra, no categories or products are loaded and the adapters are never
        // created.
        if (goods != null) {
            productId = goods.getJumpParams();
            // type_id "-1" sends the area id as the merchant type id; any other value sends it as
            // the brand id. The refresh listener repeats this choice.
            if ("-1".equals(type_id)) {
                initMerchantType(productId, "", "", "");
            }else {
                initMerchantType("", productId, "", "");
            }
            mBinding.includeTitle.title.setText(goods.getName());

            // initAdapter must run before the request, because it starts the refresh spinner and
            // creates the grid adapter that the page callback writes into.
            initAdapter();
            initRecyclerView();

            pageIndex = 0;

            // The first argument is the title read back from the view, which was just set to the
            // Goods name.
            mViewModel.tab2MainGvClick(mBinding.includeTitle.title.getText().toString(),productId,type_id, firstCategoryIds, pageIndex);

        }
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);
    }

    /**
     * Holds the Goods jump params and is sent as either the merchant type id or the brand id,
     * depending on type_id.
     */
    private String productId;
    private String type_id;

    /**
     * Rebuilt on each category load, with the "全部" entry at index 0 followed by the server
     * categories.
     */
    private List<Goods> goodsList;
    /**
     * Builds the horizontal category strip. Its adapter starts empty and is filled by
     * initMerchantType.
     */
    private void initRecyclerView() {
        colletionAdapter = new ColletionAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        colletionAdapter.bindToRecyclerView(mBinding.horizontalRecyclerView);
        colletionAdapter.notifyDataSetChanged();
        // position1 indexes goodsList, so 0 is the "全部" entry and n is server category n-1. It is
        // stored so a later reload can restore the selection.
        colletionAdapter.setOnItemClickListener((adapter, view, position1) -> {
            /*商品分类列表点击监听*/
            goods = (Goods) colletionAdapter.getItem(position1);
            colletionPosition = position1;

            // Clears the flag on every item so only one category is highlighted.
            for (Goods goods : colletionAdapter.getData()) {
                goods.setSelected(false);
            }
            // Every flag was just cleared, so this branch always ends with the clicked item
            // selected.
            if (goods.isSelected()) {
                goods.setSelected(false);
            } else {
                goods.setSelected(true);
            }
            // Resetting to page 0 makes the response replace the grid instead of appending to it.
            pageIndex = 0 ;
            // The "全部" item has id "", so clicking it removes the category filter.
            firstCategoryIds = goods.getId();
            mViewModel.tab2MainGvClick(mBinding.includeTitle.title.getText().toString(),productId,type_id, firstCategoryIds, pageIndex);
            colletionAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Index in the strip of the selected category. It survives refreshes so initMerchantType can
     * highlight the same entry again.
     */
    private int colletionPosition = 0;
    private ColletionAdapter colletionAdapter;

    /**
     * Fetches the categories for the current shop on the io scheduler and handles the result on
     * the main thread, where the views can be touched.
     */
    private void initMerchantType(String merchantTypeId, String brandId, String merchantId, String listType) {
        // merchantTypeId: 商家类型id, brandId: 品牌id, merchantId: 商家id, listType: 排序类型
        RetrofitUtil.getInstance().getProductApiServer().
                listFirstCategory(sharePreferenceUtil.getApiCurrentShopId(), merchantTypeId, brandId, merchantId, listType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {

                    @Override
                    protected void onSuccess(ResponseEntity<List<Goods>> resultContent) throws Exception {
                        // Non-success codes leave the strip unchanged, and network failures are
                        // ignored in onFailure.
                        if (resultContent.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            List<Goods> goods = resultContent.getContent();

                            // An empty or missing category list hides the strip completely.
                            if (BaseUtil.isEmptyList(goods) || goods.size() == 0) {
                                mBinding.horizontalRecyclerView.setVisibility(View.GONE);
                            } else {
                                mBinding.horizontalRecyclerView.setVisibility(View.VISIBLE);
                                Goods firstGoods = new Goods();
                                firstGoods.setId("");
                                firstGoods.setName("全部");
                                // When colletionPosition is 0, the filter is reset to "" and "全部"
                                // is marked. Otherwise server item colletionPosition-1 is marked;
                                // for example, 3 marks goods index 2, which appears at strip
                                // position 3. firstCategoryIds is left as it was in that case.
                                if (colletionPosition == 0) {
                                    firstCategoryIds = "";
                                    firstGoods.setSelected(true);
                                } else {
                                    firstGoods.setSelected(false);
                                    for (int i = 0; i < goods.size(); i++) {
                                        if ((colletionPosition - 1) == i) {
                                            goods.get(i).setSelected(true);
                                        }
                                    }
                                }
                                // A new list is built each time, and setNewData replaces the
                                // adapter contents instead of appending to them.
                                goodsList = new ArrayList<>();
                                goodsList.add(firstGoods);
                                goodsList.addAll(goods);
                                colletionAdapter.setNewData(goodsList);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart count on each resume so returning from the cart shows current
        // numbers.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        // Redraws the grid and reloads the open spec window so the quantities shown match the
        // cart.
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        }

        if (buyWindow != null) {
            buyWindow.reload();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Quantity changes posted from the cart screen go through modifyNum. Its exception is
        // caught and logged so the observer stays registered.
        LiveEventBus.get().with("ShopCartFragment_modifyNum", ModifyCartNumBean.class)
                .observe(this, modifyCartNumBean -> {
                    try {
                        modifyNum(modifyCartNumBean.getNum());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        // Any cart number or amount event only schedules a merged list refresh instead of
        // redrawing right away.
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, shopCartNumAndAmountBean -> {
            scheduleMergedShoppingListRefresh();
        });
        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, modifyCartNumBean -> {
            try {
                modifyNum(modifyCartNumBean.getNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // After a stock subscription change, the spec window reloads, the item at mPosition is
        // redrawn with currentProductSpecification as the payload, and the subscription list is
        // fetched again.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            if (buyWindow != null) {
                buyWindow.reload();
            }
            goodsHomeCelloctAdapter.notifyItemChanged(mPosition, currentProductSpecification);

            mViewModel.getStockSubscribeList();
        });

        mViewModel.getCollectLive().observe(this, aBoolean -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.notifyDataSetChanged();
            }
        });

        // A null total is ignored. The amount is formatted with DataHelper.subZeroAndDot to 2
        // decimals, and a count of 0 hides the badge, though its text is still set.
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this, shoppingCartTotalNumberAndAmountBean -> {
            if (shoppingCartTotalNumberAndAmountBean != null) {
                double shoppingCartTotalAmount = shoppingCartTotalNumberAndAmountBean.getShoppingCartTotalAmount();
                int shoppingCartTotalNumber = shoppingCartTotalNumberAndAmountBean.getShoppingCartTotalNumber();
                mBinding.tvGoodsDetailShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(shoppingCartTotalAmount, 2)));
                if (shoppingCartTotalNumber == 0) {
                    mBinding.tvSelected.setVisibility(View.GONE);
                } else {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                }
                mBinding.tvSelected.setText(String.valueOf(shoppingCartTotalNumber));
                scheduleMergedShoppingListRefresh();
            }
        });
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void initData() {

        // Registers the callback that receives each product page from the view model.
        mViewModel.setProductListAdapterAddData(list -> {
            // Any response re-enables paging; only an empty later page sets enabled back to true.
            enabled = false;
            if (mBinding.mSmartRefreshLayout != null) {
                mBinding.mSmartRefreshLayout.setRefreshing(false);
            }

            // Page 0 replaces the grid. A null or empty list shows the empty state and clears the
            // grid with an empty list rather than null.
            if (pageIndex == 0) {//第一页
                List<Product> productArrayList;
                if (list == null || list.size() == 0) {
                    mBinding.setIsHasListData(false);
                    productArrayList = new ArrayList<>();
                } else {
                    mBinding.setIsHasListData(true);
                    productArrayList = list;
                }

                goodsHomeCelloctAdapter.setNewData(productArrayList);
            } else if (pageIndex > 0) {//后面的页
                // An empty later page undoes the increment made by the scroll listener, so a page
                // 2 that comes back empty sets pageIndex back to 1. enabled then blocks further
                // scroll-end requests until another response clears it.
                if (list == null || list.size() < 1) {
                    --pageIndex;
                    enabled = true;
                } else {
                    goodsHomeCelloctAdapter.addData(list);
                }
            }


        });

    }

    /**
     * Pull-to-refresh reloads the categories, the cart count and page 0 for the current category.
     * colletionPosition is kept, so the highlighted category is restored.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            pageIndex = 0;
            if ("-1".equals(type_id)) {
                initMerchantType(productId, "", "", "");
            } else {
                initMerchantType("", productId, "", "");
            }
            if (sharePreferenceUtil.getIsLoginIn()) {
                mViewModel.getShoppingCardCount();
            }
            mViewModel.tab2MainGvClick(mBinding.includeTitle.title.getText().toString(), productId, type_id, firstCategoryIds, pageIndex);
        }
    };

    private void initAdapter() {
        // Shows the spinner at once; the page callback hides it when the first response arrives.
        mBinding.mSmartRefreshLayout.setRefreshing(true);
        mBinding.mSmartRefreshLayout.setOnRefreshListener(refreshListener);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(gridLayoutManager);

        // Created with null data and filled later by the page callback.
        goodsHomeCelloctAdapter = new GoodsHomeCollectRVAdapter(getActivity(), null, sharePreferenceUtil);
        mBinding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(Util.dipTopx(getActivity(), 5), 0, 1));

        // Dispatches on the id of the view clicked inside a product card.
        goodsHomeCelloctAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores rapid repeated taps so a quick double tap cannot send two cart requests.
                if (MyClickUtils.isFastDoubleClick()){
                    return;
                }
                Product product = (Product) goodsHomeCelloctAdapter.getItem(position);
                // Both this and productInfo take the first spec, so each product is expected to
                // have at least one; an empty spec list would throw here.
                currentProductSpecification = (ProductInfo) goodsHomeCelloctAdapter.getItem(position).getProductSpecificationList().get(0);
                mPosition = position;
                ArrayList<ProductInfo> productInfoList = product.getProductSpecificationList();
                ProductInfo productInfo = (ProductInfo) productInfoList.get(0);
                switch (view.getId()) {
                    case R.id.card_wholesalePrice_add://加入购物车 批发价 按钮
                        addWholesalePriceMinimumPurchaseToCar(productInfo, "品牌专区");
                        break;
                    case R.id.iv_add_specification_num://加入购物车 按钮
                        if (!UserIsLoginForApp()) {
                            IntentDispose.starLoginActivity(mContext);
                            break;
                        }

                        // Products with several specs open the spec chooser. A single spec is
                        // checked for out-of-stock (flag 1) and then added directly.
                        if (productInfoList.size() > 1) {
                            productSpecificationGoneMax(product);
                        } else {
                            if (productInfo.getIsOutOfStock() == 1) {
                                showToast("库存不足");
                                return;
                            }
                            addCar(productInfo, "品牌专区");
                        }

                        break;
                    case R.id.iv_sub_specification_num://移除购物车 按钮
                        subCar(productInfo, "品牌专区");
                        break;
                    case R.id.et_specification_num:
                        editCar(productInfo);
                        break;
                    case R.id.item_collect_delete://收藏产品
                        if (UserIsLoginForApp()) {
                            productListAddCollectHandler(productInfo.getProductId(), productInfo);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.tvDeleteSubscribe://取消提醒
                        if (UserIsLoginForApp()) {
                            // The local flag is flipped before the request so the card reflects
                            // the new state at once. The getProductFromSubscribeLive observer then
                            // reloads the affected views.
                            if (productInfo.isHasSubscribe()) {
                                productInfo.setHasSubscribe(false);
                                mViewModel.deleteProductFromSubscribe(currentProductSpecification.getId(), productInfo.getId());
                            } else {
                                productInfo.setHasSubscribe(true);
                                mViewModel.subscribeStock(currentProductSpecification.getId(), productInfo.getId());
                            }
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }

                        break;
                    case R.id.tvHasSubscribe://找相似
                        if (UserIsLoginForApp()) {
                            findSimilarItemSubClick(currentProductSpecification);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }

                        break;
                    default:
                        // Tapping anywhere else opens the product detail, passing the current area
                        // or category name as the source.
                        String fragmentType = getFragmentType(null);
                        UserHelper.getProductInfo(getActivity(), product.getId(), "collection", fragmentType);
                        break;
                }
            }
        });

        mBinding.mRecyclerView.setAdapter(goodsHomeCelloctAdapter);

        // Checks on every scroll state change. When the last fully visible item is the last item
        // and paging is allowed, it advances pageIndex and requests the next page.
        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager layoutManager = (GridLayoutManager) mBinding.mRecyclerView.getLayoutManager();
                int position = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                if (position == itemCount - 1 && !enabled) {
                    pageIndex++;
                    mViewModel.tab2MainGvClick(mBinding.includeTitle.title.getText().toString(), productId, type_id, firstCategoryIds, pageIndex);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


    }

    private MyToastWindow myToastWindow;

    private GoodBuySpecificationsWindow buyWindow;

    private void productSpecificationGoneMax(Product product) {
        if (product.getProductSpecificationList().size() > 1) {
            // Removes a spec window that is still attached before building a new one for this
            // product.
            if (buyWindow != null && buyWindow.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(buyWindow).commit();
            }
            // The callback's position indexes the product's spec list, and EditCartNum uses it the
            // same way.
            buyWindow = new GoodBuySpecificationsWindow(getActivity(), (view, position, view1) -> {
                if (MyClickUtils.isFastDoubleClick()){
                    return;
                }
                ProductInfo productInfo = buyWindow.getmAdapter().getItemData(position);

                // Kept so the subscription observer redraws the card with the spec chosen in the
                // window.
                currentProductSpecification = productInfo;

                switch (view.getId()) {
                    case R.id.iv_add_specification_num: //加入购物车 +按钮
                        try {
                            EditCartNum(product, position, "ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.card_wholesalePrice_add: //批发价购买按钮点击监听
                        try {
                            EditCartNum(product, position, "WHOLESALE_PRICE_ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.iv_sub_specification_num:  //移除购物车 -按钮
                        try {
                            EditCartNum(product, position, "SUB");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.tv_arrival_reminder://缺货到货提醒
                        arrivalReminderItemSubClick(productInfo, "品牌专区");
                        break;
                    case R.id.tv_find_similar:   //找相似
                        // Closes the window after opening the similar-products view.
                        findSimilarItemSubClick(productInfo);
                        if (buyWindow != null) {
                            buyWindow.dismiss();
                        }
                        break;
                }
            }, product, sharePreferenceUtil);
            // Shown through the child fragment manager, which is the same manager the removal
            // above uses.
            buyWindow.show(getChildFragmentManager(), "");
        }
    }


    /**
     * Toggles the favourite by checking whether the product is already recorded as collected. An
     * analytics event with source "首页推荐" is sent before each request.
     */
    private void productListAddCollectHandler(String productId, ProductInfo currentProductSpecification) {
        boolean addCollect = ShopCarDataUtils.getInstance().isAddCollect(productId);
        if (addCollect) {
            //取消收藏
            SensorsData.removeFavorite(productId, currentProductSpecification.getProductName(), "首页推荐");
            mViewModel.deleteCollectById(productId);
        } else {
            //添加收藏
            SensorsData.addFavorite(productId, currentProductSpecification.getProductName(), "首页推荐");
            mViewModel.addCollect(productId);
        }
    }


    private void modifyNum(String num) throws Exception {//添加购物车
        // An empty num counts as a failed add and only shows a toast. Otherwise the cart count is
        // fetched again for a logged-in user.
        if (BaseUtil.isEmpty(num)) {
            CustomToast.show(mContext, "商品添加购物车失败", 1);
            return;
        }

        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }

    }
    /**
     * subtype is the index of the chosen spec. Out-of-stock (flag 1) is checked first, and an
     * unknown type string does nothing.
     */
    private void EditCartNum(Product product, int subtype, String type) throws Exception {
        if (product.getProductSpecificationList() != null && product.getProductSpecificationList().size() > 0 && product.getProductSpecificationList().get(subtype).getIsOutOfStock() == 1) {//库存不足
            CustomToast.show(mContext, "库存不足", 2000);
            return;
        }

        ProductInfo productInfo = (ProductInfo) product.getProductSpecificationList().get(subtype);  //获取选中的规格实体类

        switch (type) {
            case "ADD": //加入购物车 +按钮 点击监听
                addCar(productInfo, "品牌专区");
                break;
            case "SUB": //移除购物车 -按钮 按钮点击监听
                subCar(productInfo, "品牌专区");
                break;
            case "WHOLESALE_PRICE_ADD": //加入购物车批发价购买按钮 点击监听
                addWholesalePriceMinimumPurchaseToCar(productInfo, "品牌专区");
                break;
        }
    }

    /**
     * The argument is ignored; the result is the current goods name, or "" when goods is null.
     */
    private String getFragmentType(String o) {
        return goods != null ? goods.getName() : "";
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            // Back finishes the hosting activity. Both cart buttons open the cart with an open
            // animation when the user is logged in, and otherwise open login.
            case R.id.ll_left://返回
                getActivity().finish();
                break;
            case R.id.bt_goods_detail_go_to_shopping_cart://悬浮购物车跳转
            case R.id.goods_detail_cart:
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    FragmentActivity activity = getActivity();
                    // Throws if the fragment is no longer attached to an activity.
                    Objects.requireNonNull(activity);
                    activity.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            default:
                break;
        }
        // Runs for every clicked view, after the switch, so analytics records clicks whether or
        // not they matched a case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
