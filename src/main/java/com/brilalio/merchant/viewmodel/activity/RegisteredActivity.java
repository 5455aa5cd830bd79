/*
 * Drives the merchant SMS registration screen: the phone number and code are pushed into
 * LoginViewModel, whose LiveData results are observed in initLiveData. Those results start the
 * resend countdown or navigate to the home, address or WeChat-binding screens. A
 * "GOTO_RELATED_SHOP" event-bus address triggers a shop lookup. A single matching shop is
 * associated at once; the new id is then saved and "UpdateCurrentShopId" is posted, which this
 * same activity observes to restart at MainActivity in a cleared task. On entry it also clears any
 * WeChat authorization, builds the agreement label and may prompt for notification permission.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.BindWxBean;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityRegisteredBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DeviceIDUtil;
import com.brilalio.merchant.utils.NotificationUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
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

@SuppressLint("NonConstantResourceId")
public class RegisteredActivity extends BaseActivity<LoginViewModel, ActivityRegisteredBinding> {
    /**
     * Created each time the countdown LiveData emits true; cancelled in onDestroy so it does not
     * keep ticking on a destroyed activity.
     */
    private TimeCountUtil timeCountUtil;
    private ConfirmWindow confirmWindow;

    @Override
    protected LoginViewModel setViewModel() {
       // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it survives
       // configuration changes.
       return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_registered;
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getIsStartTimeDownLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                // 60000 ms total with a 1000 ms tick gives 60 ticks shown on the SMS button.
                timeCountUtil = new TimeCountUtil(RegisteredActivity.this, 60000, 1000, (TextView) findViewById(R.id.bt_sms_get_code));
                timeCountUtil.start();

            }
        });
        mViewModel.getGoToHome().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(this, MainActivity.class);
                // The shop id is read from preferences at navigation time, so it reflects whatever
                // was saved just before the emission.
                intent.putExtra("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
                // CLEAR_TASK only clears the task when NEW_TASK is also set, so both are set here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        });
        // Posted by getRelatedChooseShopId only after the shop id and login flag are saved; finish
        // removes this screen once home is started.
        LiveEventBus.get().with("UpdateCurrentShopId", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                Intent home = new Intent(this, MainActivity.class);
                home.putExtra("shopId", SharePreferenceUtil.getInstense().getCurrentShopId());
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(home);
                finish();
            }
        });
        // Null addresses from the bus are ignored; otherwise the shop lookup for that address
        // starts.
        LiveEventBus.get().with("GOTO_RELATED_SHOP", Address.class).observe(this, address -> {
            if (address != null) {
                getShopListByAddress(address);
            }
        });
        // Unlike the choose-address branch below, this one finishes the registration screen after
        // opening the new-address screen.
        mViewModel.getGoToNewAddressLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent intent  = new Intent(this , NewAddressActivity.class);
                intent.putExtra("aBoolean",aBoolean);
                startActivity(intent);
                finish();
            }
        });
        mViewModel.getGoToChooseAddressLiveData().observe(this,aBoolean -> {
            if(aBoolean){
                Intent intent  = new Intent(this , ChooseAvaliableAddressActivity.class);
                intent.putExtra("type" , "address_unavailable");
                startActivity(intent);
            }
        });
        // Forwards the WeChat profile returned by the ViewModel, with an empty type extra, to the
        // binding screen.
        mViewModel.getBindWxLiveData().observe(this, new Observer<BindWxBean>() {
            @Override
            public void onChanged(BindWxBean bindWxBean) {
                Intent intent = new Intent(RegisteredActivity.this, BindWechatActivity.class);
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
     * Branches on the reply: success with exactly one shop associates it directly; success with
     * zero or several opens SwitchLoginShopActivity with the address; the business-error code
     * opens the address chooser. Other codes and failures do nothing.
     */
    private void getShopListByAddress(Address address) {
        RequestServer.getShopListByAddress(address.getId(), new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    List<SwitchShopBean> shopBeans = response.getContent();
                    if (shopBeans.size() == 1) {
                        getRelatedChooseShopId(String.valueOf(shopBeans.get(0).getId()), address.getId());
                    } else {
                        Intent intent = new Intent(RegisteredActivity.this, SwitchLoginShopActivity.class);
                        intent.putExtra("address_id", address.getId());
                        intent.putExtra("address" , address);
                        startActivity(intent);
                    }
                } else if (response.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {
                    Intent intent = new Intent(RegisteredActivity.this , ChooseAvaliableAddressActivity.class);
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
    }

    /**
     * Any non-100 response shows a toast and is not retried. A network failure stops
     * silently.
     */
    private void getRelatedChooseShopId(String id, String address_id) {
        RequestServer.relatedChooseShopIdByAddressId(id, address_id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The id and login flag are stored before the event is posted because the observer
                // reads getCurrentShopId when building the home intent.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    sharePreferenceUtil.setCurrentShopId(id);
                    sharePreferenceUtil.setIsLoginIn(true);
                    LiveEventBus.get().with("UpdateCurrentShopId").post( true);
                } else {
                    showToast("关联店铺失败");
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    protected void initWidget() {
        // LAYOUT_FULLSCREEN lets the content draw behind the status bar while the bar itself stays
        // visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏文字颜色加深
        // The prompt appears only while the stored popup flag is set and notifications are off;
        // choosing "稍后再说" clears the flag for later visits.
        if (SharePreferenceUtil.getInstense().isPopupNotification()) {
            if (!NotificationUtils.isNotificationEnabled(mContext)) {
                showNoPermissionDialog();
            }
        }
        // Clears any stored WeChat authorization on entry; every callback is empty, so the outcome
        // is not checked.
        this.umengDeleteOauth(SHARE_MEDIA.WEIXIN);

        // Builds the label from a plain prefix and two colored spans parsed from HTML font tags;
        // the whole checkbox text opens one web page in onClick.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("注册即同意");
        SpannableString spannableString = new SpannableString(Html.fromHtml("<font color='#4c90f9'>《示例软件许可及用户服务协议》</font>"));
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append("及");
        SpannableString spannableString1 = new SpannableString(Html.fromHtml("<font color='#4c90f9'>《隐私政策》</font>"));
        spannableStringBuilder.append(spannableString1);
        mBinding.cbAgreeProtocol.setText(spannableStringBuilder);
        // Registers this activity as the layout's click handler, so the bound views are routed to
        // onClick.
        mBinding.setMyClick(this);

    }



    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every click, including unknown ids and the early breaks of validation, still reaches the
        // tracking call after the switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_registered: //去帐号密码登录
                Intent intent = new Intent(this, NewLoginActivity.class);
                // NEW_TASK with REORDER_TO_FRONT brings an existing login activity forward instead
                // of stacking another instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
            case R.id.ll_back_to_mian:
                // Hides the keyboard before leaving so it does not stay over the next screen.
                InputMethodManager inputMethodManage = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManage.hideSoftInputFromWindow(v.getWindowToken(), 0);
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                break;
            case R.id.cb_agree_protocol:
                Intent intentUser = new Intent(mContext, WebViewActivity.class);
                intentUser.putExtra("load_url", "https://merchant-app.example/article/999");
                startActivity(intentUser);
                break;

            case R.id.bt_sms_get_code:
                // The phone number is put into LiveData before the request because the ViewModel
                // reads it from there.
                mViewModel.getUserTelephoneLiveData().setValue(mBinding.etSmsLoginTelephone.getText().toString());
                mViewModel.getMerchantRegisterMsgcode();
                break;
            case R.id.bt_to_login:

                // An empty phone or code shows a toast and breaks out before any request is made.
                if (BaseUtil.isEmpty(mBinding.etSmsLoginTelephone.getText().toString())) {
                    showToast("手机号不能为空!");
                    break;
                }
                if (BaseUtil.isEmpty(mBinding.etSmsCode.getText().toString())) {
                    showToast("验证码不能为空!");
                    break;
                }
                LoginParamsBean loginParamsBean = new LoginParamsBean();
                // The device id doubles as the device token, and the type is always "android".
                loginParamsBean.setDeviceTokens(DeviceIDUtil.getDeviceId(mContext));
                loginParamsBean.setDeviceType("android");
                loginParamsBean.setMsgCode(mBinding.etSmsCode.getText().toString());
                loginParamsBean.setTelephone(mBinding.etSmsLoginTelephone.getText().toString());
                // Parameters must be in LiveData before registerMerchant runs, as the request
                // takes them from there.
                mViewModel.getLoginParamsBeanMutableLiveData().setValue(loginParamsBean);
                mViewModel.registerMerchant();
                break;
            default:
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Requires the WeChat app; on completion it shows loading and passes openid, refresh_token and
     * access_token to the ViewModel, whose result arrives through getBindWxLiveData. Errors,
     * cancellation and a missing app all reset the login flag to false.
     */
    private void WxAuthLogin() {
        //创建微信 API
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (api.isWXAppInstalled()) {
            UMShareAPI.get(mContext).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    if (map != null) {
                        showLoading();
                        mViewModel.getWxInfo(map.get("openid"), map.get("refresh_token"), map.get("access_token"));


                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    sharePreferenceUtil.setIsLoginIn(false);
                    CustomToast.show(mContext, "微信授权失败", 2000);

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    sharePreferenceUtil.setIsLoginIn(false);

                }
            });
        } else {
            showToast("您未安装微信");
            sharePreferenceUtil.setIsLoginIn(false);

        }

    }

    private void umengDeleteOauth(SHARE_MEDIA platform) {
        UMShareAPI.get(this).deleteOauth(this, platform, new UMAuthListener() {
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

    /**
     * 打开拨号界面
     */
    private void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a countdown was started, hence the null check.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    /**
     * 显示没有通知权限对话框
     */
    protected void showNoPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setTitle("提示");
        dialog.setMessage("您未开启消息通知，您将无法接收到系统给您推送的消息，您可以点击“去设置”，开启“通知”相关权限。");
        // The positive button sends the user to system settings; the popup flag stays set, so the
        // prompt returns on later visits while notifications remain off.
        dialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 跳转到系统设置界面
                requestPermission();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });

        dialog.setNegativeButton("稍后再说", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharePreferenceUtil.getInstense().setIsPopupNotification(false);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        dialog.show();
    }

    /**
     * 前往权限申请
     */
    protected void requestPermission() {
        // This action string opens the general system settings screen, not the app's own
        // notification page.
        Intent localIntent = new Intent("android.settings.SETTINGS");
        startActivity(localIntent);

    }
}
