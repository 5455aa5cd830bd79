/*
 * Runs the carrier one-click login screen: initWidget opens the JVerification authorization page
 * through loginAuth, whose result codes either hand the login token to LoginViewModel or fall back
 * to NewLoginActivity. Observers registered in initLiveData react to the view model's outcomes by
 * opening the main screen, the address and shop pickers or the WeChat binding page. LiveEventBus
 * messages from other screens trigger WeChat login, a shop lookup for an address, or the fallback
 * to the normal login page. The isAgree flag, seeded from shared preferences and updated by auth
 * page events, gates WeChat login, and one shared progress dialog is shown before each request.
 */
package com.brilalio.merchant.viewmodel.activity.login;

import android.content.Intent;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.JVerifyUIConfigUtils;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityBlankWhiteBinding;
import com.brilalio.merchant.dialog.MyProgressDialog;
import com.brilalio.merchant.helper.LoginAddressCheckHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DeviceIDUtil;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.login.BindWechatActivity;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;
import com.brilalio.merchant.viewmodel.view_modle.LoginViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

/**
 * @Description: 一键登录
 */
public class Activity_OneClickLogin extends BaseActivity<LoginViewModel, ActivityBlankWhiteBinding> {
    /**
     * Log tag shared by the SDK callbacks and onDestroy.
     */
    private String TAG = "JVerifyToken";
    /**
     * Set by the token branch of loginAuth and consumed by onResume, which clears it before
     * calling recreate so one setting causes one rebuild.
     */
    private boolean isRecreate = false;
    /**
     * Counts token results since initWidget reset it to 0; the third one (count 3) and every later
     * one sets isRecreate.
     */
    private int countLogin;
    /**
     * Starts from the stored useLogin preference, is switched by auth page events 6 and 7, and
     * must be true before a WeChat login request is sent.
     */
    private boolean isAgree = false;
    protected MyProgressDialog loadingDialog;
    private LoginAddressCheckHelper loginAddressCheckHelper;

