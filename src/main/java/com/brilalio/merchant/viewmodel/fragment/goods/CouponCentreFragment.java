/*
 * Shows the goods a red packet can be spent on, split by first-level category, and lets the user
 * page through them and change cart quantities. initWidget reads the packet from the host
 * activity's intent, fills the header and calls initMerchantType. That request's response builds
 * the horizontal category strip and then calls LoadData, which asks the view model for page
 * pageIndex; the callback registered in initData replaces the grid on page 0 or appends later
 * pages. The category click, pull-to-refresh, the scroll listener and that callback all share
 * pageIndex, firstCategoryIds and enabled. Cart and stock-subscription changes come back through
 * LiveData and LiveEventBus observers that refresh the cart totals, the grid and any open
 * specification window.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.CouponCentreAdapter;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.GoodsHomeCollectRVAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityCouponCentreBinding;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.model.CouponContentPresenter;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.ShopCartActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.SpaceItemDecoration;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Cart helpers used below (addCar, subCar, editCar, addWholesalePriceMinimumPurchaseToCar,
 * scheduleMergedShoppingListRefresh, currentProductSpecification) are inherited from
 * ShopCarManageBaseFragment, so their behaviour is set there.
 */
public class CouponCentreFragment extends ShopCarManageBaseFragment<CouponContentPresenter, ActivityCouponCentreBinding> {

    /**
     * Two-column product grid adapter; its contents are replaced on page 0 and appended to on
     * later pages.
     */
    private GoodsHomeCollectRVAdapter goodsHomeCelloctAdapter;
    /**
     * Adapter for the horizontal category strip, whose first entry is always the synthetic "全部"
     * item built in initMerchantType.
     */
    private CouponCentreAdapter colletionAdapter;
    /**
     * Name of the last tapped category, used by initMerchantType to reselect the same category
     * after a reload; empty means nothing has been chosen yet.
     */
    private String colletionName = "";
    private Goods goods;
    /**
     * Zero-based page of the product list sent to the view model; it is reset to 0 by a category
     * tap or a pull-to-refresh.
     */
    private int pageIndex = 0;
    /**
     * Id of the selected category sent as the filter; empty means all categories (for packet type
     * "5", LoadData then substitutes the packet's relation id).
     */
    private String firstCategoryIds = "";
    /**
     * Strip data rebuilt on every successful category response: "全部" followed by the server's
     * categories.
     */
    private List<Goods> goodsList;
    /**
     * Grid position of the last tapped product, so a subscription change only rebinds that one
     * item.
     */
    private int mPosition = 0;
    /**
     * Packet passed in by the host activity under "MYRED_PACKET"; null when the extra is missing,
     * in which case no header or category load happens.
     */
    private MyRedPacket myRedPacket;
    private MyToastWindow myToastWindow;
    /**
     * Guards paging: while true, the scroll listener will not request another page. It is set true
     * while a page request is pending and when a later page comes back empty, and cleared again
     * whenever any page result arrives.
     */
    private boolean enabled = false;

