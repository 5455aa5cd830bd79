/*
 * Runs the recharge payment screen. It reads the amount, gift, ids and an optional existing order
 * number from the launching Intent, and loads the allowed payment methods and a transfer account
 * through RechargePresenter. These are shown as a single-choice list, with an optional banner. On
 * confirmation it creates a recharge order when none exists, then sends the order number to the
 * chosen channel: the Alipay SDK, the UnifyPay plugin, WeChat app pay, a WeChat mini program, an
 * Alipay QR URI or helpers in OrderPayUserCase. Completion is found by asking the server for the
 * order status, from the Alipay handler, the WeChat broadcast receiver, onActivityResult, and a
 * timer that repeats while the screen is visible after a submit. orderNo, paymentMethod and
 * isVisible are shared by all these paths, and each success path blanks orderNo and opens
 * RechargeSuccessAvtivity.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.shopcar.OrderPayRVAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.CreateRechargeOrderResult;
import com.brilalio.merchant.bean.WXPaySuceryBean;
import com.brilalio.merchant.bean.order.MembershipPayBean;
import com.brilalio.merchant.bean.order.OrderRechargeInfo;
import com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.databinding.ActivityRechargeBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.listener.MyTimeCount;
import com.brilalio.merchant.model.usercase.OrderPayUserCase;
import com.brilalio.merchant.mvvp.presenter.RechargePresenter;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.alipay.AuthResult;
import com.brilalio.merchant.viewmodel.activity.alipay.PayResult;
import com.brilalio.merchant.viewmodel.activity.person.Activity_TransferRemittance;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 充值支付方式
 */
public class RechargeActivity extends BaseActivity<RechargePresenter, ActivityRechargeBinding> implements UnifyPayListener {

