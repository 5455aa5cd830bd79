/*
 * Runs the checkout screen for one order: it shows the amount due, lists the payment methods the
 * server allows, starts the chosen payment and then watches for the outcome. initWidget reads the
 * intent extras and either creates the order or loads its payment methods. initLiveData wires
 * view-model LiveData and LiveEventBus channels that carry server replies back, and those replies
 * hand off to the Alipay, WeChat or UnionPay SDKs or to OrderPayUserCase. The confirm button runs
 * isPendingPayment, then orderPayClickSubmit, then pay(), which switches on the shared
 * paymentMethod key. mOrderNo and payablePrice are shared by every request. A server-synced
 * countdown and a 2-second status poll (myTimeCount) run alongside and can end the flow on their
 * own.
 */
package com.brilalio.merchant.viewmodel.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.shopcar.OrderPayRVAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.CreateOrderResult;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.WXPaySuceryBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.MembershipPayBean;
import com.brilalio.merchant.bean.order.WalletPassword;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.OrderpayActivityBinding;
import com.brilalio.merchant.helper.MiniprogramShareHelper;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.listener.MyTimeCount;
import com.brilalio.merchant.model.usercase.OrderPayUserCase;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.AesUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.MD5Util;
import com.brilalio.merchant.utils.MyTimeCountDown;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.utils.permission.StoragePermissionUtils;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.OrderListActivity;
import com.brilalio.merchant.viewmodel.activity.OrderPaySuccessActivity;
import com.brilalio.merchant.viewmodel.activity.SettingPayPasswordActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.alipay.AuthResult;
import com.brilalio.merchant.viewmodel.activity.alipay.PayResult;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.merchant.views.PayPasswordDialog;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OrderPayActivity extends BaseActivity<OrderPayViewModel, OrderpayActivityBinding> implements UnifyPayListener {
    /**
     * Compared with requestCode in onActivityResult; it has no initializer, so it starts at 0.
     */
    private static int PAY_ALI_PAY;
    /**
     * Order number used by every payment, status-poll and countdown request. It comes from the
     * "orderNo" extra or from the created order in the setViewData event, and stays null until one
     * of them supplies it.
     */
    private String mOrderNo;
    /**
     * Amount due kept as a two-decimal string rounded HALF_UP (for example "12.345" becomes
     * "12.35"). It is shown in the labels, compared as a BigDecimal with wallet balances and
     * passed to the success screen.
     */
    private String payablePrice;
    /**
     * paymentMethod holds the key of the selected payment row and stays null until a row click or
     * showPayType sets it; pay() switches on it. payTypeCompany is reset and filled only in
     * showPayType.
     */
    private String paymentMethod, payTypeCompany = "";
    /**
     * True when the order was created on this screen. On cancellation it decides between clearing
     * back to MainActivity and returning ORDER_TIME_OVER to the caller.
     */
    private boolean isFirstPay = true;
    /**
     * subTime is the remaining time handed to MyTimeCountDown. paymentValidMinutes holds the
     * order's parsed expireTime, which is compared directly with the server's current time.
     */
    private Long subTime = 0L, paymentValidMinutes = 0L;
    /**
     * isFirstLoad stops the first onResume from re-running the countdown that initWidget already
     * started. isVisible gates the poll loop and the success navigation in getMyPayInfo.
     */
    private boolean isFirstLoad = true, isVisible;
    /**
     * Result code returned to the caller when a continued (not newly created) order is cancelled.
     */
    private static final int ORDER_TIME_OVER = 0x0004;
    /**
     * Request code for the password-reset screen; its result clears the password dialog's input.
     */
    private static final int RESET_PAY_PASSWORD = 0x0005;
    private OrderCancleWindow confirmWindow;
    private MyToastWindow myToastWindow;
    /**
     * Set once a payment has been submitted. After that, onResume restarts the poll timer instead
     * of doing a single status query.
     */
    private boolean isAlreadySubmit;
    private PayPasswordDialog payPasswordDialog;
    /**
     * Poll timer built with 2000 ms and a 1000 ms tick. Its onFinish queries the status and
     * restarts itself, so while the screen is visible the status is re-checked about every 2
     * seconds.
     */
    private MyTimeCount myTimeCount;
    private List<String> mImageUrls;
    private List<Integer> mShowAds;

    public static final String RSA2_PRIVATE = "";

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay pay result and SDK_AUTH_FLAG an
     * auth result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Used as the LiveEventBus channel name for the credit-order reply; it is public so a poster
     * can use the same string.
     */
    public static final String lklCreditCreateOrder_SUCCEED = "lklCreditCreateOrder_SUCCEED";
    private IWXAPI api;
    /**
     * Registered before the WeChat-style flows and unregistered before the others. Every
     * unregister is wrapped in try because Android throws when the receiver is not currently
     * registered.
     */
    private WxPayBroadcastReceiver wxPayBroadcastReceiver;
    private OrderPayUserCase orderPayUserCase;
    private ArrayList<MembershipPayBean> mData;
    private String deliveryType,orderDetailStrType,orderShopId;
    private boolean isProhibitTimeCountDown;//禁用倒计时
    private MyTimeCountDown myTimeCountDown;
    private String orderTimeStr;//订单创建时间 不为空时继续支付已有订单
    private OrderPayRVAdapter mAdapter;
    /**
     * Read from MyApplication.sp with a default of 2, and passed unchanged to every WeChat
     * mini-program launch in OrderPayUserCase.
     */
    private int wxMiniProgramEnvironment;
    /**
     * Config value KEY_PAY_JUMP_APPLETS. When it equals "DPY_APPLETS", lkl_wx_pay uses WeixinPay2
     * instead of the view-model mini-program request.
     */
    private String payJumpApplets = "";

    @Override
    protected OrderPayViewModel setViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes along with its LiveData.
        return ViewModelProviders.of(this).get(OrderPayViewModel.class);
    }

    @Override
    protected void initLiveData() {
        // Every observer below is bound to this activity's lifecycle, so it stops receiving when
        // the screen is destroyed. Bus channel names are plain strings and must match the poster's
        // exactly.
        super.initLiveData();
        LiveEventBus.get()
                .with("OrderPayActivity_aliMybankPay", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        try {
                            // The string is parsed as an intent: URI. Clearing component and
                            // selector and adding CATEGORY_BROWSABLE makes the system resolve it
                            // like a link tap rather than through a target embedded in the string.
                            // A parse or launch failure is only logged.
                            Intent intent = Intent.parseUri(s, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_sendAliPay", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Routes the server's Alipay order string by the method that started it:
                        // aliums and ali_pingan_bank go to OrderPayUserCase, and every other key
                        // goes to the Alipay SDK thread in aliPay.
                        if (paymentMethod.equals("aliums")) {
                            orderPayUserCase.payAliPay(s);
                        }else if(paymentMethod.equals("ali_pingan_bank")){
                            orderPayUserCase.payAliPingAnBankPay(OrderPayActivity.this,s);
                        } else {
                            aliPay(s);
                        }
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_sendWXPay", WXPaySuceryBean.class)
                .observe(this, new Observer<WXPaySuceryBean>() {
                    @Override
                    public void onChanged(WXPaySuceryBean params) {
                        // For weixinums the payload is ignored and the use case launches the
                        // payment from the order number. Any other key sends the payload's fields
                        // to the WeChat SDK through wxPay.
                        if (paymentMethod.equals("weixinums"))
                            orderPayUserCase.WeixinPay(mOrderNo, wxMiniProgramEnvironment);
                        else
                            wxPay(params);
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_goToOrderList", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Clears every activity except MainActivity before opening the order list,
                        // so back from the list returns to the main screen.
                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                        Intent intent = new Intent(mContext, OrderListActivity.class);
                        startActivity(intent);
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_finish", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        OrderPayActivity.this.finish();
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_setViewData", CreateOrderResult.class)
                .observe(this, new Observer<CreateOrderResult>() {
                    @Override
                    public void onChanged(CreateOrderResult createOrderResult) {
                        // The order number is stored before initAndStartTimer because the
                        // countdown's status query is skipped while mOrderNo is null.
                        mOrderNo = createOrderResult.getOrderNo();
                        initAndStartTimer();
                        // Re-normalizes the server's payable price the same way initWidget does,
                        // for example 99.995 becomes "100.00".
                        BigDecimal b = new BigDecimal(createOrderResult.getPayablePrice());
                        payablePrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                        mBinding.tvOrderPayPayablePrice.setText(payablePrice + "");
                        mBinding.orderpayConfirm.setText("确认支付:" + payablePrice + "元");
                        mBinding.tvOrderPayProductAndShippingPrice.setText("商品总价：" + new BigDecimal(createOrderResult.getProductPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元   运费：" + new BigDecimal(createOrderResult.getShippingPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                        // deliveryType "1" replaces the label with a version that leaves out the
                        // shipping fee.
                        if (!BaseUtil.isEmpty(deliveryType) && deliveryType.equals("1")) {
                            mBinding.tvOrderPayProductAndShippingPrice.setText("商品总价：" + new BigDecimal(createOrderResult.getProductPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元");
                        }
                    }
                });

        // Replaces the adapter rows with only the keys OrderPayUserCase recognizes, requests
        // merchant data and the shop balance, and then picks a default row. showPayType must run
        // after mData is reassigned because it walks mData.
        mViewModel.getGetOrderPaymentMethodsLive().observe(this, new Observer<ArrayList<MembershipPayBean>>() {
            @Override
            public void onChanged(ArrayList<MembershipPayBean> membershipPays) {
                mData.clear();
                mData = getPaymentMethodConstantList(membershipPays);
                mAdapter.setData(mData);
                //无论支付方式选择后是否可用都请求获取 用户的配置
                mViewModel.getMerchantRelatedData();
                //获取门店信息
                mViewModel.getShopAmount(orderShopId);

                showPayType();
            }
        });

        LiveEventBus.get()
                .with("OrderPayActivity_orderPayIsEnable", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // The confirm button's enabled state is driven entirely by this event.
                        mBinding.orderpayConfirm.setEnabled(aBoolean);
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_showPasswordEmpty", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // One-button alert. Tapping it opens SettingPayPasswordActivity with
                        // isReset false, to set a password rather than reset one, and this screen
                        // stays open underneath.
                        new AlertView("提示", "为了您的支付安全，请先设置支付密码", null, new String[]{"确定"}, null, OrderPayActivity.this.mContext, AlertView.Style.Alert,
                                new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                        Intent intent1 = new Intent(OrderPayActivity.this.mContext, SettingPayPasswordActivity.class);
                                        intent1.putExtra("isReset", false);
                                        startActivity(intent1);
                                    }
                                }).show();
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_showPasswordDailog", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String orderNo) {
                        // The event's order number is captured by the dialog and used when the
                        // password entry completes.
                        showPasswordDailog(orderNo);
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_paySuccess", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String payMethod) {
                        // Success screen gets the normalized price and the method key sent in the
                        // event, and this screen finishes so back does not return to checkout.
                        Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                        intent.putExtra("price", payablePrice);
                        intent.putExtra("payMethod", payMethod);
                        startActivity(intent);
                        OrderPayActivity.this.finish();
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_closePayPasswordDialog", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Null check covers the event arriving before any password dialog has been
                        // created.
                        if (payPasswordDialog != null)
                            payPasswordDialog.dismiss();
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_clearPayPasswordDialog", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Clears the digits typed into the current password dialog.
                        payPasswordDialog.clearPassword();
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_orderPayCountDown", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Re-syncs the countdown only if a timer exists. The forgot-password and
                        // free-password clicks null myTimeCountDown, and after that this event
                        // does nothing.
                        if (myTimeCountDown != null)
                            orderPayCountDown();
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_enableUseYue", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String balance) {
                        // Example: balance "50.00" against payable "60.00" gives compareTo -1, so
                        // isEnoughMoney is false and the adapter receives true as the third
                        // argument for the "yue" row.
                        BigDecimal currentBalance = new BigDecimal(balance);
                        boolean isEnoughMoney = (currentBalance.compareTo(new BigDecimal(payablePrice)) >= 0);
                        mAdapter.updateBalance("yue", Double.parseDouble(balance), !isEnoughMoney);
                    }
                });

        mViewModel.getShopAmountLive().observe(this, shopAmountLive -> {
            if (ObjectUtils.isNotEmpty(shopAmountLive)) {
                // Same check for the shop balance. BigDecimal.valueOf takes the double's string
                // form, so 60.0 compares equal to "60.00" and counts as enough.
                boolean isEnoughMoney = (BigDecimal.valueOf(shopAmountLive.getAmount()).compareTo(new BigDecimal(payablePrice)) >= 0);
                mAdapter.updateBalance("shop_yue", shopAmountLive.getAmount(), !isEnoughMoney);
            }
        });

        LiveEventBus.get()
                .with("OrderPayActivity_cancelOrderSuccess", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // If the order was first paid here, everything above MainActivity is
                        // closed. A continued order instead sets ORDER_TIME_OVER for the caller,
                        // and the toast's button then finishes this screen.
                        mBinding.tvOrderPayTime.setText("订单已取消");
                        if (isFirstPay) {
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                        } else {
                            Intent intent = new Intent();
                            setResult(ORDER_TIME_OVER, intent);
                        }
                        myToastWindow = new MyToastWindow(OrderPayActivity.this, findViewById(R.id.orderpay_all), "订单超时，已取消", "", "好的",
                                false);
                        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                            @Override
                            public void onSureClick(View view) {
                                OrderPayActivity.this.finish();
                            }

                            @Override
                            public void onCancelClick(View view) {

                            }

                            @Override
                            public void onDismissListener() {

                            }
                        });
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_TimeoutFinish", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // orderDetailStrType is the launching intent's type. A non-empty value
                        // returns to the caller directly; otherwise the stack is cleared to
                        // MainActivity and the order list opens.
                        if (!BaseUtil.isEmpty(orderDetailStrType)) {
                            OrderPayActivity.this.finish();
                        } else {
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                            Intent intent = new Intent(mContext, OrderListActivity.class);
                            startActivity(intent);
                            OrderPayActivity.this.finish();
                        }
                    }
                });

        LiveEventBus.get()
                .with("OrderPayActivity_OrderWxMiniprogram", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String payParam) {

                        //注册消息广播
                        IntentFilter intentFilter = new IntentFilter();
                        // The receiver is registered before the mini program launches so the
                        // success or fail broadcast sent afterwards reaches it.
                        intentFilter.addAction("android.intent.action.wxPaySuccessReceiver");
                        intentFilter.addAction("android.intent.action.wxPayFailReceiver");
                        registerReceiver(wxPayBroadcastReceiver, intentFilter);
                        orderPayUserCase.WeixinLklPay(payParam, wxMiniProgramEnvironment);
                    }
                });
        LiveEventBus.get()
                .with("OrderPayActivity_OrderAliPayLklParam", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String payParam) {
                        // Hands the server's payment parameters and a context to the use case to
                        // start the payment.
                        orderPayUserCase.payLKLAliPay(mContext,payParam);
                    }
                });

        LiveEventBus.get()
                .with(lklCreditCreateOrder_SUCCEED, EntranceBean.class)
                .observe(this, entranceBean -> {
                    try {
                        // An empty URL only shows a toast. A valid one opens the web page, brought
                        // to front if it already exists, and closes checkout.
                        if (BaseUtil.isEmpty(entranceBean.getUrl())){
                            showToast("地址不正确,请重试!");
                            return;
                        }
                        Intent intent = new Intent(mContext, WebViewCompatibleActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("load_url", entranceBean.getUrl());
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        mViewModel.getPaymentOnBehalfOrderLive().observe(this, paymentOnBehalfBean -> {
            // The mini-program page path comes from config MINI_PROGRAM_ORDERBEHALFPAY_PAGES with
            // leading slashes stripped by "^/+" (for example "//pages/a" becomes "pages/a"). The
            // built-in path is used when the config or its value is empty.
            ConfigBean config = Common.getConfigByKey(sharePreferenceUtil,
                    MyApplication.getContext(),
                    "MINI_PROGRAM_ORDERBEHALFPAY_PAGES");
            String path = "packages-b2b/pages/orderBehalfPay/orderBehalfPay";
            if (ObjectUtils.isNotEmpty(config) && BaseUtil.isNotEmpty(config.getValue())) {
                path = config.getValue().replaceFirst("^/+", "");
            }
            // The share link comes from PRODUCT_SHARE_WECHAT_MOMENTS_URL with id=1 and the current
            // shop id. The page path carries the returned orderNo and code, and the helper also
            // gets this order's number and price.
            ConfigBean configByKey = Common.getConfigByKey(sharePreferenceUtil, this, "PRODUCT_SHARE_WECHAT_MOMENTS_URL");
            MiniprogramShareHelper miniprogramShareHelper = new MiniprogramShareHelper(this, configByKey.getValue() + "?id=" + 1 + "&" + "shopId=" + sharePreferenceUtil.getApiCurrentShopId(),
                    path + "?orderNo=" + paymentOnBehalfBean.getOrderNo() + "&code=" + paymentOnBehalfBean.getCode(), mOrderNo, payablePrice);
            miniprogramShareHelper.shareContent();
        });

        mViewModel.getNetPayUacLive().observe(this, getOrderNetPayUacBean -> {
            // Mode "00" is passed both to the wallet check and to startPay. The check runs again
            // here because the transaction number arrives asynchronously after the first check in
            // orderPayClickSubmit.
            String mode = "00";
            if (!UPPayAssistEx.checkWalletInstalled(OrderPayActivity.this, mode, "")) {
                showWindowToast(mContext.getResources().getString(R.string.app_net_uac_not_installed));
            } else {
                UPPayAssistEx.startPay(OrderPayActivity.this, null, null, getOrderNetPayUacBean.getTn(), mode);
            }
        });
        // Any emission starts submission; the Boolean value itself is not looked at.
        mViewModel.getIsPendingPaymentLive().observe(this, aBoolean -> {
            orderPayClickSubmit();
        });


        LiveEventBus.get()
                .with("againLoadBannerPage", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // Re-fetches banners when another screen asks, for example after a banner
                        // was closed.
                        listBanner();
                    }
                });

        // Parameters from the lcsf_alipay request go straight to the use case together with this
        // activity.
        mViewModel.getPaymentParamsLcswPayLive().observe(this, params -> orderPayUserCase.payLcswAliPay(this,params));
    }

    /**
     * Keeps server order and drops beans whose key OrderPayUserCase.isExistPaymentWay rejects. An
     * empty input returns an empty list.
     */
    private ArrayList<MembershipPayBean> getPaymentMethodConstantList(ArrayList<MembershipPayBean> membershipPays) {
        ArrayList<MembershipPayBean> constantList = new ArrayList<>();
        for (MembershipPayBean bean : membershipPays) {
            if (OrderPayUserCase.isExistPaymentWay(bean.getKey())) {
                constantList.add(bean);
            }
        }
        return constantList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status bar is painted white. The call after this block
        // replaces the visibility flags with LIGHT_STATUS_BAR only, so the status-bar icons draw
        // dark on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initWidget() {
        orderPayUserCase = new OrderPayUserCase();
        // The launching intent's type acts as a marker that checkout was opened from an order
        // detail screen.
        orderDetailStrType = getIntent().getType();
        // Creates the WeChat API handle and registers the app id, both of which wxPay needs before
        // sendReq.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        wxPayBroadcastReceiver = new WxPayBroadcastReceiver();
        mBinding.includeTitle.title.setText("支付方式");
        mOrderNo = getIntent().getStringExtra("orderNo");
        payablePrice = getIntent().getStringExtra("payablePrice");
        String transportPrice = getIntent().getStringExtra("transportPrice");
        String orderPrice = getIntent().getStringExtra("orderPrice");
        // The extra must be a numeric string; it is rounded HALF_UP to two decimals before
        // display.
        BigDecimal b = new BigDecimal(payablePrice);
        payablePrice = b.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        // The serialized order draft is handed to the view model before createOrder may be called
        // further down.
        mViewModel.setPostOrder((PostOrder) getIntent().getSerializableExtra("postOrder"));
        deliveryType = getIntent().getStringExtra("deliveryType");
        isProhibitTimeCountDown = getIntent().getBooleanExtra("isProhibitTimeCountDown", false);
        // mData and the adapter are created here, before addListener attaches the item click
        // listener to mAdapter and before any observer replaces the list.
        mData = new ArrayList<>();
        initRecyclerView();
        if (isProhibitTimeCountDown) {
            mBinding.tvOrderPayTime.setVisibility(View.GONE);
        } else {
            mBinding.tvOrderPayTime.setVisibility(View.VISIBLE);
        }
        // These labels show the raw extras; the setViewData event later rewrites them from the
        // created order.
        mBinding.tvOrderPayProductAndShippingPrice.setText("商品总价：" + orderPrice + "元   运费：" + transportPrice + "元");
        if (!BaseUtil.isEmpty(deliveryType) && deliveryType.equals("1")) {
            mBinding.tvOrderPayProductAndShippingPrice.setText("商品总价：" + orderPrice + "元");
        }
        mBinding.tvOrderPayPayablePrice.setText(payablePrice + "");
        mBinding.orderpayConfirm.setText("确认支付:" + payablePrice + "元");

        initTouchListener();
        orderTimeStr = getIntent().getStringExtra("orderTime");
        // getValue is called directly on the looked-up config bean.
        payJumpApplets=Common.getConfigByKey(sharePreferenceUtil, mContext, "KEY_PAY_JUMP_APPLETS").getValue();

        // Without an order number the order is created, and its number arrives through the
        // setViewData event. With a number and an orderTime extra the existing order is continued
        // and its methods are loaded. With a number but no orderTime neither request is made.
        if (BaseUtil.isEmpty(mOrderNo)) {
            isFirstPay = true;
            mViewModel.createOrder();
        } else {
            if (!BaseUtil.isEmpty(orderTimeStr)){
                isFirstPay = false;
                mViewModel.getOrderPaymentMethods(mOrderNo);
            }
        }

        // Built before addListener, which installs the timer's callbacks.
        myTimeCount = new MyTimeCount(2000L, 1000L);
        addListener();
        // Default 2 is used when the preference is absent.
        wxMiniProgramEnvironment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);
        // Binds this activity as the layout's click handler, which routes clicks to onClick.
        mBinding.setMyClick(this);
        initBannar();
    }

    private void initBannar() {
        mImageUrls = new ArrayList<>();
        mShowAds = new ArrayList<>();
        int curWidth = Util.getScreenWidth(mContext) - Util.dipTopx(mContext, 20);
        // Height keeps a 703:175 ratio to the width. For example, a 683 px width gives 683/703*175
        // = 170.0, so 170 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(curWidth, (int) ((curWidth / 703.0) * 175));
        mBinding.homeBanner.setLayoutParams(params);
        listBanner();
    }

    private void listBanner() {
        // Requests banners for position "APP_ORDER_PAY" in the current shop, drops any whose image
        // URL the user has closed, and shows the banner view only when something remains. Failures
        // are ignored, so the banner keeps its previous state.
        RequestServer.listBanner(sharePreferenceUtil.getApiCurrentShopId(), "APP_ORDER_PAY", new OnResponseCallback<List<Banners>>() {
            @Override
            public void onSuccess(ResponseEntity<List<Banners>> t) throws Exception {
                List<Banners> data = t.getContent();
                List<String> closeBannerImgUrlList = sharePreferenceUtil.getCloseBannerImgUrlList();
                List<Banners> bannersList = data.stream().filter(banners -> !closeBannerImgUrlList.contains(banners.getImageUrl())).collect(Collectors.toList());
                PaymentBannerLoadHelper.initPage(OrderPayActivity.this, bannersList, mBinding.homeBanner,"订单支付方式");
                mBinding.setHomeBannerIsShow(bannersList.size() != 0);
            }

            @Override
            public void onFailure(Throwable error, boolean hasHandler) throws Exception {
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new OrderPayRVAdapter(mContext);
        // Fixed size, no nested scrolling and no focus, so the list scrolls with its parent and
        // does not steal focus on open.
        mBinding.rvPlat.setHasFixedSize(true);
        mBinding.rvPlat.setNestedScrollingEnabled(false);
        mBinding.rvPlat.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvPlat.setLayoutManager(linearLayoutManager);
        mBinding.rvPlat.setAdapter(mAdapter);
    }

    private void addListener() {
        myTimeCount.setCallBackListener(new MyTimeCount.OnClickCallBackListener() {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The loop continues only while visible. onPause cancels it, and onResume restarts
                // it once a payment has been submitted.
                if (isVisible) {
                    getMyPayInfo();
                    myTimeCount.cancel();
                    myTimeCount.start();
                }
            }
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // Only clicks on the row's orderpay_yue view are handled. The adapter position
            // identifies the tapped payment bean.
            if (view.getId() == R.id.orderpay_yue) {
                MembershipPayBean data = mAdapter.getItemData(position);
                String key = data.getKey();
                if (key.equals("yue") || key.equals("shop_yue")) {
                    // For a balance row flagged isShowRecharge, an IS_ALLOW_RECHARGE value that is
                    // non-empty and not "true" (any case) still selects the row. An empty value or
                    // "true" opens the recharge page instead. For example, "no" selects the row.
                    if (data.isShowRecharge()) {
                        String isAllowRecharge = Common.getConfigByKey(sharePreferenceUtil, mContext, "IS_ALLOW_RECHARGE").getValue();
                        if (!BaseUtil.isEmpty(isAllowRecharge) && !Boolean.parseBoolean(isAllowRecharge)) {
                            paymentMethod = key;
                            mAdapter.singleChoose(position);
                        } else {
                            ConfigBean configBeanUseExplanation = Common.getConfigByKey(sharePreferenceUtil, mContext, "RECHARGE_CENTER_URL");
                            // A missing recharge-center config leaves the click with no effect.
                            if (configBeanUseExplanation == null) {
                                return;
                            }
                            Intent intent = new Intent(mContext, WebViewCompatibleActivity.class);
                            intent.putExtra("load_url", configBeanUseExplanation.getValue());
                            intent.putExtra("webType", "rechange_rules");
                            intent.putExtra("rechange_balance", "rechange_balance");
                            intent.putExtra("isHideClose", true);
                            startActivity(intent);
                        }
                    } else {
                        paymentMethod = key;
                        mAdapter.singleChoose(position);
                    }
                } else {
                    paymentMethod = key;
                    // Any key containing "cod", such as "cod_modify", collapses to "cod" so pay()
                    // reaches its cod case.
                    if (key.contains("cod")) {
                        paymentMethod = "cod";
                    }
                    mAdapter.singleChoose(position);
                    // The on_behalf_pay row relabels the confirm button; any other row restores
                    // the price label.
                    if ("on_behalf_pay".equals(paymentMethod)) {
                        mBinding.orderpayConfirm.setText("找人买单");
                    } else {
                        mBinding.orderpayConfirm.setText("确认支付:" + payablePrice + "元");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // A continued order re-syncs its countdown on every resume, using the server time at that
        // moment.
        if (!BaseUtil.isEmpty(orderTimeStr)) {
            isFirstPay = false;
            initAndStartTimer();
        }
        // After the first load, a live countdown is re-synced with the server on each return to
        // the screen.
        if (myTimeCountDown != null) {
            if (!isFirstLoad) {
                //不是第一次加载订单支付页面
                orderPayCountDown();
            }
        }
        isFirstLoad = false;
        // Once a payment has been submitted, resume restarts the 2-second poll; before that a
        // single status query runs. Either way orderShopId gets refreshed.
        if (myTimeCount != null && isAlreadySubmit) {
            myTimeCount.cancel();
            myTimeCount.start();
        } else {
            getMyPayInfo();
        }
    }

    private void getMyPayInfo() {
        // A null order number skips the query. A success code stores the shop id. paymentStatus
        // "1" opens the success screen only while visible, and this screen is not finished.
        if (mOrderNo != null) {
            RequestServer.getPayInfo(mOrderNo, new OnResponseCallback<OrderInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderInfo> t) throws Exception {
                    if (t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        orderShopId = t.getContent().getShopId();
                    }
                    if (t.getContent().getPaymentStatus().equals("1")) {
                        if (isVisible) {
                            Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                            intent.putExtra("price", payablePrice);
                            intent.putExtra("payMethod", paymentMethod);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable error, boolean hasHandler) throws Exception {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending handler messages are dropped so none reach the view after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            // Unregistering throws when the receiver was never registered or already removed,
            // hence the empty catch.
            unregisterReceiver(wxPayBroadcastReceiver);
        } catch (Exception e) {
        }
        // Stops the one-time order deletion in handler's 1001 case from running after teardown.
        isRunThread = false;
        if (myTimeCountDown != null) {
            myTimeCountDown.cancel();
            myTimeCountDown = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
        if (myTimeCount != null) {
            myTimeCount.cancel();
            myTimeCount = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The title's back control asks for confirmation first; this click handler is passed
            // to the window, so its buttons come back to onClick.
            case R.id.ll_left:
                confirmWindow = new OrderCancleWindow(OrderPayActivity.this, this, "您还没有支付成功哦", "确定要离开吗？",
                        "取消", "确认");
                confirmWindow.showAtLocation((View) findViewById(R.id.orderpay_all), Gravity.CENTER, 0, 0);
                break;
            case R.id.ll_order_pay_content:
                // Tapping the content area hides the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.ordercancle_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                break;
            case R.id.ordercancle_sure:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                // Leaving returns to the caller when opened from an order detail; otherwise the
                // stack is cleared to MainActivity and the order list opens.
                if (!BaseUtil.isEmpty(orderDetailStrType)) {
                    finish();
                } else {
                    AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    startActivity(new Intent(mContext, OrderListActivity.class));
                    finish();
                }
                break;
            case R.id.orderpay_confirm:
                // With no method chosen, a toast window appears and the method returns early.
                // Tracking is called here because the return skips the call at the end of onClick.
                if (BaseUtil.isEmpty(paymentMethod)) {
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.orderpay_all), "请选择支付方式", "",
                            "好的");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The reply arrives through getIsPendingPaymentLive, which calls
                // orderPayClickSubmit.
                mViewModel.isPendingPayment(mOrderNo);
                break;
            case R.id.tv_forget_the_password:
            case R.id.tv_forget_the_password2: {
                Intent intent = new Intent(mContext, SettingPayPasswordActivity.class);
                intent.putExtra("isReset", true);
                // The reset result clears the password dialog in onActivityResult. Nulling
                // myTimeCountDown makes later countdown events and resumes skip re-syncing.
                startActivityForResult(intent, RESET_PAY_PASSWORD);
                myTimeCountDown = null;
                break;
            }
            case R.id.tv_what_is_free_password: {
                // getValue is called on the config bean as returned. myTimeCountDown is nulled for
                // the same resume effect as the forgot-password case.
                ConfigBean configBeanUseExplanation = Common.getConfigByKey(sharePreferenceUtil, mContext, "FREE_PASS_EXPLAIN_URL");
                String url = configBeanUseExplanation.getValue();
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", url);
                startActivity(intent);
                myTimeCountDown = null;
                break;
            }
            default:
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void orderPayClickSubmit() {
        // on_behalf_pay, uac and weixin_pingan_bank start their flows without setting
        // isAlreadySubmit or starting the poll timer. Every other key goes through the balance
        // check and the company or pay() branch below.
        if (paymentMethod.equals("on_behalf_pay")) {
            mViewModel.paymentOnBehalfOrder(mOrderNo);
        } else if (paymentMethod.equals("uac")) {
            String mode = "00";
            if (!UPPayAssistEx.checkWalletInstalled(OrderPayActivity.this, mode, "")) {
                showWindowToast(mContext.getResources().getString(R.string.app_net_uac_not_installed));
            } else {
                mViewModel.getNetPayUac(mOrderNo);
            }
        }  else if (paymentMethod.equals("weixin_pingan_bank")) {
            orderPayUserCase.wxPingAnBankPay(mOrderNo, wxMiniProgramEnvironment);
        } else {
            String isAllowRecharge = Common.getConfigByKey(sharePreferenceUtil, mContext, "IS_ALLOW_RECHARGE").getValue();
            // A balance method whose row is flagged isShowRecharge never reaches pay(). The toast
            // says the balance is short when IS_ALLOW_RECHARGE is non-empty and not "true";
            // otherwise it asks the user to choose another method.
            if ((paymentMethod.equals("yue") || paymentMethod.equals("shop_yue")) && mAdapter.getItemByPaymentMethod(paymentMethod).isShowRecharge()) {
                if (!BaseUtil.isEmpty(isAllowRecharge) && !Boolean.parseBoolean(isAllowRecharge)) {
                    myToastWindow = new MyToastWindow(OrderPayActivity.this, mBinding.getRoot(), "可用余额不足", "", "好的");
                } else {
                    myToastWindow = new MyToastWindow(OrderPayActivity.this, mBinding.getRoot(), "请选择支付方式", "", "好的");
                }
                return;
            }
            if (TextUtils.equals("company",paymentMethod)){
                // The company method is settled by a single server call. Its message is always
                // toasted, and on success the stack is cleared to MainActivity and the order list
                // opens.
                RequestServer.getCompanyPay(mOrderNo, new OnResponseCallback() {
                    @Override
                    public void onSuccess(ResponseEntity t) throws Exception {
                        showToast(t.getMessage());
                        if (t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                            Intent intent = new Intent(mContext, OrderListActivity.class);
                            startActivity(intent);
                            OrderPayActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, boolean hasHandler) throws Exception {
                    }
                });
            }else {
                payOrder();
            }
            // Marks the payment as submitted and starts the 2-second status poll, so completion
            // done outside the app is still detected.
            isAlreadySubmit = true;
            myTimeCount.start();
        }
    }

    private void initTouchListener() {
        mBinding.rvPlat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //提示窗显示时拦截触摸事件
                if (myToastWindow != null && myToastWindow.isShowing()) {
                    return true;
                } else {
                    return false;
                }
            }

        });

        mBinding.orderpayConfirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //提示窗显示时拦截触摸事件
                if (myToastWindow != null && myToastWindow.isShowing()) {
                    return true;
                } else {
                    return false;
                }
            }

        });
    }

    /**
     * 支付
     */
    public synchronized void payOrder() {
        pay();
    }

    private void pay() {
        // Keys not listed here do nothing. Alipay-style, cash-on-delivery and balance flows
        // unregister the WeChat receiver first; WeChat-style flows register it before launching.
        switch (paymentMethod) {
            case "lkl_ali_pay": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                }
                // The server's payment parameters come back through a view-model request, after
                // which the Alipay launch happens elsewhere.
                mViewModel.orderAliPayLkl(mOrderNo,paymentMethod);
                break;
            }
            case "aliums": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                }
                // The order string later comes through the sendAliPay event, whose observer routes
                // aliums to OrderPayUserCase.
                mViewModel.orderAliPay(mOrderNo, paymentMethod);
                break;
            }
            case "ali_pingan_bank": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses the same view-model request as aliums; the sendAliPay observer sends
                // ali_pingan_bank to payAliPingAnBankPay.
                mViewModel.orderAliPay(mOrderNo, paymentMethod);
                break;
            }
            case "weixin": {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.wxPaySuccessReceiver");
                intentFilter.addAction("android.intent.action.wxPayFailReceiver");
                registerReceiver(wxPayBroadcastReceiver, intentFilter);
                // The user's token is sent with the request, and the WeChat SDK is driven from the
                // sendWXPay event's payload in wxPay.
                mViewModel.orderWXPay(mOrderNo, paymentMethod, sharePreferenceUtil.getToken());
                break;
            }
            case "weixinums": {
                //注册消息广播
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.wxPaySuccessReceiver");
                intentFilter.addAction("android.intent.action.wxPayFailReceiver");
                registerReceiver(wxPayBroadcastReceiver, intentFilter);
                // The use case launches the payment directly from the order number, and the
                // registered receiver re-checks the status when a broadcast returns.
                orderPayUserCase.WeixinPay(mOrderNo, wxMiniProgramEnvironment);
                break;
            }
            case "lcsf":{
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.wxPaySuccessReceiver");
                intentFilter.addAction("android.intent.action.wxPayFailReceiver");
                registerReceiver(wxPayBroadcastReceiver, intentFilter);
                // WeChat B2B payment through the use case, with the receiver registered
                // beforehand.
                orderPayUserCase.weixinB2BPay(mOrderNo);
                break;
            }
            case "ali": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                }
                // Plain Alipay: the order string later goes to aliPay, which runs the SDK on a
                // worker thread.
                mViewModel.orderAliPay(mOrderNo, paymentMethod);
                break;
            }
            case "cod": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                }
                // Cash on delivery only asks the view model to record the order; no SDK is
                // involved.
                mViewModel.orderCodPay(mOrderNo);
                break;
            }
            case "yue": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                }
                // Both balance kinds share yuePay, which compares the row's balance with
                // payablePrice before asking for a password.
                yuePay();
                break;
            }
            case "shop_yue": {
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {
                }
                yuePay();
                break;
            }
            case "mybank_pay":
                try {
                    unregisterReceiver(wxPayBroadcastReceiver);
                } catch (Exception e) {

                }
                // The reply arrives as an intent URI string through the aliMybankPay event, which
                // launches it.
                mViewModel.aliMybankPay(mOrderNo);
                break;
            case "lkl_wx_pay":
                // With payJumpApplets equal to "DPY_APPLETS", the mini program opens directly
                // through WeixinPay2 with the receiver registered. Otherwise the view model
                // fetches parameters first.
                if ("DPY_APPLETS".equals(payJumpApplets)) {
                    //注册消息广播
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.wxPaySuccessReceiver");
                    intentFilter.addAction("android.intent.action.wxPayFailReceiver");
                    registerReceiver(wxPayBroadcastReceiver, intentFilter);
                    orderPayUserCase.WeixinPay2(mOrderNo, wxMiniProgramEnvironment);
                }else {
                    mViewModel.orderWxMiniprogram(mOrderNo,paymentMethod);
                }

                break;
            case "lcsf_alipay_scan":
                // The scan and non-scan variants call different view-model requests. Only
                // lcsf_alipay has an observer here (getPaymentParamsLcswPayLive).
                mViewModel.getPaymentParamsLcswPayAlipayScan(mOrderNo);
                break;
            case "lcsf_alipay":
                mViewModel.getPaymentParamsLcswPay(mOrderNo);
                break;
            case "lkl_credit_pay":
                // The credit order is created only after storage permission is granted. Denial and
                // not-granted leave the screen unchanged.
                StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        mViewModel.lklCreditCreateOrder(mOrderNo,sharePreferenceUtil.getMerchantId());
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onNotGranted() {

                    }
                }, false);
                break;
        }
    }

    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and the true
        // argument asks the SDK for its loading UI. The result map is posted to mHandler to reach
        // the main thread.
        Runnable authRunnable = () -> {
            PayTask payTask = new PayTask(OrderPayActivity.this);
            Map<String, String> result = payTask.payV2(orderInfo,true);
            Log.i("msp", result.toString());

            Message pay = new Message();
            pay.what = SDK_PAY_FLAG;
            pay.obj = result;
            mHandler.sendMessage(pay);
        };
        new Thread(authRunnable).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();



                        Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                        intent.putExtra("price", payablePrice);
                        intent.putExtra("payMethod", paymentMethod);
                        startActivity(intent);
                    } else {
                        Toast.makeText(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(OrderPayActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();

                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(OrderPayActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private class WxPayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Sensors Data push tracking is notified of every received broadcast before it is
            // handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Success and fail broadcasts are handled the same way: the order's status is
            // re-queried, and only paymentStatus "1" opens the success screen.
            RequestServer.getPayInfo(mOrderNo, new OnResponseCallback<OrderInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderInfo> t) throws Exception {
                    if (t.getContent().getPaymentStatus().equals("1")) {
                        Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                        intent.putExtra("price", payablePrice);
                        intent.putExtra("payMethod", paymentMethod);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Throwable error, boolean hasHandler) throws Exception {
                }
            });
        }
    }

    private void wxPay(final WXPaySuceryBean wxPaymentInfo) {
        try {
            if (wxPaymentInfo != null) {
                PayReq req = new PayReq();

                // Every field except packageValue comes from the server's payload. packageValue is
                // fixed to "Sign=WXPay", and the request goes out through the api registered in
                // initWidget.
                req.appId = wxPaymentInfo.getAppid();
                req.partnerId = wxPaymentInfo.getPartnerid();// 商家id
                req.prepayId = wxPaymentInfo.getPrepayid();// 预支付号
                req.nonceStr = wxPaymentInfo.getNoncestr();// 随机字符串
                req.timeStamp = wxPaymentInfo.getTimestamp();// 时间戳
                req.packageValue = "Sign=WXPay";
                req.sign = wxPaymentInfo.getSign();

                api.sendReq(req);
            } else {
                // A null payload shows a parse-error toast. Exceptions are logged and toasted, so
                // a bad payload does not crash the screen.
                Toast.makeText(OrderPayActivity.this, "解析json失敗", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "错误信息" + e.getMessage());
            Toast.makeText(OrderPayActivity.this, "错误信息" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void yuePay() {
        double walletBalance;
        String tipText;
        // tipText only names which wallet goes into the shortage toast; both branches read the
        // balance from the adapter row with the same key.
        if ("yue".equals(paymentMethod)) {
            walletBalance = mAdapter.getItemByPaymentMethod(paymentMethod).getCurrentBalance();
            tipText = "平台";
        } else {
            tipText = "门店";
            walletBalance = mAdapter.getItemByPaymentMethod(paymentMethod).getCurrentBalance();
        }
        // compareTo ignores scale. For example, a balance of 30.5 against "30.50" gives 0, which
        // moves on to the password check, while 30.49 gives -1 and shows the "余额不足" toast.
        int num = BigDecimal.valueOf(walletBalance).compareTo(new BigDecimal(payablePrice));
        if (num >= 0) {
            //判断是否设置了支付密码
            mViewModel.isPasswordEmpty(mOrderNo, paymentMethod);
        } else {
            showWindowToast(tipText +
                    "余额不足,请选择其他支付方式");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a matching request code, success is decided by orderStatus "6", not by the
        // paymentStatus field used elsewhere.
        if (requestCode == PAY_ALI_PAY) {
            RequestServer.getPayInfo(mOrderNo, new OnResponseCallback<OrderInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderInfo> t) throws Exception {
                    if (t.getContent().getOrderStatus().equals("6")) {
                        Toast.makeText(OrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, OrderPaySuccessActivity.class);
                        intent.putExtra("price", payablePrice);
                        intent.putExtra("payMethod", paymentMethod);
                        startActivity(intent);
                    }
                }

                @Override
                public void onFailure(Throwable error, boolean hasHandler) throws Exception {
                }
            });

        }
        // After returning from the password reset, the old digits in the dialog are cleared.
        if (requestCode == RESET_PAY_PASSWORD) {
            payPasswordDialog.clearPassword();
        }
    }

    @Override
    public void onResult(String result, String errMsg) {

    }



    /**
     * Picks the default row. mybank_pay always wins; company is chosen when there is no
     * mybank_pay; yue is chosen only when neither exists. For example, [yue, company] selects
     * company, and [company, mybank_pay] selects mybank_pay.
     */
    private void showPayType() {
        payTypeCompany = "";
        for (int i=0; i < mData.size(); i++) {
            MembershipPayBean membershipPayBean = mData.get(i);
            String type = membershipPayBean.getKey();
            switch (type) {
                case "cod":
                case "cod_modify":
                    // When the countdown is disabled, cash-on-delivery rows are taken out of the
                    // list and the adapter is refreshed.
                    if (isProhibitTimeCountDown)//禁用倒计时时移除货到付款
                    {
                        mData.remove(membershipPayBean);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case "yue":
                    if (mData.stream().noneMatch(membershipPayBean1 -> membershipPayBean1.getKey().equals("mybank_pay"))) {
                        boolean b = mData.stream().noneMatch(membershipPayBean1 -> membershipPayBean1.getKey().equals("company"));
                        if (b) {
                            mAdapter.singleChoose(i);
                            this.paymentMethod = type;
                        }

                    }
                    break;
                case "mybank_pay":
                    this.mAdapter.singleChoose(i);
                    this.paymentMethod = type;
                    break;
                case "company":
                    // payTypeCompany records that a company row exists even when that row is not
                    // selected.
                    payTypeCompany = type;
                    if (mData.stream().noneMatch(membershipPayBean1 -> membershipPayBean1.getKey().equals("mybank_pay"))) {
                        this.mAdapter.singleChoose(i);
                        this.paymentMethod = type;
                    }
                    break;
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the leave confirmation unless the toast window is up. Returning true for
        // every key means the default back handling never runs, so leaving always goes through the
        // confirmation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (myToastWindow == null || !myToastWindow.isShowing()) {
                confirmWindow = new OrderCancleWindow(OrderPayActivity.this, this, "您还没有支付成功哦", "确定要离开吗？",
                        "取消", "确认");
                confirmWindow.showAtLocation((View) findViewById(R.id.orderpay_all), Gravity.CENTER, 0, 0);
            }
        }
        return true;
    }

    /**
     * 支付密码 dialog
     *
     * @param orderNo
     */
    private void showPasswordDailog(final String orderNo) {
        // Dismisses any earlier dialog so only one password dialog is live at a time.
        if (payPasswordDialog != null) payPasswordDialog.dismiss();
        payPasswordDialog = new PayPasswordDialog(mContext, R.style.payPasswordDialog, OrderPayActivity.this);

        payPasswordDialog.setPayPasswordDialogListener(new PayPasswordDialog.PayPasswordDialogListener() {
            @Override
            public void onClose() {
                if (payPasswordDialog != null) {
                    payPasswordDialog.dismiss();
                }
            }

            @Override
            public void onInputOver(String s) {
                //调钱包服务进行支付
                WalletPassword walledPassword = new WalletPassword();
                // The entered password is MD5-hashed, paired with a yyyyMMddHHmmss timestamp in
                // JSON, and AES-encrypted. The result is sent with the order number and the
                // selected balance method.
                walledPassword.setPassword(MD5Util.getMd5(s));
                walledPassword.setTimestamp(DateUtil.getStrTime(System.currentTimeMillis() + "", "yyyyMMddHHmmss"));
                Gson gsonAfter = new Gson();
                String gsonString = gsonAfter.toJson(walledPassword).toString();
                String password = AesUtils.encryptToString(gsonString, "YOUR_AES_KEY_16B");
                mViewModel.orderYuePay(orderNo, password, paymentMethod);

            }

            @Override
            public void checkBoxChecked(CheckBox checkBox) {
                // Records the free-password choice in the view model for the payment request.
                mViewModel.setOpenFreePassword(checkBox.isChecked());
            }

            @Override
            public void onDismiss() {
                // Closing the dialog re-syncs the countdown with the server.
                orderPayCountDown();
            }
        });

        Window win = payPasswordDialog.getWindow();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The dialog sits at the top of the window, 50 px down, with its own animation style.
        params.gravity = Gravity.TOP;
        params.y = 50;
        win.setAttributes(params);
        win.setWindowAnimations(R.style.dialogAnimotion);
        payPasswordDialog.show();
        // The free-password checkbox appears only while free password is not yet enabled.
        if (mViewModel.isOpenedFreePassword()) {
            payPasswordDialog.isShowCheckBox(false);
        } else {
            payPasswordDialog.isShowCheckBox(true);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 1000 writes: the remaining-time text carried in msg.obj. What 1001 does:
            // deletes the order at most once, guarded by isRunThread and skipped when the
            // countdown is disabled.
            switch (msg.what) {
                case 1000:
                    String subTime = (String) msg.obj;
                    mBinding.tvOrderPayTime.setText("支付剩余时间 " + subTime);
                    break;
                case 1001:
                    //只执行一次
                    if (isRunThread) {
                        isRunThread = false;
                        if (!isProhibitTimeCountDown) {
                            mViewModel.deleteOrderById(mOrderNo);
                        }

                    }
                    break;

            }
        }
    };

    /**
     * 初始化并且开启计时器
     */
    private void initAndStartTimer() {
        // Wraps orderPayCountDown, which does all the work.
        orderPayCountDown();
    }

    /**
     * 支付倒计时
     */
    private void orderPayCountDown() {
        // Takes the server's clock instead of the device clock, then the order's expireTime, and
        // compares the two directly. For example, an expireTime 900000 above the current time
        // makes subTime 900000, which is passed to MyTimeCountDown with a 1000 tick.
        RetrofitUtil.getInstance().getServer().currentDateTime().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Long> t) throws Exception {
                        if (t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            Long currentDateTime = t.getContent();
                            // Without an order number nothing is scheduled; a later setViewData
                            // event starts the countdown.
                            if (mOrderNo != null) {
                                RequestServer.getPayInfo(mOrderNo, new OnResponseCallback<OrderInfo>() {
                                    @Override
                                    public void onSuccess(ResponseEntity<OrderInfo> t) throws Exception {
                                        if (t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                                            paymentValidMinutes = Long.parseLong(t.getContent().getExpireTime());
                                            if (paymentValidMinutes > currentDateTime) {
                                                subTime = paymentValidMinutes - currentDateTime;
                                                startTimer();
                                            } else {
                                                // An already expired order shows "订单已取消" and still
                                                // calls startTimer with the non-positive difference.
                                                mBinding.tvOrderPayTime.setText("订单已取消");
                                                subTime = (paymentValidMinutes - currentDateTime);
                                                startTimer();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable error, boolean hasHandler) throws Exception {
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {

                    }
                });

    }

    /**
     * One-shot guard for handler's 1001 case; onDestroy also clears it.
     */
    private boolean isRunThread = true;

    private void startTimer() {
            // The previous countdown is cancelled before it is replaced, so only one timer updates
            // the label.
            if (myTimeCountDown != null) {
                myTimeCountDown.cancel();
            }
            // Each tick formats the remaining time with DateUtil.getSubTime. At zero the order is
            // deleted through the view model unless the countdown is disabled.
            myTimeCountDown = new MyTimeCountDown(OrderPayActivity.this, subTime, 1000, new MyTimeCountDown.CountDown() {
                @Override
                public void onCountDown(long lastTime) {
                    String subTime = DateUtil.getSubTime(lastTime);
                    mBinding.tvOrderPayTime.setText("支付剩余时间 " + subTime);
                }

                @Override
                public void onTimeOver() {
                    if (!isProhibitTimeCountDown) {
                        mViewModel.deleteOrderById(mOrderNo);
                    }
                }
            });
            // With the countdown disabled, the timer is created but never started, so
            // myTimeCountDown is non-null and countdown events still reach orderPayCountDown.
            if (!isProhibitTimeCountDown) {
                myTimeCountDown.start();
            }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the screen stops the poll loop and stops getMyPayInfo from navigating; onResume
        // restarts both.
        isVisible = false;
        if (myTimeCount != null) {
            myTimeCount.cancel();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.orderpay_activity;
    }
}
