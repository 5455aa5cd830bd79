/*
 * Shows one gift-with-purchase activity: a headline with the amount and variety thresholds, the
 * gift product in a horizontal list, a paged list of product specifications with cart controls,
 * and a bottom tip saying what is still missing. initWidget reads the arguments, wires refresh,
 * load-more and both adapters, and loads only when the fragment is current. setUserVisibleHint
 * reloads later, once the view model exists and an activity id is set. loadNestData resets paging
 * and asks the presenter for the first product page, the activity details and the computed terms;
 * the answers come back through the LiveData observers registered in initLiveData, which fill the
 * adapters, the empty state and the tip. The fields page_index, data and loadmore_load are shared
 * by refresh, load-more and the list observer.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.FullGiftProductAdapter;
import com.brilalio.merchant.adapter.databinding.ProductSpecificationAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseActivityDetailsBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.bean.temquery.ProductSpecificationQueryBean;
import com.brilalio.merchant.databinding.FragmentFullGiftEventDetailsBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.mvvp.presenter.FullGiftEventDetailsPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 满赠活动详情
 */
public class FullGiftEventDetailsFragment extends ShopCarManageBaseFragment<FullGiftEventDetailsPresenter, FragmentFullGiftEventDetailsBinding> {
    /**
     * Read from the arguments and sent with every product, details and terms request;
     * setUserVisibleHint loads nothing while it is empty.
     */
    private String activityId;
    /**
     * Page being requested; 1 makes the list observer replace the list, any higher page makes it
     * append.
     */
    private int page_index;
    /**
     * While true, a load-more pull is ignored, so page_index cannot jump twice before a result;
     * the load-finish observer clears it.
     */
    private boolean loadmore_load;//加载更多
    private ProductSpecificationAdapter productListAdapter;
    /**
     * Holds the first page only (later pages go straight to the adapter); the list observer uses
     * its emptiness to choose between the empty state and the end-of-data path.
     */
    private ArrayList<ProductInfo> data = new ArrayList<>();
    /**
     * One Intent reused for every "go shopping" click; its extras are overwritten on each send.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");
    /**
     * Label passed to cart helpers and product-detail navigation for rows opened from this page.
     */
    private String source = "满赠中心";
    private FullGiftProductAdapter fullGiftProductAdapter;
    //标记是否是本fragment
    private boolean isCurrentFragment;
    /**
     * Taken from the activity details; when it is not blank, the empty state shows this range
     * instead of the generic no-data view.
     */
    private String activityEffectiveRangeText;
    private MyToastWindow myToastWindow;

    /**
     * The Boolean is unboxed into the bundle, so it must not be null; getPreviousParameter reads
     * both values back in initWidget.
     */
    public static FullGiftEventDetailsFragment newInstance(String activityId,
                                                           Boolean isCurrentFragment) {
        FullGiftEventDetailsFragment fagment = new FullGiftEventDetailsFragment();
        Bundle args = new Bundle();
        args.putString("activityId", activityId);
        args.putBoolean("isCurrentFragment", isCurrentFragment);
        fagment.setArguments(args);
        return fagment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_full_gift_event_details;
    }


    @Override
    protected FullGiftEventDetailsPresenter setViewModel() {
        // The presenter is scoped to this fragment, so its LiveData survives configuration changes
        // with it.
        return ViewModelProviders.of(this).get(FullGiftEventDetailsPresenter.class);
    }

