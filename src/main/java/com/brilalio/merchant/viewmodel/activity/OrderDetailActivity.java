/*
 * Shows one order's details and lets the merchant act on it: initWidget takes the OrderInfo and
 * order number from the intent, builds the delivery-order list, and renders the passed info, then
 * initData fetches fresh data through loadOrderDetail, which replaces the info field and renders
 * again. Row buttons in the list post LiveEventBus events tagged with the scene name
 * "OrderDetailActivity", and the observers in initLiveData keep only events with that tag, routing
 * them to cancel, evaluation, refund, reorder, delivery map, stock-up and self-pickup conversion
 * flows. Results from the view model come back as LiveData that patch the list in place, reload
 * the detail, or finish the page. For an unpaid order, onCreate asks the view model for a payment
 * countdown, and the elapsed value arriving on the DETAIL_ACTIVITY_PAY_COUNTDOWN event starts a
 * MyTimeCountDown that, on expiry, asks the view model to cancel the unpaid order.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.order.DeliveryOrderDetailAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.OrderTypeEventBus;
import com.brilalio.merchant.bean.order.temlocal.DeliveryOrderUpdateBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.databinding.OrderdetailActivityBinding;
import com.brilalio.merchant.dialog.order.ConvertSelfPickupToDeliveryDialogFragment;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.OrderCancelFlowHelper;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.merchant.helper.OrderPayDisplayType;
import com.brilalio.merchant.helper.ProductCancelSuccessDialogHelper;
import com.brilalio.merchant.model.usercase.GoodsUserCase;
import com.brilalio.merchant.mvvp.presenter.OrderDetailPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.MyTimeCountDown;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.activity.person.WebViewDeliveryMapActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.order.OrderPayActivity;
import com.brilalio.merchant.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The generic arguments tie this screen to OrderDetailPresenter as its view model and to the
 * generated binding of the orderdetail layout; many of the callbacks below read the shared info
 * and orderNo fields.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter, OrderdetailActivityBinding> {

    private ImmersionBar mImmersionBar;
    /**
     * The order currently shown; it starts as the intent extra and is replaced by each successful
     * loadOrderDetail, and the pay button, the countdown and the cancel flow all read it, so they
     * throw if it is still null.
     */
    private OrderInfo info;
    /**
     * 计算重量
     */
    private double total_weight;
    private ConfirmWindow confirmWindow;
    /**
     * Request code for the refund goods chooser; onActivityResult only reacts to results carrying
     * this code.
     */
    private static final int ORDER_REFUND_REQUEST = 3;
    protected Urls mUrls;
    /**
     * Order number from the intent; loadOrderDetail uses it for every reload and setDataView
     * prints it in the header instead of the number inside info.
     */
    String orderNo;
    private MyTimeCountDown myTimeCountDown;
    /**
     * Holds info.getExpireTime() parsed as a number and is compared directly with the elapsed
     * value from the countdown event, so both must be in the same unit.
     */
    private Long paymentValidMinutes;
    /**
     * Remaining duration handed to MyTimeCountDown; it is expiry minus elapsed and may be negative
     * when the order has already expired.
     */
    private Long subTime = 0L;
    private DeliveryOrderDetailAdapter deliveryOrderAdapter;
    /**
     * At most one stock-up confirmation is kept; showCustomerStockUpDialog dismisses the previous
     * one before building a new one.
     */
    private MyCustomEnsureDialog customerStockUpDialog;
    /**
     * Event key whose observer is registered in initLiveData.
     */
    public static final String ORDER_DETAIL_TimeoutUnpaid_Locking = "ORDER_DETAIL_TimeoutUnpaid_Locking";
    /**
     * Event key on which the elapsed payment time arrives as a Long, driving startTimer.
     */
    public static final String DETAIL_ACTIVITY_PAY_COUNTDOWN = "OrderDetailActivity_orderPayCountDown";
    /**
     * Single popup reused by showWindowToast; a new one is built only when none is showing, and
     * onDestroy dismisses it.
     */
    private MyToastWindow myToastWindow;
    /**
     * Loading dialog created by showLoadinView and closed by hideLoading.
     */
    private Dialog mWeiboDialog;

    @Override
    protected int setLayout() {
        return R.layout.orderdetail_activity;
    }

    @Override
    protected OrderDetailPresenter setViewModel() {
        // ViewModelProviders.of(this) scopes the presenter to this activity, so the same instance
        // is returned on each call for this activity.
        return ViewModelProviders.of(this).get(OrderDetailPresenter.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons over the coloured header
        // set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The header is only coloured when an OrderInfo is already present at this point;
        // otherwise the layout defaults stay.
        if (info != null) {
            // Any payment status other than "1", including null, counts as unpaid and makes the
            // pay button visible in the later cases.
            boolean hasNotPayOff = !"1".equals(info.getPaymentStatus());
            String orderStatus = info.getOrderStatus();
            // A Java switch on a null String throws NullPointerException, so a missing order
            // status fails here instead of reaching default.
            switch (orderStatus) {
                // Status "0" is the only case that explicitly hides both the pay button and the
                // countdown text.
                case "0":
                    //订单已取消
                    mBinding.tvStatus.setText("订单已取消");
                    mBinding.tvPayOrder.setVisibility(View.GONE);
                    mBinding.tvTime.setVisibility(View.GONE);
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tv_orange));
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tv_orange));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tv_orange);
                    mImmersionBar.init();

                    break;

                // Status "1" is the only case that shows the countdown and requests it; the
                // elapsed value comes back later through the DETAIL_ACTIVITY_PAY_COUNTDOWN
                // observer.
                case "1":
                    mBinding.tvStatus.setText("订单未付款");
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tv_orange));
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tv_orange));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tv_orange);
                    mImmersionBar.init();

                    mBinding.tvPayOrder.setVisibility(View.VISIBLE);
                    mBinding.tvTime.setVisibility(View.VISIBLE);
                    mViewModel.orderPayCountDown();
                    break;
                // Statuses "2", "3", "4" and "6" share the tab_select_color header and show the
                // pay button only while unpaid.
                case "2":
                    //订单未发货
                    mBinding.tvStatus.setText("订单未发货");
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tab_select_color);
                    mImmersionBar.init();

                    if (hasNotPayOff) {
                        mBinding.tvPayOrder.setVisibility(View.VISIBLE);
                    }
                    break;
                case "3":
                    //订单派送中
                    mBinding.tvStatus.setText("订单派送中");
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tab_select_color);
                    mImmersionBar.init();

                    if (hasNotPayOff) {
                        mBinding.tvPayOrder.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    //订单派送中
                    mBinding.tvStatus.setText("订单派送中");
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tab_select_color);
                    mImmersionBar.init();

                    if (hasNotPayOff) {
                        mBinding.tvPayOrder.setVisibility(View.VISIBLE);
                    }
                    break;
                // Status "5" uses the green header; the unpaid check runs before the styling, with
                // the same outcome as the other cases.
                case "5":
                    //订单已完成
                    if (hasNotPayOff) {
                        mBinding.tvPayOrder.setVisibility(View.VISIBLE);
                    }
                    mBinding.tvStatus.setText("订单已完成");
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tv_green));
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tv_green));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tv_green);
                    mImmersionBar.init();
                    break;
                case "6":
                    //订单待出库
                    mBinding.tvStatus.setText("订单待出库");
                    mBinding.orderdetailTop.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mBinding.llColor.setBackgroundColor(getResources().getColor(R.color.tab_select_color));
                    mImmersionBar=ImmersionBar.with(this).supportActionBar(false).statusBarColor(R.color.tab_select_color);
                    mImmersionBar.init();

                    if (hasNotPayOff) {
                        mBinding.tvPayOrder.setVisibility(View.VISIBLE);
                    }
                    break;
                // Unknown status values leave the header text, colours and buttons as the layout
                // defines them.
                default:
                    break;
            }
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        LiveEventBus.get().with(ORDER_DETAIL_TimeoutUnpaid_Locking, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean content) {

            }
        });

        // Remaining time is expiry minus elapsed; with expireTime "1800" and an event value of
        // 600, subTime is 1200 and the timer runs from there. A non-numeric or null expire time
        // makes Long.parseLong throw, and a null event value fails on unboxing.
        LiveEventBus.get().with(DETAIL_ACTIVITY_PAY_COUNTDOWN, Long.class).observe(this, new Observer<Long>() {
            @Override
            public void onChanged(@Nullable Long content) {
                paymentValidMinutes = Long.parseLong(info.getExpireTime());
                if (paymentValidMinutes > content) {
                    subTime = paymentValidMinutes - content;
                    startTimer();
                } else {
                    mBinding.tvTime.setText("订单已关闭");
                    subTime = paymentValidMinutes - content;
                    startTimer();
                    return;
                }
            }
        });
        // These events are shared by every screen that hosts delivery-order rows, so each observer
        // here compares getCurrentScene with the tag passed to the adapter in initRecyclerView and
        // ignores events from other screens.
        LiveEventBus.get().with("RecyclerViewOrderCancel", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            OrderManageUtils orderManageUtils = new OrderManageUtils();
            // OrderCancelFlowHelper decides which cancel path applies; the first callback bridges
            // its loading, message and success-dialog needs to this activity, and the second
            // routes a whole-order cancel to deleteOrderById and a withdrawal to the view model.
            OrderCancelFlowHelper.handleOrderCancelClick(this, findViewById(R.id.orderdetail_all), info, deliveryOrderBean, orderManageUtils, new OrderCancelFlowHelper.CancelFlowUiCallback() {
                @Override
                public void showLoading() {
                    OrderDetailActivity.this.showLoading();
                }

                @Override
                public void hideLoading() {
                    OrderDetailActivity.this.hideLoading();
                }

                @Override
                public void showMessage(String message) {
                    CustomToast.show(mContext, message, Toast.LENGTH_SHORT);
                }

                @Override
                public void showCancelSuccessDialog(String message) {
                    // Closing the success dialog tells the order list to refresh and reloads this
                    // detail so the new cancel state shows.
                    ProductCancelSuccessDialogHelper.show(OrderDetailActivity.this, getWindow().getDecorView(), message, () -> {
                        LiveEventBus.get().with("OrderFragmentOrderRefresh").post(true);
                        loadOrderDetail(orderNo);
                    });
                }
            }, new OrderCancelFlowHelper.OrderCancelActionListener() {
                @Override
                public void onCancelEntireOrder(String orderId, boolean isSkipPass) {
                    deleteOrderById(orderId, isSkipPass);
                }

                @Override
                public void onWithdrawCancelApply(String deliveryNo) {
                    // The withdrawal result arrives through getWithdrawCancelApplyLive, whose
                    // observer below refreshes and reloads.
                    mViewModel.withdrawCancelApply(deliveryNo);
                }
            });

        });
        // 订单整单删除成功后，关闭页面
        mViewModel.getOrderDetailCancelLive().observe(this, (deliveryOrderNo) -> {
            finish();
        });

        // A successful stock-up patches the matching rows to stockUpType 1 in place instead of
        // reloading the order; every row with that delivery number is updated.
        mViewModel.getCustomerStockUpLive().observe(this, (deliveryOrderNo) -> {
            List<DeliveryOrderBean> dataList = deliveryOrderAdapter.getData();
            for (DeliveryOrderBean bean : dataList) {
                if (deliveryOrderNo.equals(bean.getDeliveryNo())) {
                    bean.setStockUpType(1);
                }
            }
            deliveryOrderAdapter.notifyDataSetChanged();
            // Tells the order list fragment to refresh so its copy of the order matches this one.
            LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));

        });
        // Reverse of the stock-up observer: matching rows are set back to stockUpType 0 and the
        // list is redrawn.
        mViewModel.getCancelCustomerStockUpLive().observe(this, (deliveryOrderNo) -> {
            List<DeliveryOrderBean> dataList = deliveryOrderAdapter.getData();
            for (DeliveryOrderBean bean : dataList) {
                if (deliveryOrderNo.equals(bean.getDeliveryNo())) {
                    bean.setStockUpType(0);
                }
            }
            deliveryOrderAdapter.notifyDataSetChanged();
            LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));
        });
        LiveEventBus.get().with("RecyclerViewOrderToevaluation", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            // Builds the evaluation page path with tenantId=1 and the order and delivery numbers,
            // then prefixes the configured web base.
            String url = "app-webview/app-order-evaluation/dist/?" + "&tenantId=1&orderNo=" +
                    deliveryOrderBean.getOrderNo() + "&deliveryNo=" + deliveryOrderBean.getDeliveryNo();
            String webUrl = GlobalConfig.WEB_VIEW_BASE_WEB + url;
            Intent intent = new Intent(mContext, WebViewCompatibleActivity.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running web view activity forward
            // instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("load_url", webUrl);
            intent.putExtra("isHideClose", true);
            startActivity(intent);
        });
        LiveEventBus.get().with("RecyclerViewOrderRefund", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            Intent intent = new Intent(OrderDetailActivity.this, OrderRefundChooseGoodsActivity.class);
            intent.putExtra("info", deliveryOrderBean);
            intent.putExtra("orderNo", deliveryOrderBean.getOrderNo());
            // Started for a result so onActivityResult can close this page once the refund is
            // submitted.
            startActivityForResult(intent, ORDER_REFUND_REQUEST);
        });
        LiveEventBus.get().with("RecyclerViewAgainOrder", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            Intent intent = new Intent(OrderDetailActivity.this, ShopCartActivity.class);
            // The shopping cart receives the order and delivery numbers so it can rebuild the same
            // purchase.
            intent.putExtra("oneMoreOrder", deliveryOrderBean.getOrderNo());
            intent.putExtra("oneMoreDeliveryOrder", deliveryOrderBean.getDeliveryNo());
            startActivity(intent);
        });

        LiveEventBus.get().with("RecyclerViewOrderDistribution", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            boolean anEmpty = BaseUtil.isEmpty(deliveryOrderBean.getDeliverymanId());
            Intent intent = new Intent(OrderDetailActivity.this, WebViewDeliveryMapActivity.class);
            // The orderId parameter comes from getOrderId when a delivery number exists and from
            // getId otherwise; the rest of the query string, including the login token, current
            // shop, a millisecond timestamp and the app version, is the same in both branches.
            if (ObjectUtils.isNotEmpty(deliveryOrderBean.getDeliveryNo())) {
                intent.putExtra("load_url", GlobalConfig.DELIVERYMAP_URL + "?orderId=" + deliveryOrderBean.getOrderId()
                        + "&deliveryNo=" + deliveryOrderBean.getDeliveryNo()
                        + "&orderNo=" + deliveryOrderBean.getOrderNo()
                        + "&merchantId=" + deliveryOrderBean.getMerchantId()
                        + "&token=" + sharePreferenceUtil.getToken()
                        + "&deviceType=" + "android"
                        + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                        + "&timestamp=" + System.currentTimeMillis()
                        + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext()));
            } else {
                intent.putExtra("load_url", GlobalConfig.DELIVERYMAP_URL + "?orderId=" + deliveryOrderBean.getId()
                        + "&deliveryNo=" + deliveryOrderBean.getDeliveryNo()
                        + "&orderNo=" + deliveryOrderBean.getOrderNo()
                        + "&merchantId=" + deliveryOrderBean.getMerchantId()
                        + "&token=" + sharePreferenceUtil.getToken()
                        + "&deviceType=" + "android"
                        + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                        + "&timestamp=" + System.currentTimeMillis()
                        + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext()));

            }
            intent.putExtra("isBuiltInParameters", true);
            intent.putExtra("isHideClose", true);
            startActivity(intent);
        });

        // A row already marked stockUpType 1 is cancelled straight away, while any other value
        // goes through the confirmation dialog first; a null stock-up type throws on the equals
        // call.
        LiveEventBus.get().with("RecyclerViewOrderStockUpType", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            // 切换囤货状态
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            if (deliveryOrderBean.getStockUpType().equals(1)) {
                mViewModel.cancelCustomerStockUp(deliveryOrderBean.getOrderNo(), deliveryOrderBean.getDeliveryNo());
            } else {

                showCustomerStockUpDialog(deliveryOrderBean.getOrderNo(), deliveryOrderBean.getDeliveryNo(), String.valueOf(deliveryOrderBean.getShopId()));
            }

        });
        LiveEventBus.get().with("RecyclerViewOrderHelpDeliver", OrderTypeEventBus.class).observe(this, orderTypeEventBus -> {
            if (!"OrderDetailActivity".equals(orderTypeEventBus.getCurrentScene())) {
                return;
            }
            DeliveryOrderBean deliveryOrderBean = orderTypeEventBus.getInfo();
            // A null bean is ignored so a malformed event cannot crash the screen.
            if (deliveryOrderBean == null) {
                return;
            }
            // Fetches the confirmation data needed to convert a self-pickup order into a delivery
            // before the conversion dialog is shown.
            mViewModel.getConvertSelfPickupToDeliveryInfo(deliveryOrderBean.getMerchantId(), deliveryOrderBean.getOrderNo()
                    , null, new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>() {
                        @Override
                        public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> result) throws Exception {

                            // The response may arrive after the user has left, so UI work is
                            // skipped once the activity is finishing.
                            if (BaseUtil.activityIsFinishing(OrderDetailActivity.this)) {
                                return;
                            }
                            // The dialog needs both a success code and non-null content; anything
                            // else falls through to the message branch.
                            if (result.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && result.getContent() != null) {
                                ConvertSelfPickupToDeliveryDialogFragment.show(OrderDetailActivity.this
                                        , deliveryOrderBean.getMerchantId(), deliveryOrderBean.getOrderNo(), deliveryOrderBean.getShopId()
                                        , result.getContent(), () -> {
                                            // After a completed conversion the order list and this
                                            // detail are both reloaded so the new delivery type
                                            // shows.
                                            LiveEventBus.get().with("OrderFragmentOrderRefresh").post(true);
                                            loadOrderDetail(orderNo);
                                        });
                            } else {
                                String message = result.getMessage();
                                // Falls back to a fixed text when the server sends no message.
                                showWindowToast(BaseUtil.isEmpty(message) ? "获取确认信息失败" : message);
                            }

                        }

                        @Override
                        public void onFailure(Throwable throwable, boolean networkError) throws Exception {
                            if (BaseUtil.activityIsFinishing(OrderDetailActivity.this)) {
                                return;
                            }
                            showToast(throwable.getMessage());
                        }
                    });
        });
        // A successful evaluation closes the detail page.
        LiveEventBus.get().with("EvaluationSuccessCallBack", Boolean.class).observe(this, isrefresh -> {
            finish();
        });
        // After withdrawing a cancel request, the order list is refreshed and the detail reloaded
        // to show the restored state.
        mViewModel.getWithdrawCancelApplyLive().observe(this, aBoolean -> {
            LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));
            loadOrderDetail(orderNo);
        });

    }

    @Override
    public void showWindowToast(String msg) {
        // Empty messages are dropped without showing anything.
        if (BaseUtil.isEmpty(msg)) {
            return;
        }
        // The view model flag picks the styled popup; without it the base class handles the
        // message.
        if (!mViewModel.isCurrentWindowToast()) {
            super.showWindowToast(msg);
            return;
        }
        // The flag is cleared before the popup is built, so it covers a single message and the
        // next one goes to the base class again.
        mViewModel.setCurrentWindowToast(false);
        // While a popup is already showing, the new message is not shown.
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            myToastWindow = new MyToastWindow(this, getWindow().getDecorView(),
                    msg, "", "好的");
            myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                @Override
                public void onSureClick(View view) {
                    // Confirming the popup refreshes the order list and reloads this detail, since
                    // the message usually reports a changed order state.
                    LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));
                    loadOrderDetail(orderNo);
                }

                @Override
                public void onCancelClick(View view) {

                }

                @Override
                public void onDismissListener() {

                }
            });
        }
    }

    /**
     * Builds a non-cancelable confirmation for marking a delivery as stocked up, so the user must
     * tap one of the two buttons.
     */
    private void showCustomerStockUpDialog(String orderNO, String deliveryNo, String shopId) {
        String key = "APP_CUSTOMER_STOCK_UP_TIP";
        // The tip text comes from the cached configuration entry APP_CUSTOMER_STOCK_UP_TIP, and
        // the string resource is used when that value is empty.
        ConfigBean config = Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), key);
        String tipContent = config.getValue();
        if (BaseUtil.isEmpty(tipContent)) {
            tipContent = mContext.getResources().getString(R.string.need_stock_up_self_pickup_tip);
        }

        if (ObjectUtils.isNotEmpty(customerStockUpDialog)) {
            customerStockUpDialog.dismiss();
        }
        customerStockUpDialog = new MyCustomEnsureDialog(mContext, false).builder()
                .setGravity(Gravity.CENTER).setTitle("温馨提示", getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(tipContent, getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消", v -> {
                    customerStockUpDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setPositiveButton("确定", v -> {
                    if (ObjectUtils.isNotEmpty(customerStockUpDialog)) {
                        customerStockUpDialog.dismiss();
                    }
                    // The request is sent only after the dialog is dismissed; its result reaches
                    // getCustomerStockUpLive, which patches the rows.
                    mViewModel.customerStockUp(orderNO, deliveryNo, shopId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

        customerStockUpDialog.show();
    }

    /**
     * Posts the delivery number and its stock-up type on DELIVERY_ORDER_UPDATE_LOCAL_REFRESH so
     * listeners can patch their own copy of that delivery order.
     */
    private void updateDeliveryOrderLocalEventBus(DeliveryOrderBean dataBean) {
        DeliveryOrderUpdateBean deliveryOrderUpdateBean = new DeliveryOrderUpdateBean();
        deliveryOrderUpdateBean.setDeliveryNo(dataBean.getDeliveryNo());
        deliveryOrderUpdateBean.setStockUpType(dataBean.getStockUpType());
        LiveEventBus.get().with("DELIVERY_ORDER_UPDATE_LOCAL_REFRESH").post(deliveryOrderUpdateBean);
    }

    /**
     * Cancels any running countdown first, so repeated countdown events restart the timer rather
     * than running two at once.
     */
    private void startTimer() {
        if (myTimeCountDown != null) {
            myTimeCountDown.cancel();
        }
        // Counts down from subTime with a 1000 interval, updating the label on each tick.
        myTimeCountDown = new MyTimeCountDown(this, subTime, 1000, new MyTimeCountDown.CountDown() {
            @Override
            public void onCountDown(long time) {
                mBinding.tvTime.setText("剩" + (DateUtil.getTimeHourMinSec(time)) + "自动关闭");
            }

            @Override
            public void onTimeOver() {
                // On expiry the label switches to closed and the view model is asked to cancel the
                // order by the number in info.
                mBinding.tvTime.setText("订单已关闭");
                mViewModel.cancelTimeoutUnpaidOrder(info.getOrderNo());
            }
        });
        myTimeCountDown.start();
    }

    @Override
    public void initWidget() {
        // Reads the extras and wires the back and pay buttons; the pay time and pay method rows
        // stay hidden until loadOrderDetail has data for them.
        mUrls = MyApplication.getUrls();

        SensorsData.ignoreView(findViewById(R.id.ll_left));
        info = (OrderInfo) getIntent().getSerializableExtra("info");
        orderNo = getIntent().getStringExtra("orderNo");

        mBinding.title.setText("订单详情");
        mBinding.llLeft.setOnClickListener(this);
        mBinding.tvPayOrder.setOnClickListener(this);
        mBinding.orderdetailPayTimeRl.setVisibility(View.GONE);
        mBinding.orderdetailPaymethodRl.setVisibility(View.GONE);
        // The adapter must exist before setDataView runs, because setDataView hands the delivery
        // orders to it.
        initRecyclerView();
        setDataView(info);

    }

    private void initRecyclerView() {
        // The refund window in hours stays 0 when the config is missing or its value is not
        // numeric; with "48" it becomes 48, and if the key appears more than once the last entry
        // wins.
        int kefuContion = 0;
        OrderManageUtils orderManageUtils = new OrderManageUtils();
        ConfigBeanRes config = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (config != null && config.getContent() != null
                && config.getContent().size() > 0) {
            List<ConfigBean> configBeanList = config.getContent();
            for (ConfigBean bean : configBeanList) {
                if ("REFUND_AVAILABLE_HOURS".equals(bean.getKey())) {
                    String refundTimeStr = bean.getValue();
                    if (BaseUtil.isNumeric(refundTimeStr)) {
                        kefuContion = Integer.parseInt(refundTimeStr);
                    }
                }
            }
        }
        // The scene tag "OrderDetailActivity" given here is what every event observer in
        // initLiveData compares against.
        deliveryOrderAdapter = new DeliveryOrderDetailAdapter(this, kefuContion, orderManageUtils, "OrderDetailActivity");
        mBinding.mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with the surrounding page.
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mBinding.mRecyclerView.setFocusable(false);
        mBinding.mRecyclerView.setAdapter(deliveryOrderAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.mRecyclerView.setLayoutManager(layoutManager);


    }


    /**
     * Releases the status bar helper, dismisses the popup, and cancels the countdown so no tick
     * touches the binding after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
        if (myTimeCountDown != null) {
            myTimeCountDown.cancel();
            myTimeCountDown = null;
        }

    }

    @Override
    public void initData() {
        // Always fetches fresh data, even when an OrderInfo came with the intent.
        loadOrderDetail(orderNo);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_pay_order:
                // 支付订单
                Intent intent = new Intent(OrderDetailActivity.this, OrderPayActivity.class);
                // Marks the payment screen's source as this detail page.
                intent.setType("ORDERDETAIL");
                intent.putExtra("orderNo", info.getOrderNo());
                intent.putExtra("deliveryType", info.getType());
                intent.putExtra("orderSource", info.getOrderSource());
                // Cash-on-delivery orders, "cod" or "cod_modify", tell the payment screen not to
                // run its own countdown.
                boolean isProhibitTimeCountDown = "cod".equals(info.getPayMethod());
                isProhibitTimeCountDown |= "cod_modify".equals(info.getPayMethod());
                intent.putExtra("isProhibitTimeCountDown", isProhibitTimeCountDown);
                // Amounts are rounded half-up to two decimals; a payable price of 12.5 becomes
                // "12.50".
                intent.putExtra("payablePrice", "" + new BigDecimal(info.getPayablePrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                intent.putExtra("orderTime", info.getOrderTime());
                intent.putExtra("transportPrice", DataHelper.subZeroAndDot(info.getShippingPrice(), 2));
                intent.putExtra("orderPrice", "" + new BigDecimal(info.getProductPrice()).setScale(2, BigDecimal.ROUND_HALF_UP));
                // For cash on delivery, the payment status is checked again on the server first;
                // an order already paid refreshes the list and closes this page instead of opening
                // payment.
                if ("cod".equals(info.getPayMethod()) || "cod_modify".equals(info.getPayMethod())) {
                    if (orderNo != null) {
                        showLoading();
                        RequestServer.getPayInfo(orderNo, new OnResponseCallback<OrderInfo>() {
                            @Override
                            public void onSuccess(ResponseEntity<OrderInfo> result) throws Exception {
                                hideLoading();
                                if (result.getContent().getPaymentStatus().equals("1")) {
                                    showToast("订单已支付，请重新刷新界面");
                                    LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));
                                    finish();
                                } else {
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable, boolean networkError) throws Exception {
                                hideLoading();
                                showToast(throwable.getMessage());
                            }
                        });
                    }
                } else {
                    // Other payment methods open the payment screen directly.
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                }
                break;
        }
        // Every click, not only the handled ids, is reported to the analytics click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showLoading() {
        // A new loading dialog is created only when none is showing, so nested show calls do not
        // stack dialogs.
        if (!WeiboDialogUtils.isShowing(mWeiboDialog)) {
            showLoadinView();
        }
    }

    @Override
    public void hideLoading() {
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    public void showLoadinView() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(OrderDetailActivity.this, "加载中...");
    }

    /**
     * Fetches the order and, on a success code only, replaces info and re-renders; failures leave
     * the screen showing the previous data.
     */
    final void loadOrderDetail(String orderNo) {
        RequestServer.getPayInfo(orderNo, new OnResponseCallback<OrderInfo>() {
            @Override
            public void onSuccess(ResponseEntity<OrderInfo> result) throws Exception {
                if (result.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The loaded info replaces the field, so payment and countdown code read the
                    // current values.
                    info = result.getContent();
                    setDataView(info);
                    // The pay time row appears only when a pay time exists, and its value is
                    // parsed as a Long before formatting.
                    if (!BaseUtil.isEmpty(info.getPayTime())) {
                        mBinding.orderdetailPayTimeRl.setVisibility(View.VISIBLE);
                        mBinding.orderdetailPayCreateTime.setText(DateUtil.getDateByLong(Long.valueOf(info.getPayTime())));
                    }
                    if (!BaseUtil.isEmpty(info.getPayMethod())) {
                        String payMethod = info.getPayMethod();
                        mBinding.orderdetailPaymethodRl.setVisibility(View.VISIBLE);
                        // Only "cod" gets the custom label, with the paid form used once the
                        // status is "5"; every other method, "cod_modify" included, uses
                        // OrderPayDisplayType.
                        if (payMethod.equals("cod")) {
                            if ("5".equals(info.getOrderStatus())) {
                                mBinding.orderdetailPaymethodMethod.setText("货到付款");
                            } else {
                                mBinding.orderdetailPaymethodMethod.setText("货到付款(未支付)");
                            }

                        } else {
                            mBinding.orderdetailPaymethodMethod.setText(OrderPayDisplayType.showPayDisplayType(payMethod));
                        }
                    }

                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean networkError) throws Exception {

            }
        });
    }

    //查看大图
    private void startBrowse(int index, ImageView imageView, String url) {
        // The image and bounds lists hold one entry each, so index 0 is the only position they
        // cover.
        List<Rect> rectList = new ArrayList<>();
        Rect r = JMatrixUtil.getDrawableBoundsInView(imageView);

        rectList.add(r);
        ArrayList<String> imageUrl = new ArrayList<>(Arrays.asList(url));

        JBrowseImgActivity.start(this, imageUrl, index, rectList);
    }


    private void setDataView(OrderInfo info) {
        // The weight total is reset on every render, so reloading the same order does not add its
        // weight twice.
        total_weight = 0d;
        if (info != null) {
            // The header uses the orderNo field, not the number inside info.
            mBinding.tvOrderDetailOrderNo.setText("订单号:" + orderNo);
            StringBuffer total_address = new StringBuffer();
            if (!BaseUtil.isEmpty(info.getAddressProvinceName())) {
                total_address.append(info.getAddressProvinceName() + ",");
            }
            if (!BaseUtil.isEmpty(info.getAddressCityName())) {
                total_address.append(info.getAddressCityName() + ",");
            }
            if (!BaseUtil.isEmpty(info.getAddressDistrictName())) {
                total_address.append(info.getAddressDistrictName() + ",");
            }
            if (!BaseUtil.isEmpty(info.getAddressStreetName())) {
                total_address.append(info.getAddressStreetName() + ",");
            }
            // Type "1" is shown as a self-pickup order with its pickup address, and the weight row
            // is hidden; any other type shows the consignee and the weight row.
            if ("1".equals(info.getType())) {

                mBinding.orderdetailAddAdd.setText("提货地址:" + (BaseUtil.isEmpty(info.getConsigneeAddress()) ? "" : info.getConsigneeAddress()));
                mBinding.orderdetailAddName.setText("自提订单");
                mBinding.rlOrderdetailWeight.setVisibility(View.GONE);
            } else {
                mBinding.orderdetailAddAdd.setText("" + (BaseUtil.isEmpty(info.getConsigneeAddress()) ? "" : info.getConsigneeAddress()));
                mBinding.orderdetailAddName.setText("" + info.getConsigneeName());
                mBinding.rlOrderdetailWeight.setVisibility(View.VISIBLE);

            }
            mBinding.setInfo(info);
            ArrayList<DeliveryOrderBean> deliveryOrderBeanList = info.getDeliveryOrderList();
            // Order-level cancel-apply and payment status are copied onto each delivery order so
            // every row carries them.
            if (CollectionUtils.isNotEmpty(deliveryOrderBeanList)) {
                deliveryOrderBeanList.forEach((deliveryOrderBean -> {
                    deliveryOrderBean.setOrderCancelApplyStatus(info.getOrderCancelApplyStatus());
                    deliveryOrderBean.setPaymentStatus(info.getPaymentStatus());
                }));
                deliveryOrderAdapter.setData(deliveryOrderBeanList);
            } else if (info.getOrderProductSnapshotList().size() > 0) {

                DeliveryOrderBean convertDeliveryOrderData = GoodsUserCase.getTypeConversionDeliveryOrderBean(info);
                ArrayList<DeliveryOrderBean> tempDeliverydata = new ArrayList<>();
                if (ObjectUtils.isNotEmpty(convertDeliveryOrderData)) {
                    convertDeliveryOrderData.setPaymentStatus(info.getPaymentStatus());
                    tempDeliverydata.add(convertDeliveryOrderData);
                }
                info.setDeliveryOrderList(tempDeliverydata);
                deliveryOrderAdapter.setData(info.getDeliveryOrderList());
            }

            mBinding.orderdetailOrderPrice.setText("+" + info.getProductPrice() + "元");

            // compareTo ignores scale, so a shipping price of 0.0 counts as zero and shows free
            // shipping.
            if (BigDecimal.valueOf(info.getShippingPrice()).compareTo(new BigDecimal(0)) == 0) {
                mBinding.orderdetailWeightPrice.setText("免运费");
            } else {
                mBinding.orderdetailWeightPrice.setText("+" + DataHelper.subZeroAndDot(info.getShippingPrice(), 2));
            }


            mBinding.orderdetailOrderRemarkTv.setText(!BaseUtil.isEmpty(info.getRemark()) ? info.getRemark() : "");
            // The remark row is shown only when a remark exists, and the text is cleared otherwise
            // so old text cannot linger.
            if (!BaseUtil.isEmpty(info.getRemark())) {
                mBinding.rlOrderDetailRemark.setVisibility(View.VISIBLE);
                mBinding.orderdetailOrderRemarkTv.setText(info.getRemark());
            } else {
                mBinding.rlOrderDetailRemark.setVisibility(View.GONE);
                mBinding.orderdetailOrderRemarkTv.setText("");
            }
            // 计算重量
            if (CollectionUtils.isNotEmpty(info.getOrderProductSnapshotList())) {
                for (OrderProduct orderProduct : info.getOrderProductSnapshotList()) {
                    // Each line's weight is weight times purchased count; lines of 0.5 × 3 and
                    // 1.25 × 2 add up to 1.5 + 2.5 = 4.0, shown as "(总重:4.00kg)".
                    double single_total_weight = Double.parseDouble(DecimalUtil.multiply(orderProduct.getWeight(), orderProduct.getPurchasedNum()));
                    total_weight += single_total_weight;
                }
                // new BigDecimal(double) takes the exact binary value of the sum before rounding
                // half-up to two decimals.
                BigDecimal bigDecimal = new BigDecimal(total_weight);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                mBinding.orderdetailWeightContent.setText("(总重:" + bigDecimal + "kg)");
            }
            // Only payment status "0" shows the payable label; any other value, null included,
            // shows the paid label.
            if ("0".equals(info.getPaymentStatus())) {
                mBinding.orderdetailPayablePriceNote.setText("应付金额");
            } else {
                mBinding.orderdetailPayablePriceNote.setText("实付金额");
            }
            // The refund row appears only for a positive refund amount.
            if (info.getRefundPrice() > 0) {
                mBinding.orderdetailRefundPriceRl.setVisibility(View.VISIBLE);
                mBinding.orderdetailRefundPrice.setText(String.format("-%s元", DataHelper.subZeroAndDot(info.getRefundPrice(), 2)));
            } else {
                mBinding.orderdetailRefundPriceRl.setVisibility(View.GONE);
            }
            mBinding.orderdetailRedpacketReduce.setText(String.format("-%s", DataHelper.subZeroAndDot(info.getRedPacketAmount(), 2)));
            mBinding.orderdetailScoreContent.setText(String.format("-%s", DataHelper.subZeroAndDot(info.getPointDeductionPrice(), 2)));
            // The discount is red packet plus point deduction added as BigDecimal, so 5.0 and 1.5
            // give "已优惠¥6.5".
            mBinding.tvDiscount.setText(String.format("已优惠¥%s", BigDecimal.valueOf(info.getRedPacketAmount()).add(BigDecimal.valueOf(info.getPointDeductionPrice()))));
        }

    }

    final void deleteOrderById(String orderId, boolean isSkipPass) {
        // The result arrives through getOrderDetailCancelLive, whose observer closes this page.
        mViewModel.orderCancel(orderId, isSkipPass);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ORDER_REFUND_REQUEST) {
            // Only result code 132 from the refund chooser refreshes the order list and closes
            // this page; other results leave it open.
            if (resultCode == 132) {
                LiveEventBus.get().with("OrderFragmentOrderRefresh").post(new Boolean(true));
                finish();
            }
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

}
