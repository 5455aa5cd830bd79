/*
 * Shows a centered dialog that lists recommended product specifications, where each row's plus and
 * minus buttons set that specification's cart quantity on the server. The constructor sizes the
 * window, and builder() inflates one of two layouts, binds the views and fills the list. builder()
 * must run before any button setter or show(), because the views it binds are null until then. A
 * quantity tap computes a new total from the cart count read through ShopCarDataUtils and posts
 * it; on success the cart list is reloaded into ShopCarDataUtils and the rows are redrawn. Loading
 * more fetches further pages of 20 recommendations, steered by page and the two mode flags, and
 * the confirm and cancel handlers turn the listed specifications into comma-joined cart ids for
 * the caller.
 */
package com.brilalio.merchant.dialog.goods;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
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

public class RecommendedPairingDialog {
    //变量
    private Activity context;
    private Dialog dialog;
    //屏幕的模型
    private Window dialogWindow;
    private ShopCatManageModel shopCatManageModel;
    private ShopCatManagePresenter shopCatManagePresenter;
    //请求网络相关
    private int page;
    private String specificationIds;
    /**
     * Mode flags for the next response: with pullUpLoading set and dropDownRefresh clear, the
     * result is appended; in any other combination it replaces the list. dropDownRefreshNet sets
     * both together.
     */
    private boolean dropDownRefresh;
    private boolean pullUpLoading;//true 是上拉刷新。
    private List<StockSubscribeBean> stockSubscribeBeans;    //商品信息数据。

