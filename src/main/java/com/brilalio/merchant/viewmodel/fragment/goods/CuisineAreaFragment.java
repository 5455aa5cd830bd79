/*
 * Runs a cuisine area screen: a list of cuisine category headers, a product list for the selected
 * category, and a cart total bar. Data flows from onResume, which asks the view model for
 * categories using the jump params of the Goods passed by the host activity. A category event
 * fills the headers, selects index 0 and requests that category's products, and a product event
 * flattens the grouped result into the product adapter and relabels the neighbouring-category
 * hints. Header clicks and vertical over-scroll change the shared selectPosition and request
 * products again. Cart actions in the rows are handed to methods of ShopCarManageBaseFragment.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.CuisineGoodsHeadersAdapter;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CuisineCategoryBean;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityCuisineAreaBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.overscroll.OnOverScrollListener;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CuisineAreaFragment extends ShopCarManageBaseFragment<GoodsFragmentViewModel, ActivityCuisineAreaBinding> {
    private ProductListByKeyAdapter productListAdapter;
    private MyToastWindow myToastWindow;
    private CuisineGoodsHeadersAdapter goodsHeadersAdapter;
    private CenterLayoutManager goodsHeadersCenterLayoutManager;

    /**
     * Index into goodsHeadersAdapter of the category whose products are shown. It is reset to 0 on
     * every category event and moved by header clicks and over-scroll. The over-scroll bounds
     * checks keep it within 0 to itemCount - 1.
     */
    private int selectPosition = 0;


    /**
     * Read from the host activity's intent in initWidget. Its jumpParams go into every category
     * and product request, and its name becomes the title in onResume.
     */
    private Goods goods;
    /**
     * Label prefixes for the hints around the list. head goes before the previous category's name
     * in tvHeadView, and foo goes before the next category's name in tvFoodView. noo is shown
     * alone when there is no category in that direction.
     */
    private String head = "下拉查看";
    private String foo = "上拉查看";
    private String noo = "已加载全部数据";


    @Override
    public void initData() {

    }

    @Override
    protected GoodsFragmentViewModel setViewModel() {
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        return ViewModelProviders.of(this).get(GoodsFragmentViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_cuisine_area;
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        // The guard matters because the adapter exists only once initContentListView has run in
        // initWidget.
        if (productListAdapter != null) {
            productListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initWidget() {
        // Creates the product adapter. The observers in initLiveData dereference
        // productListAdapter without a null check, so it has to exist before any product or
        // refresh event is delivered.
        initContentListView();


        // If the host activity put no Goods under "GOODS", this is null and onResume loads
        // nothing.
        goods = (Goods) getActivity().getIntent().getSerializableExtra("GOODS");


        goodsHeadersCenterLayoutManager = new CenterLayoutManager(mContext);
        // CenterLayoutManager is used for the category headers, while the product list below uses
        // a plain LinearLayoutManager.
        mBinding.mGoodsHeadersRecyclerView.setLayoutManager(goodsHeadersCenterLayoutManager);
        goodsHeadersAdapter = new CuisineGoodsHeadersAdapter(new ArrayList<>());
        mBinding.mGoodsHeadersRecyclerView.setAdapter(goodsHeadersAdapter);


        // Highlights the tapped header and records its index so that later over-scrolls continue
        // from it. It then requests that category's products; the hint labels are refreshed only
        // when the product event arrives.
        goodsHeadersAdapter.setOnItemClickListener((adapter, view, position) -> {
            goodsHeadersAdapter.setSelect(position);
            selectPosition = position;
            CuisineCategoryBean.ProductCuisineCategoryListBean item = goodsHeadersAdapter.getItem(position);
            mViewModel.listCuisineProduct(goods.getJumpParams(), item.getId());
        });

        // Pulling past the list's ends switches to the previous or next category; see
        // MyOnOverScrollListener.
        mBinding.mOverScrollLayout.setOnOverScrollListener(new MyOnOverScrollListener());

        mBinding.setMyClick(this);

        MyStatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);
    }



    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Example with categories [A, B, C]: the banner image is loaded and A is highlighted.
        // tvHeadView shows noo because A has no predecessor, tvFoodView shows foo + "B", and
        // products are requested with A's id. With a single category, tvFoodView keeps whatever
        // text it had before.
        LiveEventBus.get().with("LIST_CUISINE_CATEGORY", CuisineCategoryBean.class).observe(this, cuisineCategoryBean -> {
            // A list that is present but empty still passes this check; the get(0) call further
            // down is only made when the list has entries.
            if (cuisineCategoryBean != null && cuisineCategoryBean.getProductCuisineCategoryList() != null) {
                ImageManager.loadUrlImage(getActivity(), cuisineCategoryBean.getPreviewImageURL(), mBinding.mImageView);
                mBinding.setCuisineCategoryBean(cuisineCategoryBean);
                goodsHeadersAdapter.setNewData(cuisineCategoryBean.getProductCuisineCategoryList());
                goodsHeadersAdapter.setSelect(0);
                selectPosition = 0;
                mBinding.tvHeadView.setText(noo);
                if (cuisineCategoryBean.getProductCuisineCategoryList() != null && cuisineCategoryBean.getProductCuisineCategoryList().size() > 1) {
                    mBinding.tvFoodView.setText(foo + cuisineCategoryBean.getProductCuisineCategoryList().get(1).getName());
                }

                if (!cuisineCategoryBean.getProductCuisineCategoryList().isEmpty()) {
                    mViewModel.listCuisineProduct(goods.getJumpParams(), cuisineCategoryBean.getProductCuisineCategoryList().get(0).getId());
                }
            }
        });


        LiveEventBus.get().with("LIST_CUISINE_PRODUCT", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(@Nullable List data) {
                // A null payload is ignored, so the list keeps its previous content.
                if (null != data) {
                    // Relabels the hints for the current selectPosition, so they follow whichever
                    // action asked for this category: a click, an over-scroll or a category load.
                    selectPosition();
                    ArrayList<Product> typeConversionProducts = null;
                    List<ProductInfo> allProduct = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        // Each element must be a ProductSortHeadBean, or the cast throws
                        // ClassCastException inside the observer.
                        ProductSortHeadBean model = (ProductSortHeadBean) data.get(i);
                        List<ProductInfo> products = model.getSkuVOList();
                        if (products == null) {
                            products = new ArrayList<>();
                        }
                        allProduct.addAll(products);
                    }

                    GoodsUserCase user = new GoodsUserCase();
                    // This cast requires the payload to be an ArrayList at runtime. GoodsUserCase
                    // turns the grouped beans into the flat Product list that the adapter shows.
                    typeConversionProducts = user.getTypeConversionProducts((ArrayList<ProductSortHeadBean>) data);
                    productListAdapter.setData(typeConversionProducts, true);
                    // Drives the bound empty-state flag; zero converted products means no content.
                    mBinding.setIsHasContent(typeConversionProducts.size() > 0);
                }
            }
        });


        //商品列表适配器数据刷新
        LiveEventBus.get().with("goodsFragment_productListAdapterNotify", Boolean.class).observe(this,
                aBoolean -> productListAdapter.notifyDataSetChanged());

        //修改购物车数量
        LiveEventBus.get().with("goodsFragment_modifyNum", ModifyCartNumBean.class).observe(this, new Observer<ModifyCartNumBean>() {
            @Override
            public void onChanged(@Nullable ModifyCartNumBean modifyCartNumBean) {
                // Wrapping the call means a null bean, or any exception thrown by modifyNum, is
                // printed instead of escaping the observer.
                try {
                    modifyNum(modifyCartNumBean.getNum());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The Boolean payload is not read; any post redraws every product row.
        LiveEventBus.get().with("goodsFragment_productListAdapterEnable", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                productListAdapter.notifyDataSetChanged();
            }
        });

        // The price payload is not read; each event only asks the base class to schedule its
        // merged shopping-list refresh.
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class)
                .observe(this, lowestPriceBean -> {
                    scheduleMergedShoppingListRefresh();

                });

        // Collect state changes redraw the rows so that the collect icons match. The payload is
        // not read.
        mViewModel.getCollectLive().observe(CuisineAreaFragment.this, aBoolean -> {
            if (null != productListAdapter) {
                productListAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(CuisineAreaFragment.this, new Observer<ShopCartNumAndAmountBean>() {
            @Override
            public void onChanged(@Nullable ShopCartNumAndAmountBean shopCartNumAndAmountBean) {
                if (shopCartNumAndAmountBean != null) {
                    double shoppingCartTotalAmount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();
                    // This call's return value is not used; the count is read again on the next
                    // line.
                    shopCartNumAndAmountBean.getShoppingCartTotalNumber();
                    int shoppingCartTotalNumber = shopCartNumAndAmountBean.getShoppingCartTotalNumber();
                    // The total-price bar is bound visible only while the cart holds at least one
                    // item.
                    if (shoppingCartTotalNumber != 0) {
                        mBinding.setIsShowTotalPrice(true);
                    } else {
                        mBinding.setIsShowTotalPrice(false);
                    }
                    mBinding.tvSelected.setText(String.valueOf(shoppingCartTotalNumber));
                    // The amount uses Java's double-to-string conversion, so 12.5 shows as "¥12.5"
                    // and 10 shows as "¥10.0".
                    mBinding.tvGoodsDetailShoppingCartTotalPrice.setText("¥" + shoppingCartTotalAmount);
                    scheduleMergedShoppingListRefresh();
                }
            }
        });
    }

    private void initContentListView() {
        // Starts with an empty list, which is filled by the product event. Nested scrolling is
        // turned off below, so this RecyclerView does not dispatch nested scroll events to its
        // parent.
        productListAdapter = new ProductListByKeyAdapter(new ArrayList<>(), getActivity(), sharePreferenceUtil, "教您选材");
        mBinding.myExpandableListView.setHasFixedSize(false);
        mBinding.myExpandableListView.setNestedScrollingEnabled(false);
        mBinding.myExpandableListView.setFocusable(false);
        mBinding.myExpandableListView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.myExpandableListView.setAdapter(productListAdapter);
        productListAdapter.notifyDataSetChanged();
        // Row-level clicks are dispatched by the id of the clicked view. Every branch that calls
        // getProductSpecificationList().get(0) acts on the product's first specification, so those
        // branches need the list to have at least one entry.
        productListAdapter.setOnItemClickListener((view, position) -> {
            Product itemData = productListAdapter.getItemData(position);
            String productId = itemData.getId();
            switch (view.getId()) {
                case R.id.ll_root:
                    //详情
                    getProductInfo(productId);
                    break;
                case R.id.iv_product_list_collect:
                    productListAddCollectHandler(itemData.getProductSpecificationList().get(0), "菜系专区");
                    break;
                case R.id.rl_multiSpecification:
                case R.id.tv_away:
                    // Two different views share the expand and collapse behaviour.
                    multiSpecificationClick(position);
                    break;
                case R.id.rl_recommendAdd:
                    //加车
                    addRecommendSpecificationShopCarNum(itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.et_recommendSpecification_num:
                    //编辑加车数量
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo();
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "菜系列表");
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    //减加车数量
                    subRecommendSpecificationShopCarNum(itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo());
                    break;
                // The recommended product is opened by its own productId, not by the row's product
                // id.
                case R.id.ll_productRecommendClick:
                    //点击换购商品
                    UserHelper.jumpToProductDetails(getActivity(), itemData.getProductSpecificationList().get(0).getProductRecommendSpecificationRelationInfo().getProductId(), "换购商品详情", null);
                    break;
            }
        });
        // Clicks inside one specification row of a product are handled here. The specification is
        // stored in the inherited currentProductSpecification before dispatch, so base-class cart
        // flows can read it. The recommend-related cases repeat those of the row listener, but
        // they act on the clicked specification rather than the first one.
        productListAdapter.setOnItemChildClickListener((view, position, currentProductSpecification, itemView) -> {
            this.currentProductSpecification = currentProductSpecification;
            switch (view.getId()) {
                case R.id.tv_find_similar:
                    //点击找相似
                    findSimilarItemSubClick(currentProductSpecification);
                    break;
                case R.id.tv_arrival_reminder:
                    //点击到货提醒
                    arrivalReminderItemSubClick(currentProductSpecification, "菜系专区");
                    break;
                case R.id.card_wholesalePrice_add:
                    //点击起批量加购
                    addWholesalePriceMinimumPurchaseToCar(currentProductSpecification, "菜系专区");
                    break;
                case R.id.iv_sub_specification_num:
                    //点击减购物车
                    subCar(currentProductSpecification, "菜系专区");
                    break;
                case R.id.et_specification_num:
                    //点击编辑数量
                    editCar(currentProductSpecification);
                    break;
                case R.id.iv_add_specification_num:
                    //点击加购物车
                    addCar(currentProductSpecification, "菜系专区");
                    break;
                case R.id.rl_recommendAdd:
                    //加车
                    addRecommendSpecificationShopCarNum(currentProductSpecification.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.et_recommendSpecification_num:
                    //编辑加车数量
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = currentProductSpecification.getProductRecommendSpecificationRelationInfo();
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "菜系列表");
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    //减加车数量
                    subRecommendSpecificationShopCarNum(currentProductSpecification.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.ll_productRecommendClick:
                    //点击换购商品
                    UserHelper.jumpToProductDetails(getActivity(), currentProductSpecification.getProductRecommendSpecificationRelationInfo().getProductId(), "换购商品详情", null);
                    break;
            }
        });
    }

    /**
     * Flips the row's expanded flag and redraws only that position, leaving the other rows
     * untouched.
     */
    private void multiSpecificationClick(int position) {
        Product itemData = productListAdapter.getItemData(position);
        itemData.setVisibleExtentsion(!itemData.isVisibleExtentsion());
        productListAdapter.notifyItemChanged(position);
    }


    @Override
    public void onResume() {
        // Runs on every resume: the cart count is refreshed only for a logged-in user. The
        // category list is requested again whenever goods has non-empty jump params. When that
        // request produces a category event, its observer resets the selection to index 0.
        super.onResume();
        //更新购物车数量
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }

        if (goods != null) {
            mBinding.orderconfirmTop.title.setText(goods.getName());
            if (BaseUtil.isEmpty(goods.getJumpParams())) {
                return;
            }
            mViewModel.listCuisineCategory(goods.getJumpParams());
        }
    }

    /**
     * Over-scroll distances switch categories. A top pull of y <= -200 moves to the previous
     * header, and a bottom pull of y > 200 moves to the next. Smaller pulls and horizontal
     * over-scrolls do nothing.
     */
    private class MyOnOverScrollListener implements OnOverScrollListener {

        @Override
        public void onTopOverScroll(float y) {
            // Example: with selectPosition 2, a top pull of -250 sets it to 1, highlights header 1
            // and requests its products. At index 0 the pull is ignored.
            if (y <= -200) {
                if (selectPosition == 0) {
                    return;
                }
                selectPosition--;
                CuisineCategoryBean.ProductCuisineCategoryListBean item = goodsHeadersAdapter.getItem(selectPosition);
                goodsHeadersAdapter.setSelect(selectPosition);
                mViewModel.listCuisineProduct(goods.getJumpParams(), item.getId());
            }
        }

        @Override
        public void onBottomOverScroll(float y) {
            // Example: with 3 headers and selectPosition 2, the check 2 >= 2 returns early. At
            // index 1 the position moves to 2, and header 2 is highlighted later by
            // selectPosition() when the product event arrives.
            if (y > 200) {
                if (selectPosition >= goodsHeadersAdapter.getItemCount() - 1) {
                    return;
                }
                selectPosition++;
                CuisineCategoryBean.ProductCuisineCategoryListBean item = goodsHeadersAdapter.getItem(selectPosition);
                mViewModel.listCuisineProduct(goods.getJumpParams(), item.getId());
            }
        }

        @Override
        public void onLeftOverScroll(float x) {

        }

        @Override
        public void onRightOverScroll(float x) {

        }
    }

    /**
     * Highlights the current header and writes both hints from its neighbours. Example with
     * headers [A, B, C]: at 1, the head shows head + "A" and the foot shows foo + "C". At 2, the
     * head shows head + "B" and the foot shows noo. At 0 with one header, both show noo.
     */
    private void selectPosition() {
        goodsHeadersAdapter.setSelect(selectPosition);
        if (selectPosition == 0) {
            mBinding.tvHeadView.setText(noo);
            if (selectPosition >= goodsHeadersAdapter.getItemCount() - 1) {
                mBinding.tvFoodView.setText(noo);
            } else {
                mBinding.tvFoodView.setText(foo + goodsHeadersAdapter.getItem(selectPosition + 1).getName());
            }
        } else {
            mBinding.tvHeadView.setText(head + goodsHeadersAdapter.getItem(selectPosition - 1).getName());
            if (selectPosition + 1 < goodsHeadersAdapter.getItemCount()) {
                mBinding.tvFoodView.setText(foo + goodsHeadersAdapter.getItem(selectPosition + 1).getName());
            } else {
                mBinding.tvFoodView.setText(noo);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The analytics tracking call at the end runs for
        // every click, whether or not an id matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_goods_detail_go_to_shopping_cart:
            case R.id.goods_detail_cart://购物车
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(mContext, ShopCartActivity.class);
                    // A user who is not logged in is sent to login instead of the cart.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.ll_left:
                // Closes the host activity, not just this fragment.
                getActivity().finish();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty quantity is treated as a failed add: a 2000 ms toast is shown and the header list
     * is redrawn. Otherwise the cart count is refreshed for a logged-in user. The declared
     * Exception is caught by the goodsFragment_modifyNum observer.
     */
    private void modifyNum(String newNum) throws Exception {
        if (BaseUtil.isEmpty(newNum)) {
            CustomToast.show(mContext, "商品添加购物车失败", 2000);

            //分类标题列表刷新
            goodsHeadersAdapter.notifyDataSetChanged();
        } else {
            //更新购物车数量
            if (sharePreferenceUtil.getIsLoginIn()) {
                mViewModel.getShoppingCardCount();
            }
        }
    }

    private void getProductInfo(String itemId) {
        // The loading indicator is hidden in both callbacks, so it is cleared whether the request
        // succeeds or fails.
        showLoading();
        RequestServer.getProductInfo(itemId, new SharePreferenceUtil(mContext).getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) throws Exception {
                hideLoading();
                // The detail screen opens only when the response code equals the success constant
                // and the content is non-null; otherwise nothing more happens.
                if (response.getCode()==ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Product product = response.getContent();
                    if (product != null) {
                        List<String> decentList = new ArrayList<>();
                        // Gathers every specification id of the product for the analytics detail
                        // event.
                        for (ProductInfo pi : product.getProductSpecificationList()) {
                            decentList.add(pi.getId());
                        }
                        SensorsData.productDetail(product.getId(),product.getName(),"商品分类",decentList);

                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        // REORDER_TO_FRONT brings an existing GoodsDetailActivity forward instead
                        // of stacking a new one. The product and a "category" source tag travel as
                        // extras.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("info", product);
                        intent.putExtra("source", "category");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }


}
