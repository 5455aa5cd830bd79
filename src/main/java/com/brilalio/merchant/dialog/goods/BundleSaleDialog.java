/*
 * Shows a centered dialog that lists cart items from a promotion that cannot be bought alone, and
 * offers helpers for cart quantity math and cart updates. The constructor sizes the window.
 * builder() then inflates the layout, binds the views and fills the list, so builder() must run
 * before show() or any button setter, because they use views it assigns. Cart quantities live in
 * the ShopCarDataUtils singleton. The quantity helpers read it, and after a successful update
 * getShoppingCardCount refreshes it and redraws the list.
 */
package com.brilalio.merchant.dialog.goods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.BundleSaleAdapter;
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
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BundleSaleDialog {

    /**
     * Used to inflate layouts, resolve dimensions and build the dialog.
     */
    private Activity context;
    private Dialog dialog;
    private TextView  tvSure, tvCancel, tvTitle;
    private RecyclerView mRecyclerView;
    private Window dialogWindow;
    private SmartRefreshLayout srlRefundListRefresh;
    /**
     * Rows shown by the list; its size also decides which layout builder() inflates.
     */
    private List<ShopCartRes.ShopCartInfo> bundleSaleShopCarList;
    /**
     * Created in initRecyclerView, so getShoppingCardCount's success callback relies on builder()
     * having run first.
     */
    BundleSaleAdapter recommendedPairingAdapter;
    private ShopCatManageModel shopCatManageModel;
    private ShopCatManagePresenter shopCatManagePresenter;


    public BundleSaleDialog(Activity context, List<ShopCartRes.ShopCartInfo> bundleSaleShopCarList) {
        this.context = context;
        this.bundleSaleShopCarList = bundleSaleShopCarList;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        shopCatManageModel = new ShopCatManageModel();
        shopCatManagePresenter = new ShopCatManagePresenter();

        // Reads the same window as the field; the styling and sizing below go through this local.
        Window dialogWindow = dialog.getWindow();
        // Clearing the decor background and setting a transparent window drawable leaves only the
        // inflated layout's own background visible.
        dialogWindow.getDecorView().setBackground(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int marginWidth = (int) context.getResources().getDimension(R.dimen.dp_50);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width minus the dp_50 dimension. For example, a 1080 px screen with
        // dp_50 resolving to 150 px gives a 930 px dialog.
        lp.width = ScreenUtils.getScreenWidth(context) - (marginWidth);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @SuppressLint("InflateParams")
    public BundleSaleDialog builder() {
        // 获取Dialog布局
        View view;
        // More than three items use the taller layout. Three or fewer, an empty list or null use
        // the short one.
        if (CollectionUtils.isNotEmpty(bundleSaleShopCarList) && bundleSaleShopCarList.size() > 3) {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_bundle_sale, null, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.dialog_bundle_sale_short, null, false);
        }

        // 获取自定义Dialog布局中的控件
        tvTitle = view.findViewById(R.id.tv_title);
        // The title mixes black text with a bold red highlight by using HTML font tags.
        tvTitle.setText(Html.fromHtml("<font color='#000000'>商品正参加让利促销活动</font>"
                + "<b><font color='#FF0000'>「单买不送」</font></b>"
                + "<font color='#000000'>需要搭配其他商品一起购买</font>"));

        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        srlRefundListRefresh = view.findViewById(R.id.srl_refund_list_refresh);
        // tvCancel and tvSure stay null until this point, which is why the button setters need
        // builder() first.
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        dialog.setContentView(view);

        // Runs after the views are bound, because it configures mRecyclerView and
        // srlRefundListRefresh found above.
        initRecyclerView();

        return this;
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {

        recommendedPairingAdapter = new BundleSaleAdapter(context);
        // Tells RecyclerView that adapter changes will not change the list view's own size, and
        // turns off nested scrolling inside the dialog.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(recommendedPairingAdapter);
        LinearLayoutManager recyclerManager = new LinearLayoutManager(context);
        recyclerManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(recyclerManager);

        // Binds the list that was passed to the constructor.
        recommendedPairingAdapter.setData(bundleSaleShopCarList);
        recommendedPairingAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ShopCartRes.ShopCartInfo shopCartInfo = recommendedPairingAdapter.getItemByPosition(position);
                ShopCarDataUtils.getInstance().getFromShopCarToNum(shopCartInfo.getSpecificationId());
            }
        });

        // Pull-to-refresh and load-more are both switched off, so the refresh layout only wraps
        // the list.
        srlRefundListRefresh.setEnableRefresh(false);
        srlRefundListRefresh.setEnableLoadMore(false);
        srlRefundListRefresh.setNoMoreData(false);

    }

    /**
     * 计算加购后的数量
     */
    public String addCollectionToShopCar(StockSubscribeBean dataInfo, int maxQuantityNum, String activitySign) {
        // Current cart count for this specification; an empty value is treated as 0.
        String toNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(dataInfo.getSpecificationId());
        if (BaseUtil.isEmpty(toNum)) {
            toNum = "0";
        }

        // startMin is how far the cart is below the minimum purchase. When it is positive, the
        // result jumps straight to the minimum (min 5, 2 in cart: startMin 3, result 5). Otherwise
        // one is added (min 5, 6 in cart: result 7).
        int startMin = dataInfo.getMinPurchasingQuantity() - Integer.parseInt(toNum);
        String  newAddNum;
        if (startMin > 0) {
            newAddNum = "" + (startMin + Integer.parseInt(toNum));
        } else {
            newAddNum = "" + (1 + Integer.parseInt(toNum));
        }

        // A result above maxQuantityNum shows the limit to the user and is clamped to it. For
        // example, max 6 with a computed 7 gives 6.
        if(Integer.parseInt(newAddNum) > maxQuantityNum){
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            newAddNum = ""+maxQuantityNum;
        }
        // A result of exactly 1 is logged as a first add to cart, and anything else as a quantity
        // increase. The try also catches a price that Double.parseDouble cannot read, so an
        // analytics error does not stop the count from being returned.
        try {
            if (newAddNum.equals("1")) {
                SensorsData.addCart(dataInfo.getProductId(), dataInfo.getProductName(),  Double.parseDouble(dataInfo.getPrice()), dataInfo.getSpecificationId(), dataInfo.getSpecificationName(), activitySign);
            } else {
                SensorsData.increaseCartNum(dataInfo.getProductId(), dataInfo.getProductName(),  dataInfo.getSpecificationId(), dataInfo.getSpecificationName(), activitySign);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return newAddNum;
    }
    /**
     * 计算减购后的数量
     */
    public String subCollectionToShopCar(StockSubscribeBean dataInfo, int maxQuantityNum, String activitySign) {
        String toNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(dataInfo.getSpecificationId());
        if (BaseUtil.isEmpty(toNum)) {
            toNum = "0";
        }
        // When the cart holds more than the minimum, the result drops by one (min 2, 5 in cart:
        // result 4). At or below the minimum it falls straight to 0 (min 2, 2 in cart: result 0).
        int startMin = Integer.parseInt(toNum) - dataInfo.getMinPurchasingQuantity();
        String newSubNum = "0";
        if (startMin > 0) {
            newSubNum = "" + ((Integer.parseInt(toNum) - 1));
        }
        // The cap only applies when the cart already exceeds maxQuantityNum. For example, max 3
        // with 6 in cart gives 5, which is then clamped to 3.
        if(Integer.parseInt(newSubNum) > maxQuantityNum){
            CustomToast.show(MyApplication.getContext(), "购买数量不能超过" + maxQuantityNum, 2000);
            newSubNum = ""+maxQuantityNum;
        }
        // The decrease is logged on every call, even when the result is 0, and unlike the add path
        // it is not inside a try.
        SensorsData.decreaseCartNum(dataInfo.getProductId(), dataInfo.getProductName(),  dataInfo.getSpecificationId(), dataInfo.getSpecificationName(), activitySign);
        return newSubNum;
    }

    /**
     * 商品详情加入购物车
     *
     * @param postAddToCart
     */
    public void newUpdateShoppingCartProduct(PostAddToCart postAddToCart, String productId) {
        // On a success code the callback requests the price for the specification's new total
        // quantity, records the product in browsing history, reloads the cart list, and then shows
        // any warning the server attached. Other codes show the server's message, and failures
        // show a readable network error.
        shopCatManageModel.newUpdateShoppingCartProduct(postAddToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    UpdateCartProductBean updateCartProduct = data.getContent();

                    shopCatManagePresenter.getSpecificationPrice(postAddToCart.getSpecificationId(), String.valueOf(updateCartProduct.getSpecificationTotalNumber()));
                    shopCatManagePresenter.addLookHistory(productId);

                    getShoppingCardCount();

                    if (!BaseUtil.isEmpty(updateCartProduct.getWarningMsg())) {
                        ToastUtils.show(updateCartProduct.getWarningMsg());
                    }
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNoNetwork) throws Exception {
                ToastUtils.show(NetworkErrorHelper.getFriendlyMessage(e));

            }
        });
    }

    /**
     * 获取购物车中 商品列表
     */
    public void getShoppingCardCount() {
        // Loads the cart for the shop id stored in preferences and saves it into ShopCarDataUtils.
        // It then redraws the list so rows show the new counts. Failures are ignored, so the
        // previous cart data stays in place.
        shopCatManageModel.getShoppingCartList(SharePreferenceUtil.getInstense().getApiCurrentShopId(), new OnResponseCallback<ArrayList<ShopCartRes.ShopCartInfo>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ArrayList<ShopCartRes.ShopCartInfo> list = data.getContent();
                    ShopCarDataUtils.getInstance().setShoppingCardCount(list);
                    recommendedPairingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNoNetwork) throws Exception {

            }
        });

    }

    /**
     * Replaces the CENTER gravity set in the constructor.
     */
    public BundleSaleDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public BundleSaleDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BundleSaleDialog dismiss() {
        dialog.dismiss();

        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Installs both button handlers at once. Because a view keeps only one click listener, it
     * replaces any handler set earlier by setNegativeButton or setPositiveButton. Cancel notifies
     * the listener and then dismisses; confirm only notifies, so the listener must dismiss the
     * dialog itself.
     */
    public BundleSaleDialog setOnDialogClickListener(final OnDialogClickListener onDialogClickListener) {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.setNegativeButton(view, "");
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.setPositiveButton(view, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return this;
    }

    /**
     * Only an exactly empty string gets the default label. A click runs the caller's listener
     * first and then dismisses the dialog.
     */
    public BundleSaleDialog setNegativeButton(String str, final View.OnClickListener onClickListener) {
        if ("".equals(str)) {
            tvCancel.setText("取消");
        } else {
            tvCancel.setText(str);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    /**
     * Unlike the negative button, confirm leaves the dialog open; the caller's listener decides
     * whether to dismiss.
     */
    public BundleSaleDialog setPositiveButton(String str, final View.OnClickListener onClickListener) {
        if ("".equals(str)) {
            tvSure.setText("确认");
        } else {
            tvSure.setText(str);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    /**
     * Callback pair used by setOnDialogClickListener; both calls there pass an empty string for
     * str.
     */
    public interface OnDialogClickListener {
        void setNegativeButton(View view, String str);
        void setPositiveButton(View view, String str);
    }
}