    private ShopCartFragmentModel shopCartFragmentModel;
    //布局
    private TextView tvTitle;
    private RecyclerView mRecyclerView;
    RecommendedPairingAdapter recommendedPairingAdapter;
    private SmartRefreshLayout srlRefundListRefresh;
    private TextView tvCancel, tvSure;
    /**
     * Per-specification quantity cap; the 300 default only lasts until builder() reads the value
     * from ShopCarDataUtils.
     */
    private int maxQuantityNum = 300;
    /**
     * Comma-joined cart ids handed to OnDialogClickListener. It keeps the value from the last
     * button press, so it stays null if the list was empty on every press so far.
     */
    private String recommendedPairingCartIds;
    /**
     * 初始化相关
     *
     * @param mContext
     */
    public RecommendedPairingDialog(Activity mContext, List<StockSubscribeBean> stockSubscribeBeans,String specificationIds) {
        this.context = mContext;
        this.stockSubscribeBeans = stockSubscribeBeans;
        this.specificationIds = specificationIds;
        dialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        shopCatManageModel = new ShopCatManageModel();
        shopCatManagePresenter = new ShopCatManagePresenter();
        shopCartFragmentModel = new ShopCartFragmentModel();
        // Same window as dialogWindow; its decor background is cleared and set transparent so only
        // the inflated layout's own background shows.
        Window window = dialog.getWindow();
        window.getDecorView().setBackground(null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width minus the dp_50 dimension, leaving that much space across both
        // sides of the centered window; height follows the content.
        int margin = (int) mContext.getResources().getDimension(R.dimen.dp_50);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        lp.width = screenWidth - margin;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 布局的初始化相关
     *
     * @return
     */
    public RecommendedPairingDialog builder() {
        View layout;
        // More than three items get the taller layout, anything else the short one.
        if (ObjectUtils.isNotEmpty(stockSubscribeBeans) && stockSubscribeBeans.size() > 3) {
            layout = LayoutInflater.from(context).inflate(R.layout.dialog_recommended_pairing, null, false);
        } else {
            layout = LayoutInflater.from(context).inflate(R.layout.dialog_recommended_pairing_short, null, false);
        }
        tvTitle = layout.findViewById(R.id.tv_title);
        mRecyclerView = layout.findViewById(R.id.mRecyclerView);
        srlRefundListRefresh = layout.findViewById(R.id.srl_refund_list_refresh);
        tvCancel = layout.findViewById(R.id.tv_cancel);
        tvSure = layout.findViewById(R.id.tv_sure);
        dialog.setContentView(layout);

        //限购数量
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();
        page = 1;
        initRecyclerView();
        return this;
    }

    private void initRecyclerView() {
        recommendedPairingAdapter = new RecommendedPairingAdapter(context);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(recommendedPairingAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The constructor's list is shown directly as page one, without a request.
        recommendedPairingAdapter.setData(stockSubscribeBeans);
        //项的单击事件
        recommendedPairingAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both row buttons route here, and the clicked view's id tells plus from minus.
                StockSubscribeBean itemByPosition = recommendedPairingAdapter.getItemByPosition(position);
                String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(itemByPosition.getSpecificationId());
                switch (view.getId()) {
                    case R.id.iv_add_specification_num:
                        //加数量
                        String collectionToShopCar = addCollectionToShopCar(itemByPosition, maxQuantityNum, "推荐规格");
                        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(collectionToShopCar, itemByPosition.getSpecificationId(), SharePreferenceUtil.getInstense().getApiCurrentShopId(), null);
                        SensorsData.increaseCartNum(itemByPosition.getProductId(), itemByPosition.getProductName(),
                                itemByPosition.getSpecificationId(), itemByPosition.getSpecificationName(), "「购物车推荐弹层」");
                        newUpdateShoppingCartProduct(postAddToCart, itemByPosition.getProductId());
                        break;
                    case R.id.iv_sub_specification_num:
                        //减数量
                        String subCollectionToShopCar = subCollectionToShopCar(itemByPosition, maxQuantityNum, "推荐规格");
                        PostAddToCart postAddToCart3 = ShopCarDataUtils.getInstance().getPostAddToCart(subCollectionToShopCar, itemByPosition.getSpecificationId(), SharePreferenceUtil.getInstense().getApiCurrentShopId(), null);
                        SensorsData.decreaseCartNum(itemByPosition.getProductId(), itemByPosition.getProductName(),
                                itemByPosition.getSpecificationId(), itemByPosition.getSpecificationName(), "「购物车推荐弹层」");
                        newUpdateShoppingCartProduct(postAddToCart3, itemByPosition.getProductId());
                        break;
                }
            }
        });

        //禁用下拉刷新；
        srlRefundListRefresh.setEnableRefresh(false);
        // Load-more is offered only when the first batch had more than three items, matching the
        // taller layout. Pull-to-refresh stays off, so each load-more request runs in append mode.
        if (ObjectUtils.isNotEmpty(stockSubscribeBeans) && stockSubscribeBeans.size() > 0) {
            srlRefundListRefresh.setEnableLoadMore(stockSubscribeBeans.size() > 3);//加载更多
        } else {
            srlRefundListRefresh.setEnableLoadMore(false);//加载更多
        }

        // Clears any earlier no-more-data state so the footer can trigger again.
        srlRefundListRefresh.setNoMoreData(false);
        srlRefundListRefresh.setOnLoadMoreListener(refreshLayout -> dropDownRefreshNet(false));

    }


    /**
     * Chooses the page for the next request. For load-more, the page is the number of pages of 20
     * already shown, counting a partial page, plus one. For example, 23 items give ceil(23/20)=2,
     * so page 3 is requested, while 20 items give page 2. With an empty list, the previous page is
     * simply incremented.
     */
    private void dropDownRefreshNet(boolean dropDown) {
        if (dropDown) {
            page = 1;
            dropDownRefresh = true;//true 是下拉刷新。
            pullUpLoading = false;//false 不是上拉刷新。
        } else {
            dropDownRefresh = false;//true 是下拉刷新。
            pullUpLoading = true;//false 不是上拉刷新。
            if (recommendedPairingAdapter.getData().size() > 0) {
                // divide with a rounding mode keeps the dividend's scale, which is 0 for an
                // int-built BigDecimal, so ROUND_UP makes this a ceiling division.
                BigDecimal submit = (new BigDecimal(recommendedPairingAdapter.getData().size()).divide(new BigDecimal(20), BigDecimal.ROUND_UP));
                page = submit.intValue();
            }
            page = page + 1;
        }
        getShipListSpecification(page);
    }

