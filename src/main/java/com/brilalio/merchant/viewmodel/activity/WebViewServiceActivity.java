/*
 * Shows the page named by the "load_url" intent extra in a WebView, adding the session token,
 * current shop id, a timestamp and the app version as query parameters. The inner chrome client
 * drives a thin progress bar, moves full-screen video into a separate container, and grants page
 * permission requests only to the host of load_url. It also routes file inputs either to the
 * camera or to the image picker. Permission results and activity results share the pending
 * uploadFile/uploadFiles callbacks and the file field, and each path tries to end by handing those
 * callbacks a Uri or null. initData relies on load_url, which initWidget reads.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.WebviewServiceActiivtyBinding;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.permission.StoragePermissionUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

public class WebViewServiceActivity extends BaseActivity<PersonBillPresenter, WebviewServiceActiivtyBinding> {
    private ProgressBar progressBar;
    /**
     * Request code for the camera permission asked before taking a photo;
     * onRequestPermissionsResult opens the camera when it is granted.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    /**
     * Request code for the write-storage permission; when granted, isCaptureEnabled decides
     * between the camera and the image picker.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    /**
     * Request code for the read-storage permission, handled the same way as the write-storage
     * code.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE3 = 8;
    /**
     * Request code for the camera permission tied to scanning; when granted, the QR code screen is
     * opened with request code 117.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE4 = 9;

    /**
     * Base page address from the intent; initData adds the query parameters, and
     * onPermissionRequest compares hosts against it.
     */
    private String load_url;
    /**
     * Full-screen view supplied by the page, such as a playing video; while it is non-null, back
     * handling hides it instead of leaving the screen.
     */
    private View xCustomView;
    /**
     * Set by onShowFileChooser and read after a storage grant, so the same request continues to
     * the camera (true) or to the picker (false).
     */
    private boolean isCaptureEnabled;
    private MyWebChromeClient myWebChromeClient;
    /**
     * Pending single-file callback for the older openFileChooser overloads; it must receive
     * exactly one value, possibly null, before the page can ask again.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending multi-file callback from onShowFileChooser; it is cleared after each delivery just
     * like uploadFile.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private IX5WebChromeClient.CustomViewCallback xCustomViewCallback;
    private MyToastWindow myToastWindow;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.webview_service_actiivty;
    }


    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        // The bar is a child of the WebView, so it draws over the top of the page. Its 10 px
        // height is fixed because a horizontal bar left without a height would not be seen.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        //设置进度条高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 10);
        //高度要设置不能没有的话看不见效果
        progressBar.setLayoutParams(layoutParams);
        mBinding.webviewWv.addView(progressBar);
        mBinding.llLeft.setOnClickListener(this);
        mBinding.llRight.setOnClickListener(this);

        // Read here so that initData can build the final URL; a missing extra leaves it null and
        // initData then loads nothing.
        load_url = getIntent().getStringExtra("load_url");


        // Asks for dark status-bar icons on a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);
    }


    /**
     * Chrome client that owns the file-input, full-screen, progress and permission hooks; it
     * writes the activity's callback and custom-view fields directly.
     */
    public class MyWebChromeClient extends WebChromeClient {

        /**
         * The openFileChooser overloads all store the single-Uri callback and go to the gallery
         * flow, so the accept type and capture hint are ignored.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            WebViewServiceActivity.this.uploadFile = uploadMsg;
            choosePhone();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            WebViewServiceActivity.this.uploadFile = uploadMsgs;
            choosePhone();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            WebViewServiceActivity.this.uploadFile = uploadMsg;
            choosePhone();
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            WebViewServiceActivity.this.uploadFiles = filePathCallback;
            // The flag is stored because the storage-permission result arrives later in
            // onRequestPermissionsResult and must still know which flow was asked for.
            isCaptureEnabled = fileChooserParams.isCaptureEnabled();
            if (fileChooserParams.isCaptureEnabled()) {
                //表示该<input type=file/>指定了capture属性
                chekeReadStoragePermission();
            } else {
                choosePhone();
            }
            // Returning true tells the WebView that uploadFiles is now owned here and will be
            // completed later, on success or on cancel.
            return true;
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // The page is hidden first. If a custom view is already showing, the stored callback
            // is told it was hidden and the new view is not added.
            mBinding.webviewWv.setVisibility(View.INVISIBLE);
            if (xCustomView != null) {
                xCustomViewCallback.onCustomViewHidden();
            } else {
                mBinding.flVideoContainer.addView(view);
                xCustomView = view;
                xCustomViewCallback = customViewCallback;
                mBinding.flVideoContainer.setVisibility(View.VISIBLE);
            }


        }

        @Override
        public void onHideCustomView() {
            // Guards against a second hide, since hideCustomView can be reached from both the back
            // key and the left button.
            if (xCustomView == null)
                return;
            xCustomView.setVisibility(View.GONE);
            mBinding.flVideoContainer.removeView(xCustomView);
            xCustomView = null;
            mBinding.flVideoContainer.setVisibility(View.GONE);
            // The page is notified only after the view has been removed and the container hidden,
            // and then the page becomes visible again.
            xCustomViewCallback.onCustomViewHidden();
            mBinding.webviewWv.setVisibility(View.VISIBLE);
        }


        @Override

        public boolean onJsPrompt(WebView view, String url, String message, String
                defaultValue, JsPromptResult result) {

            Uri uri = Uri.parse(message);

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }


        @Override
        public void onProgressChanged(WebView webView, int i) {
            // A value of 100 means loading is done and the bar is hidden; any lower value shows
            // the bar again if needed and sets its progress, so a new navigation brings it back.
            if (i == 100) {
                //加载完成的时候隐藏进度条
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    //进度条不显示的时候先将其显示出来
                    progressBar.setVisibility(View.VISIBLE);
                }
                //更新进度
                progressBar.setProgress(i);
            }
            super.onProgressChanged(webView, i);

        }

        @Override
        public boolean onJsTimeout() {
            return super.onJsTimeout();
        }


        @Override
        public void onPermissionRequest(PermissionRequest request) {
            Uri origin = request.getOrigin();
            // Grants every requested resource only when the origin host equals the host of
            // load_url; for example, a page on the same host gets camera access, while a null
            // origin or a null load_url is denied.
            if (origin != null && load_url != null && TextUtils.equals(origin.getHost(), Uri.parse(load_url).getHost())) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }


    }

    /**
     * True while a full-screen view from the page is attached to flVideoContainer.
     */
    public boolean inCustomView() {
        return (xCustomView != null);
    }

    /**
     * myWebChromeClient is assigned only in initData when load_url is non-empty, so this relies on
     * that setup having run.
     */
    public void hideCustomView() {
        myWebChromeClient.onHideCustomView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes any full-screen view and consumes the key. Otherwise it reloads
        // load_url and finishes the activity, and any other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else {
                JSHookAop.loadUrl(mBinding.webviewWv, load_url);
                mBinding.webviewWv.loadUrl(load_url);
                finish();

            }
        }

        return false;

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {

        if (!BaseUtil.isEmpty(load_url)) {

            try {
                // Uses reflection to call setAllowUniversalAccessFromFileURLs(false) on the
                // settings object; any lookup or invoke failure is only printed, so loading still
                // goes ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Method m = mBinding.webviewWv.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{boolean.class});
                    if (m != null) {
                        m.invoke(mBinding.webviewWv.getSettings(), false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A translucent window format is set before video content can be shown.
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mBinding.webviewWv.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            // Kept in a field so that hideCustomView can call onHideCustomView on the same
            // instance that holds the custom-view state.
            myWebChromeClient = new MyWebChromeClient();
            mBinding.webviewWv.setWebChromeClient(myWebChromeClient);
            mBinding.webviewWv.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    final String title = view.getTitle();
                    // The title is cleared first, so a page without a title shows nothing instead
                    // of the previous page's title.
                    mBinding.title.setText("");
                    if (!TextUtils.isEmpty(title)) {
                        mBinding.title.setText(title);

                    }

                }


            });

            // Picks the separator for the extra parameters: a URL such as "page?a=1" gets
            // "&token=T&deviceType=android&shopId=S&timestamp=…&appVersion=V", while "page" gets
            // "?token=T…". The timestamp changes on every load.
            if (load_url.contains("?")) {
                String url = load_url + "&token=" + sharePreferenceUtil.getToken() + "&deviceType=android&shopId=" + sharePreferenceUtil.getApiCurrentShopId() + "&timestamp=" + System.currentTimeMillis() + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
                JSHookAop.loadUrl(mBinding.webviewWv, url);
                mBinding.webviewWv.loadUrl(url);
            } else {
                String url = load_url + "?token=" + sharePreferenceUtil.getToken() + "&deviceType=android&shopId=" + sharePreferenceUtil.getApiCurrentShopId() + "&timestamp=" + System.currentTimeMillis() + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
                JSHookAop.loadUrl(mBinding.webviewWv, url);
                mBinding.webviewWv.loadUrl(url);
            }

        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                // The left button first closes full-screen mode and hides the soft keyboard before
                // it handles history.
                if (inCustomView()) {
                    hideCustomView();
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//v.getWindowToken隐藏输入法
                // At history index 0 the user is on the first page and the screen closes; at a
                // higher index it goes back one entry; an empty list does nothing.
                WebBackForwardList list = mBinding.webviewWv.copyBackForwardList();
                if (list != null && list.getSize() > 0) {
                    if (list.getCurrentIndex() == 0) {//说明是首页
                        finish();
                    }
                    if (list.getCurrentIndex() > 0) {
                        mBinding.webviewWv.goBack();
                    }
                }

                break;
        }
        // Reports the click to the analytics helper after handling, whichever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() detaches and clears the WebView before the share SDK is released and the
        // WebView is destroyed again below.
        destroy();

        if (UmengSdkHelper.isInited()) {

            UMShareAPI.get(this).release();
        }
        if (mBinding.webviewWv != null) {
            mBinding.webviewWv.destroy();
        }
        // Dismisses the toast window if one was created so it does not outlive the activity.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }


    @Override
    public void destroy() {
        if (mBinding.webviewWv != null) {
            // The WebView is removed from its parent before it is destroyed. Loading is stopped
            // and JavaScript disabled first so no script runs during teardown.
            ViewParent parent = mBinding.webviewWv.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mBinding.webviewWv);
            }
            mBinding.webviewWv.stopLoading();
            mBinding.webviewWv.getSettings().setJavaScriptEnabled(false);
            mBinding.webviewWv.clearHistory();
            mBinding.webviewWv.clearView();
            mBinding.webviewWv.removeAllViews();
            // Any Throwable from destroy is swallowed, so teardown in onDestroy goes on.
            try {
                mBinding.webviewWv.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    /**
     * 选择文件s
     */

    private Intent createChooserIntent(Intent... intents) {
        // Wraps the given intents as EXTRA_INITIAL_INTENTS of a chooser intent that has no main
        // target of its own.
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        return chooser;
    }

    public void choosePhone() {
        // On a grant the picker opens; on denial the page gets null through cancelUpload;
        // onNotGranted does nothing, leaving the callback pending.
        StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                openPhoto();
            }

            @Override
            public void onDenied() {
                cancelUpload();
            }

            @Override
            public void onNotGranted() {

            }
        }, true);
    }

    /**
     * Completes both callbacks with null and clears them, so the page's file input is released and
     * can be used again.
     */
    private void cancelUpload() {
        if (this.uploadFile != null) {
            this.uploadFile.onReceiveValue(null);
            this.uploadFile = null;
        }
        if (this.uploadFiles != null) {
            this.uploadFiles.onReceiveValue(null);
            this.uploadFiles = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK sees every result first, whatever the request code.
        if (UmengSdkHelper.isInited()) {
            UMShareAPI.get(WebViewServiceActivity.this).onActivityResult(requestCode, resultCode, data);
        }
        // Only RESULT_OK is sent on by request code (1 for camera, 2 for picker); RESULT_CANCELED
        // cancels the upload; other result codes leave the callbacks untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://拍照
                    // The camera writes into the file prepared by gotoSetTxPhoto and returns no
                    // data, so the Uri is built from that file rather than from the intent.
                    Uri photo = file == null ? null : Uri.fromFile(file);
                    if (this.uploadFile != null) {
                        this.uploadFile.onReceiveValue(photo);
                        this.uploadFile = null;
                    }
                    if (this.uploadFiles != null) {
                        this.uploadFiles.onReceiveValue(photo == null ? null : new Uri[]{photo});
                        this.uploadFiles = null;
                    }
                    break;
                case 2://选择图片
                    if (this.uploadFile != null) {
                        // The picker returns the chosen content Uri in data; data can be null, and
                        // then null is delivered.
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        this.uploadFile.onReceiveValue(result);
                        this.uploadFile = null;
                    }
                    if (this.uploadFiles != null) {
                        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                        this.uploadFiles.onReceiveValue(new Uri[]{result});
                        this.uploadFiles = null;
                    }
                    break;
                default:
                    break;

            }


        } else if (resultCode == RESULT_CANCELED) {
            cancelUpload();
        }


    }

    public void openPhoto() {
        // Image content picker; its result returns under request code 2.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }


    public void chekeReadStoragePermission() {
        // This path checks the write-storage permission before the camera path, and the grant is
        // handled under request code 7.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //第二次检查读写权限
            requestStorgePermission();
        } else {
            takeCamera();
        }
    }

    public void takeCamera() {
        // The camera permission is checked last; a missing grant goes through
        // requestCameraPermission under request code 6, which returns to gotoSetTxPhoto.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission("photo");
        } else {
            gotoSetTxPhoto();
        }
    }

    /**
     * Target file of the most recent capture, read in onActivityResult under request code 1; each
     * new capture replaces it.
     */
    private File file;

    public void gotoSetTxPhoto() {
        // Creates the output directory if needed, then an empty file named by the current
        // millisecond count for the camera to fill.
        File fileDir = new File(GlobalConfig.SOURECE_PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        if (null != file) {
            file = null;
        }


        file = new File(GlobalConfig.SOURECE_PATH, getFileName());
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(mContext,
                "com.brilalio.merchant.fileProvider", file) : Uri.fromFile(file));
        startActivityForResult(intent, 1);

    }

    public static String getFileName() {
        // The name is the current millisecond count plus ".png", so two captures in the same
        // millisecond would share a name.
        return System.currentTimeMillis() + ".png";
    }

    /**
     * 请求权限
     *
     * @param permission
     */

    private void requestCameraPermission(final String permission) {
        // Maps the purpose string to a request code: "photo" gives 6, "QrCode" gives 9, and
        // anything else leaves 0, which onRequestPermissionsResult does not handle.
        int MY_PERMISSIONS_REQUEST_CALL_PHONE = 0;
        if ("photo".equals(permission)) {
            MY_PERMISSIONS_REQUEST_CALL_PHONE = WebViewServiceActivity.MY_PERMISSIONS_REQUEST_CALL_PHONE;
        }
        if ("QrCode".equals(permission)) {
            MY_PERMISSIONS_REQUEST_CALL_PHONE = WebViewServiceActivity.MY_PERMISSIONS_REQUEST_CALL_PHONE4;
        }

        // When the system says a rationale is due, the request waits behind a Snackbar that stays
        // until OK is tapped; otherwise it is asked for at once.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            final int finalMY_PERMISSIONS_REQUEST_CALL_PHONE = MY_PERMISSIONS_REQUEST_CALL_PHONE;
            Snackbar.make(mBinding.webviewWv, R.string.permission_camera_rationale,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(WebViewServiceActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            finalMY_PERMISSIONS_REQUEST_CALL_PHONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        }


    }

    private void requestStorgePermission() {
        // Same rationale pattern as the camera request, for write storage under request code 7.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Snackbar.make(mBinding.webviewWv, R.string.permission_storage_rationale,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(WebViewServiceActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE2);
        }
    }

    private void requestStorgeReadPermission() {
        // Same pattern for read storage under request code 8, which shares its result handling
        // with request code 7.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Snackbar.make(mBinding.webviewWv, R.string.permission_storage_rationale,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityCompat.requestPermissions(WebViewServiceActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE3);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }).show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE3);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Each request code's result is read from grantResults[0], since each request asks for a
        // single permission. A denial shows a toast and releases the pending upload.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // 1. 获取权限结果
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoSetTxPhoto();

            } else {
                // 2. 权限被拒绝
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                cancelUpload();

            }
        }
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2 || requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE3) {
            // 1. 获取权限结果
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A storage grant continues whichever flow onShowFileChooser chose: capture goes
                // on to the camera permission check, and the plain file input goes to the picker.
                if (isCaptureEnabled) {
                    takeCamera();
                } else {
                    openPhoto();
                }

            } else {
                // 2. 权限被拒绝
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                cancelUpload();

            }
        }
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE4) {
            // 1. 获取权限结果
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A camera grant for scanning opens the QR code screen under request code 117;
                // onActivityResult has no case for that code.
                this.startActivityForResult(new Intent(mContext, QRcodeActivity.class),
                        117);
            } else {
                // 2. 权限被拒绝
                CustomToast.show(mContext, "相机权限被您拒绝，无法使用扫描功能", 2000);

            }
        }
    }

    class JS {
    }

}
