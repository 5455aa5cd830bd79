/*
 * Drives a merchant login screen that signs in by phone number plus SMS code or through WeChat
 * authorization. Clicks fill a LoginParamsBean and push it into LoginViewModel before calling
 * login or starting the WeChat OAuth flow. Results come back as LiveData values and event-bus
 * messages observed in initLiveData, which route to the main screen, an address chooser, a shop
 * picker or the WeChat binding screen. The isAgree flag, loaded from preferences and kept in step
 * with the checkbox, gates both login paths, and the SMS countdown is held in a field so onDestroy
 * can cancel it.
 */
package com.brilalio.merchant.viewmodel.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityNewLoginBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.LoginAddressCheckHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DeviceIDUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.PwdLoginActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.activity.person.Activity_SwitchEnvironment;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.view_modle.LoginViewModel;
import com.brilalio.merchant.views.ConfirmWindow;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

/**
 * Uses mBinding, mViewModel, mContext and sharePreferenceUtil from BaseActivity; onClick
 * dispatches on the clicked view's id.
 */
public class NewLoginActivity extends BaseActivity<LoginViewModel, ActivityNewLoginBinding> {
    /**
     * Created anew each time the view model posts true to its countdown LiveData and kept so
     * onDestroy can cancel it; null until that first happens.
     */
    private TimeCountUtil timeCountUtil;
    /**
     * Whether the privacy policy is accepted; while false, both the SMS and the WeChat login paths
     * stop with a toast. Loaded from the useLogin preference in initWidget and updated by the
     * checkbox listener.
     */
    private boolean isAgree = false;
    /**
     * Customer-service call dialog; either button sets it back to null after dismissing, so both
     * listeners check for null first.
     */
    private ConfirmWindow confirmWindow;
    /**
     * Built in initWidget and used by the new-address observer to decide the jump to the main
     * screen.
     */
    private LoginAddressCheckHelper loginAddressCheckHelper;
    /**
     * 是否强制登录
     */
    private boolean isAppForceLogin;


    //埋点
    private void initSensorsData() {
        // Looks up the views by id, so it is called from initWidget once the layout is in place.
        SensorsData.trackViewProperties(findViewById(R.id.bt_sms_get_code), "获取验证码-短信登录");
        SensorsData.trackViewProperties(findViewById(R.id.bt_to_login), "短信登录");
        SensorsData.trackViewProperties(findViewById(R.id.iv_wx_login), "微信登录");
    }

