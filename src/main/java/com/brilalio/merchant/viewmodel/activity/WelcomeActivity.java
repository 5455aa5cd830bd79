/*
 * Startup screen that gets privacy consent and then sends the user to the guide, login, address
 * selection or the home screen. onCreate either shows the consent dialog or calls isFirstLunch
 * directly; accepting the dialog saves both consent flags, runs MyApplication.init and then calls
 * isFirstLunch. isFirstLunch starts location if allowed, builds the fallback timer and fetches
 * config. It then picks a branch from the stored login flag, token, current address id and
 * force-login value. The network and presenter callbacks write shop and address values into
 * SharePreferenceUtil, and each branch ends by starting another activity and finishing this one.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.contract.WelcomeContract;
import com.brilalio.merchant.dialog.MyPrivacyPolicyDialog;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.listener.MyTimeCount;
import com.brilalio.merchant.model.WelcomeModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.location.BDLocationUtils;
import com.brilalio.merchant.viewmodel.activity.address.Activity_NotHaveAddress;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view of WelcomeContract; presenter is filled only through setPresenter and must be
 * set before isFirstLunch reaches its logged-in branch.
 */
public class WelcomeActivity extends AppCompatActivity implements WelcomeContract.View {

    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Value of the launch intent's "id" extra, copied into the stored ad intent only when
     * non-empty.
     */
    private String advId;

    /**
     * Request code used for ChooseAvaliableAddressActivity and checked again in onActivityResult.
     */
    private static final int GO_TO_CHOOSE_CITY = 1;
    /**
     * Stopped and cleared in onDestroy when non-null.
     */
    private LocationClient mLocClient;
    private MyPrivacyPolicyDialog revokeDialog;
    private WelcomeContract.Presenter presenter;
    /**
     * Created in isFirstLunch; its location client is started there and stopped in onDestroy under
     * the same permission check.
     */
    private BDLocationUtils bdLocationUtils;

    /**
     * Fallback countdown built by addListener, restarted by startTimer and cancelled in onDestroy.
     */
    private MyTimeCount myTimeCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The constructed object is not kept in a field here.
        new WelcomeModel(this, this);
        super.onCreate(savedInstanceState);
        // When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the activity finishes before
        // touching stored ad state or showing any dialog.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        //重置广告
        sharePreferenceUtil.setAdvIntent("");

        // The ad value was blanked just above, so a launch without an "id" extra leaves it empty
        // rather than keeping an older one.
        advId = getIntent().getStringExtra("id");

        if (!BaseUtil.isEmpty(advId)) {
            sharePreferenceUtil.setAdvIntent(advId);
        }

