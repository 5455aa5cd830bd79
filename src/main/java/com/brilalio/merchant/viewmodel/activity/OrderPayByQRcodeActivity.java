/*
 * Runs the checkout screen for an existing order: it reads the amount, order number and creation
 * time from the launching intent, counts down the payment window, asks the server which payment
 * methods the order allows and posts the chosen one. The yue method first checks that a payment
 * password exists, then encrypts the entered password into the secure field; cod, ali and weixin
 * send an empty secure value, and ali and weixin pass the returned content to UnifyPayPlugin or
 * the WeChat SDK. Outcomes arrive through the payOrder callback, onResult, WxPayBroadcastReceiver
 * or mHandler, and each leads to OrderPaySuccessActivity or to OrderListActivity. The canPay flag
 * blocks a second payment request while one is in flight, and two Handlers move timer and
 * worker-thread results onto the main thread.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.order.WalletPassword;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.AesUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.MD5Util;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.alipay.AuthResult;
import com.brilalio.merchant.viewmodel.activity.alipay.PayResult;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.merchant.views.PayPasswordDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements UnifyPayListener so that onResult receives the outcome of the request sent by
 * payAliPay; widgetClick switches on the ids of the views that initWidget registers with
 * setOnClickListener(this).
 */
public class OrderPayByQRcodeActivity extends BaseActivity implements UnifyPayListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.orderpay_yue_img)
    ImageView orderpayYueImg;
    @BindView(R.id.orderpay_yue)
    RelativeLayout orderpayYue;
    @BindView(R.id.orderpay_ali_img)
    ImageView orderpayAliImg;
    @BindView(R.id.orderpay_ali)
    RelativeLayout orderpayAli;
    @BindView(R.id.orderpay_cod_img)
    ImageView orderpayCodImg;
    @BindView(R.id.orderpay_cod)
    RelativeLayout orderpayCod;
    @BindView(R.id.orderpay_weixin_img)
    ImageView orderpayWeixinImg;
    @BindView(R.id.orderpay_weixin)
    RelativeLayout orderpayWeixin;
    @BindView(R.id.ll_order_pay_content)
    LinearLayout llOrderPayConten;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Shows the countdown string from handler message 1000, or the cancelled text once the window
     * has expired.
     */
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    /**
     * Amount string taken as-is from the intent; it is shown on screen and passed on as the price
     * extra, never parsed.
     */
    private String payablePrice;
    /**
     * Order creation time in epoch milliseconds; stays 0 when the intent has no orderTime, which
     * makes the expiry check in initWidget fail and close the screen.
     */
    private Long orderTime = 0L;
    /**
     * Milliseconds left in the payment window when the timer starts; each tick subtracts the
     * elapsed whole seconds from it.
     */
    private Long subTime = 0L;
    /**
     * Minutes an order may stay unpaid, read from the cached config entry PAYMENT_VALID_MINUTES;
     * stays 0 when that entry is absent.
     */
    private Long paymentValidMinutes = 0L;

    @BindView(R.id.orderpay_confirm)
    Button orderpayConfirm;
    /**
     * mHandler message codes: SDK_PAY_FLAG carries the PayTask result map posted by aliPay,
     * SDK_AUTH_FLAG an auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Result code handed to the calling activity when the payment window has run out, set just
     * before finishing.
     */
    private static final int ORDER_TIME_OVER = 4;
    /**
     * Created and registered in onCreate; wxPay sends its PayReq through it.
     */
    private IWXAPI api;
    @BindView(R.id.tv_order_pay_product_and_shipping_price)
    TextView tvOrderPayProductAndShippingPrice;
    @BindView(R.id.tv_order_pay_payable_price)
    TextView tvOrderPayPayablePrice;

    /**
     * Set only by changeSelect to yue, cod, ali or weixin; null until a row is tapped, which the
     * confirm branch of widgetClick rejects.
     */
    private String paymentMethod;
    private String orderNo;
    private PostOrder postOrder;
    /**
     * Method names from availablePaymentMethods, appended in initData; showPayType makes one row
     * visible per known name.
     */
    private ArrayList<String> payMotch = new ArrayList<>();
    /**
     * Double-submission guard: cleared just before payOrder is called, and set back to true by
     * payOrder's error callback or by a non-null response with any code.
     */
    private boolean canPay = true;
    /**
     * Password pad for the yue method, built anew on each confirm tap; its onInputOver starts
     * payOrder, and it is dismissed only after a code 100 response.
     */
    private PayPasswordDialog payPasswordDialog;
    public static final String RSA2_PRIVATE = "";
    private Dialog mWeiboDialog;
    private WxPayBroadcastReceiver wxPayBroadcastReceiver;
    private boolean isWXpay;
    private Timer timer;
    /**
     * Seconds elapsed since the timer started; it grows once per tick and is multiplied by 1000
     * before being compared with subTime.
     */
    private int time_count;
    private OrderCancleWindow confirmWindow;
    /**
     * Main-thread handler for timer ticks: message 1000 puts the preformatted string from msg.obj
     * into the countdown label, and 1001 ends the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    String time = (String) msg.obj;
                    tvOrderPayTime.setText("支付剩余时间 " + time);
                    break;
                case 1001:
                    // Only the first 1001 message acts: timer is nulled here, so a tick already
                    // queued behind it cannot set the result or finish the activity a second time.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        tvOrderPayTime.setText("订单已取消");
                        Intent intent = new Intent();
                        // The caller receives result code 4 with an empty intent.
                        OrderPayByQRcodeActivity.this.setResult(ORDER_TIME_OVER, intent); //此处设置返回码和返回携带参数
                        OrderPayByQRcodeActivity.this.finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate runs, so the @BindView
        // fields are already filled if the base class reaches them.
        setContentView(R.layout.orderpay_activity);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        // Requests dark status-bar icons; setSystemUiVisibility replaces every other system UI
        // flag on the decor view with this single one.
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
        // The same app id both creates and registers the API, while the PayReq built in wxPay
        // takes its appid from the server response.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // Listens for two app-defined actions that report the WeChat pay outcome; it stays
        // registered until onDestroy.
        wxPayBroadcastReceiver = new WxPayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.wxPaySuccessReceiver");//支付回调
        intentFilter.addAction("android.intent.action.wxPayFailReceiver");//支付失败回调
        // On API 33 and above a runtime receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxPayBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxPayBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Fills the screen from the launching intent, wires the click listeners, reads the payment
     * window from the cached config and then either starts the countdown or closes the screen at
     * once.
     */
    @Override
    public void initWidget() {
        title.setText("支付方式");
        isWXpay = false;
        payablePrice = getIntent().getStringExtra("payablePrice");
        orderNo = getIntent().getStringExtra("orderNo");
        postOrder = (PostOrder) getIntent().getSerializableExtra("postOrder");
        orderpayConfirm.setText("确认支付:" + payablePrice + "元");
        String orderTimeStr = getIntent().getStringExtra("orderTime");
        // orderTime is parsed only when present; a non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (!BaseUtil.isEmpty(orderTimeStr)) {
            orderTime = Long.parseLong(orderTimeStr);
        }
        String transportPrice = getIntent().getStringExtra("transportPrice");//运费
        String orderPrice = getIntent().getStringExtra("orderPrice");//商品总价
        tvOrderPayProductAndShippingPrice.setText("商品总价："+orderPrice+"元   运费："+transportPrice+"元");
        tvOrderPayPayablePrice.setText("¥"+payablePrice);
        orderpayYue.setOnClickListener(this);
        orderpayAli.setOnClickListener(this);
        orderpayWeixin.setOnClickListener(this);
        orderpayCod.setOnClickListener(this);
        orderpayConfirm.setOnClickListener(this);
        llLeft.setOnClickListener(this);
        llOrderPayConten.setOnClickListener(this);
        // If the cached config is missing or has no PAYMENT_VALID_MINUTES entry, the window stays
        // at 0 minutes; with duplicate entries the last one wins.
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (configBeanRes != null) {
            ArrayList<ConfigBean> configBeanArrayList = configBeanRes.getContent();
            if (configBeanArrayList != null && configBeanArrayList.size() > 0) {
                for (ConfigBean configBean : configBeanArrayList) {
                    if ("PAYMENT_VALID_MINUTES".equals(configBean.getKey())) {
                        paymentValidMinutes = Long.parseLong(configBean.getValue());
                    }
                }
            }
        }
        // Window in milliseconds: 30 minutes gives 1000 * 60 * 30 = 1,800,000.
        Long paymentValidTimes = 1000L * 60 * paymentValidMinutes;
        long time = System.currentTimeMillis();
        // Example: an order placed 5 minutes ago with a 30-minute window gives subTime = 1,800,000
        // - 300,000 = 1,500,000 ms, so the countdown starts at 25 minutes. At or past the deadline
        // the screen returns ORDER_TIME_OVER and finishes without starting a timer.
        if (orderTime + paymentValidTimes > time) {
            subTime = orderTime + paymentValidTimes - time;
            startTimer();
        } else {
            tvOrderPayTime.setText("订单已取消");
            Intent intent = new Intent();
            OrderPayByQRcodeActivity.this.setResult(ORDER_TIME_OVER, intent); //此处设置返回码和返回携带参数
            OrderPayByQRcodeActivity.this.finish();
        }
    }


    /**
     * Cancels any earlier timer, then ticks every second after a one-second delay on the Timer's
     * own thread; each tick formats the remaining time and posts it to handler, because the label
     * may only be changed on the main thread.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The string is formatted before time_count grows. With subTime = 90,000, tick 90
                // shows 1 second and sends 1000, because 90,000 - 90,000 is not negative. Tick 91
                // formats 0 but sends 1001, because 90,000 - 91,000 is negative, so the label
                // switches to the cancelled text instead.
                String time = DateUtil.getSubTime(subTime - time_count * 1000);
                time_count++;
                Message message = new Message();
                if (subTime - time_count * 1000 < 0) {
                    message.what = 1001;
                } else {
                    message.what = 1000;
                }
                message.obj = time;
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }


    /**
     * Drops pending handler messages and the handler itself, unregisters the receiver added in
     * onCreate and cancels the timer so that no more ticks run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        unregisterReceiver(wxPayBroadcastReceiver);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Posts paymentMethod and secure to the order's securePayment endpoint; secure is empty for
     * every method except yue. On code 100, yue and cod go straight to the success screen, while
     * weixin and ali pass the response content to wxPay or payAliPay. Any other code shows the
     * server message. Every path closes the loading dialog.
     */
    public synchronized void payOrder(String secure) {
        showLoadinView();
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
        String url = GlobalConfig.BASE_WEB + "brilalio/orders/" + orderNo + "/securePayment";
        APPLogger.e("ffc",url);
        // Example body for cod: {"paymentMethod":"cod","secure":""}; both values are inserted as
        // they are.
        String content = "{\"paymentMethod\":\"" + paymentMethod + "\",\"secure\":\"" + secure + "\"}";
        AddHeader.retrofitPostStringBuilder(url, sharePreferenceUtil.getToken())
                .content(content)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new JsonCallback(OrderPayByQRcodeActivity.this) {

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                canPay = true;
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                if (response != null) {
                    String code = response.optString("code");
                    if ("100".equals(code)) {
                        canPay = true;
                        switch (paymentMethod) {
                            case "yue":
                                Intent yueIntent= new Intent(mContext, OrderPaySuccessActivity.class);
                                yueIntent.putExtra("price", payablePrice);
                                yueIntent.putExtra("payMethod", "yue");
                                startActivity(yueIntent);
                                break;
                            case "cod":
                                Intent codIntent= new Intent(mContext, OrderPaySuccessActivity.class);
                                codIntent.putExtra("price", payablePrice);
                                codIntent.putExtra("payMethod", "cod");
                                startActivity(codIntent);
                                break;
                            case "weixin":
                                // getString throws JSONException when content is missing;
                                // onResponse declares that exception rather than catching it.
                                String contentWx = response.getString("content");
                                wxPay(contentWx);
                                break;
                            case "ali":
                                String aliWxpayContent = response.getString("content");
                                payAliPay(aliWxpayContent);
                                break;

                        }
                        // Reached only on code 100, so after an error code the password pad stays
                        // open and, with canPay already reset, the user can type again.
                        if (payPasswordDialog != null) {
                            payPasswordDialog.dismiss();
                        }
                    } else {
                        canPay = true;
                        String message = response.optString("message");
                        CustomToast.show(mContext, message, 2000);
                    }
                }
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });
    }

    /**
     * Turns the raw result maps posted by the pay thread into PayResult or AuthResult on the main
     * thread, then toasts and navigates.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Success opens OrderPaySuccessActivity and leaves this screen open. Any other
                    // status calls finishOthersActivity with MainActivity, opens the order list
                    // and finishes this screen.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(OrderPayByQRcodeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent aliIntent = new Intent(mContext, OrderPaySuccessActivity.class);
                        aliIntent.putExtra("price", payablePrice);
                        aliIntent.putExtra("payMethod", paymentMethod);
                        startActivity(aliIntent);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        // “6002”代表网络连接错误 “6001”代表用户中途取消
                        Toast.makeText(OrderPayByQRcodeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                        Intent intent = new Intent(mContext, OrderListActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(),
                            "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        Toast.makeText(OrderPayByQRcodeActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(OrderPayByQRcodeActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调起支付宝支付
     */
    private void payAliPay(String content) {
        // Wraps the server's content in a UnifyPayRequest with payChannel "02" and sends it
        // through the plugin; the outcome arrives later in onResult, not as a return value.
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";
        msg.payData = content;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
    }

    /**
     * Follows the same branches as mHandler's SDK_PAY_FLAG case, but takes a plain result code,
     * and logs every code and info pair before branching.
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {
        Log.e("onError---", "onResult resultCode=" + resultCode + ", resultInfo=" + resultInfo);
        if (TextUtils.equals(resultCode, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            Toast.makeText(OrderPayByQRcodeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            Intent aliIntent = new Intent(mContext, OrderPaySuccessActivity.class);
            aliIntent.putExtra("price", payablePrice);
            aliIntent.putExtra("payMethod", paymentMethod);
            startActivity(aliIntent);
        } else {
            // 判断resultStatus 为非9000则代表可能支付失败
            // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
            // “6002”代表网络连接错误 “6001”代表用户中途取消
            Toast.makeText(OrderPayByQRcodeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            Intent intent = new Intent(mContext, OrderListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 支付宝支付业务
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the pay UI returns, so it runs on a new thread and hands the result
        // map to mHandler as SDK_PAY_FLAG; the true argument asks the SDK to show its own loading
        // indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayByQRcodeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     */
    private void wxPay(String content) {
        // Copies the seven fields of the server's prepay JSON into a PayReq; a missing key or
        // malformed text throws, and the catch block turns that into a log line and a toast.
        // wxPayAlert runs afterwards in every case, even when parsing failed.
        try {
            JSONObject json = new JSONObject(content);
            if (null != json) {
                PayReq request = new PayReq();
                request.appId = json.getString("appid");
                request.partnerId = json.getString("partnerid");
                request.prepayId = json.getString("prepayid");
                request.nonceStr = json.getString("noncestr");
                request.timeStamp = json.getString("timestamp");
                request.packageValue = json.getString("package");
                request.sign = json.getString("sign");
                // The return value of sendReq is ignored; this screen learns the result only
                // through the actions that WxPayBroadcastReceiver handles.
                api.sendReq(request);
            } else {
                Toast.makeText(OrderPayByQRcodeActivity.this, "解析json失敗", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "错误信息" + e.getMessage());
            Toast.makeText(OrderPayByQRcodeActivity.this, "错误信息" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        wxPayAlert();
    }

    /**
     * Shows a prompt asking whether payment succeeded; either button finishes this screen, and
     * setCancelable lets the user dismiss it without choosing, which leaves the screen open.
     */
    private void wxPayAlert() {
        isWXpay = true;
        AlertView alertView = new AlertView("提示", "是否支付成功？", "未支付", new String[]{"我已支付成功"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position ==0) {
                    OrderPayByQRcodeActivity.this.finish();
                } else {
                    OrderPayByQRcodeActivity.this.finish();
                }
            }
        });
        alertView.setCancelable(true);
        alertView.show();
    }

    /**
     * Fetches the payment methods allowed for orderNo, sending the distinctId and Authorization
     * headers. Errors are ignored, so the rows keep the visibility set in the layout. On code 100
     * the names are appended to payMotch, and the rows are rebuilt only when at least one name
     * arrived.
     */
    @Override
    public void initData() {
        RetrofitGetBuilder retrofitBuilder = RetrofitUtils.get().addHeader("distinctId",SensorsData.getDistinctId()).addParams("orderNo", orderNo).url(GlobalConfig.BASE_WEB + "brilalio/availablePaymentMethods");
        retrofitBuilder.addHeader("Authorization",sharePreferenceUtil.getToken());
        retrofitBuilder.build().execute(new JsonCallback(mContext) {

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {

            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                final Gson gson = new Gson();
                APPLogger.e("ffc","availablePaymentMethods="+response.toString());
                String code = response.optString("code");
                if ("100".equals(code)) {
                    JSONArray ja = response.optJSONArray("content");
                    for (int i = 0; i < ja.length(); i++) {
                        // Each array element must be a JSON string; any other type makes this cast
                        // throw ClassCastException.
                        String cobj = (String) ja.get(i);
                        payMotch.add(cobj);
                    }
                    if (!payMotch.isEmpty()) {
                        showPayType();
                    }
                }
            }
        });
    }

    /**
     * Hides all four rows, then shows one row per known name; unknown names are skipped, and a
     * repeated name has no extra effect. Example: [ali, yue] leaves the ali and yue rows visible
     * and hides cod and weixin.
     */
    private void showPayType() {
        orderpayYue.setVisibility(View.GONE);
        orderpayAli.setVisibility(View.GONE);
        orderpayCod.setVisibility(View.GONE);
        orderpayWeixin.setVisibility(View.GONE);
        for (String payMethod : payMotch) {
            switch (payMethod) {
                case "yue":
                    orderpayYue.setVisibility(View.VISIBLE);
                    break;
                case "ali":
                    orderpayAli.setVisibility(View.VISIBLE);
                    break;
                case "cod":
                    orderpayCod.setVisibility(View.VISIBLE);
                    break;
                case "weixin":
                    orderpayWeixin.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.orderpay_yue:
                changeSelect(1);
                break;
            case R.id.orderpay_cod:
                changeSelect(2);
                break;
            case R.id.orderpay_ali:
                changeSelect(3);
                break;
            case R.id.orderpay_weixin:
                changeSelect(4);
                break;
            case R.id.orderpay_confirm:
                // Paying is refused until changeSelect has recorded a method.
                if (BaseUtil.isEmpty(paymentMethod)) {
                    CustomToast.show(mContext, "请选择支付方式", 2000);
                    return;
                }
                // The yue path leaves canPay alone here; payOrder is reached only from the
                // password pad, whose onInputOver applies the same guard.
                if ("yue".equals(paymentMethod)) {
                    showLoadinView();
                    payPasswordDialog = new PayPasswordDialog(mContext, R.style.payPasswordDialog, this);
                    getPasswordIsEmpty();
                } else {
                    // canPay is cleared before the request, so a second tap before the callback
                    // returns sends nothing.
                    if (canPay) {
                        canPay = false;
                        payOrder("");
                    }
                }
                break;
            case R.id.ll_order_pay_content:
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                break;
            // Handles tv_forget_the_password, an id not among this activity's bound views, by
            // opening SettingPayPasswordActivity in reset mode.
            case R.id.tv_forget_the_password:
                Intent intent = new Intent(mContext, SettingPayPasswordActivity.class);
                intent.putExtra("isReset", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Resets all four icons, then marks the one for pos and records its method: 1 yue, 2 cod, 3
     * ali, 4 weixin. Any other pos leaves every icon unselected but keeps the earlier
     * paymentMethod.
     */
    private void changeSelect(int pos) {
        orderpayYueImg.setImageResource(R.drawable.pay_method_unselect);
        orderpayAliImg.setImageResource(R.drawable.pay_method_unselect);
        orderpayCodImg.setImageResource(R.drawable.pay_method_unselect);
        orderpayWeixinImg.setImageResource(R.drawable.pay_method_unselect);
        switch (pos) {
            case 1:
                orderpayYueImg.setImageResource(R.drawable.pay_method_selected);
                paymentMethod = "yue";
                break;
            case 2:
                orderpayCodImg.setImageResource(R.drawable.pay_method_selected);
                paymentMethod = "cod";
                break;
            case 3:
                orderpayAliImg.setImageResource(R.drawable.pay_method_selected);
                paymentMethod = "ali";
                break;
            case 4:
                orderpayWeixinImg.setImageResource(R.drawable.pay_method_selected);
                paymentMethod = "weixin";
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Queries the password-state endpoint and closes the loading dialog. With code 100, content
     * true wires up the password pad and shows it, and content false opens a prompt leading to
     * SettingPayPasswordActivity with isReset false. Any other code or content does nothing
     * further.
     */
    public void getPasswordIsEmpty() {
        AddHeader.retrofitGetBuilder(mUrls.isPasswordEmpty, sharePreferenceUtil.getToken()).build().execute(new JsonCallback(OrderPayByQRcodeActivity.this) {

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                if (response != null) {
                    String code = response.optString("code");
                    if ("100".equals(code)) {
                        if ("true".equals(response.optString("content"))) {
                            payPasswordDialog.setPayPasswordDialogListener(new PayPasswordDialog.PayPasswordDialogListener() {
                                @Override
                                public void onClose() {
                                    if (payPasswordDialog != null) {
                                        payPasswordDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void checkBoxChecked(CheckBox checkBox) {
                                }

                                // The typed password is MD5-hashed and wrapped with a
                                // yyyyMMddHHmmss timestamp in a WalletPassword, then serialised by
                                // Gson and AES-encrypted; the resulting string becomes payOrder's
                                // secure value.
                                @Override
                                public void onInputOver(String input) {
                                    if (canPay) {
                                        canPay = false;
                                        WalletPassword walletPassword = new WalletPassword();
                                        walletPassword.setPassword(MD5Util.getMd5(input));
                                        walletPassword.setTimestamp(DateUtil.getStrTime(System.currentTimeMillis() + "", "yyyyMMddHHmmss"));
                                        Gson gson = new Gson();
                                        payOrder(AesUtils.encryptToString(gson.toJson(walletPassword), "YOUR_AES_KEY_16B"));
                                    }
                                }
                            });
                            // A fresh LayoutParams replaces the dialog's window attributes, so
                            // width and height go back to match parent. The pad sits at the top,
                            // offset 50 px down, with R.style.dialogAnimotion as its window
                            // animation.
                            Window window = payPasswordDialog.getWindow();
                            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                            attributes.gravity = Gravity.TOP;
                            attributes.y = 50;
                            window.setAttributes(attributes);
                            window.setWindowAnimations(R.style.dialogAnimotion);
                            payPasswordDialog.show();
                        }
                        if ("false".equals(response.optString("content"))) {
                            // The alert has only one button and no cancel button, so the user's
                            // only choice leads to password setup.
                            AlertView alertViewToSetPayPWD = new AlertView("提示", "为了您的支付安全，请先设置支付密码", null, new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    Intent intent = new Intent(mContext, SettingPayPasswordActivity.class);
                                    intent.putExtra("isReset", false);
                                    startActivity(intent);
                                }
                            });
                            alertViewToSetPayPWD.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates a new loading dialog on every call and keeps only the latest one in mWeiboDialog,
     * which the network callbacks close.
     */
    private void showLoadinView() {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");
    }


    /**
     * On success it toasts and opens OrderPaySuccessActivity with the price but no payMethod
     * extra, leaving this screen open. On failure it calls finishOthersActivity with MainActivity
     * and opens the order list. An intent with any other action does nothing.
     */
    private class WxPayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.wxPaySuccessReceiver".equals(intent.getAction())) {//广播消息
                Toast.makeText(OrderPayByQRcodeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                Intent intentWXPay = new Intent(mContext, OrderPaySuccessActivity.class);
                intentWXPay.putExtra("price", payablePrice);
                startActivity(intentWXPay);
            }
            if ("android.intent.action.wxPayFailReceiver".equals(intent.getAction())) {
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                Intent cartIntent = new Intent(OrderPayByQRcodeActivity.this, OrderListActivity.class);
                startActivity(cartIntent);
            }
        }
    }
}
