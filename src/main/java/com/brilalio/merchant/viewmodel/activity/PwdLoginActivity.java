/*
 * Runs the password login screen for the merchant app. It checks the phone number, password and
 * agreement, hands the credentials to LoginViewModel, and follows the view model's LiveData to the
 * home, address-choice, new-address or WeChat-binding screens. WeChat login runs through Umeng
 * OAuth, and the returned tokens go to the view model's getWxInfo. An address chosen on another
 * screen arrives on the "GOTO_RELATED_SHOP" bus. getShopListByAddress then either links a lone
 * shop through getRelatedChooseShopId or opens the shop picker, and a successful link posts
 * "UpdateCurrentShopId", which this screen turns into a fresh MainActivity task. Shared state is
 * isAgree, which gates both login paths, and isAppForceLogin, which decides what the quit label
 * does; initWidget sets both.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.BindWxBean;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityPwdLoginBinding;
import com.brilalio.merchant.helper.LoginAddressCheckHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DeviceIDUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.login.BindWechatActivity;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;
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

public class PwdLoginActivity extends BaseActivity<LoginViewModel, ActivityPwdLoginBinding> {
    /**
     * True only when the stored force-login setting is exactly the string "true". It makes tv_quit
     * exit the app instead of going to the home screen.
     */
    private boolean isAppForceLogin;
    /**
     * Gates password and WeChat login alike. It starts from the "useLogin" preference in
     * initWidget and then follows the checkbox through its change listener.
     */
    private boolean isAgree = false;
    private LoginAddressCheckHelper loginAddressCheckHelper;
    /**
     * The dial confirmation currently on screen. Either button sets it back to null, so a second
     * tap on a dismissed window finds null and does nothing.
     */
    private ConfirmWindow confirmWindow;


    @Override
    protected LoginViewModel setViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so it and its
        // LiveData outlive configuration changes.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.etSmsLoginTelephone.requestFocus();
        // Puts the caret after the last character of a prefilled number, so an 11-digit number
        // gets selection 11 and typing continues at the end.
        if (mBinding.etSmsLoginTelephone.getText().toString().length() > 0) {
            mBinding.etSmsLoginTelephone.setSelection(mBinding.etSmsLoginTelephone.getText().toString().length());
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_pwd_login;
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The text shown here is not the only copy: the call-service click reads the number again
        // from the same LiveData.
        mViewModel.getServicePhoneLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.tvSmsCallService.setText(s);
            }
        });
        mViewModel.getUserTelephoneLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.etSmsLoginTelephone.setText(s);
            }
        });

        mViewModel.getGoToHome().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true navigates. NEW_TASK together with CLEAR_TASK drops every activity in
                // the task, this login screen included, so Back cannot return to login.
                if (aBoolean) {
                    Intent intent = new Intent(PwdLoginActivity.this, MainActivity.class);
                    intent.putExtra("shopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        // This is posted by getRelatedChooseShopId after the shop id is saved. It may also come
        // from other screens, because the bus key is global. FLAG_ACTIVITY_CLEAR_TASK is set with
        // FLAG_ACTIVITY_NEW_TASK, and this screen then finishes itself.
        LiveEventBus.get().with("UpdateCurrentShopId", Boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The shop id is put on a carrier intent and copied over with putExtras.
                    // MainActivity receives the same "shopId" extra as it would from a direct
                    // putExtra.
                    Intent intent = new Intent();
                    intent.putExtra("shopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
                    Intent intent1 = new Intent(PwdLoginActivity.this, MainActivity.class);
                    intent1.putExtras(intent);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent1);
                    finish();
                }
            }
        });

        LiveEventBus.get().with("GOTO_RELATED_SHOP", Address.class).observe(this, new androidx.lifecycle.Observer<Address>() {
            @Override
            public void onChanged(final Address address) {
                // A null payload is ignored; any other address starts the shop lookup.
                if (address != null) {
                    getShopListByAddress(address);
                }

            }
        });

        mViewModel.getGoToNewAddressLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The helper decides where to go next. It is only built in initWidget, so this
                    // observer relies on that having run.
                    loginAddressCheckHelper.checkJumpToMainActivity();
                }
            }
        });
        mViewModel.getGoToChooseAddressLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(PwdLoginActivity.this, ChooseAvaliableAddressActivity.class);
                    // The "address_unavailable" type tells the chooser why it was opened. The
                    // business-error branch of getShopListByAddress opens the same screen with no
                    // type extra.
                    intent.putExtra("type", "address_unavailable");
                    startActivity(intent);
                }
            }
        });
        mViewModel.getBindWxLiveData().observe(this, new Observer<BindWxBean>() {
            @Override
            public void onChanged(BindWxBean bindWxBean) {
                // Unlike the other observers there is no true/false check: every emitted value
                // opens the binding screen with the WeChat profile fields and an empty type.
                Intent intent = new Intent(PwdLoginActivity.this, BindWechatActivity.class);
                intent.putExtra("openId", bindWxBean.getOpenId());
                intent.putExtra("accessToken", bindWxBean.getAccessToken());
                intent.putExtra("headImgURL", bindWxBean.getHeadImgURL());
                intent.putExtra("nickName", bindWxBean.getNickName());
                intent.putExtra("unionid", bindWxBean.getUnionid());
                intent.putExtra("type", "");
                startActivity(intent);
            }
        });
    }

    /**
     * 获取地址下关联的门店
     */
    private void getShopListByAddress(final Address address) {
        // Outcomes: a success listing one shop links it at once, and a success listing zero or
        // several shops opens SwitchLoginShopActivity with the address. A business error opens the
        // address chooser. Any other code does nothing, and so does a failure. For example, one
        // shop with id 42 calls getRelatedChooseShopId("42", address id), while three shops open
        // the picker.
        RequestServer.getShopListByAddress(address.getId(), new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    List<SwitchShopBean> list = response.getContent();
                    // An empty list also falls through to the picker, because only a size of
                    // exactly one skips it.
                    if (list.size() == 1) {
                        getRelatedChooseShopId(String.valueOf(list.get(0).getId()), address.getId());
                    } else {
                        Intent intent = new Intent(PwdLoginActivity.this, SwitchLoginShopActivity.class);
                        intent.putExtra("address_id", address.getId());
                        intent.putExtra("address", address);
                        startActivity(intent);
                    }
                } else if (response.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {
                    Intent intent = new Intent(PwdLoginActivity.this, ChooseAvaliableAddressActivity.class);
                    startActivity(intent);
                }
            }

            // Network and parse failures are silent; the user stays on this screen with no
            // message.
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 将所选店铺关联到地址，未成功时提示错误信息
     */
    private void getRelatedChooseShopId(final String id, final String address_id) {
        RequestServer.relatedChooseShopIdByAddressId(id, address_id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The shop id and the login flag are written before the event is posted, so
                    // whatever reacts to "UpdateCurrentShopId" finds them already stored.
                    sharePreferenceUtil.setCurrentShopId(id);
                    sharePreferenceUtil.setIsLoginIn(true);
                    LiveEventBus.get().with("UpdateCurrentShopId").post(true);
                } else {
                    // Any code other than 100 shows the server message and is not retried. A
                    // failed request (onFailure) leaves the stored shop id and login flag unchanged.
                    showToast(response.getMessage());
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
    protected void initWidget() {
        // 内容延伸到状态栏下，状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Drops any cached WeChat authorization each time the screen is built, so a later WeChat
        // login starts a new OAuth round. umengDeleteOauth skips this while the SDK is
        // uninitialized.
        umengDeleteOauth(SHARE_MEDIA.WEIXIN);
        mBinding.tvLabel.setText("欢迎来到" + mContext.getResources().getString(R.string.app_name));
        // The checkbox label is a plain prefix followed by the agreement title, which
        // Html.fromHtml colors. The builder keeps the resulting spans.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String str1 = "登录即同意";
        builder.append(str1);
        Spanned span = Html.fromHtml("<font color='#4c90f9'>《用户服务协议》</font>");
        builder.append(span);

        // The privacy-policy line is colored the same way, and its click listener in addListener
        // opens the agreement page.
        UserHelper.changeTextColor(mBinding.tvAgreement, "我已阅读并同意", "《隐私政策》", Color.parseColor("#4c90f9"));

        mBinding.cbAgreeProtocol.setText(builder);
        loginAddressCheckHelper = new LoginAddressCheckHelper(this);
        isAgree = MyApplication.sp.getBoolean("useLogin", false);
        // The saved value is applied before addListener runs, so this first setChecked neither
        // fires the change listener nor logs a tracked click.
        mBinding.cbAgree.setChecked(isAgree);
        addListener();
        // Routes the layout's click bindings to onClick below.
        mBinding.setMyClick(this);

        isAppForceLogin = "true".equals(sharePreferenceUtil.getAppForceLogin());

        mBinding.tvQuit.setText(isAppForceLogin ? "退出" : "去首页");
    }

    private void addListener() {
        // Tapping the row only ever checks the box and never unchecks it; unchecking needs the
        // checkbox itself.
        mBinding.rlCheck.setOnClickListener(view -> {
            mBinding.cbAgree.setChecked(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.cbAgree.setOnCheckedChangeListener((button, isAgree) -> {
            // The lambda parameter hides the field of the same name, so the field has to be
            // written through this.
            this.isAgree = isAgree;
            SensorsDataAutoTrackHelper.trackViewOnClick(button);
        });
        mBinding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", "https://shop-app.example/article/999");
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(this, FindPasswordActivity.class);
                // NEW_TASK with REORDER_TO_FRONT brings an existing FindPasswordActivity forward
                // instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            case R.id.bt_to_login:
                // Checks run in order: empty phone, empty password, password shorter than 6,
                // agreement unchecked. The first failure shows its message and returns. "12345"
                // (length 5) is rejected and "123456" passes. Each early return logs its own
                // click, because the shared tracking call at the end of onClick is skipped.
                if (BaseUtil.isEmpty(mBinding.etSmsLoginTelephone.getText().toString())) {
                    showToast("手机号不能为空!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (BaseUtil.isEmpty(mBinding.etSmsCode.getText().toString())) {
                    showToast("密码不能为空!");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (mBinding.etSmsCode.getText().toString().length() < 6) {
                    showToast("密码不能小于6位数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!isAgree) {
                    CustomToast.show(mContext, "请同意隐私政策", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Credentials reach the view model through its LiveData rather than as arguments,
                // so setValue must come before loginByPassword. Device type is fixed to "android".
                LoginParamsBean loginParamsBean = new LoginParamsBean();
                loginParamsBean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                loginParamsBean.setDeviceType("android");
                loginParamsBean.setLoginPass(mBinding.etSmsCode.getText().toString());
                loginParamsBean.setTelephone(mBinding.etSmsLoginTelephone.getText().toString());
                mViewModel.getLoginParamsBeanMutableLiveData().setValue(loginParamsBean);
                mViewModel.loginByPassword();
                break;
            case R.id.tv_login_password:
                Intent intent1 = new Intent(this, NewLoginActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                finish();
                break;
            case R.id.iv_wx_login:
                if (!isAgree) {
                    CustomToast.show(mContext, "请同意隐私政策", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The WeChat path stores only the device id. The OAuth result later supplies the
                // tokens through getWxInfo.
                LoginParamsBean loginParamsBean2 = new LoginParamsBean();
                loginParamsBean2.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                mViewModel.getLoginParamsBeanMutableLiveData().setValue(loginParamsBean2);
                WxAuthLogin();
                break;
            case R.id.ll_back_to_mian: {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before leaving. REORDER_TO_FRONT reuses a running
                // MainActivity instead of starting a second one.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent2);
                finish();
            }
            break;
            case R.id.tv_quit: {
                // In forced-login mode the current shop id is cleared to an empty string before
                // AppManager exits the app. Otherwise quitting behaves like the back-to-home row.
                if (isAppForceLogin) {
                    sharePreferenceUtil.setCurrentShopId("");
                    AppManager.getAppManager().AppExit(this, sharePreferenceUtil);
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    Intent intent2 = new Intent(this, MainActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent2);
                    finish();
                }
            }
            break;
            case R.id.cb_agree_protocol:
                //协议
                Intent intent2 = new Intent(mContext, WebViewActivity.class);
                intent2.putExtra("load_url", "https://shop-app.example/article/999");
                startActivity(intent2);
                break;
            case R.id.tv_sms_call_service:
                // The confirm window only appears when a service number is known. Nothing happens
                // while the LiveData is empty or null.
                if (!BaseUtil.isEmpty(mViewModel.getServicePhoneLiveData().getValue())) {
                    confirmWindow = new ConfirmWindow(this, null, "拨打电话" + mViewModel.getServicePhoneLiveData().getValue(), "取消", "拨打");
                    confirmWindow.showAtLocation((View) findViewById(R.id.new_login), Gravity.CENTER, 0, 0);
                    confirmWindow.setOnButtonClickListener(new ConfirmWindow.OnButtonClickListener() {
                        @Override
                        public void onCancel(View v) {
                            if (confirmWindow != null && confirmWindow.isShowing()) {
                                confirmWindow.dismiss();
                                confirmWindow = null;
                            }
                        }

                        @Override
                        public void onSure(View v) {
                            // The isShowing check stops a double tap from dismissing twice. The
                            // number is read again, and checked again, before dialing.
                            if (confirmWindow != null && confirmWindow.isShowing()) {
                                confirmWindow.dismiss();
                                confirmWindow = null;
                                if (!BaseUtil.isEmpty(mViewModel.getServicePhoneLiveData().getValue()))
                                    callPhone(mViewModel.getServicePhoneLiveData().getValue());
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
        // Every branch that reaches the end of the switch logs its click here. The validation
        // returns above log their own.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void WxAuthLogin() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true); // 第一个参数是上下文，第二个参数是APPID，第三个参数表示是否校验签名
        // Without WeChat installed, no OAuth is attempted: the login flag is reset and the user
        // sees a message.
        if (!iwxapi.isWXAppInstalled()) {
            showToast("您未安装微信");
            sharePreferenceUtil.setIsLoginIn(false);
            return;
        } else {
            // Initializes the Umeng SDK before UMShareAPI is used, matching the isInited guard in
            // umengDeleteOauth.
            UmengSdkHelper.ensureInit();
            UMShareAPI.get(mContext).doOauthVerify(PwdLoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // A null map is ignored with no message. Otherwise the loading indicator stays
                    // up while the view model resolves the openid, refresh_token and access_token
                    // entries.
                    if (map != null) {
                        showLoading();
                        mViewModel.getWxInfo(map.get("openid"), map.get("refresh_token"), map.get("access_token"));
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // Error and cancel both reset the login flag, but only an error shows a
                    // message.
                    sharePreferenceUtil.setIsLoginIn(false);
                    CustomToast.show(mContext, "微信授权失败", 2000);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    sharePreferenceUtil.setIsLoginIn(false);
                }
            });
        }
    }


    private void umengDeleteOauth(SHARE_MEDIA share_media_type) {
        if (!UmengSdkHelper.isInited()) return; // SDK 未初始化则跳过
        // Every callback is empty, so the outcome of revoking the authorization is neither checked
        // nor reported.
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


    private void callPhone(String telephone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself. For example, "12345" becomes the URI tel:12345.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);
        startActivity(intent);
    }

}