    /**
     * 请求新商品
     */
    public void getShipListSpecification(int page) {
        // Page size is fixed at 20, the same divisor used in dropDownRefreshNet. A non-success
        // code or a failure counts as an empty page, and both outcomes go through the same list
        // update and then stop the footer spinner.
        shopCartFragmentModel.getListRecommendSpecification(specificationIds,page,20, new OnResponseCallback<List<StockSubscribeBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<StockSubscribeBean>> responseEntity) throws Exception {
                List<StockSubscribeBean> content = new ArrayList<>();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    content = responseEntity.getContent();
                }
                getHomeRecommendProductListSuccess(content);
                loadFinish();
            }

            @Override
            public void onFailure(Throwable error, boolean isSystemError) throws Exception {
                getHomeRecommendProductListSuccess(new ArrayList<>());
                loadFinish();
            }
        });
    }

    private void loadFinish() {
        srlRefundListRefresh.finishRefresh();
        // The footer's loading state ends after a 200 ms delay.
        srlRefundListRefresh.finishLoadMore(200);
    }

    /**
     * In append mode, a non-empty page is added to the list. An empty or null page instead rolls
     * page back by one, shows a toast and marks no more data so the footer stops asking. In append
     * mode at page 1 the result is dropped. Any other mode replaces the list and resets page to 1.
     */
    private void getHomeRecommendProductListSuccess(List<StockSubscribeBean> data) {
        if (pullUpLoading && !dropDownRefresh) {
            if (page > 1) {
                if (data == null || data.size() < 1) {
                    page = page - 1;
                    ToastUtils.show("没有更多数据了！");
                    srlRefundListRefresh.setNoMoreData(true);
                    return;
                }
                recommendedPairingAdapter.addData(data);
            }
        } else {//这是下拉刷新
            page = 1;
            recommendedPairingAdapter.setData(data);
        }
    }

    /**
     * 加入购物车;
     *
     * @param maxQuantityNum   限购数量
     */
    public String addCollectionToShopCar(StockSubscribeBean productInfo, int maxQuantityNum, String sourceFlag) {
        String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getSpecificationId());
        if (BaseUtil.isEmpty(fromShopCarToNum)) {
            fromShopCarToNum = "0";
        }
        int minPurchasingQuantity = productInfo.getMinPurchasingQuantity() - Integer.parseInt(fromShopCarToNum);
        String addCount = minPurchasingQuantity > 0 ? "" + (Integer.parseInt(fromShopCarToNum) + minPurchasingQuantity) : "" + (Integer.parseInt(fromShopCarToNum) + 1);
        if (Integer.parseInt(addCount) > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            addCount = "" + maxQuantityNum;
        }
        try {
            if (addCount.equals("1"))
                SensorsData.addCart(productInfo.getProductId(), productInfo.getProductName(), Double.parseDouble(productInfo.getPrice()), productInfo.getSpecificationId(), productInfo.getSpecificationName(), sourceFlag);
            else
                SensorsData.increaseCartNum(productInfo.getProductId(), productInfo.getProductName(), productInfo.getSpecificationId(), productInfo.getSpecificationName(), sourceFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addCount;
    }

    /**
     * 减少购物车;
     *
     * @param maxQuantityNum   限购的总量。
     */
    public String subCollectionToShopCar(StockSubscribeBean productInfo, int maxQuantityNum, String sourceFlag) {
        String fromShopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getSpecificationId());
        if (BaseUtil.isEmpty(fromShopCarToNum)) {
            fromShopCarToNum = "0";
        }
        int minPurchasingQuantity = Integer.parseInt(fromShopCarToNum) - productInfo.getMinPurchasingQuantity();
        String subCount = minPurchasingQuantity > 0 ? "" + (Integer.parseInt(fromShopCarToNum) - 1) : "0";
        if (Integer.parseInt(subCount) > maxQuantityNum) {
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            subCount = "" + maxQuantityNum;
        }
        SensorsData.decreaseCartNum(productInfo.getProductId(), productInfo.getProductName(), productInfo.getSpecificationId(), productInfo.getSpecificationName(), sourceFlag);
        return subCount;
    }

    /**
     * 【更新商品数量】:
     *
     * @param productId 商品Id。
     */
    public void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, String productId) {
        shopCatManageModel.newUpdateShoppingCartProduct(postAddToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> responseEntity) {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    UpdateCartProductBean upDateCartProduct = responseEntity.getContent();
                    shopCatManagePresenter.getSpecificationPrice(postAddToCart.getSpecificationId(), String.valueOf(upDateCartProduct.getSpecificationTotalNumber()));
                    shopCatManagePresenter.addLookHistory(productId);
                    getShoppingCardCount();
                    if (!BaseUtil.isEmpty(upDateCartProduct.getWarningMsg()))
                        ToastUtils.show(upDateCartProduct.getWarningMsg());
                } else {
                    ToastUtils.show(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isSystemError) {
                ToastUtils.show(NetworkErrorHelper.getFriendlyMessage(error));
            }
        });
    }

    /**
     * 获取购物车数量
     */
    public void getShoppingCardCount() {
        shopCatManageModel.getShoppingCartList(SharePreferenceUtil.getInstense().getApiCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> responseEntity) {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ShopCartRes.ShopCartInfo> content = responseEntity.getContent();
                    ShopCarDataUtils.getInstance().setShoppingCardCount(content);
                    recommendedPairingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isSystemError) {

            }
        });

    }


    /**
     * Overrides the centered gravity set in the constructor.
     */
    public RecommendedPairingDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public RecommendedPairingDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public RecommendedPairingDialog dismiss() {
        dialog.dismiss();
        return this;
    }


    public void show() {
        dialog.show();
    }

    /**
     * Both buttons collect the distinct specification ids of every row currently listed, look up
     * their cart ids and join them with commas. With an empty list, the ids from the previous
     * press, or null, are passed. Cancel then closes the dialog, while confirm leaves closing to
     * the caller. Streams need API 24, hence the annotations. These handlers share tvCancel and
     * tvSure with setNegativeButton and setPositiveButton, so whichever is called last owns the
     * click.
     */
    public RecommendedPairingDialog setOnDialogClickListener(final OnDialogClickListener oBuilder) {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                List<StockSubscribeBean> data = recommendedPairingAdapter.getData();
                if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                    List<String> listSpecificationIds = data.stream().map(StockSubscribeBean::getSpecificationId).distinct().collect(Collectors.toList());
                    List<String> collect1 = ShopCarDataUtils.getInstance().getShopCartIdBySpecificationIds(listSpecificationIds);
                    recommendedPairingCartIds = collect1.stream().collect(Collectors.joining(","));
                }
                oBuilder.setNegativeButton(v, recommendedPairingCartIds);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                List<StockSubscribeBean> data = recommendedPairingAdapter.getData();
                if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                    List<String> listSpecificationIds = data.stream().map(StockSubscribeBean::getSpecificationId).distinct().collect(Collectors.toList());
                    List<String> collect1 = ShopCarDataUtils.getInstance().getShopCartIdBySpecificationIds(listSpecificationIds);
                    recommendedPairingCartIds = collect1.stream().collect(Collectors.joining(","));
                }
                oBuilder.setPositiveButton(v, recommendedPairingCartIds);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }


    /**
     * Both callbacks get the comma-joined cart ids and may receive null when the list has always
     * been empty.
     */
    public interface OnDialogClickListener {

        //按钮的点击监听事件
        void setNegativeButton(View view, String cartIds);

        void setPositiveButton(View view, String recommendedPairingCartIds);

    }

    /**
     * 按钮的点击监听事件
     */

    public RecommendedPairingDialog setNegativeButton(String text, final View.OnClickListener listener) {
        if ("".equals(text))
            tvCancel.setText("取消");
        else
            tvCancel.setText(text);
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
     * Works like setNegativeButton, except that the dialog stays open after the listener runs.
     */
    public RecommendedPairingDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if ("".equals(text))
            tvSure.setText("确认");
        else
            tvSure.setText(text);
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