    public static final String RSA2_PRIVATE = "";
    //支付宝支付
    private static int PAY_ALI_PAY = 1;
    /**
     * Tag the Alipay worker thread puts on its result message, so mHandler reads msg.obj as a
     * payment result map.
     */
    private static final int SDK_PAY_FLAG = 9;
    private static final int SDK_AUTH_FLAG = 2;
    protected Urls mUrls;
    private OrderPayRVAdapter mAdapter;
    private WxPayBroadcastReceiver wxPayBroadcastReceiver;
    private IWXAPI api;
    private String payablePrice;//充值金额
    private String giftAmount;//赠送金额
    /**
     * Key of the chosen method, set by list taps; any key containing "cod" is stored as just
     * "cod". It picks the branch in orderRechargeClickSubmit and is passed on to the success
     * screen.
     */
    private String paymentMethod;
    /**
     * Copied from the Intent and forced to non-null; the success paths close this screen only when
     * it equals the literal "rechange_balance".
     */
    private String rechange_balance = "";
    /**
     * Passed unchanged to createRechargeOrder together with payablePrice.
     */
    private String ids;
    /**
     * May arrive from the Intent, in which case that order is paid instead of creating a new one;
     * every success path blanks it.
     */
    private String orderNo;//充值订单号
    /**
     * Set once the user confirms; after that, onResume restarts the polling timer instead of
     * making a single status query.
     */
    private boolean isAlreadySubmit;
    /**
     * True between onResume and onPause; the timer keeps polling only while this is true, and a
     * polled success only navigates while it is true.
     */
    private boolean isVisible;
    private MyTimeCount myTimeCount;
    private MyToastWindow myToastWindow;
    /**
     * Transfer account delivered by the presenter's LiveData; handed to the remittance screen for
     * the cmb_wallet_pay method.
     */
    private RechargeTransactionsAccountBean accountBean;
    //是否走微信小程序支付
    private String payJumpApplets = "";
    private ArrayList<MembershipPayBean> membershipPayBeans;
    /**
     * Mini-program type sent to WeChat; read from preferences with a default of 2, and used by
     * WeixinLklPay only in debug builds.
     */
    private int wxMiniProgramEnvironment;
    /**
     * Created while the activity is constructed, normally on the main thread, so results posted
     * from the Alipay worker thread are handled where Toasts and startActivity can run.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Blanks the order number before leaving, as the other three success paths
                        // also do.
                        orderNo = "";
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RechargeActivity.this, RechargeSuccessAvtivity.class);
                        intent.putExtra("payablePrice", payablePrice);
                        intent.putExtra("giftAmount", giftAmount);
                        intent.putExtra("paymentMethod", paymentMethod);
                        intent.putExtra("rechange_balance", rechange_balance);
                        startActivity(intent);
                        // Only a caller that passed rechange_balance equal to this literal gets
                        // this screen closed; otherwise it stays beneath the success screen.
                        if (TextUtils.equals("rechange_balance", rechange_balance)) {
                            finish();
                        }
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    String source = "authCode:" + String.format("%s", authResult.getAuthCode());
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(RechargeActivity.this,
                                "授权成功\n" + source,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(RechargeActivity.this,
                                "授权失败" + source, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected RechargePresenter setViewModel() {
        return ViewModelProviders.of(this).get(RechargePresenter.class);
    }

    @Override
    public void initWidget() {
        // Passes the back button to SensorsData.ignoreView; onClick reports clicks itself through
        // SensorsDataAutoTrackHelper.
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mUrls = MyApplication.getUrls();
        // Keeps one WeChat API instance, registered with the app id, for the app-pay request built
        // in wxPay.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Asks for dark status-bar icons; setting only this flag replaces any other system UI
        // flags on the decor view.
        int uiFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        wxPayBroadcastReceiver = new WxPayBroadcastReceiver();
        membershipPayBeans = new ArrayList<>();
        // The receiver listens for both the success and the failure action; either one only
        // triggers a server status check.
        IntentFilter intent = new IntentFilter();
        intent.addAction("android.intent.action.wxPaySuccessReceiver");
        intent.addAction("android.intent.action.wxPayFailReceiver");
        registerReceiver(wxPayBroadcastReceiver, intent);
        mBinding.includeTitle.title.setText("支付方式");
        mBinding.tvRechargeNotice.setText(Common.getConfigByKey(sharePreferenceUtil, mContext, "RECHARGE_NOTICE").getValue());
        mBinding.includeTitle.title.setTextSize(16);
        Intent intent1 = getIntent();
        payablePrice = intent1.getStringExtra("payablePrice");
        giftAmount = intent1.getStringExtra("giftAmount");
        ids = intent1.getStringExtra("ids");
        // A non-empty order number here makes confirmRecharge skip order creation and pay this
        // order.
        orderNo = intent1.getStringExtra("orderNo");
        rechange_balance = intent1.getStringExtra("rechange_balance");
        // Set to "" so later putExtra calls and the literal comparisons never see null.
        if (rechange_balance == null) {
            rechange_balance = "";
        }
        initRecyclerView();
        mBinding.tvPayableInfo.setText(String.format("支付   ￥%s", DataHelper.subZeroAndDot(payablePrice, 2)));
        mBinding.btConfirmRecharge.setText(String.format("确认支付 ￥%s元", DataHelper.subZeroAndDot(payablePrice, 2)));
        mBinding.tvGiftAmountInfo.setText(String.format("赠送   ￥%s", DataHelper.subZeroAndDot(giftAmount, 2)));
        payJumpApplets = Common.getConfigByKey(sharePreferenceUtil, mContext, "KEY_PAY_JUMP_APPLETS").getValue();
        // 获得支付方式
        getPayMethod();
        mBinding.btConfirmRecharge.setTextColor(Color.WHITE);
        // Built with 2000 and 1000; addListener below attaches the callback that turns each finish
        // into a status query and a restart.
        myTimeCount = new MyTimeCount(2000, 1000);
        addListener();
        wxMiniProgramEnvironment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);
        // Gives the layout binding this activity as its click handler.
        mBinding.setMyClick(this);
        initBannar();
    }

    private void initBannar() {
        int screenWidth = Util.getScreenWidth(mContext)
                - Util.dipTopx(mContext, 20);//计算出banner 的图 宽
        // Example: a 1080 px wide screen at 3x density gives 1080 - 60 = 1020 px width, and 1020 /
        // 703 * 175 = 253.9, truncated to 253 px height, which keeps a 703:175 aspect ratio.
        int endHeigth = (int) (screenWidth / 703D * 175);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, endHeigth);//设置banner 图的宽高
        mBinding.homeBanner.setLayoutParams(layoutParams);
        listBanner();
    }

    /**
     * Loads banners for the APP_ORDER_PAY slot of the current shop; it runs again whenever an
     * againLoadBannerPage event arrives.
     */
    public void listBanner() {
        RequestServer.listBanner(SharePreferenceUtil.getInstense().getApiCurrentShopId(),
                "APP_ORDER_PAY", new OnResponseCallback<List<Banners>>() {
                    @Override
                    public void onSuccess(ResponseEntity<List<Banners>> response) throws Exception {
                        List<Banners> bannerList = response.getContent();
                        //轮播数据排除掉 关闭的列表
                        List<String> closeBanners = sharePreferenceUtil.getCloseBannerImgUrlList();
                        // Drops each banner whose image URL the user closed before; for example,
                        // three banners with one closed URL leave two pages.
                        List<Banners> collect = bannerList.stream().filter(banners ->
                                !closeBanners.contains(banners.getImageUrl())).collect(Collectors.toList());
                        PaymentBannerLoadHelper.initPage(RechargeActivity.this,
                                collect, mBinding.homeBanner, "充值支付方式");
                        // The banner area is hidden when nothing is left; a failed request leaves
                        // the previous visibility unchanged.
                        mBinding.setHomeBannerIsShow(collect.size() != 0);
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                    }
                });
    }

