/*
 * Runs the merchant settings screen: it labels and wires the option rows, sends every click
 * through one onClick switch, and observes presenter LiveData for the pay-password state, merchant
 * profile fields and account cancellation. Cache size is measured on a worker thread and posted on
 * the "getTotalCacheSize" LiveEventBus channel, which an observer set up in initLiveData shows on
 * the cache row. The update check fetches a version JSON, hands the parsed VersonInfo to the
 * main-thread handler, and shows an update dialog only when the remote version is newer. Accepting
 * the update queues a DownloadManager download on the thread pool. DownloadChangeObserver then
 * drives the progress bar and, on success, calls install, which launches the installer only after
 * the package name and signer set match the running app.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.ThreadPool;
import com.brilalio.merchant.bean.VersonInfo;
import com.brilalio.merchant.bean.merchant.Merchant;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.LocalWhitelistTest;
import com.brilalio.merchant.databinding.ActivitySettingBinding;
import com.brilalio.merchant.dialog.UpdateAlertDialog;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.helper.glide.GlideLoadImageUtils;
import com.brilalio.merchant.helper.upload.UploadImgHepler;
import com.brilalio.merchant.mvvp.presenter.SettingPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.PhotoSelectUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.person.Activity_PersonalizedRecommendation;
import com.brilalio.merchant.viewmodel.activity.person.Activity_PrivacyPolicyManage;
import com.brilalio.merchant.viewmodel.activity.person.Activity_QualificationCertificate;
import com.brilalio.merchant.viewmodel.activity.person.Activity_SwitchEnvironment;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.SelectPicPopupWindow;
import com.brilalio.merchant.views.UpdateProgressbarWindow;
import com.brilalio.zdkworklib.helper.CacheDataManager;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/*
 * 类名称：SettingActivity
 * 类描述：设置界面类
 *
 */
public class SettingActivity extends BaseActivity<SettingPresenter, ActivitySettingBinding> {
    /**
     * openId, wxHeadImgURL, wxNick and telephone1 start from the launching intent's extras. The
     * merchant-data observer overwrites them on each refresh, and they are forwarded unchanged to
     * PersonInfoActivity.
     */
    private String openId;
    private String wxHeadImgURL;
    private String wxNick;
    private String telephone1;
    private String merchantAuthStatus;
    /**
     * Request code checked in onRequestPermissionsResult before the camera scan screen is opened.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE4 = 9;
    private PhotoSelectUtils photoSelectUtils; // 图片选择工具
    /**
     * Message.what tag that links the checkVersion callback to the handler; the handler ignores
     * any other value.
     */
    public static final int VERSION_UPDATE = 123456;
    /**
     * Static field, so the timestamp query suffix is computed once when the class is initialized
     * and stays the same for later checks in the same process.
     */
    private static final String version = "https://package.merchant-app.example/app/version.json?" + System.currentTimeMillis();
    /**
     * Built on each logout tap and set back to null when either confirm button handles it, so a
     * stale window is never reused.
     */
    private ConfirmWindow confirmWindow;// 退出确认框
    /**
     * Shown when the user accepts an update and dismissed by DownloadChangeObserver once
     * installation is attempted.
     */
    private UpdateProgressbarWindow progressbarWindow;
    // 增加修改头像接口
    private UploadImgHepler uploadImgHepler;
    private SelectPicPopupWindow picPopWindow;
    /**
     * Created in initWidget; DownLoadTask runs on it so enqueuing the download stays off the main
     * thread.
     */
    private ExecutorService cachedThreadPool;
    /**
     * Set by DownLoadTask when the download is queued, and unregistered in onDestroy if the
     * activity ends first.
     */
    private DownloadChangeObserver downloadObserver;
    private UpdateAlertDialog updateAlertDialog;
    /**
     * Sent as the "isReset" extra to SettingPayPasswordActivity; the password-state observer sets
     * it to false.
     */
    private boolean isReset = true;

    @Override
    public void initData() {
    }