    @Override
    protected LoginViewModel setViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_blank_white;
    }

    @Override
    protected void initWidget() {
        //设置当前的状态栏
        UserHelper.setAndroidNativeLightStatusBar(this, true);
        countLogin = 0;
        //初始化
        loadingDialog = new MyProgressDialog(this);
        // Not cancelable, so the back key cannot dismiss it while a request runs;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog pass to the windows behind it.
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        isAgree = MyApplication.sp.getBoolean("useLogin", false);
        //点击一键登录也需要有相关逻辑
        loginAddressCheckHelper = new LoginAddressCheckHelper(this);
        // Created before loginAuth runs, so the goToNewAddress observer already has it when a
        // login succeeds.
        loginAddressCheckHelper.setNotFinish(true);

        //一键登录授权
        loginAuth(false);
        //点击事件
        mBinding.setMyClick(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {
        // The isShowing guard makes repeated calls harmless, since several callbacks can show or
        // hide the dialog in any order.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        //登录成功跳转到首页
        mViewModel.getGoToHome().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // On true the main screen opens with the current shop id from preferences, and
                // only after that is the SDK's auth page closed.
                if (aBoolean) {
                    Intent intent = new Intent(Activity_OneClickLogin.this, MainActivity.class);
                    intent.putExtra("shopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
                    // NEW_TASK with CLEAR_TASK removes the existing task, so MainActivity becomes
                    // its root and back cannot return to the login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    JVerificationInterface.dismissLoginAuthActivity();
                }

            }
        });
        // loginAuth's own failure branches post this event too, so they all end in
        // showPermissionDialog.
        LiveEventBus
                .get()
                .with("FUNCTION_NOT_AVAILABLE", Boolean.class)
                .observe(this, integer -> showPermissionDialog());
        //当地址切换 更新shopId
        LiveEventBus
                .get()
                .with("GOTO_RELATED_SHOP", Address.class)
                .observe(Activity_OneClickLogin.this, address -> {
                    // A null address is ignored; otherwise the shop list for that address decides
                    // the next screen.
                    if (address != null) {
                        getShopListByAddress(address);
                    }
                });
        LiveEventBus
                .get()
                .with("ShopIdByAddressId", Address.class)
                .observe(Activity_OneClickLogin.this, switchShopBean -> {
                    // Only the null check uses the payload; the picker opens without the type
                    // extra that the goToChooseAddress observer passes.
                    if (switchShopBean != null) {
                        Intent intent = new Intent(Activity_OneClickLogin.this, ChooseAvaliableAddressActivity.class);
                        startActivity(intent);
                    }
                });
        //跳转到首页
        mViewModel.getGoToNewAddressLiveData().observe(Activity_OneClickLogin.this, goToHome -> {
            // The helper decides the next screen, and the SDK's auth page is closed afterwards.
            if (goToHome) {
                loginAddressCheckHelper.checkJumpToMainActivity();
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });
        mViewModel.getGoToChooseAddressLiveData().observe(Activity_OneClickLogin.this, goChoose -> {
            Log.e("mViewModel", goChoose + "");
            if (goChoose) {
                Intent intent = new Intent(Activity_OneClickLogin.this, ChooseAvaliableAddressActivity.class);
                // The address_unavailable type tells the picker why it was opened.
                intent.putExtra("type", "address_unavailable");
                startActivity(intent);
            }
        });
        mViewModel.getBindWxLiveData().observe(Activity_OneClickLogin.this, bean -> {
            // Fires on every value and forwards all five WeChat profile fields, with an empty
            // type, to the binding page.
            Intent intent = new Intent(Activity_OneClickLogin.this, BindWechatActivity.class);
            intent.putExtra("openId", bean.getOpenId());
            intent.putExtra("accessToken", bean.getAccessToken());
            intent.putExtra("headImgURL", bean.getHeadImgURL());
            intent.putExtra("nickName", bean.getNickName());
            intent.putExtra("unionid", bean.getUnionid());
            intent.putExtra("type", "");
            startActivity(intent);
        });

        LiveEventBus
                .get()
                .with("Activity_OneClickLogin_wxLogin", Boolean.class)
                .observe(this, aBoolean -> {
                    // Without agreement only a toast is shown for 2000 ms and no request is made.
                    if (!isAgree) {
                        CustomToast.show(mContext, "请勾选同意后再登录", 2000);
                        return;
                    }
                    // Unlike the one-click parameters, these carry no login token or device type;
                    // they are stored in the view model before the WeChat flow starts.
                    LoginParamsBean loginParamsBean = new LoginParamsBean();
                    loginParamsBean.setPushAccount(JPushInterface.getRegistrationID(mContext));
                    loginParamsBean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                    mViewModel.getLoginParamsBeanMutableLiveData().setValue(loginParamsBean);
                    WxAuthLogin();
                });
    }

    /**
     * 选中店铺
     */
    private void getShopListByAddress(Address address) {
        // With a success code and exactly one shop, that shop is chosen directly: a shop with id
        // 12 leads to getRelatedChooseShopId("12", address id). Zero or several shops open
        // SwitchLoginShopActivity with the address and its id. A business error opens the address
        // picker; other codes and failures change nothing.
        RequestServer.getShopListByAddress(address.getId(), new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    List<SwitchShopBean> switchShopBeans = response.getContent();
                    if (switchShopBeans.size() == 1) {
                        mViewModel.getRelatedChooseShopId(String.valueOf(switchShopBeans.get(0).getId()), address.getId());
                    } else {
                        Intent intent = new Intent(Activity_OneClickLogin.this, SwitchLoginShopActivity.class);
                        intent.putExtra("address_id", address.getId());
                        intent.putExtra("address", address);
                        startActivity(intent);
                    }

                } else if (response.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {

                    Intent intent = new Intent(Activity_OneClickLogin.this, ChooseAvaliableAddressActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing the flag before recreate keeps the rebuilt activity from recreating again on
        // its own resume.
        if (isRecreate) {
            isRecreate = false;
            recreate();
        }
    }


    /**
     * 一键登录
     */
    private void loginAuth(final boolean finish) {
        // Checked before the dialog is shown, so an unsupported network only toasts and leaves the
        // blank page in place.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Toast.makeText(this, "msg = 当前网络环境不支持认证", Toast.LENGTH_SHORT).show();
            return;
        }

        showLoading();
        // The portrait and landscape configs are installed before loginAuth so the page it opens
        // uses them; initWidget always passes false for finish.
        JVerificationInterface.setCustomUIWithConfig(JVerifyUIConfigUtils.getPortraitConfig(this, finish),
                JVerifyUIConfigUtils.getLandscapeConfig(this, finish));
        JVerificationInterface.loginAuth(this, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                // code 6000 时 content 为登录 token，不写入日志
                Log.d(TAG, "[" + code + "]message=" + (code == 6000 ? "***" : content) + ", operator=" + operator);
                // The SDK result is handled on the UI thread because every branch touches views,
                // the dialog, LiveData or starts activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (code) {
                            case 6000://成功拿到token
                                // Trace: the first and second tokens only log in; the third raises
                                // countLogin to 3 and marks the activity for recreation on its
                                // next resume.
                                countLogin++;
                                Log.d("JVerificationInterface", "code=" + code + " ,operator=" + operator);
                                MyLog.e(TAG, "token2 received");
                                //一键登录
                                LoginParamsBean loginParamsBean = new LoginParamsBean();
                                loginParamsBean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                                loginParamsBean.setPushAccount(JPushInterface.getRegistrationID(mContext));
                                loginParamsBean.setDeviceType("android");
                                loginParamsBean.setLoginToken(content);
                                // setValue runs synchronously on this UI thread, so the parameters
                                // are in place before merchantOfOneClickLogin is called; the
                                // dialog stays up here.
                                mViewModel.getLoginParamsBeanMutableLiveData().setValue(loginParamsBean);
                                mViewModel.merchantOfOneClickLogin();

                                if (countLogin > 2) {
                                    isRecreate = true;
                                }
                                break;
                            // The auth page is closed and FUNCTION_NOT_AVAILABLE is posted, which
                            // this activity observes and turns into the normal login page.
                            case 6001:
                                hideLoading();
                                JVerificationInterface.dismissLoginAuthActivity();
                                LiveEventBus
                                        .get()
                                        .with("FUNCTION_NOT_AVAILABLE")
                                        .post(new Boolean(true));
                                break;
                            // Only closes this activity, without opening another login page.
                            case 6002:
                                hideLoading();
                                finish();
                                break;
                            // Handled the same way as 6001.
                            case 6004:
                                hideLoading();
                                JVerificationInterface.dismissLoginAuthActivity();
                                LiveEventBus
                                        .get()
                                        .with("FUNCTION_NOT_AVAILABLE")
                                        .post(new Boolean(true));
                                break;
                            // Any other code goes straight to the normal login page and closes
                            // this one.
                            default:
                                hideLoading();
                                Intent intent = new Intent(Activity_OneClickLogin.this, NewLoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                                break;
                        }

                    }
                });

            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
                // Events 6 and 7 switch isAgree, events 1 and 2 hide the dialog, and every other
                // event is only logged.
                if (cmd == 6) {
                    isAgree = true;
                } else if (cmd == 7) {
                    isAgree = false;
                } else if (cmd == 2) {
                    //cmd == 2 触发一键登录
                    hideLoading();
                } else if (cmd == 1) {
                    //cmd == 1 触发其他登录方式
                    hideLoading();
                }
            }
        });
    }

    /**
     * 微信登录授权
     */
    private void WxAuthLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Without WeChat installed the login flag is cleared and no authorization starts.
        if (!api.isWXAppInstalled()) {//没有安装微信
            showToast("您未安装微信");
            sharePreferenceUtil.setIsLoginIn(false);
            return;
        }
        //启动及初始化
        UmengSdkHelper.ensureInit();
        UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A null result map is ignored, so no dialog is shown; otherwise openid,
                // refresh_token and access_token are passed in that order.
                if (map != null) {
                    showLoading();
                    mViewModel.getWxInfo(
                            map.get("openid"),
                            map.get("refresh_token"),
                            map.get("access_token"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Error and cancel both clear the login flag; only an error shows a toast.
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
     * 跳转到普通登录页并关闭当前页面
     */
    private void showPermissionDialog() {
        // Opens the normal login page and finishes this activity, so the user cannot go back to
        // one-click login.
        Intent intent = new Intent(Activity_OneClickLogin.this, NewLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only logs the destruction.
        super.onDestroy();
        MyLog.e(TAG, "一键登录页面被销毁");
    }


}