    private void initRecyclerView() {
        mAdapter = new OrderPayRVAdapter(mContext);
        mBinding.rvPlat.setHasFixedSize(true);
        mBinding.rvPlat.setNestedScrollingEnabled(false);
        mBinding.rvPlat.setFocusable(false);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvPlat.setLayoutManager(mManager);
        mBinding.rvPlat.setAdapter(mAdapter);
        // Only taps on the orderpay_yue view count as a selection; other views in a row are
        // ignored.
        mAdapter.setOnItemClickListener((view, position) -> {
            int id = view.getId();
            if (id == R.id.orderpay_yue) {
                // 付款方式
                paymentMethod = mAdapter.getItemData(position).getKey();
                // For example, a key such as "cod_x" is reduced to plain "cod".
                if (paymentMethod.contains("cod")) {
                    paymentMethod = "cod";
                }
                mAdapter.singleChoose(position);

                if ("cmb_wallet_pay".equals(paymentMethod)) {
                    // The account is fetched on demand only if the first request from getPayMethod
                    // has not delivered one yet.
                    if (ObjectUtils.isEmpty(accountBean)) {
                        mViewModel.getRechargeTransactionsAccount();
                    }
                    // The button text switches between the transfer prompt and the amount each
                    // time the choice changes.
                    mBinding.btConfirmRecharge.setText("获取汇款账户信息");
                } else {
                    mBinding.btConfirmRecharge.setText(String.format("确认支付 ￥%s元", DataHelper.subZeroAndDot(payablePrice, 2)));
                }
            }
        });
    }