    @Override
    protected CouponContentPresenter setViewModel() {
        // Scoped to this fragment, so the same presenter instance is returned for this owner
        // across configuration changes.
        return ViewModelProviders.of(this).get(CouponContentPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_coupon_centre;
    }

    @Override
    protected void refreshData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume, but only for a logged-in user, so the cart badge reflects
        // changes made on other screens.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();//获取购物车商品数量
        }
    }

    @Override
    protected void initWidget() {
        // Read from the host activity's intent rather than fragment arguments.
        myRedPacket = (MyRedPacket) getActivity().getIntent().getSerializableExtra("MYRED_PACKET");
        // Cleared so the first scroll to the bottom is allowed to request page 1.
        enabled = false;
        // Both adapters must exist before initMerchantType's response fills the strip and
        // LoadData's result fills the grid; initAdapter also starts the refresh spinner.
        initRecyclerView();
        initAdapter();
        Log.e("myRedPacket", new Gson().toJson(myRedPacket));
        if (myRedPacket != null) {
            // Defaults to zero so the summary sentence below can still be built when the packet
            // has no amount.
            BigDecimal amount = BigDecimal.ZERO;
            if (!BaseUtil.isEmpty(myRedPacket.getAmount())) {
                // Rounded to two places half-up before trimming, e.g. "10" becomes 10.00 and
                // "5.005" becomes 5.01.
                amount = new BigDecimal(myRedPacket.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                mBinding.itemMyredpacketNameTv.setText(BaseUtil.trimZeroNum(amount.toString()));
            }
            if (!BaseUtil.isEmpty(myRedPacket.getRedPacketName())) {
                mBinding.itemMyredpacketSourceTv.setText(myRedPacket.getRedPacketName());
            }
            // Same zero default and rounding as the amount; e.g. "100" gives 100.00 and fills the
            // "满…元可用" threshold text.
            BigDecimal amountCondition = BigDecimal.ZERO;
            if (!BaseUtil.isEmpty(myRedPacket.getAmountCondition())) {
                amountCondition = new BigDecimal(myRedPacket.getAmountCondition()).setScale(2, BigDecimal.ROUND_HALF_UP);
                mBinding.itemMyredpacketConditionTv.setText("满" + BaseUtil.trimZeroNum(amountCondition.toString()) + "元可用");
            }

            // Flag "0" shows the expiry date and "1" shows the permanent-validity text; any other
            // value leaves that text view unchanged.
            if ("0".equals(myRedPacket.getExpiryDateFlag())) {
                mBinding.itemMyredpacketTimeTv.setText("以下商品可享用满" + BaseUtil.trimZeroNum(amountCondition.toString()) +
                        "减" + BaseUtil.trimZeroNum(amount.toString()) + "红包,有效期至" + myRedPacket.getExpiryDate());
            }
            if ("1".equals(myRedPacket.getExpiryDateFlag())) {
                mBinding.itemMyredpacketTimeTv.setText("以下商品可享用满" + BaseUtil.trimZeroNum(amountCondition.toString()) +
                        "减" + BaseUtil.trimZeroNum(amount.toString()) + "红包,有效期:永久有效");
            }
            // An empty packet type is sent as 0, matching LoadData; a non-numeric type still
            // throws NumberFormatException.
            initMerchantType("", "", "", "redPacketCanUse",
                    myRedPacket.getTypeRelationId(), redPacketType());
        }
        // Registers this fragment as the layout's click handler, so bound views route to onClick.
        mBinding.setMyClick(this);
        MyStatusBarUtil.setStatusBarMode(getActivity(), false, R.color.color_4283FF);
    }

    /**
     * Requests page pageIndex of packet-eligible products from the view model; the result arrives
     * through the callback set in initData. It dereferences myRedPacket, so it must only run with
     * a packet present. Every branch passes firstCategoryIds except type "5".
     */
    private void LoadData() {
        if (BaseUtil.isEmpty(myRedPacket.getType()) || "0".equals(myRedPacket.getType())) {
            mViewModel.tab2MainGvClick("", "", firstCategoryIds, pageIndex, myRedPacket);
            return;
        }
        // For type "5" with "全部" selected, firstCategoryIds is empty, so the packet's
        // typeRelationId is sent as the filter instead; a tapped category's id still takes
        // precedence.
        if ("5".equals(myRedPacket.getType())) {
            String type5RelationId = firstCategoryIds;
            if (BaseUtil.isEmpty(firstCategoryIds)) {
                type5RelationId = myRedPacket.getTypeRelationId();
            }
            mViewModel.tab2MainGvClick("", "", type5RelationId, pageIndex, myRedPacket);
            return;
        }
        //获取商品 传递红包参数,通过商品大类id筛选
        mViewModel.tab2MainGvClick("", "", firstCategoryIds, pageIndex, myRedPacket);
    }


    @Override
    protected void onMergedShoppingListRefresh() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        }
        // Also reloads an open specification window so its per-spec quantities stay in step with
        // the grid.
        if (buyWindow != null) {
            buyWindow.reload();
        }
    }

    @Override
    protected void initLiveData() {
        // Calls super first so the base class's own observers are registered before these.
        super.initLiveData();
        //监听商品添加到购物车成功后的回调
        LiveEventBus.get().with("ShopCartFragment_modifyNum", ModifyCartNumBean.class).observe(this, viewModel -> {
            try {
                modifyNum(viewModel.getNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Any cart count/amount broadcast schedules a merged list refresh instead of redrawing at
        // once.
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).
                observe(this, bean -> {
                    scheduleMergedShoppingListRefresh();
                });
        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, bean -> {
            try {
                modifyNum(bean.getNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // After a stock subscription changes, only item mPosition is rebound, with the current
        // spec as payload, and the subscription list is fetched again.
        mViewModel.getProductFromSubscribeLive().observe(this, viewModel -> {
            if (buyWindow != null) {
                buyWindow.reload();
            }
            goodsHomeCelloctAdapter.notifyItemChanged(mPosition, currentProductSpecification);
            mViewModel.getStockSubscribeList();
        });
        //收藏更新监听
        mViewModel.getCollectLive().observe(this, viewModel -> {
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.notifyDataSetChanged();
            }
        });
        // Updates the bottom bar from the view model's cart totals, then schedules the same merged
        // refresh as the broadcast above.
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this, bean -> {
            //购物车总金额和购物车数量
            if (bean != null) {
                double shoppingCartTotalAmount = bean.getShoppingCartTotalAmount();
                int shoppingCartTotalNumber = bean.getShoppingCartTotalNumber();
                //购物车商品总金额
                mBinding.tvGoodsDetailShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(shoppingCartTotalAmount, 2)));
                //购物车商品总数目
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
    public void initData() {

        //更新商品列表
        mViewModel.setProductListAdapterAddData(hotGoodsMarketProductBeans -> {
            // Any result clears the paging guard and stops the spinner, whether the page was empty
            // or not.
            enabled = false;
            if (mBinding.mSmartRefreshLayout != null) {
                mBinding.mSmartRefreshLayout.setRefreshing(false);
            }
            // Page 0 replaces the grid; a null or empty result becomes an empty list and flips the
            // binding's empty-state flag.
            if (pageIndex == 0) {
                if (hotGoodsMarketProductBeans == null || hotGoodsMarketProductBeans.size() == 0) {
                    hotGoodsMarketProductBeans = new ArrayList<>();
                    mBinding.setIsHasListData(false);
                } else {
                    mBinding.setIsHasListData(true);
                }
                goodsHomeCelloctAdapter.setNewData(hotGoodsMarketProductBeans);
            } else if (pageIndex > 0) {
                // An empty later page undoes the increment, e.g. empty page 3 sets pageIndex back
                // to 2, and blocks further scroll loads until a category tap or refresh triggers a
                // new load.
                if (hotGoodsMarketProductBeans == null || hotGoodsMarketProductBeans.size() < 1) {
                    pageIndex--;
                    enabled = true;
                } else {
                    goodsHomeCelloctAdapter.addData(hotGoodsMarketProductBeans);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first so the base class can handle its own views.
        switch (v.getId()) {
            case R.id.iv_left:
                //返回键
                getActivity().finish();
                break;
            case R.id.goods_detail_cart:
            case R.id.bt_goods_detail_go_to_shopping_cart:
                // The cart screen requires login; otherwise the login screen is opened.
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(getActivity(), ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
        }

        // Reports every click to the Sensors analytics tracker, after the switch has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void initRecyclerView() {
        // Starts empty; initMerchantType supplies the categories.
        colletionAdapter = new CouponCentreAdapter(new ArrayList<>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.horizontalRecyclerView.setLayoutManager(linearLayoutManager);
        colletionAdapter.bindToRecyclerView(mBinding.horizontalRecyclerView);
        colletionAdapter.notifyDataSetChanged();
        // Tapping a category clears every selection and then flips the tapped one, which was just
        // cleared, so the tapped item always ends up selected.
        colletionAdapter.setOnItemClickListener((adapter, view, position) -> {
            goods = (Goods) colletionAdapter.getItem(position);
            colletionName = goods.getName();
            for (Goods good : colletionAdapter.getData()) {
                good.setSelected(false);
            }
            if (goods.isSelected()) {
                goods.setSelected(false);
            } else {
                goods.setSelected(true);
            }
            // A new category restarts paging at page 0 with its id as the filter ("" for "全部"),
            // then reloads the grid.
            pageIndex = 0;
            firstCategoryIds = goods.getId();
            LoadData();
            colletionAdapter.notifyDataSetChanged();
        });
    }

    private void initAdapter() {

        // The spinner shows until the first page result or a failed category request stops it.
        mBinding.mSmartRefreshLayout.setRefreshing(true);
        mBinding.mSmartRefreshLayout.setOnRefreshListener(refreshListener);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        // Created with no data; initData's callback supplies each page.
        goodsHomeCelloctAdapter = new GoodsHomeCollectRVAdapter(getActivity(), null, sharePreferenceUtil);
        mBinding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(Util.dipTopx(mContext, 5), 0, 1));
        goodsHomeCelloctAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps arriving too quickly after the previous one are ignored.
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                Product product = goodsHomeCelloctAdapter.getItem(position);
                // Every action works on the product's first specification, so the product must
                // carry at least one; it is also remembered for the subscription rebind.
                currentProductSpecification = goodsHomeCelloctAdapter.getItem(position).getProductSpecificationList().get(0);
                mPosition = position;
                ArrayList<ProductInfo> productSpecificationList = product.getProductSpecificationList();
                ProductInfo productInfo = productSpecificationList.get(0);
                switch (view.getId()) {

                    // Adding to favourites needs a logged-in user.
                    case R.id.item_collect_delete://收藏
                        if (UserIsLoginForApp()) {
                            productListAddCollectHandler(productInfo, "优惠券");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.iv_sub_specification_num://减少规格商品数量
                        subCar(productInfo, "优惠券");

                        break;
                    case R.id.iv_add_specification_num://添加规格商品数量
                        if (UserIsLoginForApp()) {
                            // Multi-spec products open the specification window instead of adding
                            // directly; a single spec is added only when IsOutOfStock is not 1.
                            if (productSpecificationList.size() > 1) {
                                productSpecificationGoneMax(product);
                            } else {
                                if (productInfo.getIsOutOfStock() == 1) {
                                    showToast("库存不足");
                                } else {
                                    addCar(productInfo, "优惠券");

                                }
                            }
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.card_wholesalePrice_add:
                        addWholesalePriceMinimumPurchaseToCar(productInfo, "优惠券中心");

                        break;
                    case R.id.et_specification_num://商品规格
                        editCar(productInfo);

                        break;

                    case R.id.tvHasSubscribe:
                        if (UserIsLoginForApp()) {
                            findSimilarItemSubClick(currentProductSpecification);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    // The subscription flag is flipped locally before the request; the
                    // confirmation comes back through getProductFromSubscribeLive.
                    case R.id.tvDeleteSubscribe:
                        if (UserIsLoginForApp()) {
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
                    default:
                        //点击商品
                        UserHelper.getProductInfo(getActivity(), product.getId(), "collection", "用卷中心");
                        break;

                }

            }
        });
        mBinding.mRecyclerView.setAdapter(goodsHomeCelloctAdapter);
        // Loads the next page when scrolling reaches the bottom.
        mBinding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager linearLayoutManager = (GridLayoutManager) mBinding.mRecyclerView.getLayoutManager();
                int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();// 屏幕中最后一个完全可见子项的position
                // 滑到最后一个item时加载下一页
                if (lastVisibleItemPosition == (linearLayoutManager.getItemCount() - 1) && !enabled) {
                    enabled = true;
                    pageIndex++;
                    LoadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    /**
     * Pull-to-refresh restarts at page 0 and reruns the category request, whose response calls
     * LoadData, so both the strip and the first page reload.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        pageIndex = 0;
        if (myRedPacket != null) {
            initMerchantType("", "", "",
                    "redPacketCanUse", myRedPacket.getTypeRelationId(), redPacketType());
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();//获取购物车商品数量
        }
    };

    /**
     * Empty type maps to 0, otherwise the string is parsed, e.g. "5" gives 5; the same mapping
     * LoadData uses for its "0" branch.
     */
    private int redPacketType() {
        return BaseUtil.isEmpty(myRedPacket.getType()) ? 0 : Integer.valueOf(myRedPacket.getType());
    }


    /**
     * 购物车商品数量变化后刷新购物车数量
     */
    private void modifyNum(String id) throws Exception {
        // An empty value is treated as a failed add and skips the cart-count refresh.
        if (BaseUtil.isEmpty(id)) {
            CustomToast.show(mContext, "商品添加购物车失败", Toast.LENGTH_LONG);
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();//获取购物车商品数量
        }

    }

    /**
     * The specification window currently shown, if any; replaced each time a multi-spec product is
     * opened and reloaded by cart refreshes.
     */
    private GoodBuySpecificationsWindow buyWindow;

    private void productSpecificationGoneMax(Product product) {

        if (product.getProductSpecificationList().size() > 1) {
            // Removes a still-attached earlier window before creating the new one, so only one is
            // shown at a time.
            if (buyWindow != null && buyWindow.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(buyWindow).commit();
            }
            // Window rows report their position, which EditCartNum uses to index the product's own
            // specification list.
            buyWindow = new GoodBuySpecificationsWindow(getActivity(), (view1, position, ids) -> {
                if (MyClickUtils.isFastDoubleClick()) {
                    return;
                }
                ProductInfo item = buyWindow.getmAdapter().getItemData(position);
                currentProductSpecification = item;
                switch (view1.getId()) {

                    case R.id.iv_sub_specification_num://减少规格商品数量

                        try {
                            EditCartNum(product, position, "SUB");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.iv_add_specification_num://添加规格商品数量
                        try {
                            EditCartNum(product, position, "ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case R.id.card_wholesalePrice_add:
                        try {
                            EditCartNum(product, position, "WHOLESALE_PRICE_ADD");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;


                    case R.id.tv_arrival_reminder:
                        arrivalReminderItemSubClick(item, "优惠券");
                        break;

                    case R.id.tv_find_similar:
                        // Finding similar items leaves this product, so the window is closed
                        // afterwards.
                        findSimilarItemSubClick(item);
                        if (buyWindow != null) {
                            buyWindow.dismiss();
                        }
                        break;
                }
            }, product, sharePreferenceUtil);

            buyWindow.show(getChildFragmentManager(), "");

        }
    }


    /**
     * 修改购物车中规格商品数量
     */
    private void EditCartNum(Product item, int position, String type) throws Exception {
        // An out-of-stock spec shows the toast and returns for every action type, including SUB.
        ArrayList<ProductInfo> productSpecificationList = item.getProductSpecificationList();
        if (productSpecificationList != null && item.getProductSpecificationList().size() > 0
                && item.getProductSpecificationList().get(position).getIsOutOfStock() == 1) {
            CustomToast.show(mContext, "库存不足", Toast.LENGTH_LONG);
            return;
        }

        ProductInfo productInfo1 = item.getProductSpecificationList().get(position);
        // The type string chooses the cart action; an unrecognised type does nothing.
        switch (type) {
            case "SUB":
                subCar(productInfo1, "优惠券");
                break;
            case "ADD":
                addCar(productInfo1, "优惠券");
                break;
            case "WHOLESALE_PRICE_ADD":
                addWholesalePriceMinimumPurchaseToCar(productInfo1, "优惠券中心");
                break;
        }
    }

    /**
     * 获取红包可用商品的大类列表
     */
    private void initMerchantType(String familyId, String collageStation, String activitiesId, String goodsAction, String mybayIds, int type) {
        // Both callers pass empty strings for the first three filters, "redPacketCanUse" as the
        // action, the packet's relation id and its numeric type; the request runs on the IO
        // scheduler and its result is handled on the main thread.
        RetrofitUtil.getInstance().getProductApiServer()
                .listFirstCategory(sharePreferenceUtil.getApiCurrentShopId(), familyId, collageStation, activitiesId, goodsAction, mybayIds, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Goods>> goodsResponseEntity) throws Exception {

                        // 100 is the success code this response is checked against; any other code
                        // only shows the server message, and a failure only stops the spinner.
                        if (goodsResponseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            List<Goods> content = goodsResponseEntity.getContent();
                            // With no categories the strip is hidden and the filter cleared, so
                            // all eligible goods are loaded.
                            if (BaseUtil.isEmptyList(content) || content.size() == 0) {
                                mBinding.horizontalRecyclerView.setVisibility(View.GONE);
                                firstCategoryIds = "";
                                LoadData();
                            } else {
                                //大类列表
                                mBinding.horizontalRecyclerView.setVisibility(View.VISIBLE);
                                // Synthetic "all" entry with an empty id, so choosing it sends no
                                // category filter.
                                Goods goodsAll = new Goods();
                                goodsAll.setId("");
                                goodsAll.setName("全部");
                                boolean isExist = false;
                                // When a category name is remembered, the first server category
                                // with the same name is reselected and firstCategoryIds keeps its
                                // earlier value; e.g. a remembered "饮料" missing from the new list
                                // falls back to "全部" and clears the filter.
                                if (!goodsAll.getName().equals(colletionName)) {
                                    goodsAll.setSelected(false);
                                    for (int i = 0; i < content.size(); i++) {
                                        if (content.get(i).getName().equals(colletionName)) {
                                            content.get(i).setSelected(true);
                                            isExist = true;
                                            break;
                                        }
                                    }
                                    if (!isExist) {
                                        firstCategoryIds = "";
                                        colletionName = "";
                                        goodsAll.setSelected(true);
                                    }
                                } else {
                                    // "全部" was the remembered choice, so it stays selected with no
                                    // filter.
                                    firstCategoryIds = "";
                                    goodsAll.setSelected(true);
                                }
                                goodsList = new ArrayList<>();
                                goodsList.add(goodsAll);
                                goodsList.addAll(content);
                                colletionAdapter.setNewData(goodsList);

                                // Loads with whatever filter the selection logic left, at the
                                // caller's pageIndex (0 after a refresh or the initial load).
                                LoadData();

                            }
                        } else {
                            // A non-success code only shows the server message; no product load
                            // follows.
                            showToast(goodsResponseEntity.getMessage());
                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A failed request only stops the spinner; the strip and grid keep their
                        // current contents.
                        mBinding.mSmartRefreshLayout.setRefreshing(false);

                    }
                });
    }


}
