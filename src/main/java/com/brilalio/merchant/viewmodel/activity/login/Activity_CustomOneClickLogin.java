/*
 * Screen offering two ways to log in: carrier one-click login through JVerification and WeChat
 * authorization through Umeng. initWidget renders the consent text as HTML, starts a token request
 * right away through getToken, wires the agree checkbox and makes this activity the layout's click
 * handler. onClick picks a path by view id. The login button runs loginAuth, which opens the auth
 * page and hands a successful token to IntentDispose.loginTokenVerify. The WeChat icon first
 * requires isAgree, then stores push and device identifiers in the view model's LiveData and
 * starts OAuth through WxAuthLogin. SDK callbacks are moved back to the UI thread before they
 * touch the loading indicator.
 */
package com.brilalio.merchant.viewmodel.activity.login;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.JVerifyUIConfigUtils;
import com.brilalio.merchant.databinding.ActivityOneClickLoginBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.MyWebViewHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DeviceIDUtil;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.StatusBarUtil;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.person.Activity_SwitchEnvironment;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.login.NewLoginActivity;
import com.brilalio.merchant.viewmodel.view_modle.LoginViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 授权一键登录
 */
public class Activity_CustomOneClickLogin extends BaseActivity<LoginViewModel, ActivityOneClickLoginBinding> {
    /**
     * Created in initWidget and used there to set up mBinding.webView and load the consent HTML
     * into it.
     */
    private MyWebViewHelper myWebViewHelper;

    /**
     * Log tag shared by the token request, the auth page callbacks and their result logging.
     */
    private String TAG = "JVerifyToken";

    /**
     * Kept in step with cbAgree by its change listener; only the WeChat branch of onClick reads
     * it, and the one-click login button does not.
     */
    private boolean isAgree = false;