    private void addListener() {
        myTimeCount.setCallBackListener(new MyTimeCount.OnClickCallBackListener() {
            @Override
            public void onTick(long s) {

            }

            @Override
            public void onFinish() {
                // Polling stops silently while the screen is hidden; onResume restarts the timer
                // if a submit has already happened.
                if (isVisible) {
                    // Each finish queries the order status once and re-arms the timer, so queries
                    // repeat until onPause or onDestroy cancels it.
                    getMyPayInfo();
                    myTimeCount.cancel();
                    myTimeCount.start();
                    MyLog.e("RechargeActivity", "正在刷新订单信息");
                }
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_left) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        //微信小程序支付
        LiveEventBus.get().with("OrderPayActivity_OrderWxMiniprogram", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                //微信支付，在这里注册广播
                IntentFilter intent = new IntentFilter();
                intent.addAction("android.intent.action.wxPaySuccessReceiver");
                intent.addAction("android.intent.action.wxPayFailReceiver");
                registerReceiver(wxPayBroadcastReceiver, intent);
                //微信小程序支付
                WeixinLklPay(path);
            }
        });


        //拉卡拉支付宝支付
        LiveEventBus.get().with("OrderPayActivity_OrderAliPayLklParam", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The event carries the QR code string that payLKLAliPay puts into an Alipay URI.
                payLKLAliPay(s);
            }
        });

        // Each emission replaces the whole list: the raw method keys are mapped to named rows and
        // filtered before they reach the adapter.
        mViewModel.getRechargeOrderPaymentMethodsLive().observe(this, methods -> {
            membershipPayBeans.clear();
            membershipPayBeans = getRechargeOrderConstantList(methods);
            mAdapter.setData(membershipPayBeans);
        });

        // Stores the latest transfer account; confirmRecharge forwards whatever is stored at that
        // moment.
        mViewModel.getRechargeTransactionsAccountLive().observe(this, rechargeTransactionsAccountBean ->
                accountBean = rechargeTransactionsAccountBean);

        // 重新加载banner 图
        LiveEventBus.get().with("againLoadBannerPage", Boolean.class)
                .observe(this, aBoolean -> listBanner());

        // JSON parameters emitted here are handed to OrderPayUserCase.payLcswAliPay, which starts
        // the payment.
        mViewModel.getPaymentParamsLcswPayLive().observe(this, json -> {
            OrderPayUserCase.getInstense().payLcswAliPay(this, json);
        });
    }

    private List<String> getOnlineReviewTime(){
        List<String> list = new ArrayList<>();
        list.add("2025-08-13");
        return list;
    }

    /**
     * 返回相应的付款方式
     */
    private ArrayList<MembershipPayBean> getRechargeOrderConstantList(List<String> list) {
        // Null or empty input gives an empty list, so the adapter shows no methods.
        if (CollectionUtils.isEmpty(list)) {
            return new ArrayList<MembershipPayBean>();
        }
        ArrayList<MembershipPayBean> beanList = new ArrayList<>();
        for (String item : list) {
            MembershipPayBean bean = new MembershipPayBean();
            bean.setKey(item);
            // Several provider-specific keys share one display name; a key that matches none of
            // the groups is left without a name.
            if ("weixin".equals(item) || "weixinums".equals(item) || "lcsf".equals(item) || "lkl_wx_pay".equals(item)) {
                bean.setName("微信支付");
            } else if ("ali".equals(item) || "aliums".equals(item) || "lkl_ali_pay".equals(item) ||
                    "lcsf_alipay_scan".equals(item) || "lcsf_alipay".equals(item)) {
                bean.setName("支付宝支付");
            }else if ("cmb_wallet_pay".equals(item)) {
                bean.setName("转账充值");
            }
            // Example: ["weixin", "lkl_ali_pay", "cmb_wallet_pay"] becomes rows named 微信支付, 支付宝支付
            // and 转账充值. Each row is kept only if OrderPayUserCase.isExistPaymentWay accepts its
            // key, and rows keep the input order.
            if (OrderPayUserCase.isExistPaymentWay(item)) {
                beanList.add(bean);
            }
        }
        return beanList;
    }


    /**
     * 获得适用的支付方式
     */
    private void getPayMethod() {
        // Both requests answer through the LiveData observers registered in initLiveData, not
        // through return values.
        mViewModel.getRechargeOrderPaymentMethods();
        mViewModel.getRechargeTransactionsAccount();
    }

    /**
     * 拉卡拉支付宝支付
     */
    private void payLKLAliPay(String qrcode) {
        // A URI parse failure, or an ActivityNotFoundException when no app handles the URI, is
        // caught and only printed.
        try {
            Intent intent = Intent.parseUri("alipayqr://platformapi/startapp?saId=10000007&qrcode=" + qrcode, Intent.URI_INTENT_SCHEME);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 充值-确认付款
     */
    public void confirmRecharge(View v) {
        // With no method selected, only a prompt window is shown; it is kept in myToastWindow so
        // onDestroy can dismiss it.
        if (BaseUtil.isEmpty(paymentMethod)) {
            //未选择支付方式时弹出提示
            myToastWindow = new MyToastWindow(this, findViewById(R.id.rl_recharge_pay),
                    "请选择支付方式", "", "好的");
            return;
        }

        // 选择了转账充值
        if ("cmb_wallet_pay".equals(paymentMethod)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("accountBean", accountBean);
            IntentDispose.startActivity(mContext, Activity_TransferRemittance.class, bundle);
            return;
        }

        // With no order number yet, an order is created first and submission waits for its
        // callback; a non-success code or a failure submits nothing. An order number from the
        // Intent is used directly.
        if (BaseUtil.isEmpty(orderNo) && !BaseUtil.isEmpty(payablePrice)) {
            RequestServer.createRechargeOrder(payablePrice, ids, new OnResponseCallback<CreateRechargeOrderResult>() {
                @Override
                public void onSuccess(ResponseEntity<CreateRechargeOrderResult> response) throws Exception {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        CreateRechargeOrderResult createRechargeOrderResult = response.getContent();
                        orderNo = createRechargeOrderResult.getOrderNo();
                        orderRechargeClickSubmit();
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                }
            });
        } else {
            orderRechargeClickSubmit();
        }
        // These run at once, before an asynchronous order creation returns; getMyPayInfo skips its
        // query while orderNo is still null.
        isAlreadySubmit = true;
        myTimeCount.start();
    }

    //充值提交
    private void orderRechargeClickSubmit() {
        showLoading();
        // Keys with no case here, such as "cod", fall through without starting a payment.
        switch (paymentMethod) {
            case "lkl_ali_pay":
                // 支付宝支付（拉卡拉)
                mViewModel.orderAliPayLkl(orderNo, paymentMethod);
                break;
            case "lkl_wx_pay":
                // 微信支付(拉卡拉)
                if ("DPY_APPLETS".equals(payJumpApplets)) {
                    OrderPayUserCase.getInstense().WeixinPay2(orderNo, wxMiniProgramEnvironment);
                    hideLoading();
                } else {
                    mViewModel.rechargeWxMiniprogram(orderNo, paymentMethod);
                }
                break;
            case "weixinums":
                // 微信支付（银联）
                OrderPayUserCase.getInstense().WeixinPay(orderNo, wxMiniProgramEnvironment);
                hideLoading();
                break;
            case "aliums":
            case "ali":
                // Both Alipay variants share one request; getAliPayInfo chooses the endpoint and
                // the SDK from paymentMethod.
                getAliPayInfo();
                break;
            case "weixin":
                // 微信支付
                getWxPayInfo();
                break;
            case "lcsf_alipay_scan":
                //支付宝扫码
                mViewModel.getPaymentParamsLcswPayAlipayScan(orderNo);
                break;
            case "lcsf":
                //微信支付
                OrderPayUserCase.getInstense().weixinB2BPay(orderNo);
                hideLoading();
                break;
            case "lcsf_alipay":
                //支付宝支付
                mViewModel.getPaymentParamsLcswPay(orderNo);
                break;
        }
    }

    /**
     * 微信小程序下单
     */
    private void WeixinLklPay(String path) {
        // Uses a new API instance rather than the registered field.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";//小程序的原始id
        req.path = path;
        int miniProgramEnvironment = 0;
        // Release builds always open mini-program type 0; debug builds use the stored environment,
        // for example 2 when nothing was saved.
        if (GlobalConfig.ISDEBUG) {
            miniProgramEnvironment = wxMiniProgramEnvironment;
        }
        req.miniprogramType = miniProgramEnvironment;//正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }


    private void getAliPayInfo() {
        // The loading indicator is hidden on every callback; a non-success code shows the server
        // message and starts no payment.
        orderAliPay(orderNo, paymentMethod, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    String body = response.getContent();
                    // The aliums payload goes to the UnifyPay plugin, and the plain ali payload
                    // goes to the Alipay SDK.
                    if (paymentMethod.equals("aliums")) {
                        payAliPay(body);
                    } else {
                        aliPay(body);
                    }
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }

    //支付宝ums 支付
    private void payAliPay(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "02";//支付渠道
        msg.payData = parms;//支付数据
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);//拉起银商控件
    }

    /**
     * 获取充值信息 以便实时展示告诉用户-->支付成功
     */
    private void getMyPayInfo() {
        // A null order number skips the query. Status "2" is the only status treated as paid, and
        // success is shown and navigated to only while the screen is visible.
        if (orderNo != null) {
            getPayInfo(orderNo, new OnResponseCallback<OrderRechargeInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderRechargeInfo> response) throws Exception {
                    if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        OrderRechargeInfo orderRechargeInfo = response.getContent();
                        String status = orderRechargeInfo.getStatus();
                        if ("2".equals(status)) {
                            if (isVisible) {
                                Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                orderNo = "";
                                Intent intent = new Intent(RechargeActivity.this, RechargeSuccessAvtivity.class);
                                intent.putExtra("payablePrice", payablePrice);
                                intent.putExtra("giftAmount", giftAmount);
                                intent.putExtra("paymentMethod", paymentMethod);
                                intent.putExtra("rechange_balance", rechange_balance);
                                startActivity(intent);
                                if (TextUtils.equals("rechange_balance", rechange_balance)) {
                                    finish();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        //已提交过则重新开始轮询，否则直接查询一次订单信息
        if (myTimeCount == null || !isAlreadySubmit) {
            getMyPayInfo();
        } else {
            // Cancel then start restarts the polling cycle on return, for example from a payment
            // app.
            myTimeCount.cancel();
            myTimeCount.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the screen stops polling; the next onResume decides whether to restart it.
        isVisible = false;
        if (myTimeCount != null) {
            myTimeCount.cancel();
        }
    }

    //获取支付宝结果
    public void orderAliPay(String orderNo, String type, final OnResponseCallback onResponseCallback) {
        Observable<ResponseEntity<String>> response;
        // Only the exact key "ali" uses the plain Alipay endpoint; every other key, which from
        // getAliPayInfo means "aliums", uses the UMS endpoint.
        if (type.equals("ali")) {
            response = RetrofitUtil.getInstance().getPaymentApiServer().rechargePaymentAliPay(orderNo);
        } else {
            response = RetrofitUtil.getInstance().getPaymentApiServer().rechargePaymentAliPayUms(orderNo);
        }
        // The request runs on the IO scheduler and callbacks arrive on the main thread, so callers
        // can update views directly.
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(ResponseEntity<String> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    //获取微信结果
    public void orderWXPay(String orderNo, final OnResponseCallback onResponseCallback) {
        // Same threading as orderAliPay; the signed WeChat fields come back in a WXPaySuceryBean
        // for wxPay.
        Observable<ResponseEntity<WXPaySuceryBean>> response = RetrofitUtil.getInstance().getPaymentApiServer().rechargePaymentWXPay(orderNo);
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WXPaySuceryBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<WXPaySuceryBean> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    private void getWxPayInfo() {
        orderWXPay(orderNo, new OnResponseCallback<WXPaySuceryBean>() {
            @Override
            public void onSuccess(ResponseEntity<WXPaySuceryBean> response) throws Exception {
                hideLoading();
                // Content is read before the code check; on a non-success code it is ignored and
                // the server message is shown instead.
                WXPaySuceryBean wxPayment = response.getContent();

                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    wxPay(wxPayment);
                } else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
            }
        });
    }

    private void payWXQMF(String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "01";//支付渠道
        msg.payData = appPayRequest;//支付数据
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);//拉起银商控件

    }

    /**
     * Builds a WeChat app-pay request from the server-signed fields; packageValue is the fixed
     * value the WeChat SDK expects for app payments. A null model or any exception shows a Toast
     * instead.
     */
    private void wxPay(final WXPaySuceryBean model) {
        try {
            if (model != null) {
                PayReq req = new PayReq();
                req.appId = model.getAppid();
                req.partnerId = model.getPartnerid();
                req.prepayId = model.getPrepayid();
                req.nonceStr = model.getNoncestr();
                req.timeStamp = model.getTimestamp();
                req.packageValue = "Sign=WXPay";
                req.sign = model.getSign();
                api.sendReq(req);
            } else {
                Toast.makeText(this, "解析json失敗", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "错误信息" + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Shared status query used by polling, onActivityResult and the WeChat receiver; it only
     * forwards the BaseObserver callbacks on the main thread.
     */
    public void getPayInfo(String orderNo, final OnResponseCallback onResponseCallback) {
        Observable<ResponseEntity<OrderRechargeInfo>> response = RetrofitUtil.getInstance().getOrderApiServer().getRechargePayInfo(orderNo);
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderRechargeInfo>() {
                    @Override
                    protected void onSuccess(ResponseEntity<OrderRechargeInfo> response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code PAY_ALI_PAY (1), and only for aliums or lkl_ali_pay; results
        // for other methods are ignored. Status "2" opens the success screen, and any other status
        // shows failure.
        if (requestCode == PAY_ALI_PAY) {
            getPayInfo(orderNo, new OnResponseCallback<OrderRechargeInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderRechargeInfo> response) throws Exception {
                    if (paymentMethod.equals("aliums") || paymentMethod.equals("lkl_ali_pay")) {
                        if (TextUtils.equals(response.getContent().getStatus(), "2")) {
                            Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            orderNo = "";
                            Intent intent = new Intent(RechargeActivity.this, RechargeSuccessAvtivity.class);
                            intent.putExtra("payablePrice", payablePrice);
                            intent.putExtra("giftAmount", giftAmount);
                            intent.putExtra("paymentMethod", paymentMethod);
                            intent.putExtra("rechange_balance", rechange_balance);
                            startActivity(intent);
                            if (TextUtils.equals("rechange_balance", rechange_balance)) {
                                finish();
                            }
                        } else {
                            Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                }
            });
        }
    }

    private void aliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its result
        // map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles both WeChat actions the same way, by asking the server for the status of the current
     * orderNo instead of trusting which action arrived.
     */
    private class WxPayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            getPayInfo(orderNo, new OnResponseCallback<OrderRechargeInfo>() {
                @Override
                public void onSuccess(ResponseEntity<OrderRechargeInfo> response) throws Exception {
                    // A broadcast whose order is not at status "2" shows failure, even when it
                    // came in as the success action.
                    if (TextUtils.equals(response.getContent().getStatus(), "2")) {
                        Toast.makeText(RechargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        orderNo = "";
                        Intent intent = new Intent(RechargeActivity.this, RechargeSuccessAvtivity.class);
                        intent.putExtra("payablePrice", payablePrice);
                        intent.putExtra("giftAmount", giftAmount);
                        intent.putExtra("paymentMethod", paymentMethod);
                        intent.putExtra("rechange_balance", rechange_balance);
                        startActivity(intent);
                        if (TextUtils.equals("rechange_balance", rechange_balance)) {
                            finish();
                        }
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget.
        unregisterReceiver(wxPayBroadcastReceiver);
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }

        // Cancelling and dropping the timer stops any further onFinish status queries after
        // destruction.
        if (myTimeCount != null) {
            myTimeCount.cancel();
            myTimeCount = null;
        }
    }

    /**
     * 银商支付结果回调
     */
    @Override
    public void onResult(String resultCode, String resultInfo) {

    }
}