    @Override
    protected SettingPresenter setViewModel() {
        // Scoping the presenter to this activity keeps the same instance, and its LiveData, across
        // configuration changes.
        return ViewModelProviders.of(this).get(SettingPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initWidget() {
        // Must exist before the update dialog can be accepted, because updateClick submits the
        // download to this pool.
        cachedThreadPool = Executors.newCachedThreadPool();
        // Requests dark status-bar icons so they stay visible on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (sharePreferenceUtil.getIsLoginIn()) {
            // The answer arrives later through getPasswordIsEmptyLive; logged-out users keep
            // isReset true and the default row label.
            getPasswordIsEmpty();
        }
        // Rows are labeled and the cache-size measurement is started before extras and listeners
        // are applied.
        initMineLayout();
        telephone1 = getIntent().getStringExtra("telephone");
        wxNick = getIntent().getStringExtra("wxNick");
        openId = getIntent().getStringExtra("openId");
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.managerAddTop.title.setText("设置");
        wxHeadImgURL = getIntent().getStringExtra("wxHeadImgURL");
        // The extras can be absent, so the avatar is loaded only for a non-empty URL; otherwise
        // the layout's own image stays.
        if (!BaseUtil.isEmpty(wxHeadImgURL)) {
            GlideLoadImageUtils.loadCirclePic(mContext, BaseUtil.getEncodeImgUrl(wxHeadImgURL), mBinding.ivPersonHead, R.drawable.avatar);
        }
        // The environment switch and cache clearing rows appear only in debug builds; the
        // environment row gets its own listener here rather than a case in onClick.
        mBinding.rlSwitchEnvironment.setVisibility(GlobalConfig.ISDEBUG ? View.VISIBLE : View.GONE);
        mBinding.rlClearAllCache.setVisibility(GlobalConfig.ISDEBUG ? View.VISIBLE : View.GONE);
        mBinding.rlSwitchEnvironment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentDispose.startActivity(SettingActivity.this, Activity_SwitchEnvironment.class);
            }
        });
        // Exposes this activity to the layout binding as its click handler, and the shared
        // preferences object on the next lines.
        mBinding.setMyClick(this);
        addListener();
        mBinding.setSharePreferenceUtil(sharePreferenceUtil);
        // The listener only reports the outcome as a toast: the uploaded path on success, or the
        // message prefixed with the failure label.
        uploadImgHepler = new UploadImgHepler(new UploadImgHepler.OnUploadListener() {
            @Override
            public void onSuccess(String imagPath, Boolean isVideo) {
                showWindowToast(imagPath);
            }

            @Override
            public void onFail(String message) {
                showWindowToast("失败：" + message);
            }
        });
    }

    @Override
    protected void initLiveData() {
        // The base class registers its own observers first.
        super.initLiveData();
        mViewModel.getPasswordIsEmptyLive().observe(this, aBoolean -> {
            // A false value switches the row to the "set payment password" wording and clears
            // isReset, so the next tap opens the password screen in set mode instead of reset
            // mode.
            if (!aBoolean) {
                isReset = false;
                mBinding.resetPayPasswordLayout.setTextContent("设置支付密码");
            }
        });
        // A true event resets the head image to the default avatar; placeholder and error use the
        // same drawable, so a failed load still shows it.
        LiveEventBus.get().with("PersonInfoBind", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                Glide.with(mContext)
                        .load(R.drawable.avatar)
                        .placeholder(R.drawable.avatar)
                        .error(R.drawable.avatar)
                        .into(mBinding.ivPersonHead);
            }
        });
        // Fires after each onResume refresh. Only the fields are updated, so the avatar view keeps
        // whatever it already shows.
        mViewModel.getGetMerchantRelatedDataLive().observe(this, it -> {
            Merchant merchant = it.getMerchant();
            openId = merchant.getWxOpenId();
            wxHeadImgURL = merchant.getWxHeadImgURL();
            wxNick = merchant.getWxNickName();
            telephone1 = merchant.getTelephone();
        });
        // On successful account cancellation, local user data is cleared before leaving for the
        // login flow.
        mViewModel.getMerchantLogOutLive().observe(this, o -> {
            UserHelper.clearUserData(mContext, sharePreferenceUtil);
            showToast("注销成功");
            IntentDispose.starLoginTokenOutActivity(mContext);
        });
        // Receives sizes posted from worker threads in initMineLayout and the clear-cache dialog;
        // an empty string leaves the previous text on the row.
        LiveEventBus.get().with("getTotalCacheSize", String.class).observe(this, s -> {
            if (!BaseUtil.isEmpty(s)) {
                mBinding.rlClearAllCache.setRightText(s);
            }
        });
    }

    /**
     * 添加点击事件
     */
    private void addListener() {
        // Each row here is dispatched by id in onClick.
        mBinding.checkNewVersionLayout.setOnClickListener(this);
        mBinding.aboutUsLayout.setOnClickListener(this);
        mBinding.rlModifyAvatar.setOnClickListener(this);
        mBinding.logoutLayout.setOnClickListener(this);
        mBinding.resetPayPasswordLayout.setOnClickListener(this);
        mBinding.rlSettingFreePassword.setOnClickListener(this);
        mBinding.rlSaleRules.setOnClickListener(this);
        mBinding.privacyPolicyLayout.setOnClickListener(this);
        mBinding.personalizedRecommendationSettings.setOnClickListener(this);
        mBinding.rlUserPolicy.setOnClickListener(this);
        mBinding.rlUpdateUserTelephone.setOnClickListener(this);
        mBinding.rlSettingPersonWechar.setOnClickListener(this);
        mBinding.rlQualificationCertificate.setOnClickListener(this);
        mBinding.rlCancellation.setOnClickListener(this);
        mBinding.rlClearAllCache.setOnClickListener(this);
        // Built here because onActivityResult hands every result to photoSelectUtils, so it must
        // exist before any activity result can arrive.
        photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // 上传并显示到imgView上
                mViewModel.upLoadImgServer(outputFile.getAbsolutePath());
                GlideLoadImageUtils.loadCirclePicFile(mContext, outputFile, mBinding.ivPersonHead, R.drawable.avatar);
            }
        });
    }

    /**
     * setting
     */
    private void initMineLayout() {
        // Every row gets the same divider setting; only the label differs.
        mBinding.resetPayPasswordLayout.init("重置支付密码").showDivider(false, true);
        mBinding.rlSettingFreePassword.init("免密支付").showDivider(false, true);
        mBinding.rlSettingPersonWechar.init("微信绑定").showDivider(false, true);
        mBinding.rlUpdateUserTelephone.init("更换手机号").showDivider(false, true);
        mBinding.rlSaleRules.init("售后规则").showDivider(false, true);
        mBinding.checkNewVersionLayout.init("检查更新").showDivider(false, true);
        mBinding.rlUserPolicy.init("用户协议").showDivider(false, true);
        mBinding.privacyPolicyLayout.init("隐私管理").showDivider(false, true);
        mBinding.personalizedRecommendationSettings.init("个性化推荐设置").showDivider(false, true);
        mBinding.aboutUsLayout.init("关于我们").showDivider(false, true);
        mBinding.rlQualificationCertificate.init("资质证照").showDivider(false, true);
        mBinding.rlCancellation.init("永久销户，不再使用（谨慎点击）").showDivider(false, true);
        mBinding.rlSwitchEnvironment.init("切换环境").showDivider(false, true);
        mBinding.rlClearAllCache.init("清除缓存").showDivider(false, true);
        // Measuring cache size touches storage, so it runs on a worker thread; on any exception
        // the row keeps no size text.
        ThreadPool.runThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String totalCacheSize = CacheDataManager.getTotalCacheSize(mContext);
                    LiveEventBus.get().with("getTotalCacheSize").post(totalCacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids with no case do nothing here but still reach the analytics call at the end.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.about_us_layout:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.reset_pay_password_layout:
                Intent intent = new Intent(mContext, SettingPayPasswordActivity.class);
                // Tells the password screen whether to reset an existing password or set a new
                // one, as decided by the password-state observer.
                intent.putExtra("isReset", isReset);
                startActivity(intent);
                break;
            case R.id.rl_modify_avatar:// 点击上传图片
                showPhotoSelectPop();
                break;
            case R.id.logout_layout:
                // Its cancel and confirm buttons are handled by the confirm_cancel and
                // confirm_sure cases below.
                confirmWindow = new ConfirmWindow(this, this, "是否要退出当前账号", "取消", "退出");
                confirmWindow.showAtLocation((View) findViewById(R.id.setting_all), Gravity.CENTER, 0,
                        0);
                break;
            case R.id.confirm_cancel:
                // Acts only while the window is still showing, so a repeated tap after dismissal
                // does nothing.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.confirm_sure:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                    // User data is cleared before the destination is chosen, so both exit paths
                    // leave a logged-out state.
                    UserHelper.clearUserData(mContext, sharePreferenceUtil);
                    // The force-login flag is stored as a string; only the exact value "true"
                    // sends the user to the new login screen.
                    if ("true".equals(sharePreferenceUtil.getAppForceLogin())) {
                        IntentDispose.starNewLoginActivity(this);
                        this.finish();
                        break;
                    }
                    // Otherwise MainActivity restarts in a new task with the back stack cleared,
                    // marked with the "401" type extra.
                    intent = new Intent(mContext, MainActivity.class).setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("type", "401");
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.check_new_version_layout:// 检查更新
                checkVersion();
                break;
            case R.id.rl_sale_rules:// 售后规则的跳转
                // The after-sales rules URL comes from the stored config under REFUND_RULES_URL;
                // when that entry is missing the tap does nothing.
                ConfigBean sale = Common.getConfigByKey(sharePreferenceUtil, this, "REFUND_RULES_URL");
                if (sale == null) {
                    break;
                }
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", sale.getValue());
                startActivity(intent);
                break;
            case R.id.rl_setting_person_wechar://微信账号设置
                // Passes the latest profile values, from the merchant-data observer or, before its
                // first result, from the launching extras.
                intent = new Intent(mContext, PersonInfoActivity.class);
                intent.putExtra("openId", openId);
                intent.putExtra("headUrl", wxHeadImgURL);
                intent.putExtra("wxNick", wxNick);
                intent.putExtra("telephone", telephone1);
                startActivity(intent);
                break;
            case R.id.rl_setting_free_password:// 设置免密支付
                startActivity(new Intent(mContext, SettingFreePasswordActivity.class));
                break;
            case R.id.rl_user_policy://用户协议
                Intent intent_policy = new Intent(mContext, WebViewActivity.class);
                intent_policy.putExtra("load_url", "https://service.merchant-app.example/app-webview/other/app-service-policy.html");
                startActivity(intent_policy);
                break;
            case R.id.rl_update_user_telephone:// 更换手机号
                startActivity(new Intent(mContext, UpdateUserTelephoneActivity.class));
                break;
            case R.id.rl_qualification_certificate:// 资质证照管理
                startActivity(new Intent(mContext, Activity_QualificationCertificate.class));
                break;
            case R.id.privacy_policy_layout:// 隐私管理
                IntentDispose.startActivity(this, Activity_PrivacyPolicyManage.class);
                break;
            case R.id.personalized_recommendation_settings:// 个性化推荐设置
                IntentDispose.startActivity(this, Activity_PersonalizedRecommendation.class);
                break;
            case R.id.rl_cancellation:
                showCancellationDialog();
                break;
            case R.id.rl_clearAllCache:// 清除缓存
                showClearAllCacheDialog();
                break;
        }
        // Runs for every click, including ids that matched no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void showCancellationDialog() {
        // "确定" is the only item besides the separate cancel button, so position 0 means the user
        // confirmed.
        new AlertView("温馨提示", "注销后将无法登录，是否确认注销", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    merchantLogOut();
                }
            }
        }).show();
    }

    protected void showClearAllCacheDialog() {
        // Same layout as the cancellation dialog: position 0 is the confirm item.
        new AlertView("温馨提示", "是否需要清除缓存", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    ThreadPool.runThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Clears, pauses 200 ms, then measures again and posts the new
                                // size so the row reflects the cleared state.
                                CacheDataManager.clearAllCache(mContext);
                                Thread.sleep(200);
                                String totalCacheSize = CacheDataManager.getTotalCacheSize(mContext);
                                LiveEventBus.get().with("getTotalCacheSize").post(totalCacheSize);
                                // Debug builds only: for a logged-in user whose phone number is in
                                // the local whitelist, the stored advertisement show time is reset
                                // to null as well.
                                if (GlobalConfig.ISDEBUG
                                        && sharePreferenceUtil.getIsLoginIn()
                                        && LocalWhitelistTest.getLocalWhitelistTest()
                                        .contains(sharePreferenceUtil.getPhoneNum())) {
                                    sharePreferenceUtil.setAdvertisementShowTime(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }).show();
    }

    private void getPasswordIsEmpty() {
        // The result is delivered through getPasswordIsEmptyLive, observed in initLiveData.
        mViewModel.getPasswordIsEmpty();
    }

    private void merchantLogOut() {
        // The loading indicator appears before the request; the outcome arrives through
        // getMerchantLogOutLive.
        showLoading();
        mViewModel.merchantLogOut();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume picks up changes made on screens opened from here, such as a
        // phone number change or WeChat binding.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getMerchantRelatedData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending VERSION_UPDATE messages and nulls the handler; the checkVersion callback
        // checks for null, so a response that arrives after destruction is dropped.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Stops progress callbacks if the download is still running when the screen closes.
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE4 && requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE4) {
            // On grant, the scan screen opens with request code 0x75; on denial a toast explains
            // that scanning is unavailable.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(mContext, QRcodeActivity.class), 0x75);
            } else {
                CustomToast.show(mContext, "相机权限被您拒绝，无法使用扫描功能", 2000);
            }
        }
    }

    private void showPermissionDialog() {
        showToast("已禁用权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo helper sees every result before the base class handles it.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private int REQUEST_PHOTO_PICKER_SINGLE_SELECT = 12698;

    public void showPhotoSelectPop() {
        // The popup is dismissed first, then the helper is asked for permission with "1" for the
        // camera path or "2" for the gallery path.
        picPopWindow = new SelectPicPopupWindow(SettingActivity.this, new SelectPicPopupWindow.OnPopupItemClickListener() {
            @Override
            public void takePhoto() {
                picPopWindow.dismiss();
                photoSelectUtils.requirePermission("1");
            }

            @Override
            public void pickPhoto() {
                picPopWindow.dismiss();
                photoSelectUtils.requirePermission("2");
            }
        });
        picPopWindow.showAtLocation((View) findViewById(R.id.setting_all), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 检查更新
     */
    private void checkVersion() {
        // Fetches the version JSON; only its "android" object is used.
        RetrofitUtils.get()
                .url(version)
                .build()
                .execute(new JsonCallback(this) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        Gson gson = new Gson();
                        JSONObject object = response.optJSONObject("android");
                        VersonInfo Verson;
                        // When the response has no "android" object, nothing is shown, not even
                        // the up-to-date toast.
                        if (object != null) {
                            Verson = gson.fromJson(object.toString(), VersonInfo.class);
                            // The network callback hands the parsed info to the handler, which
                            // runs it on the thread whose Looper it was created with.
                            Message message = new Message();
                            message.obj = Verson;
                            message.what = VERSION_UPDATE;
                            if (handler != null) {
                                handler.sendMessage(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    /**
     * Built with no-argument Handler() during construction on the main thread, so handleMessage
     * runs on the main Looper and can show dialogs and toasts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == VERSION_UPDATE) {
                final VersonInfo mVerson = (VersonInfo) msg.obj;
                final String hrefStr = mVerson.getDownloadUrl();
                String verName = ApkVersionUpdateHepler.getVersionName(mContext);
                // A positive comparison means the remote version string is newer than the
                // installed versionName; for example, remote 2.1.0 against installed 2.0.5 opens
                // the dialog.
                int verCode = ApkVersionUpdateHepler.compareVersion(mVerson.getVersion(), verName);
                if (verCode > 0) {
                    showMandatoryUpdateDialog(hrefStr, mVerson);
                } else {
                    CustomToast.show(mContext, "当前已是最新版本", 1);
                }
            }
        }
    };
    /**
     * Recomputed each time the update dialog is built, from the server's isForceUpdate value.
     */
    boolean isForceUpdate = false;

    /**
     * Joins the dot-separated parts into one integer: "1.2.10" becomes "1210", giving 1210. A
     * string that isNumeric rejects after joining returns 0.
     */
    private int getIntVersionCode(String version) {
        String[] split = version.split("\\.");
        StringBuffer sbStringBuffer = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            sbStringBuffer.append(split[i]);
        }
        String versionCode = sbStringBuffer.toString();
        if (BaseUtil.isNumeric(versionCode)) {
            versionCode = sbStringBuffer.toString();
            return Integer.parseInt(versionCode);
        }
        return 0;
    }

    /**
     * This is a second check after compareVersion. The dialog is skipped when compareVersion does
     * not find the remote version newer than the installed versionName. The
     * dialog is treated as forced only when isForceUpdate is exactly the string "true".
     */
    private void showMandatoryUpdateDialog(final String url, final VersonInfo version) {
        int intVersionCode = getIntVersionCode(version.getVersion());
        int intCurrentVersionCode = getIntVersionCode(getVersionCode());
        if (ApkVersionUpdateHepler.compareVersion(version.getVersion(), getVersionCode()) <= 0) {
            return;
        }
        // The force flag and the content text shape the dialog built on the next line.
        isForceUpdate = "true".equals(version.getIsForceUpdate());
        updateAlertDialog = new UpdateAlertDialog(mContext, R.style.MyDialogStyle, version.getContent(), isForceUpdate);
        updateAlertDialog.setUpdateClickListener(new UpdateAlertDialog.UpdateClickListener() {
            @Override
            public void updateClick() {
                // The choice dialog closes, the progress window opens centered on the root view,
                // and the download is queued on the pool thread.
                if (updateAlertDialog != null) {
                    updateAlertDialog.dismiss();
                }
                progressbarWindow = new UpdateProgressbarWindow(SettingActivity.this, version);
                progressbarWindow.showAtLocation((View) findViewById(R.id.setting_all), Gravity.CENTER, 0, 0);
                // 下载
                cachedThreadPool.execute(new DownLoadTask(progressbarWindow.getProgressBar(), version));
            }
        });
        updateAlertDialog.show();

    }

    /**
     * Returns the installed versionName string, such as "2.0.5", not the integer version code; if
     * the package cannot be found, it returns "".
     */
    private String getVersionCode() {
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 开始安装apk文件
     */
    private void install(Context context, long apkId) {
        // Runs only after a successful download whose signer set matches the running app; either
        // check failing returns silently.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apkFile = queryDownloadedApk(context, apkId);
        if (null == apkFile) {
            return;
        }
        if (!isSignedLikeInstalledApp(context, apkFile)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context,
                    "com.brilalio.merchant.fileProvider", apkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 校验apk包名及签名与当前应用一致
     */
    private static boolean isSignedLikeInstalledApp(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installedInfo.signatures == null || installedInfo.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installedInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archiveInfo.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 查询已下载完成的apk文件
     */
    public static File queryDownloadedApk(Context context, long downloadApkId) {
        // Returns null when the id is -1, no successful row matches, or the row has no local URI;
        // a download still in progress therefore yields null.
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context.getSystemService(DOWNLOAD_SERVICE);
        if (downloadApkId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadApkId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    // The local URI column holds a file URI, and its path becomes the returned
                    // File.
                    String uriString = cur.getString(cur.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                // The cursor is closed whether or not a matching row was found.
                cur.close();
            }
        }
        return targetApkFile;
    }

    /**
     * Only queues the download; the system DownloadManager does the transfer, and progress is
     * reported through DownloadChangeObserver.
     */
    public class DownLoadTask implements Runnable {

        private NumberProgressBar progressBar;
        private VersonInfo downLoad;

        public DownLoadTask(NumberProgressBar progressBar, VersonInfo downLoad) {
            this.progressBar = progressBar;
            this.downLoad = downLoad;
        }

        @Override
        public void run() {
            downLoadFile(downLoad);
        }

        private void downLoadFile(VersonInfo version) {
            //创建下载任务
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.getDownloadUrl()));
            // 创建保存路径
            request.setDestinationInExternalFilesDir(SettingActivity.this, Environment.DIRECTORY_DOWNLOADS, version.getVersion());
            request.setTitle(mContext.getResources().getString(R.string.app_name));
            request.setDescription(mContext.getResources().getString(R.string.app_name) + version.getVersion());
            request.setMimeType("application/vnd.android.package-archive");
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                    | DownloadManager.Request.NETWORK_WIFI);
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            //进入下载队列
            long lastDownloadId = downloadManager.enqueue(request);
            version.setLastDownLoadId(lastDownloadId);
            sharePreferenceUtil.setDownloadId(lastDownloadId);
            // With a null Handler, onChange runs on a binder thread, which is why the observer
            // moves view updates onto the UI thread.
            downloadObserver = new DownloadChangeObserver(null, progressBar, version);
            // notifyForDescendants is true, so changes to individual download rows under the
            // downloads URI reach the observer.
            getContentResolver().registerContentObserver(CONTENT_URI, true, downloadObserver);
        }
    }

    /**
     * 监听进度
     */
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/my_downloads");

    /**
     * Turns DownloadManager progress into a 0 to 100 value for the progress bar. When the
     * download is marked successful it starts the install and closes the progress window.
     */
    class DownloadChangeObserver extends ContentObserver {
        private NumberProgressBar progressBar;
        private VersonInfo downLoad;
        /**
         * Guards against a second install, since more change notifications can arrive before the
         * unregister takes effect.
         */
        private boolean installStarted = false;

        public DownloadChangeObserver(Handler handler, NumberProgressBar progressBar, VersonInfo downLoad) {
            super(handler);
            this.progressBar = progressBar;
            this.downLoad = downLoad;
        }

        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            // The id was stored on VersonInfo by downLoadFile when the request was queued.
            query.setFilterById(downLoad.getLastDownLoadId());
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int downloadBytesIndex = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int dowloadBytesSoFarIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int downloadTotalSize = cursor.getInt(downloadBytesIndex);//文件总大小
                float downloadSoFar = (float) cursor.getInt(dowloadBytesSoFarIndex);//已经下载文件大小
                // Float division, so a zero total gives NaN instead of an exception; for example,
                // 3,500,000 of 7,000,000 bytes gives 50.0, rounded to 50.
                float baifenbi = downloadSoFar / downloadTotalSize * 100;
                // Math.round(NaN) is 0, so an unknown size shows as zero progress.
                int progress = Math.round(baifenbi); // 四舍五入取整
                // Progress and status are read here because the cursor is closed below, usually
                // before the UI runnable runs; the runnable uses only these captured values.
                boolean done = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setProgress(progress);
                        // Installation starts once, when the download is marked successful. The
                        // observer is then unregistered so later changes do not start it again.
                        if (done && !installStarted) {
                            installStarted = true;
                            getContentResolver().unregisterContentObserver(DownloadChangeObserver.this);
                            // 下载完成安装APK
                            install(SettingActivity.this, downLoad.getLastDownLoadId());
                            // The progress window closes after install is called, even when
                            // install returned early without launching the installer.
                            if (progressbarWindow != null && progressbarWindow.isShowing()) {
                                progressbarWindow.dismiss();
                            }
                        }
                    }
                });
            }
            // Also closes a cursor that had no rows.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