    @Override
    protected LoginViewModel setViewModel() {
        // Scoped to this activity, so the same LoginViewModel instance survives configuration
        // changes.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Shows the customer-service number; onClick later reads the same LiveData value to decide
        // whether to offer a call.
        mViewModel.getServicePhoneLiveData().observe(this, mPhoneNumber -> {
            mBinding.tvSmsCallService.setText(mPhoneNumber);
        });
        // Writes the telephone back into the input; onClick sets this LiveData from the input
        // before requesting a code, so the two stay in step.
        mViewModel.getUserTelephoneLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.etSmsLoginTelephone.setText(s);
            }
        });
        mViewModel.getIsStartTimeDownLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Counts down 60000 ms in 1000 ms ticks on the get-code button; a false value
                    // leaves any running timer alone.
                    timeCountUtil = new TimeCountUtil(NewLoginActivity.this, 60000, 1000, (TextView) findViewById(R.id.bt_sms_get_code));//参数：总时间，间隔时间
                    timeCountUtil.start();
                }
            }
        });


        //登录到首页
        mViewModel.getGoToHome().observe(this, aBoolean -> {
            // Opens the main screen with the current shop id from preferences as the shopId extra.
            if (aBoolean) {
                Intent intent = new Intent(NewLoginActivity.this, MainActivity.class);
                intent.putExtra("shopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
                // CLEAR_TASK only takes effect together with NEW_TASK, so both are set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // An address chosen on another screen arrives through the event bus and is resolved to its
        // shops here.
        LiveEventBus.get().with("GOTO_RELATED_SHOP", Address.class).observe(this, address -> {
            if (address != null) getShopListByAddress(address);
        });

        // Any non-null address on this channel opens the address chooser; the address itself is
        // not passed along.
        LiveEventBus.get().with("ShopIdByAddressId", Address.class).observe(this, address -> {
            if (address != null) {
                Intent intent = new Intent(NewLoginActivity.this, ChooseAvaliableAddressActivity.class);
                startActivity(intent);
            }
        });

        mViewModel.getGoToNewAddressLiveData().observe(this, aBoolean -> {
            // Leaves the choice of where to go after login to LoginAddressCheckHelper.
            if (aBoolean) loginAddressCheckHelper.checkJumpToMainActivity();
        });

        // Opens the address chooser with type set to address_unavailable.
        mViewModel.getGoToChooseAddressLiveData().observe(this, aBoolean -> {
            Log.e("mViewModel", aBoolean + "");
            if (aBoolean) {
                Intent intent = new Intent(NewLoginActivity.this, ChooseAvaliableAddressActivity.class);
                intent.putExtra("type", "address_unavailable");
                startActivity(intent);
            }
        });
        // Forwards the WeChat OAuth details to BindWechatActivity, with an empty type extra.
        mViewModel.getBindWxLiveData().observe(this, bindWxBean -> {
            Intent intent = new Intent(NewLoginActivity.this, BindWechatActivity.class);
            intent.putExtra("openId", bindWxBean.getOpenId());
            intent.putExtra("accessToken", bindWxBean.getAccessToken());
            intent.putExtra("headImgURL", bindWxBean.getHeadImgURL());
            intent.putExtra("nickName", bindWxBean.getNickName());
            intent.putExtra("unionid", bindWxBean.getUnionid());
            intent.putExtra("type", "");
            startActivity(intent);
        });

    }

    /**
     * 通过地址ID获取地址下的店铺
     *
     * @param address
     */
    private void getShopListByAddress(Address address) {
        // Asks the server for the shops under the address id; the failure callback does nothing.
        RequestServer.getShopListByAddress(address.getId(), new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> data) throws Exception {
                // On the success code, exactly one shop is chosen directly through the view model;
                // zero or several shops open SwitchLoginShopActivity with both the address id and
                // the address.
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    List<SwitchShopBean> switchShopBeanList = data.getContent();
                    //如果只有一个店铺就直接跳转
                    if (switchShopBeanList.size() == 1) {
                        // The numeric shop id is turned into a string for getRelatedChooseShopId,
                        // which takes it alongside the address id.
                        mViewModel.getRelatedChooseShopId(String.valueOf(switchShopBeanList.get(0).getId()), address.getId());
                    } else {
                        Intent intent = new Intent(NewLoginActivity.this, SwitchLoginShopActivity.class);
                        intent.putExtra("address_id", address.getId());
                        intent.putExtra("address", address);
                        startActivity(intent);
                    }

                } else if (data.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {
                    // A business-error code sends the user to pick another address; any other code
                    // does nothing.
                    Intent intent = new Intent(NewLoginActivity.this, ChooseAvaliableAddressActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initWidget() {
        initSensorsData();
        // Lets the layout draw under the status bar and asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Clears any earlier WeChat authorization so a new WeChat login starts a fresh OAuth flow;
        // skipped inside when Umeng is not initialized.
        umengDeleteOauth(SHARE_MEDIA.WEIXIN);
        //欢迎语显示app名称
        mBinding.tvLabel.setText("欢迎来到" + mContext.getResources().getString(R.string.app_name));
        // Builds the protocol label from a plain prefix followed by the agreement title coloured
        // #4c90f9 through an HTML font tag.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("登录即同意");
        spannableStringBuilder.append(Html.fromHtml("<font color='#4c90f9'>《用户服务协议》</font>"));
        mBinding.cbAgreeProtocol.setText(spannableStringBuilder);
        UserHelper.changeTextColor(mBinding.tvAgreement, "我已阅读并同意", "《隐私政策》", Color.parseColor("#4c90f9"));

        mBinding.btToLogin.setText("登录/注册");

        loginAddressCheckHelper = new LoginAddressCheckHelper(NewLoginActivity.this);
        // Restores the agreement state, default false, before addListener runs, so this initial
        // setChecked does not pass through the checkbox listener.
        isAgree = MyApplication.sp.getBoolean("useLogin", false);
        mBinding.cbAgree.setChecked(isAgree);
        addListener();

        //切换环境
        mBinding.tvSwitchEnvironment.setVisibility(GlobalConfig.ISDEBUG ? View.VISIBLE : View.GONE);
        // The environment switcher is only visible when GlobalConfig.ISDEBUG is true.
        mBinding.tvSwitchEnvironment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentDispose.startActivity(NewLoginActivity.this, Activity_SwitchEnvironment.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Hands this activity to the binding as its click handler.
        mBinding.setMyClick(this);
        //当前是否是需要强制登录状态（true需要、false不需要）
        isAppForceLogin = "true".equals(sharePreferenceUtil.getAppForceLogin());
        // Only the exact string "true" counts as forced login; the quit button's label and its
        // branch in onClick both follow this flag.
        mBinding.tvQuit.setText(isAppForceLogin ? "退出" : "去首页");
    }

    private void addListener() {
        // Tapping the row can only tick the box, never clear it; the checkbox listener then
        // updates isAgree.
        mBinding.rlCheck.setOnClickListener(v -> {
            mBinding.cbAgree.setChecked(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Keeps isAgree equal to the checkbox state for every change after setup.
        mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Opens the privacy policy page in WebViewActivity.
        mBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", "https://merchant-portal.example/article/999");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focuses the phone field and puts the cursor after any text already there, such as a
        // number restored by the view model.
        mBinding.etSmsLoginTelephone.requestFocus();
        if (mBinding.etSmsLoginTelephone.getText().toString().length() > 0) {
            mBinding.etSmsLoginTelephone.setSelection(mBinding.etSmsLoginTelephone.getText().toString().length());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every case, including the early exits after a toast, ends with break, so the analytics
        // call after the switch runs for each click.
        switch (v.getId()) {
            case R.id.bt_sms_get_code://获取验证码操作
                // Copies the typed number into the view model first, since
                // getVerificationCodeForSmsLogin takes no arguments.
                mViewModel.getUserTelephoneLiveData().setValue(mBinding.etSmsLoginTelephone.getText().toString());
                mViewModel.getVerificationCodeForSmsLogin();
                break;

            case R.id.bt_to_login://验证登录
                // An empty phone number stops the login with a toast before any other check.
                if (BaseUtil.isEmpty(mBinding.etSmsLoginTelephone.getText().toString())) {
                    showToast("手机号不能为空!");
                    break;
                }
                // In debug builds an empty SMS code is let through; otherwise it is rejected with
                // a toast.
                if (GlobalConfig.ISDEBUG) {
                } else {
                    if (BaseUtil.isEmpty(mBinding.etSmsCode.getText().toString())) {
                        showToast("验证码不能为空!");
                        break;
                    }
                }
                //同意协议才能登录
                if (!isAgree) {
                    CustomToast.show(mContext, "请同意隐私政策", 2000);
                    break;
                }
                // Device id, JPush registration id, device type, code and phone go into the bean,
                // which is set on the view model before login() is called.
                LoginParamsBean bean = new LoginParamsBean();
                bean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                bean.setPushAccount(JPushInterface.getRegistrationID(this));
                bean.setDeviceType("android");
                bean.setMsgCode(mBinding.etSmsCode.getText().toString());
                bean.setTelephone(mBinding.etSmsLoginTelephone.getText().toString());
                mViewModel.getLoginParamsBeanMutableLiveData().setValue(bean);
                mViewModel.login();
                break;
            case R.id.iv_wx_login:
                //同意协议才能登录
                if (!isAgree) {
                    CustomToast.show(mContext, "请同意隐私政策", 2000);
                    break;
                }
                // The WeChat path sends only the push id and device id; the OAuth values reach the
                // view model later through getWxInfo.
                bean = new LoginParamsBean();
                bean.setPushAccount(JPushInterface.getRegistrationID(this));
                bean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                mViewModel.getLoginParamsBeanMutableLiveData().setValue(bean);
                WxAuthLogin();
                break;
            case R.id.cb_agree_protocol:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", "https://merchant-portal.example/article/999");//启动网页
                startActivity(intent);
                break;
            case R.id.ll_back_to_mian:
                // Hides the keyboard, brings an existing MainActivity to the front instead of
                // stacking a new one, then closes this screen.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),
                        0);
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_login_password://账号登录（密码登录）
                intent = new Intent(this, PwdLoginActivity.class);
                // setFlags replaces any flags, and addFlags then adds reorder-to-front on top of
                // NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_quit:
                if (isAppForceLogin) {//强制登陆状态直接退出
                    // Forced login: clears the current shop id before AppManager exits the app.
                    sharePreferenceUtil.setCurrentShopId("");
                    AppManager.getAppManager().AppExit(this, sharePreferenceUtil);
                } else {//非强制登录状态直接返回首页
                    // Not forced: same path as the back button, hiding the keyboard and returning
                    // to the main screen.
                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(v.getWindowToken(),
                            0);
                    intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.tv_sms_call_service://联系客服
                // The call dialog is only offered when the service number is non-empty.
                if (!BaseUtil.isEmpty(mViewModel.getServicePhoneLiveData().getValue())) {
                    confirmWindow = new ConfirmWindow(this, null,
                            "拨打电话" + mViewModel.getServicePhoneLiveData().getValue(), "取消", "拨打");
                    confirmWindow.showAtLocation((View) findViewById(R.id.new_login), Gravity.CENTER, 0, 0);

                    confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {

                        @Override
                        public void onCancel(View v) {
                            if (confirmWindow != null) {
                                if (confirmWindow.isShowing()) {
                                    confirmWindow.dismiss();
                                    confirmWindow = null;
                                }
                            }
                        }

                        @Override
                        public void onSure(View v) {
                            if (confirmWindow != null) {
                                if (confirmWindow.isShowing()) {
                                    confirmWindow.dismiss();
                                    confirmWindow = null;
                                    // The number is checked again because the LiveData can change
                                    // while the dialog is open.
                                    if (!BaseUtil.isEmpty(mViewModel.getServicePhoneLiveData().getValue())) {
                                        //拨打电话
                                        callPhone(mViewModel.getServicePhoneLiveData().getValue());
                                    }
                                }
                            }
                        }
                    });

                }
                break;
        }
        // Records every click, matched by a case or not, with the analytics SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 调用微信登录
     */
    private void WxAuthLogin() {
        // This WeChat API instance is only used to check that WeChat is installed; the
        // authorization itself goes through Umeng.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        if (!api.isWXAppInstalled()) {
            showToast("您未安装微信");
            // Resets the logged-in flag when WeChat is missing; the same reset happens on OAuth
            // error and on cancel.
            sharePreferenceUtil.setIsLoginIn(false);
            return;
        }
        //友盟分享微信登录
        UmengSdkHelper.ensureInit();
        // Runs after ensureInit so Umeng is ready to handle the authorization request.
        UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null map ends the flow without feedback; otherwise a loading indicator is
                // shown and openid, refresh_token and access_token are passed to the view model.
                if (map != null) {
                    //掉自己的后台接口成功后  后台返回登录信息
                    showLoading();
                    //微信登录需要 openId
                    mViewModel.getWxInfo(map.get("openid"), map.get("refresh_token"), map.get("access_token"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                sharePreferenceUtil.setIsLoginIn(false);
                CustomToast.show(mContext, "微信授权失败", 1);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                sharePreferenceUtil.setIsLoginIn(false);
            }
        });

    }

    /**
     * 取消授权
     *
     * @param share_media_type 要取消授权的平台
     */
    private void umengDeleteOauth(final SHARE_MEDIA share_media_type) {
        // Does nothing before the Umeng SDK is initialized; all callbacks of the delete request
        // are empty.
        if (!UmengSdkHelper.isInited()) return;
        UMShareAPI.get(this).deleteOauth(this, share_media_type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });

    }

    private void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a countdown was started; cancelling it stops further ticks on
        // the button after the activity is gone.
        if (null != timeCountUtil) {
            timeCountUtil.cancel();
        }
    }
}
