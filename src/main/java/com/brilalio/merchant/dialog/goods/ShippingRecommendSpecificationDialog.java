/*
 * Shows a centred dialog that tells the merchant the current order amount, the shipping fee and
 * the free-shipping threshold, optionally above a list of recommended specifications. The
 * constructor sizes the window, and builder() must run next to inflate the layout, bind the list
 * and set the first title. Button setters and show() come after that. Each plus or minus tap works
 * out a target quantity from the cart counts kept in the ShopCarDataUtils singleton and sends it
 * to the server. The cart list is then reloaded into that singleton, and the title is recomputed
 * from the new totals. Further recommendations load 20 at a time through pull-up, and the buttons
 * return the cart ids of the recommended items that are in the cart.
 */
package com.brilalio.merchant.dialog.goods;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.RecommendedPairingAdapter;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.NetworkErrorHelper;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManageModel;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.viewmodel.shop_cart.ShopCartFragmentModel;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ShippingRecommendSpecificationDialog {
    /**
     * Created once in the constructor; every setter and show/dismiss acts on this same instance.
     */
    private Dialog dialog;
    private Window dialogWindow;

    /**
     * These view fields stay null until builder() inflates the layout, so any setter that touches
     * them must run after builder().
     */
    private TextView tvTitle, tvCancel, tvSure;
    private RelativeLayout rlRecyclerView;
    private View viewMargin;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout srlRefundListRefresh;

    private ShopCatManageModel shopCatManageModel;
    private ShopCatManagePresenter shopCatManagePresenter;
    private ShopCartFragmentModel shopCartFragmentModel;

    RecommendedPairingAdapter recommendedPairingAdapter;

    /**
     * dropDownRefresh and pullUpLoading record which mode the pending list request came from;
     * getHomeRecommendProductListSuccess reads them to choose between appending and replacing.
     */
    private boolean dropDownRefresh;
    // 是否是上拉加载
    private boolean pullUpLoading;
    /**
     * Last page number requested from the recommendation endpoint, one-based; reset to 1 in
     * builder().
     */
    private int page;

    /**
     * The default of 300 applies only until builder() replaces it with the limit held by
     * ShopCarDataUtils.
     */
    private int maxQuantityNum = 300;
    private Activity context;

    private List<StockSubscribeBean> stockSubscribeBeans;

    /**
     * currentSumPrice and shippingPriceThreshold must be numeric strings, because
     * getShoppingCardCount wraps both in BigDecimal; recommendedPairingCartIds is null until a
     * button click fills it.
     */
    private String currentSumPrice, shippingPriceThreshold, recommendedPairingCartIds;

    public ShippingRecommendSpecificationDialog(Activity context, String currentSumPrice, String shippingPriceThreshold, List<StockSubscribeBean> stockSubscribeBeans) {
        this.context = context;
        this.stockSubscribeBeans = stockSubscribeBeans;
        this.currentSumPrice = currentSumPrice;
        this.shippingPriceThreshold = shippingPriceThreshold;
        // The window gets centre gravity here, and setGravity can override it later.
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        shopCatManageModel = new ShopCatManageModel();
        shopCatManagePresenter = new ShopCatManagePresenter();
        shopCartFragmentModel = new ShopCartFragmentModel();
        Window dialogWindow = dialog.getWindow();
        View decorView = dialogWindow.getDecorView();
        //使背景透明
        decorView.setBackground(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is the screen width minus the dp_50 dimension, so on a 1080 px screen where
        // dp_50 resolves to 150 px the dialog is 930 px wide; the height follows the content.
        int  bannerCornersPadding = (int) context.getResources().getDimension(R.dimen.dp_50);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = ScreenUtils.getScreenWidth(context) - bannerCornersPadding;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Inflates the view, binds the list and sets the first title. It returns this so that calls
     * can be chained, and it must be called before show() and before any button setter.
     */
    public ShippingRecommendSpecificationDialog builder() {
        View view = null;
        // More than three recommendations use the full layout; three or fewer, or none, use the
        // short layout. Both layouts must contain every view id looked up below.
        if (ObjectUtils.isNotEmpty(stockSubscribeBeans) && stockSubscribeBeans.size() > 3) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_ship_recommend_specification, null, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_ship_recommend_specification_short, null, false);
        }

        rlRecyclerView = view.findViewById(R.id.rl_RecyclerView);

        viewMargin = view.findViewById(R.id.view_margin);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        srlRefundListRefresh = view.findViewById(R.id.srl_refund_list_refresh);

        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);

        dialog.setContentView(view);
        page = 1;
        // Reads the purchase limit before initRecyclerView, so the item click handlers pass the
        // limit from the singleton to the add and subtract helpers.
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();
        initRecyclerView();

        // The first title uses the amount passed in and the shipping fee from the singleton;
        // DataHelper.subZeroAndDot formats each amount to at most two decimals. The threshold part
        // is coloured red.
        String specificationHtml = "<font color='#000000'>当前订单金额"+DataHelper.subZeroAndDot(currentSumPrice, 2) + "元,收取"+DataHelper.subZeroAndDot(ShopCarDataUtils.getInstance().getShippingPrice().doubleValue(), 2)+"元运费,满</font><font color='#FF0000'>"
                + DataHelper.subZeroAndDot(shippingPriceThreshold, 2)
                + "元</font><font color='#000000'>免基础配送费。</font>";

        // With no recommendations, the title gains a red prompt asking whether to continue
        // settlement, the list area is hidden and the margin view is shown in its place.
        if (ObjectUtils.isEmpty(stockSubscribeBeans) || stockSubscribeBeans.size() == 0) {
            specificationHtml += "<font color='#FF0000'>是否继续结算?</font>";
            rlRecyclerView.setVisibility(View.GONE);
            viewMargin.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(Html.fromHtml(specificationHtml));
        return this;
    }

    /**
     * Sets up a vertical, non-nested list seeded with the constructor's list, and routes the plus
     * and minus taps to the cart update.
     */
    private void initRecyclerView() {
        recommendedPairingAdapter = new RecommendedPairingAdapter(context);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(recommendedPairingAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        recommendedPairingAdapter.setData(stockSubscribeBeans);

        // Each tap computes an absolute target quantity, logs an analytics event, and then sends
        // the quantity to the server. The view id tells the plus button from the minus button, and
        // taps on any other view are ignored.
        recommendedPairingAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StockSubscribeBean stockSubscribeBean = recommendedPairingAdapter.getItemByPosition(position);
                switch (view.getId()) {
                    case R.id.iv_add_specification_num:
                        // addCollectionToShopCar logs its own add or increase event; the line
                        // after it logs one more increase event tagged with the recommendation
                        // popup source.
                        String fromShopCarToNumStr = addCollectionToShopCar(stockSubscribeBean, maxQuantityNum, "推荐规格");
                        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(fromShopCarToNumStr, stockSubscribeBean.getSpecificationId(), SharePreferenceUtil.getInstense().getApiCurrentShopId(), null);
                        SensorsData.increaseCartNum(stockSubscribeBean.getProductId(), stockSubscribeBean.getProductName(), stockSubscribeBean.getSpecificationId(), stockSubscribeBean.getSpecificationName(), "「购物车推荐弹层」");
                        // The request carries the new total for the specification and not a change
                        // in quantity, so the server's count is replaced with fromShopCarToNumStr.
                        newUpdateShoppingCartProduct(postAddToCart, stockSubscribeBean.getProductId());
                        break;
                    case R.id.iv_sub_specification_num:
                        fromShopCarToNumStr = subCollectionToShopCar(stockSubscribeBean, maxQuantityNum, "推荐规格");
                        postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(fromShopCarToNumStr, stockSubscribeBean.getSpecificationId(), SharePreferenceUtil.getInstense().getApiCurrentShopId(), null);
                        SensorsData.decreaseCartNum(stockSubscribeBean.getProductId(), stockSubscribeBean.getProductName(), stockSubscribeBean.getSpecificationId(), stockSubscribeBean.getSpecificationName(), "「购物车推荐弹层」");
                        newUpdateShoppingCartProduct(postAddToCart, stockSubscribeBean.getProductId());
                        break;
                }
            }
        });

        srlRefundListRefresh.setEnableRefresh(false);//禁用下拉刷新
        // 超过3条时才开启上拉加载
        if (ObjectUtils.isNotEmpty(stockSubscribeBeans) && stockSubscribeBeans.size() > 0) {
            if (stockSubscribeBeans.size() > 3) {
                srlRefundListRefresh.setEnableLoadMore(true);
            } else {
                srlRefundListRefresh.setEnableLoadMore(false);
            }
        } else {
            srlRefundListRefresh.setEnableLoadMore(false);
        }
        // Clears any "no more data" state so that pull-up starts out enabled.
        srlRefundListRefresh.setNoMoreData(false);//恢复没有更多数据的原始状态
        //设置上拉加载的监听事件
        srlRefundListRefresh.setOnLoadMoreListener(refreshLayout -> {
            dropDownRefreshNet(false);
        });
    }

    /**
     * Called after every list response, success or failure, so that the refresh and load-more
     * spinners always stop; the load-more indicator closes after 200 ms.
     */
    private void loadFinish() {
        srlRefundListRefresh.finishRefresh();
        srlRefundListRefresh.finishLoadMore(200);
    }

    /**
     * With isRefresh true, page goes back to 1 and the list is replaced. Otherwise the next page
     * is derived from the number of items already shown, divided by the page size of 20.
     */
    private void dropDownRefreshNet(boolean isRefresh){
        if (isRefresh) {
            page = 1;
            dropDownRefresh = true;
            pullUpLoading = false;
        } else {
            dropDownRefresh = false;
            pullUpLoading = true;
            if (recommendedPairingAdapter.getData().size() > 0) {
                // divide with rounding mode 0 (ROUND_UP) at scale 0 rounds any partial page up.
                // Twenty items give page 1 and then 2 after the increment, while 25 items give 2
                // and then 3. With an empty list the previous page number is simply increased.
                page = new BigDecimal(recommendedPairingAdapter.getData().size()).divide(new BigDecimal(20), 0).intValue();
            }
            page++;
        }
        getShipListSpecification(page);
    }

    /**
     * Fetches one page of 20 recommended specifications. A non-success code and a failed request
     * are both treated as an empty page, so the handler below always runs exactly once and the
     * spinner always stops.
     */
    public void getShipListSpecification(int page) {
        shopCartFragmentModel.getShipListSpecification(page, 20, new OnResponseCallback<List<StockSubscribeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<StockSubscribeBean>> responseEntity) throws Exception {
                List<StockSubscribeBean> data = new ArrayList<>();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    data = responseEntity.getContent();
                }
                getHomeRecommendProductListSuccess(data);
                loadFinish();
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                getHomeRecommendProductListSuccess(new ArrayList<>());
                loadFinish();
            }
        });
    }

    /**
     * In load-more mode with page above 1, an empty result steps page back by one, shows a "no
     * more data" toast and blocks further pull-up; a non-empty result is appended. In refresh
     * mode, page returns to 1 and the list is replaced, even by an empty result.
     */
    private void getHomeRecommendProductListSuccess(List<StockSubscribeBean> data) {
        if (pullUpLoading && !dropDownRefresh) {
            if (page > 1) {
                if (data == null || data.size() < 1) {
                    page--;
                    ToastUtils.show("没有更多数据了！");
                    srlRefundListRefresh.setNoMoreData(true);
                } else {
                    recommendedPairingAdapter.addData(data);
                }
            }
        } else {
            page = 1;
            recommendedPairingAdapter.setData(data);
        }
    }

    /**
     * 添加购物车
     *
     * @param productInfo
     */
    public String addCollectionToShopCar(StockSubscribeBean productInfo, int maxQuantityNum, String type) {
        String fromShopCarToNumStr = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getSpecificationId());
        if (BaseUtil.isEmpty(fromShopCarToNumStr)) {
            fromShopCarToNumStr = "0";
        }

        // With a minimum of 5 and 0 in the cart, subBuy is 5 and the result is 5. With 5 already
        // in the cart, subBuy is 0 and the result is 6. With a limit of 300 and 300 in the cart,
        // 301 is capped back to 300.
        int subBuy = productInfo.getMinPurchasingQuantity() - Integer.parseInt(fromShopCarToNumStr);
        if (subBuy > 0) {
            fromShopCarToNumStr = "" + (Integer.parseInt(fromShopCarToNumStr) + subBuy);
        } else {
            fromShopCarToNumStr = "" + (Integer.parseInt(fromShopCarToNumStr) + 1);
        }

        if (Integer.parseInt(fromShopCarToNumStr) > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            fromShopCarToNumStr = "" + maxQuantityNum;
        }

        //神策统计增加购物车
        try {
            if (fromShopCarToNumStr.equals("1")) {
                SensorsData.addCart(productInfo.getProductId(), productInfo.getProductName(),
                        Double.parseDouble(productInfo.getPrice()), productInfo.getSpecificationId(), productInfo.getSpecificationName(), type);
            } else {
                SensorsData.increaseCartNum(productInfo.getProductId(), productInfo.getProductName(), productInfo.getSpecificationId(), productInfo.getSpecificationName(), type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fromShopCarToNumStr;
    }

    /**
     * 删除购物车
     *
     * @param productInfo
     */
    public String subCollectionToShopCar(StockSubscribeBean productInfo, int maxQuantityNum, String type) {
        String fromShopCarToNumStr = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getSpecificationId());
        if (BaseUtil.isEmpty(fromShopCarToNumStr)) {
            fromShopCarToNumStr = "0";
        }
        int subBuy = Integer.parseInt(fromShopCarToNumStr) - productInfo.getMinPurchasingQuantity();
        if (subBuy > 0) {
            fromShopCarToNumStr = "" + (Integer.parseInt(fromShopCarToNumStr) - 1);
        } else {
            fromShopCarToNumStr = "0";
        }

        if (Integer.parseInt(fromShopCarToNumStr) > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            fromShopCarToNumStr = "" + maxQuantityNum;
        }
        //神策统计减少购物车数量
        SensorsData.decreaseCartNum(productInfo.getProductId(), productInfo.getProductName(), productInfo.getSpecificationId(), productInfo.getSpecificationName(), type);

        return fromShopCarToNumStr;
    }

    /**
     * 更新购物车
     */
    public void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, String productId) {
        shopCatManageModel.newUpdateShoppingCartProduct(postAddToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    UpdateCartProductBean updateCartProductBean = responseEntity.getContent();
                    shopCatManagePresenter.getSpecificationPrice(postAddToCart.getSpecificationId(), String.valueOf(updateCartProductBean.getSpecificationTotalNumber()));
                    //添加到浏览历史
                    shopCatManagePresenter.addLookHistory(productId);
                    getShoppingCardCount();
                    if (!BaseUtil.isEmpty(updateCartProductBean.getWarningMsg())) {
                        ToastUtils.show(updateCartProductBean.getWarningMsg());
                    }
                } else {
                    ToastUtils.show(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                ToastUtils.show(NetworkErrorHelper.getFriendlyMessage(throwable));
            }
        });
    }

    /**
     * Reloads the cart into the shared singleton and redraws the list so that each stepper shows
     * its new count. It then rebuilds the title from the cart prices of the recommended
     * specifications.
     */
    public void getShoppingCardCount() {
        //获得购物车列表
        shopCatManageModel.getShoppingCartList(SharePreferenceUtil.getInstense().getApiCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ShopCartRes.ShopCartInfo> shopCartInfos = responseEntity.getContent();
                    ShopCarDataUtils.getInstance().setShoppingCardCount(shopCartInfos);
                    recommendedPairingAdapter.notifyDataSetChanged();


                    // Specification ids are made distinct, so a specification listed twice is
                    // priced once in the sum below.
                    List<StockSubscribeBean> specificationIds = recommendedPairingAdapter.getData();
                    if (ObjectUtils.isNotEmpty(specificationIds) && specificationIds.size() > 0) {
                        List<String> specificationId = specificationIds.stream().map(StockSubscribeBean::getSpecificationId).distinct().collect(Collectors.toList());
                        List<String> shopCartPriceText = ShopCarDataUtils.getInstance().getShopCartPriceBySpecificationIds(specificationId);

                        String specificationHtml = "";
                        if (ObjectUtils.isNotEmpty(shopCartPriceText) && shopCartPriceText.size() > 0) {
                            // Sums the cart price strings of the recommended items and adds them
                            // to the original currentSumPrice. That field is never changed, so
                            // each reload starts again from the same base and does not count
                            // earlier additions twice.
                            List<BigDecimal> sumBigDecimal = shopCartPriceText.stream().map(priceText -> new BigDecimal(priceText)).collect(Collectors.toList());
                            BigDecimal sumPrice = sumBigDecimal.stream().reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                            sumPrice = new BigDecimal(currentSumPrice).add(sumPrice);


                            // When the sum reaches the threshold, the title says the base delivery
                            // fee is waived. For example, a base of 80 plus 25 in recommendations
                            // gives 105, which is at least a threshold of 100. Below the
                            // threshold, the title shows the fee message with the new sum.
                            if (sumPrice.compareTo(new BigDecimal(shippingPriceThreshold)) >= 0) {
                                specificationHtml = "<font color='#000000'>当前订单金额"+ DataHelper.subZeroAndDot(sumPrice.doubleValue(), 2) + "元,</font><font color='#FF0000'>已免基础配送费!</font>";
                            } else {
                                specificationHtml = "<font color='#000000'>当前订单金额"+ DataHelper.subZeroAndDot(sumPrice.doubleValue(), 2) + "元,收取"+DataHelper.subZeroAndDot(ShopCarDataUtils.getInstance().getShippingPrice().doubleValue(), 2)+"元运费,满</font><font color='#FF0000'>"
                                        + DataHelper.subZeroAndDot(shippingPriceThreshold, 2)
                                        + "元</font><font color='#000000'>免基础配送费。</font>";
                            }
                        } else {
                            // With no recommended item in the cart, the title returns to the same
                            // text that builder() first showed, based on the original amount.
                            specificationHtml = "<font color='#000000'>当前订单金额"+ DataHelper.subZeroAndDot(currentSumPrice, 2) + "元,收取"+DataHelper.subZeroAndDot(ShopCarDataUtils.getInstance().getShippingPrice().doubleValue(), 2)+"元运费,满</font><font color='#FF0000'>"
                                    + DataHelper.subZeroAndDot(shippingPriceThreshold, 2)
                                    + "元</font><font color='#000000'>免基础配送费。</font>";
                        }

                        tvTitle.setText(Html.fromHtml(specificationHtml));
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * Returns this so that it can be chained with the other setters.
     */
    public ShippingRecommendSpecificationDialog setGravity(int gravity) {//可以设置显示的位置
        dialogWindow.setGravity(gravity);
        return this;
    }

    public ShippingRecommendSpecificationDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public ShippingRecommendSpecificationDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Both callbacks receive the clicked view and a comma-separated list of cart ids. The list is
     * null if no click has yet found any recommended items to collect.
     */
    public interface OnDialogClickListener {
        void setNegativeButton(View v, String recommendedPairingCartIds);

        void setPositiveButton(View v, String recommendedPairingCartIds);
    }

    /**
     * Requires builder() first. Both handlers collect the cart ids of the shown specifications
     * before calling back. Calling setNegativeButton or setPositiveButton afterwards replaces
     * these click listeners, since a view holds only one.
     */
    public ShippingRecommendSpecificationDialog setOnDialogClickListener(final OnDialogClickListener onDialogClickListener) {

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<StockSubscribeBean> specificationIds = recommendedPairingAdapter.getData();
                if (ObjectUtils.isNotEmpty(specificationIds) && specificationIds.size() > 0) {
                    List<String> specificationId = specificationIds.stream().map(StockSubscribeBean::getSpecificationId).distinct().collect(Collectors.toList());
                    List<String> shopCartIds = ShopCarDataUtils.getInstance().getShopCartIdBySpecificationIds(specificationId);
                    // With an empty list, recommendedPairingCartIds keeps the value from the
                    // previous click, or null, instead of being cleared.
                    recommendedPairingCartIds = shopCartIds.stream().collect(Collectors.joining(","));
                }

                onDialogClickListener.setNegativeButton(v, recommendedPairingCartIds);
                // The dialog is dismissed only after the callback returns, so the callback can
                // still read dialog state.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<StockSubscribeBean> specificationIds = recommendedPairingAdapter.getData();
                if (ObjectUtils.isNotEmpty(specificationIds) && specificationIds.size() > 0) {
                    List<String> specificationId = specificationIds.stream().map(StockSubscribeBean::getSpecificationId).distinct().collect(Collectors.toList());
                    List<String> shopCartIds = ShopCarDataUtils.getInstance().getShopCartIdBySpecificationIds(specificationId);
                    recommendedPairingCartIds = shopCartIds.stream().collect(Collectors.joining(","));
                }

                // Unlike the cancel path, confirm leaves the dialog open, so the caller must
                // dismiss it.
                onDialogClickListener.setPositiveButton(v, recommendedPairingCartIds);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * An empty label falls back to the default cancel text. The click runs the listener and then
     * dismisses the dialog. This replaces any handler set by setOnDialogClickListener, and the
     * listener must not be null.
     */
    public ShippingRecommendSpecificationDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if ("".equals(text)) {
            tvCancel.setText("取消");
        } else {
            tvCancel.setText(text);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * An empty label falls back to the default confirm text. The click runs the listener but does
     * not dismiss the dialog, and it replaces any confirm handler set by setOnDialogClickListener.
     */
    public ShippingRecommendSpecificationDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if ("".equals(text)) {
            tvSure.setText("确认");
        } else {
            tvSure.setText(text);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }
}