        /**使状态栏透明*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }


        //隐私授权弹窗
        boolean isFirstPrivacyPolicyStart = MyApplication.sp.getBoolean("firstPrivacyPolicyStart", true);
        boolean isNotSetPrivacy = !MyApplication.sp.getBoolean("privacySdkDiscloseShown_v3", false);
        // The dialog shows if either check fails: firstPrivacyPolicyStart defaults to true when
        // unset, and the v3 flag defaults to false. For example, a user with
        // firstPrivacyPolicyStart already false but no v3 flag still sees the dialog once more.
        if (isFirstPrivacyPolicyStart || isNotSetPrivacy) {
            showRevokeDialog();
        } else {
            // Reached here only when both stored flags show earlier consent; otherwise only the
            // dialog's positive button leads to isFirstLunch.
            isFirstLunch();
        }
    }

    //启动超时后兜底进入首页
    private void addListener() {
        // Timeout is 8000 ms in debug builds and 15000 ms otherwise, ticking every 1000 ms; the
        // countdown does not run until startTimer is called.
        int i = GlobalConfig.ISDEBUG ? 8000 : 15000;
        myTimeCount = new MyTimeCount(i, 1000);
        myTimeCount.setCallBackListener(new MyTimeCount.OnClickCallBackListener() {
            @Override
            public void onFinish() {
                myTimeCount.cancel();
                // Navigates only if WelcomeActivity is still the active activity, so it does not
                // replace a screen that another branch has already opened.
                if (ModernStackUtils.ActivityCounter.activeActivity instanceof WelcomeActivity) {
                    new Handler().postDelayed(gotoMainActivity, 100);
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        });
    }

    /**
     * Sets the window fullscreen flag as a side effect before returning the layout id.
     */
    public int getLayout() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_welcome;
    }

    private void showRevokeDialog() {
        // Both anchor strings are placed into the HTML body that setSubTitleTip receives.
        String myPrivacyPolicy = "<a href='https://merchant-portal.example/article/999'>《隐私政策》</a>";
        String myPolicy = "<a href='https://service.merchant-portal.example/app-webview/other/app-service-policy.html'>《用户服务协议》</a>";

        StringBuffer policyContent = new StringBuffer();
        policyContent.append("在使用我们的产品和服务前，请您先阅读并了解")
                .append(myPolicy)
                .append("和")
                .append(myPrivacyPolicy)
                .append("。")
                .append("<br/><br/><b>第三方SDK收集使用规则明示：</b>")
                .append("为保障核心功能，我们会在您点击“同意”之后初始化以下第三方SDK，并按其规则在最小必要范围内收集个人信息（详情见隐私政策）：")
                .append("<br/>1. 极光推送/一键登录SDK：设备标识、网络信息等，用于消息推送与本机号一键登录；")
                .append("<br/>2. 友盟分享/登录SDK：仅在您主动使用微信/QQ分享或第三方登录时初始化，可能读取设备标识（含GAID）等，用于完成分享与登录；")
                .append("<br/>3. 百度地图SDK：位置信息，用于选择收货地址与配送相关服务；")
                .append("<br/>4. 腾讯Bugly：设备信息与崩溃日志，用于故障排查与稳定性优化；")
                .append("<br/>5. 神策分析SDK：设备标识与使用行为，用于产品分析与体验优化；")
                .append("<br/>6. 支付相关SDK：网络与必要设备信息，用于完成在线支付。")
                .append("<br/><br/><b>关于相机：</b>")
                .append("仅在您主动使用拍照上传、扫码、客服IM发送图片/视频等功能时，经您运行时授权后使用，不会在后台静默调用相机。")
                .append("<br/><br/><b>特别说明：</b>")
                .append("本应用不会收集您的通讯录、短信、通话记录；未经您同意前不会初始化第三方SDK；友盟等与分享/登录相关的SDK不会在启动阶段提前采集设备信息。")
                .append("<br/><br/>我们将严格按照上述协议为您提供服务并保护您的信息安全。点击“同意”即表示您已阅读并同意全部条款；如不同意，请点击“不同意”并退出应用。");

        // The dialog cannot be cancelled and its cancel button is hidden, so leaving it takes one
        // of the two buttons.
        revokeDialog = new MyPrivacyPolicyDialog(this).builder()
                .setGravity(Gravity.CENTER)
                .setTitle("服务协议和隐私政策提示")
                .setSubTitleTip(policyContent.toString())
                .setCancelable(false)
                .setCancelButtonVisibility(View.GONE)
                .setNegativeButton("不同意", v -> {
                    revokeDialog.dismiss();
                    // Exits the process without saving any flag, so the next launch shows the
                    // dialog again.
                    System.exit(0);
                })
                .setPositiveButton("同意", v -> {
                    revokeDialog.dismiss();
                    // Both flags are saved before MyApplication.init and isFirstLunch run, so even
                    // if startup stops partway the dialog does not come back.
                    MyApplication.sp.putBoolean("firstPrivacyPolicyStart", false);
                    MyApplication.sp.putBoolean("privacySdkDiscloseShown_v3", true);
                    MyApplication.init();
                    // 判断是否是第一次开启应用
                    isFirstLunch();
                });
        revokeDialog.show();

    }

    private void preLogin() {
        // Does nothing when the verification SDK reports the device cannot use it; otherwise it
        // preloads with a 5000 ms timeout.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return;
        }
        JVerificationInterface.preLogin(this, 5000, new PreLoginListener() {
            @Override
            public void onResult(final int code, final String content) {
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
            }
        });
    }

    /***
     * 判断是否是第一次开启应用
     */
    private void isFirstLunch() {
        bdLocationUtils = new BDLocationUtils(WelcomeActivity.this);
        // Location starts only when both coarse and fine permission are already granted; this
        // method never asks for them.
        if (XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            bdLocationUtils.mLocationClient.start();
        }
        // The timer must exist before the branches below call startTimer, which is a no-op while
        // myTimeCount is null.
        addListener();
        getConfig();
        // 判断是否是第一次开启应用
        boolean isFirstLunch = sharePreferenceUtil.isFirstLunch();
        // The guide is shown on first launch only when FIND_SIMILAR_USE_NAME_SEARCH is false; the
        // timer has been built and the config request sent before this check.
        if (isFirstLunch && !GlobalConfig.FIND_SIMILAR_USE_NAME_SEARCH) {
            // 如果是第一次启动，则跳转到引导界面
            startActivity(new Intent(WelcomeActivity.this, GuideActivity.class));
            finish();
        } else {
            // Counts as logged in only when the stored flag is true and the token is non-empty.
            boolean isLoginIn = sharePreferenceUtil.getIsLoginIn();
            //先判断是否登入
            if (isLoginIn && !BaseUtil.isEmpty(sharePreferenceUtil.getToken())) {
                //判断是否有默认地址
                if (BaseUtil.isEmpty(sharePreferenceUtil.getCurrentAddressId())) {
                    // Without a current address id, the address list decides the next screen; with
                    // one, the presenter resolves its shop.
                    getAddressList();
                    startTimer();
                } else {
                    presenter.getShopIdByAddressId(sharePreferenceUtil.getCurrentAddressId());
                    startTimer();
                }
            } else {
                //获取APP是否强制登入参数
                new Handler().postDelayed(() -> {
                    String appForceLogin = sharePreferenceUtil.getAppForceLogin();
                    // Only the exact string "true" forces login; null or any other value takes the
                    // location path.
                    if ("true".equals(appForceLogin)) {
                        // The shop id is cleared before the login screen opens, so no earlier shop
                        // carries into the new session.
                        sharePreferenceUtil.setCurrentShopId("");
                        //如果强制登入，跳转到登入页面
                        new Handler().postDelayed(login, 10);
                    } else {
                        //APP提前设定shopId
                        sharePreferenceUtil.setCurrentShopId("1");
                        // Uses the stored coordinates, which may come from an earlier fix because
                        // the location client started only moments ago. If the lookup fails, the
                        // preset shop id "1" stays.
                        getShopByLocation(new LatLng(sharePreferenceUtil.getLatitude(), sharePreferenceUtil.getLongitude()));
                        startTimer();
                    }
                }, 200);

            }
        }
    }

    /**
     * Cancel then start restarts the countdown from its full length on each call; nothing happens
     * once onDestroy has cleared the timer.
     */
    private void startTimer() {
        if (ObjectUtils.isNotEmpty(myTimeCount)) {
            myTimeCount.cancel();
            myTimeCount.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // An empty result array counts as not denied; only a first entry that is not
                // granted shows the toast.
                if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(WelcomeActivity.this, "获取位置权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                    //当拒绝了的时候执行的方法体
                }
                break;
            default:
                break;
        }
    }

    public Runnable login = () -> {
        // Opens the login screen and finishes this activity.
        IntentDispose.starLoginActivity(WelcomeActivity.this);
        finish();
    };
    public Runnable chooseAddress = () -> {
        Intent intent = new Intent(WelcomeActivity.this, ChooseAvaliableAddressActivity.class);
        // The type extra here is uppercase, while the code-98 path in getShopIdByAddressId passes
        // a lowercase type along with the server message and isToast.
        intent.putExtra("type", "ADDRESS_UNAVAILABLE");
        intent.putExtra("message", "");
        startActivityForResult(intent, GO_TO_CHOOSE_CITY);
        finish();
    };
    public Runnable gotoMainActivity = () -> {
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of stacking
        // a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    };

    @Override
    public void requestFailure() {
        // Common fallback: the home screen opens after 500 ms whatever shop state was stored.
        new Handler().postDelayed(gotoMainActivity, 500);
    }


    @Override
    public void getShopIdByAddressId(final ResponseEntity response, String addressId) {
        // The content is read as a String shop id, and the address id is stored whenever the code
        // is success. For example, "12" stores shop 12 and then asks the presenter for the address
        // name, while "" or "0" means the address has no shop and goes to handleShopExpire.
        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
            String content = (String) response.getContent();
            sharePreferenceUtil.setCurrentAddressId(addressId);
            if (!BaseUtil.isEmpty(content) && !content.equals("0")) {
                sharePreferenceUtil.setCurrentShopId(content);
                presenter.getAddressName(addressId);
            } else {
                //地址不在店铺范围
                handleShopExpire(addressId);
            }
        } else if (98 == response.getCode()) {//去手选地址
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(WelcomeActivity.this, ChooseAvaliableAddressActivity.class);
                intent.putExtra("type", "address_unavailable");
                intent.putExtra("message", response.getMessage());
                intent.putExtra("isToast", true);
                startActivityForResult(intent, GO_TO_CHOOSE_CITY);
            }, 500);
        } else {
            // Any other code shows a non-empty message, then falls back to the home screen.
            if (response.getMessage() != null && !response.getMessage().equals("")) {
                CustomToast.show(WelcomeActivity.this, response.getMessage(), 2000);
            }
            requestFailure();
        }
    }

    public void handleShopExpire(final String addressId) {
        // A non-success code here does nothing more, so the startup timer is left to move the user
        // on.
        RequestServer.getAddressByAddressid(addressId, new OnResponseCallback<Address>() {
            @Override
            public void onSuccess(ResponseEntity<Address> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Address address = response.getContent();
                    // The display name prefers the address description and falls back to the
                    // consignee address when the description is empty.
                    if (BaseUtil.isEmpty(address.getDescription())) {
                        sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
                    } else {
                        sharePreferenceUtil.setCurrentAddressName(address.getDescription());
                    }
                    getShopListByAddress(address, addressId);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                CustomToast.show(WelcomeActivity.this, e.getMessage(), 2000);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the address picker returns, an empty API shop id finishes without opening another
        // screen; otherwise the home screen opens.
        if (requestCode == GO_TO_CHOOSE_CITY) {
            if (BaseUtil.isEmpty(sharePreferenceUtil.getApiCurrentShopId())) {
                finish();
            } else {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                finish();
            }
        }
    }


    //获取配置项
    private void getConfig() {
        RequestServer.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                // On success the config list is wrapped in ConfigBeanRes and handed to
                // ShopCarDataUtils; failures are ignored so startup carries on.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    ConfigBeanRes res = new ConfigBeanRes();
                    res.setContent(response.getContent());
                    ShopCarDataUtils.getInstance().resetConfigListData(res,response,sharePreferenceUtil);

                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    private void getShopByLocation(LatLng latLng) {
        RequestServer.getShopByLocation(latLng, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The returned content is stored as the shop id only for code 100 with a non-empty
                // string. Success and failure both reach the home screen after 200 ms.
                Object raw = response.getContent();
                String content = raw instanceof String ? (String) raw : null;
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && content != null && !BaseUtil.isEmpty(content)) {
                    sharePreferenceUtil.setCurrentShopId(content);
                }
                new Handler().postDelayed(gotoMainActivity, 200);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                new Handler().postDelayed(gotoMainActivity, 200);
            }
        });
    }

    private void gotoNotHaveAddressProcess() {

        // An empty shop id or "-1" means none was ever set, so the no-address screen opens; any
        // other value goes to the home screen. Both happen after 100 ms.
        if (BaseUtil.isEmpty(sharePreferenceUtil.getCurrentShopId()) || "-1".equals(sharePreferenceUtil.getCurrentShopId())) {//没设置过值，跳转到指定地址界面
            new Handler().postDelayed(() -> {
                IntentDispose.startActivity(WelcomeActivity.this, Activity_NotHaveAddress.class);
                finish();
            }, 100);


        } else {//设置过店铺，直接跳转到首页
            new Handler().postDelayed(gotoMainActivity, 100);
        }
    }


    private void getAddressList() {
        RequestServer.getAddressList(new OnResponseCallback<ArrayList<Address>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Address>> response) throws Exception {
                // Exactly one address is resolved straight away through the presenter; two or more
                // open the picker after 500 ms. An empty list or a non-success code is handled
                // like a failure.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && CollectionUtils.isNotEmpty(response.getContent())) {
                    ArrayList<Address> addressList = response.getContent();
                    //当地址列表只有一个的时候，就直接请求首页数据，不在进入地址信息页
                    if (addressList.size() == 1) {
                        presenter.getShopIdByAddressId(addressList.get(0).getId());
                    } else {
                        new Handler().postDelayed(chooseAddress, 500);
                    }
                } else {
                    gotoNotHaveAddressProcess();
                }

            }


            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                gotoNotHaveAddressProcess();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient = null;
        }
        // Mirrors the start condition in isFirstLunch: stops the client only when both permissions
        // are granted and bdLocationUtils was created.
        if (XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION") && ObjectUtils.isNotEmpty(bdLocationUtils)) {
            bdLocationUtils.mLocationClient.stop();
        }

        // Cancelling here keeps onFinish from posting a navigation after the activity is gone.
        if (ObjectUtils.isNotEmpty(myTimeCount)) {
            myTimeCount.cancel();
            myTimeCount = null;
        }
    }

    @Override
    public void getAddressName(Address address, String addressId) {
        // Uses the same naming rule as handleShopExpire: the description if present, else the
        // consignee address.
        if (BaseUtil.isEmpty(address.getDescription())) {
            sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
        } else {
            sharePreferenceUtil.setCurrentAddressName(address.getDescription());
        }
        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    private void getShopListByAddress(final Address address, final String address_id) {
        RequestServer.getShopListByAddress(address_id, new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    List<SwitchShopBean> content = response.getContent();
                    // Only a list of exactly one shop is bound automatically; an empty list or
                    // several shops open SwitchLoginShopActivity with the address and a "welcome"
                    // marker.
                    if (content.size()== 1){
                        getRelatedChooseShopId(String.valueOf(content.get(0).getId()),address_id);
                    }else {
                        Intent intent = new Intent(WelcomeActivity.this, SwitchLoginShopActivity.class);
                        intent.putExtra("address_id", address_id);
                        intent.putExtra("address", address);
                        intent.putExtra("welcome", "welcome");
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                CustomToast.show(WelcomeActivity.this, e.getMessage(), 2000);
            }
        });
    }

    private void getRelatedChooseShopId(final String id, final String address_id) {
        RequestServer.relatedChooseShopIdByAddressId(id, address_id, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The chosen shop id is stored only after the server confirms the link, then the
                // home screen opens without the reorder flag.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    sharePreferenceUtil.setCurrentShopId(id);
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Any non-100 code shows the message, if any, and falls back to the home
                    // screen. A transport failure only shows a toast.
                    if (response.getMessage() != null && !response.getMessage().equals("")) {
                        CustomToast.show(WelcomeActivity.this, response.getMessage(), 2000);
                    }
                    requestFailure();
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                CustomToast.show(WelcomeActivity.this, e.getMessage(), 2000);
            }
        });
    }

    @Override
    public void openAppRecord(Object response, String currentShopId) {

    }

    @Override
    public boolean isActive() {
        // Returns the literal false.
        return false;
    }

    @Override
    public void setPresenter(WelcomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    //重写attachBaseContext方法设置字体缩放不随系统设置改变
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before it reaches the superclass, so the fixed font scale applies
        // from the start.
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(newBase));
    }

    //保证字体不随着系统缩放改变，适配多分辨率;重写getResources方法
    @NonNull
    @Override
    public Resources getResources() {
        // Every resource lookup goes through DisplayAdaptHelper, so the adapted scaling applies
        // whenever resources are read.
        return DisplayAdaptHelper.adaptResources(this, super.getResources());
    }
}
