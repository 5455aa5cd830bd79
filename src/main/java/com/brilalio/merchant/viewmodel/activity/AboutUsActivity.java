/*
 * Shows the about screen. initWidget wires clicks and a long-press menu on the QR code image, and
 * initData writes the app's version name into a text view. The long press offers two choices: save
 * the image's bitmap to the system gallery, or share a download link. Sharing goes through
 * HarmonyShareHelper or through the Umeng share panel, which reports back to shareListener.
 * UMShareAPI receives activity results and is released on destroy only while UmengSdkHelper
 * reports it initialised.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.databinding.ActivityAboutUsBinding;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.FileUtil;
import com.brilalio.merchant.utils.HarmonyShareHelper;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity<PersonBillPresenter, ActivityAboutUsBinding> {
    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.includeTitle.title.setText("关于 我们");
        // Makes this activity the binding's click handler; onClick then switches on the clicked
        // view's id.
        mBinding.setMyClick(this);
        // onClick has no case for this image's id, so a plain tap on it only reaches the tracking
        // call at the end of onClick.
        mBinding.ivAboutUsQrcode.setOnClickListener(this);
        mBinding.ivAboutUsQrcode.setOnLongClickListener(v -> {
            // Builds an action sheet with a cancel button and two items: position 0 saves and
            // position 1 shares. Any other position matches no case and does nothing.
            new AlertView("提示", null, "取消", null,
                    new String[]{"保存到本地","分享给好友"}, mContext,
                    AlertView.Style.ActionSheet, (o, position) -> {
                        switch (position) {
                            case 0:
                                // 保存到本地
                                SaveImageToSysAlbum();
                                break;
                            case 1:
                                // Picks the share path: HarmonyShareHelper when isHarmonyOs()
                                // returns true, otherwise the Umeng panel. Both paths record the
                                // same SensorsData share event before sharing starts.
                                if (HarmonyShareHelper.isHarmonyOs()) {
                                    SensorsData.shareProduct("关于我们");
                                    try {
                                        HarmonyShareHelper.shareLink(this,
                                                mContext.getResources().getString(R.string.app_name),
                                                "一站式食材供应与配送",
                                                "http://a.app.qq.com/o/simple.jsp?pkgname=com.brilalio.merchant");
                                    } catch (Exception e) {
                                        // Any exception from shareLink ends here and is shown only
                                        // as a retry message.
                                        HarmonyShareHelper.showShareError(mContext, "分享失败，请重试");
                                    }
                                } else {
                                    UMWeb web = new UMWeb("http://a.app.qq.com/o/simple.jsp?pkgname=com.brilalio.merchant");
                                    web.setTitle(mContext.getResources().getString(R.string.app_name));//标题
                                    web.setThumb(new UMImage(mContext, "http://images.example/UM_share_img.PNG"));  //缩略图
                                    web.setDescription("一站式食材供应与配送");//描述
                                    SensorsData.shareProduct("关于我们");
                                    // Called just before ShareAction is built, so initialisation
                                    // may not have happened on this screen; for that reason
                                    // onActivityResult and onDestroy check isInited() before using
                                    // UMShareAPI.
                                    UmengSdkHelper.ensureInit();
                                    // Opens a panel limited to the four listed targets and sends
                                    // the outcome to shareListener.
                                    new ShareAction(this)
                                            .withMedia(web)
                                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                                            .setCallback(shareListener)
                                            .open();
                                }
                                break;
                        }
                    }).show();
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // click once it ends.
            return false;
        });
        // 状态栏使用深色图标
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void initData() {
        // The text is the prefix followed by the version name. If the lookup fails, only the
        // prefix shows; if versionName is null, the text ends in "null".
        String version = "版本号：" + getVersionCode();
        mBinding.tvAboutUsVersion.setText(version);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_filings:
                intent = new Intent(mContext, WebViewCompatibleActivity.class);
                // REORDER_TO_FRONT brings an existing WebViewCompatibleActivity in this task
                // forward instead of stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("load_url", "https://beian.miit.gov.cn/");
                intent.putExtra("isHideClose", true);
                startActivity(intent);
                break;

        }
        // Runs after the switch for every clicked view, including ids that have no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        // Takes the presenter from the ViewModel store scoped to this activity, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    /**
     * 保存到本地相册
     */
    private void SaveImageToSysAlbum() {
        // Each check has its own outcome: without storage or a bitmap a failure toast shows, and
        // an exception inside insertImage only prints a stack trace with no toast.
        if (FileUtil.checkSDCard()) {
            // Saves the bitmap the image view currently shows, read from its drawable.
            Bitmap bitmap = ((BitmapDrawable) mBinding.ivAboutUsQrcode.getDrawable()).getBitmap();
            if (bitmap != null) {
                try {
                    // The millisecond timestamp becomes the gallery title and the description is
                    // empty. The return value is ignored, so "保存成功" shows whenever no exception is
                    // thrown.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), "");
                    CustomToast.show(mContext, "保存成功", 2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                CustomToast.show(mContext, "保存失败", 2000);
            }
        } else {
            CustomToast.show(mContext, "没有sd卡", 2000);
        }
    }

    /**
     * Despite its name, returns versionName. It queries this package with flags 0 and returns an
     * empty string if the package is not found.
     */
    private String getVersionCode() {
        String version = "";
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Created per instance and bound to AboutUsActivity.this for its toasts. onStart does nothing,
     * so only result, error and cancel give feedback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platmform) {

            Toast.makeText(AboutUsActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // t.getMessage() may be null, and the toast then reads "失败null".
            Toast.makeText(AboutUsActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(AboutUsActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_about_us;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs every result under the tag kzg before any forwarding.
        APPLogger.e("kzg", "*******************************onActivityResult");
        if (UmengSdkHelper.isInited()) {
            // Forwards the result only after initialisation, so UMShareAPI.get is never reached on
            // a visit where sharing was not started.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (UmengSdkHelper.isInited()) {
            // Runs after super.onDestroy() and, like the forwarding above, is skipped when the SDK
            // was never initialised.
            UMShareAPI.get(this).release();
        }
    }
}