    @Override
    protected void onMergedShoppingListRefresh() {
        if (productListAdapter != null) {
            productListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Only the event's arrival matters; the payload is ignored and a merged list refresh is
        // scheduled.
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class)
                .observe(this, shopCartNumAndAmountBean -> {
                    scheduleMergedShoppingListRefresh();
                });
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, new androidx.lifecycle.Observer<LowestPriceBean>() {
            @Override
            public void onChanged(LowestPriceBean lowestPriceBean) {
                scheduleMergedShoppingListRefresh();
            }
        });
        // The headline and gift need both the bean and its gift specification; if either is
        // missing, the headline, gift list and product list are all cleared, even when a product
        // page was already shown.
        mViewModel.getGiftWithPurchaseActivityDetailsLive().observe(this, giftWithPurchaseActivityDetailsBean -> {
            if (ObjectUtils.isNotEmpty(giftWithPurchaseActivityDetailsBean) && ObjectUtils
                    .isNotEmpty(giftWithPurchaseActivityDetailsBean.getCityProductSpecificationVO())) {
                //顶部布局数据 以及列表头部数据
                String stringBuilder = "<font color='#000000'>购买以下商品金额达到</font>" +
                        "<font color='#FF0000'><strong>" + DataHelper.subZeroAndDot(giftWithPurchaseActivityDetailsBean.getAmountCondition(), 6) + "元" +
                        "</strong></font>" +
                        "<font color='#000000'>，并且商品规格种类达到</font>" +
                        "<font color='#FF0000'><strong>" + giftWithPurchaseActivityDetailsBean.getSkuNumCondition() + "种" +
                        "</strong></font>" +
                        "<font color='#000000'>，赠送商品;</font>";
                mBinding.tvPurchaseCondition.setText(Html.fromHtml(stringBuilder, Html.FROM_HTML_MODE_LEGACY));
                GiftWithPurchaseActivityDetailsBean.CityProductSpecificationVOBean cityProductSpecificationVO = giftWithPurchaseActivityDetailsBean.getCityProductSpecificationVO();
                // Copies the gift specification into a ProductInfo so the gift adapter gets a
                // one-item list; its productId and id are what the gift click handler navigates
                // with.
                ProductInfo dddd = new ProductInfo();
                dddd.setId(cityProductSpecificationVO.getId());
                dddd.setProductName(cityProductSpecificationVO.getProductName());
                dddd.setProductId(cityProductSpecificationVO.getProductId());
                dddd.setSpecificationName(cityProductSpecificationVO.getSpecificationName());
                dddd.setUnit(cityProductSpecificationVO.getUnit());
                dddd.setPrice(cityProductSpecificationVO.getPrice());
                dddd.setProductPreviewImageURL(cityProductSpecificationVO.getProductPreviewImageUrl());
                fullGiftProductAdapter.setData(Collections.singletonList(dddd));
            } else {
                //顶部布局数据 以及列表头部数据
                mBinding.tvPurchaseCondition.setText("");
                fullGiftProductAdapter.setData(new ArrayList<>());
                productListAdapter.setData(new ArrayList<>(), true);
            }
            // The range text is kept whenever the bean exists, even without a gift specification,
            // so the empty state can still show it.
            if (ObjectUtils.isNotEmpty(giftWithPurchaseActivityDetailsBean)) {
                activityEffectiveRangeText = giftWithPurchaseActivityDetailsBean.getActivityEffectiveRangeText();
            } else {
                activityEffectiveRangeText = null;
            }
            // Re-applied here because the range text may change while the empty state is already
            // visible.
            applyEmptyStateContent();
        });
        //计算达到条件公式
        mViewModel.getCalculatedGiftTermsLive().observe(this, calculatedGiftTermsBean -> {
            // An empty result leaves the previous tip text untouched.
            if (ObjectUtils.isNotEmpty(calculatedGiftTermsBean)) {
                //再购多少规格导致文本提示变化
                double cartShopAmount = calculatedGiftTermsBean.getCartShopAmount();
                int cartShopType = calculatedGiftTermsBean.getCartShopType();

                //金额和规格都不大于0，说明已经达到标准 cartShopAmount cartShopType
                if (cartShopAmount <= 0 && cartShopType <= 0) {
                    mBinding.tvBottomTip.setText("您已达标本满赠活动");
                } else {
                    // The red bold opening tag is written first, so each branch below must close
                    // it before adding its black text.
                    StringBuffer stringBuilder = new StringBuffer();
                    stringBuilder.append("<font color='#000000'>再购</font><font color='#FF0000'><strong>");
                    // Exactly one branch runs here, since both values being non-positive was
                    // handled above; e.g. amount 20 and types 0 take the amount-only branch and
                    // read as 再购 20元，可赠送满赠活动商品.
                    if (cartShopAmount > 0 && cartShopType > 0) {
                        stringBuilder.append(DataHelper.subZeroAndDot(cartShopAmount, 6))
                                .append("元")
                                .append("</strong></font>")
                                .append("<font color='#000000'>，</font>")
                                .append("<font color='#FF0000'><strong>")
                                .append(String.valueOf(cartShopType))
                                .append("种")
                                .append("</strong></font>")
                                .append("<font color='#000000'>商品规格,可赠送满赠活动商品</font>");
                    }  else if (cartShopAmount > 0 && cartShopType <= 0) {
                        stringBuilder.append(DataHelper.subZeroAndDot(cartShopAmount, 6))
                                .append("元")
                                .append("</strong></font>")
                                .append("<font color='#000000'>，可赠送满赠活动商品</font>");
                    }else if (cartShopAmount <= 0  && cartShopType > 0) {
                        stringBuilder.append(String.valueOf(cartShopType))
                                .append("种")
                                .append("</strong></font>")
                                .append("<font color='#000000'>商品规格,可赠送满赠活动商品</font>");
                    }
                    //底部布局数据
                    mBinding.tvBottomTip.setText(Html.fromHtml(stringBuilder.toString(), Html.FROM_HTML_MODE_LEGACY));
                }
            }

        });
        // A subscription result changes what counts toward the terms, so the terms are recomputed
        // and the list redrawn; any exception is printed and swallowed.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            try {
                mViewModel.calculatedGiftTerms(activityId);
                scheduleMergedShoppingListRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Clears the load-more guard before stopping the indicators so that the next pull can
        // request another page.
        mViewModel.getLoadFinishLive().observe(this, aBoolean -> {
            if (loadmore_load) {
                loadmore_load = false;
            }
            loadFinish();
        });
        mViewModel.getListProductSpecificationLive().observe(this,
                datas -> {
                    // Results arriving after the host activity starts finishing are dropped.
                    if (BaseUtil.activityIsFinishing(getActivity())) {
                        return;
                    }
                    // An empty page with nothing loaded yet shows the empty state; otherwise it is
                    // the end of paging, where the toast text is empty for page 1 and "no more
                    // data" for later pages.
                    if (CollectionUtils.isEmpty(datas)) {
                        if (CollectionUtils.isEmpty(data)) {
                            showEmptyState(true);
                        } else {
                            String str = page_index > 1 ? "没有更多数据了" : "";
                            showToast(str);
                            mBinding.goodslistBykeyRefresh.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        showEmptyState(false);
                        // Page 1 replaces both the field and the adapter contents; e.g. after
                        // loadNestData, a 20-item page becomes the whole list, and page 2 is
                        // appended after it.
                        if (page_index == 1) {
                            data = datas;
                            APPLogger.e("productListAdapter", data.size() + "-------");
                            productListAdapter.setData(data, true);
                        } else {
                            productListAdapter.addData(datas);
                        }
                    }
                });
    }