    @Override
    protected LoginViewModel setViewModel() {
        // ViewModelProviders scopes the LoginViewModel to this activity, so the same instance is
        // returned while the activity's ViewModelStore is kept, including across configuration
        // changes.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initWidget() {
        StatusBarUtil.statusBarLightMode(this);

        myWebViewHelper = new MyWebViewHelper(mContext);
        myWebViewHelper.initWebView(mBinding.webView);
        // The consent sentence is built as HTML with three links, and the app name is read from
        // resources so two of the link titles follow R.string.app_name.
        StringBuffer privacy = new StringBuffer();
        privacy.append("我已认真阅读、理解并同意")
                .append("<a href='https://service.shop.example/app-webview/other/app-service-policy.html' >《中国移动认证服务条款》</a>及")
                .append("<a href='https://service.shop.example/app-webview/other/app-service-policy.html' >《" + mContext.getResources().getString(R.string.app_name) + "用户服务协议》</a>、")
                .append("<a href='https://shop.example/article/999' >《" + mContext.getResources().getString(R.string.app_name) + "隐私政策》</a>。")
                .append("并使用本机号码登录");
        myWebViewHelper.loadUrl(mBinding.webView, privacy.toString());

        // Despite its name, this call ends by calling getToken, so the token request starts during
        // widget setup.
        applyMulPermission();

        addListener();

        // The environment switch entry is shown only when GlobalConfig.ISDEBUG is true and is
        // otherwise removed from layout.
        mBinding.tvSwitchEnvironment.setVisibility(GlobalConfig.ISDEBUG ? View.VISIBLE : View.GONE);

        mBinding.tvSwitchEnvironment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentDispose.startActivity(Activity_CustomOneClickLogin.this, Activity_SwitchEnvironment.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Registers this activity with the data-binding layout, so views bound to it route their
        // clicks into onClick below.
        mBinding.setMyClick(this);
    }

    private void addListener() {
        // Tapping the surrounding row only ever checks the box and never unchecks it; unchecking
        // needs the checkbox itself.
        mBinding.rlCheck.setOnClickListener(v -> {
            mBinding.cbAgree.setChecked(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Updated on every change in either direction, so isAgree always matches the checkbox
            // after any toggle.
            isAgree = isChecked;
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }


    private void applyMulPermission() {
        String[] permissionArrays;
        // READ_PHONE_NUMBERS is picked only when the device runs exactly API level 30 (R); every
        // level above or below gets READ_PHONE_STATE.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            permissionArrays = new String[]{
                    Manifest.permission.READ_PHONE_NUMBERS,
            };
        } else {
            permissionArrays = new String[]{
                    Manifest.permission.READ_PHONE_STATE,
            };
        }
        getToken();
    }


    private void getToken() {
        // When the environment can't verify, a toast is shown and the method returns before
        // showLoading, so no loading indicator is left on screen.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Toast.makeText(this, "[2016],msg = " + "当前网络环境不支持认证", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        // The result is posted with runOnUiThread because showResult hides the loading view, which
        // must happen on the main thread.
        JVerificationInterface.getToken(this, 5000, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                Activity_CustomOneClickLogin.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(code, content, operator);
                    }
                });
            }
        });
    }

    private void showResult(int code, String content, String operator) {
        // Loading is hidden for every result code; only code 2000 adds a log line, and the token
        // content is not kept.
        hideLoading();
        if (code == 2000) {
            MyLog.e(TAG, "token1 received");
        }

    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_one_click_login;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {

        // A rapid repeat tap is still reported to analytics here, because the early return skips
        // the tracking call at the end of the method.
        if (MyClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Every case that runs to break reaches the tracking call at the end; the WeChat case
        // without consent tracks and returns on its own.
        switch (view.getId()) {
            case R.id.bt_to_login: {
                loginAuth(false);
                break;
            }
            case R.id.btn_otherPhone: {
                Intent intent = new Intent(this, NewLoginActivity.class);
                // The phone-number login screen is started with FLAG_ACTIVITY_NEW_TASK, and this
                // activity stays open behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            }

            case R.id.ll_back_to_mian: {
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are removed; finish then closes this screen as well.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.iv_wx_login: {
                // Consent is enforced only on this path; without it, a toast is shown and the
                // method returns before any login data is built.
                if (!isAgree) {
                    CustomToast.show(mContext, "请同意隐私政策", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The JPush registration id and the device id are published to the view model's
                // LiveData before WeChat OAuth starts, so observers can read them once the auth
                // flow continues.
                LoginParamsBean loginParamsBean = new LoginParamsBean();
                String registId = JPushInterface.getRegistrationID(this);
                loginParamsBean.setPushAccount(registId);
                loginParamsBean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                mViewModel.getLoginParamsBeanMutableLiveData().setValue(loginParamsBean);
                WxAuthLogin();
                break;
            }
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //一键登录请求token
    private void loginAuth(boolean isDialogMode) {
        // The same availability gate as getToken, again checked before showLoading so a failure
        // never leaves the indicator visible.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Toast.makeText(this, "[2016],msg = " + "当前网络环境不支持认证", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        // The portrait and landscape UI configs must be set before loginAuth opens the auth page,
        // or the page would not use them.
        JVerificationInterface.setCustomUIWithConfig(JVerifyUIConfigUtils.getPortraitConfig(this, false),
                JVerifyUIConfigUtils.getLandscapeConfig(this, false));

        JVerificationInterface.loginAuth(this, false, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                Log.d(TAG, "[" + code + "], operator=" + operator);
                Activity_CustomOneClickLogin.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Code 6000 sends the returned content to loginTokenVerify; 6001 and 6004
                        // show their own toasts; any other code only hides loading.
                        if (code == 6000) {
                            Log.d("JVerificationInterface", "code=" + code + " ,operator=" + operator);
                            MyLog.e(TAG, "token2 received");
                            IntentDispose.loginTokenVerify(content, new OnResponseCallback() {
                                @Override
                                public void onSuccess(ResponseEntity response) throws Exception {
                                    // On success only the response code is shown as a toast;
                                    // nothing is stored and no navigation happens here.
                                    int code = response.getCode();
                                    showToast("" + response.getCode());
                                }

                                @Override
                                public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                                    showToast(throwable.getMessage());

                                }
                            });
                        } else if (code == 6001) {
                            Toast.makeText(mContext, "获取登入token失败，请退出重试，或者使用其它方式登入", Toast.LENGTH_SHORT).show();
                        } else if (code == 6004) {
                            Toast.makeText(mContext, "请退出，稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }, new AuthPageEventListener() {
            // Auth page events are only logged with their command number and message; they do not
            // change any state on this screen.
            @Override
            public void onEvent(int cmd, String msg) {
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);
            }
        });
    }

    private void WxAuthLogin() {
        //判断是否安装微信
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // If WeChat is not installed, the logged-in flag is cleared and the method returns before
        // the Umeng SDK is touched.
        if (!api.isWXAppInstalled()) {
            showToast("您未安装微信");
            sharePreferenceUtil.setIsLoginIn(false);
            return;
        }

        /*微信登录*/
        UmengSdkHelper.ensureInit();
        // UmengSdkHelper.ensureInit runs just above, so the SDK is initialized before
        // UMShareAPI.get is called.
        UMShareAPI umShareAPI = UMShareAPI.get(mContext);
        umShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // A non-null map only shows loading; this callback neither hides it nor reads the
                // returned values.
                if (null != map) {
                    showLoading();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Error and cancel both clear the logged-in flag, but only an error shows a toast.
                sharePreferenceUtil.setIsLoginIn(false);
                CustomToast.show(mContext, "微信授权失败", 1);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                sharePreferenceUtil.setIsLoginIn(false);
            }
        });
    }


    // 弹出无读取电话权限情况下的输入手机号码
    private void showPermissionDialog() {
        String cancelButtonTitle = "取消";
        String otherButtonTitle = "确定";
        // The two buttons are passed in order cancel then confirm, so position 0 is cancel and
        // position 1 is confirm.
        AlertView alertView = new AlertView("提示", "已禁用权限，请选择其他手机号码登录", null,
                new String[]{cancelButtonTitle, otherButtonTitle}, null, mContext,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                // Only the confirm button at position 1 opens the phone-number login screen;
                // cancel just closes the dialog.
                if (position == 1) {
                    Intent it = new Intent(Activity_CustomOneClickLogin.this, NewLoginActivity.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(it);
                }
            }
        });
        alertView.show();

    }
}