    /**
     * Without arguments, activityId stays null and isCurrentFragment stays false, so nothing loads
     * at start.
     */
    private void getPreviousParameter() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getString("activityId");
            isCurrentFragment = bundle.getBoolean("isCurrentFragment");
        }
    }


    @Override
    public void initWidget() {
        getPreviousParameter();
        mBinding.goodslistBykeyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload is posted 100 ms later, not run inside the listener callback.
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    loadNestData();
                }, 100);
            }
        });
        mBinding.goodslistBykeyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Runs 100 ms after the pull; page_index advances only when no load-more is
                // pending, e.g. 1 becomes 2 and page 2 is requested.
                mBinding.goodslistBykeyRefresh.postDelayed(() -> {
                    if (!loadmore_load) {
                        loadmore_load = true;
                        page_index++;
                        getProducts(page_index);
                    }
                }, 100);
            }
        });
        initRecyclerView();
        mBinding.setEventHandler(this);
        MyStatusBarUtil.setStatusBarMode(getActivity(), true, R.color.transparent);
        // Fragments that are not current wait for setUserVisibleHint to load.
        if (isCurrentFragment) {
            loadNestData();
        }
    }

    /**
     * Starts over from page 1: clears the stored page and the adapter, re-enables load-more, then
     * sends the three requests.
     */
    private void loadNestData() {
        page_index = 1;
        data = new ArrayList<>();
        // The null checks let this run before initWidget has built the adapter or the binding
        // exists.
        if (productListAdapter != null) {
            productListAdapter.setData(new ArrayList<>(), true);
        }
        if (mBinding != null) {
            mBinding.goodslistBykeyRefresh.resetNoMoreData();
        }
        getProducts(page_index);
        mViewModel.getGiftWithPurchaseActivityDetails(activityId);
        // The terms are requested alongside the details so the bottom tip matches the first page.
        mViewModel.calculatedGiftTerms(activityId);
    }


    /**
     * Sets up the gift list first, then the vertical product list with its row and child click
     * handlers.
     */
    private void initRecyclerView() {
        initGiftProductRecyclerView();
        //列表
        productListAdapter = new ProductSpecificationAdapter(getActivity());
        mBinding.goodslistBykeyLv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.goodslistBykeyLv.setAdapter(productListAdapter);
        mBinding.goodslistBykeyLv.setHasFixedSize(true);
        mBinding.goodslistBykeyLv.setNestedScrollingEnabled(false);
        mBinding.goodslistBykeyLv.setFocusable(false);
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mBinding.goodslistBykeyRefresh.setEnableAutoLoadMore(false);
        productListAdapter.setOnItemClickListener((view, position) -> {
            ProductInfo itemData = productListAdapter.getItemData(position);
            if (ObjectUtils.isNotEmpty(itemData)) {
                toGoodsDetailActivity(itemData);
            }
        });
        // Stores the row in the base field currentProductSpecification before dispatching, so the
        // base-class cart helpers work on that row.
        productListAdapter.setOnItemChildClickListener((view, position, data, itemView) -> {
            currentProductSpecification = data;
            switch (view.getId()) {
                //换购加入购物车
                case R.id.rl_recommendAdd:
                    addRecommendSpecificationShopCarNum(data.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.et_recommendSpecification_num:
                    RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = data.getProductRecommendSpecificationRelationInfo();
                    productRecommendSpecificationRelationInfo.setSpecificationId(productRecommendSpecificationRelationInfo.getSpecificationId());
                    productRecommendSpecificationRelationInfo.setShoppingCartQuantity(productRecommendSpecificationRelationInfo.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(productRecommendSpecificationRelationInfo, "商品列表");
                    break;
                case R.id.iv_sub_recommendSpecification_num:
                    //换购数量减
                    subRecommendSpecificationShopCarNum(data.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.card_wholesalePrice_add:
                    //批发加入购物车
                    addWholesalePriceMinimumPurchaseToCar(data, "商品列表");
                    break;

                case R.id.iv_sub_specification_num:
                    //起批数量减
                    subCar(data, source);
                    break;
                case R.id.et_specification_num:
                    //起批数量编辑
                    editCar(data);
                    break;
                case R.id.iv_add_specification_num:
                    addCar(data, source);
                    break;
                case R.id.tv_find_similar:
                    //查看相似
                    findSimilarItemSubClick2(data);
                    break;
                case R.id.tv_arrival_reminder://通知到货
                    arrivalReminderItemSubClick(data, source);
                    break;
                case R.id.ll_productRecommendClick://换购推荐商品点击
                    RecommendSpecificationInfoBean recommendSpecificationInfoBean = data.getProductRecommendSpecificationRelationInfo();
                    UserHelper.jumpToProductDetails(getActivity(), recommendSpecificationInfoBean.getProductId(), "换购商品详情", null);
                    break;
                default:
            }
        });
    }

    /**
     * Horizontal list of the gift product; a click opens its product details with the
     * specification id.
     */
    private void initGiftProductRecyclerView() {
        CenterLayoutManager layoutManager = new CenterLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvGiftProduct.setHasFixedSize(true);
        mBinding.rvGiftProduct.setNestedScrollingEnabled(false);
        mBinding.rvGiftProduct.setFocusable(false);
        mBinding.rvGiftProduct.setLayoutManager(layoutManager);
        fullGiftProductAdapter = new FullGiftProductAdapter(getActivity());
        mBinding.rvGiftProduct.setAdapter(fullGiftProductAdapter);
        fullGiftProductAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ProductInfo itemData = fullGiftProductAdapter.getItemData(position);
                UserHelper.jumpToProductDetails(getActivity(), itemData.getProductId(), source, itemData.getId());
            }
        });
    }

    /**
     * 跳转到商品详情
     */
    private void toGoodsDetailActivity(ProductInfo data) {
        // Navigation errors are printed and swallowed so that a bad row does not close the page.
        try {
            UserHelper.jumpToProductDetails(getActivity(), data.getProductId(),
                    source, data.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is fetched only for a logged-in user while this fragment is the current
        // one.
        if (sharePreferenceUtil.getIsLoginIn() && isCurrentFragment) {
            mViewModel.getShoppingCardCount();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.goods_emtpy_golook://去逛逛
                // Sends the type and type_id extras to the receiver, closes every activity except
                // MainActivity, then finishes this host.
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                getActivity().finish();
                break;
            // Back button: finishes the host activity.
            case R.id.ll_left:
                getActivity().finish();
                break;
        }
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
     * Left empty; reloading goes through loadNestData.
     */
    @Override
    protected void refreshData() {

    }

    /**
     * Each page is 20 items for the current shop, limited to this activity.
     */
    private void getProducts(int page) {
        ProductSpecificationQueryBean bean = new ProductSpecificationQueryBean();
        bean.setShopId(sharePreferenceUtil.getApiCurrentShopId());
        bean.setPage(page);
        bean.setLimit(20);
        bean.setActivityId(activityId);
        mViewModel.getProductSpecificationList(bean);
    }

    /**
     * Stops both indicators, whichever started the request.
     */
    private void loadFinish() {
        mBinding.goodslistBykeyRefresh.finishRefresh();
        mBinding.goodslistBykeyRefresh.finishLoadMore();
    }

    /**
     * Does nothing without a binding; shows either the empty view or the refresh layout, and when
     * empty also stops the indicators and fills in the empty texts.
     */
    private void showEmptyState(boolean show) {
        if (mBinding == null) {
            return;
        }
        mBinding.llEmptyState.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.goodslistBykeyRefresh.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            loadFinish();
            applyEmptyStateContent();
        }
    }

    /**
     * A null or whitespace-only range text gives the cart icon, the no-data title and a hidden
     * description; any other text is shown under the range title.
     */
    private void applyEmptyStateContent() {
        if (mBinding == null) {
            return;
        }
        boolean hasProductRangeText = activityEffectiveRangeText != null
                && !activityEffectiveRangeText.trim().isEmpty();
        if (hasProductRangeText) {
            mBinding.ivEmptyLogo.setImageResource(R.drawable.ic_full_gift_empty_logo);
            mBinding.tvEmptyTitle.setText("参与满赠活动的商品范围");
            mBinding.tvEmptyDesc.setVisibility(View.VISIBLE);
            mBinding.tvEmptyDesc.setText(activityEffectiveRangeText);
        } else {
            mBinding.ivEmptyLogo.setImageResource(R.drawable.cart);
            mBinding.tvEmptyTitle.setText("暂无数据");
            mBinding.tvEmptyDesc.setVisibility(View.GONE);
            mBinding.tvEmptyDesc.setText("");
        }
    }

    /**
     * Each time the fragment becomes visible it reloads from page 1, provided the view model
     * exists and an activity id was read.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isCurrentFragment = isVisibleToUser;
        if (isVisibleToUser && ObjectUtils.isNotEmpty(mViewModel) && BaseUtil.isNotEmpty(activityId)) {
            loadNestData();
        }
    }


    /**
     * Nothing to do; the first load starts in initWidget.
     */
    @Override
    public void initData() {

    }
}
