/*
 * Shows an H5 delivery-map page in an X5WebView and lets the page call back into the activity.
 * initWidget reads load_url from the intent, and initData depends on that value: it appends the
 * session token, shop id, a timestamp and the app version, installs the clients and loads the
 * page. Pages send commands through JS prompts with a js scheme, which parseUri turns into a phone
 * call request. Page file inputs store a pending callback in uploadFile or uploadFiles, pass
 * through a chain of permission checks to the gallery (request 2) or the camera (request 1), and
 * onActivityResult or cancelUpload delivers the answer. Fullscreen custom views, the back key and
 * the left button share the xCustomView state.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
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
import com.brilalio.merchant.utils.permission.PhonePermissionUtils;
import com.brilalio.merchant.viewmodel.activity.QRcodeActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.X5WebView;
import com.google.android.material.snackbar.Snackbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Set;

public class WebViewDeliveryMapActivity extends BaseActivity<PersonBillPresenter, WebviewServiceActiivtyBinding> {

    private String load_url;//h5版配送地图的地址

    /**
     * Photo target created by gotoSetTxPhoto and read back in onActivityResult for request 1, so
     * it must stay set until the camera returns.
     */
    private File file;

    /**
     * Receives the id parameter of the last call_telephone command; within this file it is only
     * written.
     */
    private String serviceTelephone = "";

    private boolean isCaptureEnabled;

    /**
     * Permission request code 6: camera access for taking a photo. requestCameraPermission uses
     * the literal 6 for the "photo" tag, and a grant leads to gotoSetTxPhoto.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;

    /**
     * Permission request code 7: write-storage access for the gallery path; a grant leads to
     * openPhoto.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;

    /**
     * Permission request code 8: read-storage access for the camera path; a grant leads to
     * takeCamera, which then checks the camera permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE3 = 8;

    /**
     * Permission request code 9: camera access for QR scanning; a grant starts QRcodeActivity with
     * request 117.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE4 = 9;

    /**
     * Thin horizontal bar placed inside the web view and driven by
     * MyWebChromeClient.onProgressChanged.
     */
    private ProgressBar progressBar;

    /**
     * Non-null only while a page's fullscreen view is shown in flVideoContainer; inCustomView, the
     * back key and the left button all test this field.
     */
    private View xCustomView;
    private IX5WebChromeClient.CustomViewCallback xCustomViewCallback;

    private MyToastWindow myToastWindow;




    /**
     * Assigned only in initData when load_url is non-empty. hideCustomView is reached only when
     * xCustomView is set, and that requires this client to be installed.
     */
    private MyWebChromeClient  myWebChromeClient;

    /**
     * Pending single-file callback from the openFileChooser overloads. A callback that never
     * receives a value leaves the page's file input waiting, so every path ends in onReceiveValue
     * and then a reset to null.
     */
    private ValueCallback<Uri> uploadFile;

    /**
     * Pending multi-file callback from onShowFileChooser, answered and cleared the same way as
     * uploadFile.
     */
    private ValueCallback<Uri[]> uploadFiles;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }



    @Override
    public void initWidget() {
        SensorsData.ignoreView(this.findViewById(R.id.ll_left));
        //初始化进度条
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // Full width and a fixed height of 10 pixels, so the bar forms a thin strip over the page.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,10);
        progressBar.setLayoutParams(params);
        // The bar is a child of the web view itself, so it sits over the page content and is
        // removed along with the web view's children in destroy.
        mBinding.webviewWv.addView(progressBar);

        mBinding.llLeft.setOnClickListener(this);
        mBinding.llRight.setOnClickListener(this);

        // 采用上下文获取服务端返回的网址
        load_url = getIntent().getStringExtra("load_url");
        // Label for the right button; onClick reloads the current page when ll_right is tapped.
        mBinding.tvRight.setText("刷新");

        // Gives the layout's data binding this activity as its click handler, in addition to the
        // explicit listeners above.
        mBinding.setMyClick(this);
    }
    /**
     * Called from initData after the chrome client is created and before any URL is loaded, so the
     * settings apply to the first page.
     */
    private void initWebView(){
        //初始化webView属性
        WebSettings ws = mBinding.webviewWv.getSettings();
        ws.setDefaultTextEncodingName("UTF-8");
        //禁用保存密码提示框
        ws.setSavePassword(false);
        ws.setSaveFormData(false);
        //设置JavaScript可访问
        ws.setJavaScriptEnabled(true);
        //设置为true时，网页将会打开一个新窗体，否则不打开新窗体
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        ws.setDomStorageEnabled(true);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAllowFileAccess(true);
        //设置H5应用缓存，无网络情况下可以加载资源文件
        ws.setAppCacheEnabled(true);
        //设置它支持缩放
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        // 自适应屏幕宽度
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        // A fixed 100 percent text zoom keeps page text at its designed size whatever the system
        // font scale is.
        ws.setTextZoom(100);

        // Focus lets page input fields receive the soft keyboard.
        mBinding.webviewWv.requestFocus();
        // 滚动条显示在内容区域外侧
        mBinding.webviewWv.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
        // 注册名为"android"的js对象
        mBinding.webviewWv.addJavascriptInterface(new JS(), "android");
    }

    @Override
    public void initData() {
        // With an empty load_url nothing is configured or loaded: no clients are installed and
        // myWebChromeClient stays null.
        if (!BaseUtil.isEmpty(load_url)) {
            /**在Android版本大于等于16后，阻止跨域请求更安全的方法是配置WebSettings.setAllowUniversalAccessFromFileURLs(boolean allow)
             * 默认情况下，Android版本为16以上是false。
             * 如果需要js跨域请求，可以设置true。
             */
            try {
                // The setter is looked up and invoked by reflection on the settings object. If it
                // cannot be found or called, the exception is printed and setup continues.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Method setAllowUniversalAccessFromFileURLs = mBinding.webviewWv.getSettings().getClass().
                            getMethod("setAllowUniversalAccessFromFileURLs", new Class[]{boolean.class});
                    if (setAllowUniversalAccessFromFileURLs != null) {
                        setAllowUniversalAccessFromFileURLs.invoke(mBinding.webviewWv.getSettings(), false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            getWindow().setFormat(PixelFormat.TRANSLUCENT);
            mBinding.webviewWv.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            //初始化chromClient
            myWebChromeClient = new MyWebChromeClient();
            //初始化上边设置的属性
            initWebView();
            //设置WebChromeClient
            mBinding. webviewWv.setWebChromeClient(myWebChromeClient);
            // Only onPageFinished is overridden; every other navigation callback keeps its default
            // behaviour.
            mBinding. webviewWv.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String titleStr = view.getTitle();
                    // The title is cleared first so a page without a title does not keep the
                    // previous page's title.
                    mBinding.title.setText("");
                    if (!TextUtils.isEmpty(titleStr)){
                        mBinding.title.setText(titleStr);
                    }

                }
            });

            String urS = "";


            // The query separator depends on whether load_url already has a query: "page?a=1"
            // becomes "page?a=1&token=…&deviceType=android&shopId=…&timestamp=…&appVersion=…",
            // while "page" becomes "page?token=…" followed by the same parameters.
            if (load_url.contains("?")) {
                urS = load_url+ "&token="+sharePreferenceUtil.getToken()+"&deviceType=android&shopId=" + sharePreferenceUtil.getApiCurrentShopId()+
                        "&timestamp="+System.currentTimeMillis()+"&appVersion="+ ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
            } else {
                urS = load_url+"?token="+ sharePreferenceUtil.getToken()+"&deviceType=android&shopId=" + sharePreferenceUtil.getApiCurrentShopId()+
                        "&timestamp="+System.currentTimeMillis()+"&appVersion="+ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
            }

            X5WebView wv = mBinding.webviewWv;
            // The URL is handed to the Sensors Data JS bridge hook, then loaded into the web view
            // on the next line.
            JSHookAop.loadUrl(mBinding.webviewWv,urS);
            wv.loadUrl(urS);

        }

    }



    class JS{
    }

    private String parseUri(Uri uri){
        String method = uri.getAuthority();
        HashMap<String, String> params = new HashMap<>();
        Set<String> keys = uri.getQueryParameterNames();
        String code = "";
        String id = "";

        Log.e("uri----",uri.toString());
        // call_telephone is the only handled command; any other authority falls through, and the
        // method returns "".
        switch (method) {
            case "call_telephone":
                for (String key : keys) {
                    if("code".equals(key)){
                        code = uri.getQueryParameter(key);
                    }
                    if("id".equals(key)){
                        id = uri.getQueryParameter(key);
                    }
                }

                // Without an id parameter, or with an empty one, no call is attempted; the code
                // parameter is read but not used further.
                if(!BaseUtil.isEmpty(id)){
                    serviceTelephone = id;
                    callPhone(id);
                }

        }
        return "";
    }

    /**
     * Connects page events to the activity: fullscreen views, permission requests, js prompts,
     * load progress and file choosers.
     */
    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // The web view is hidden before the check below, so it stays invisible even when the
            // method returns early.
            mBinding.webviewWv.setVisibility(View.INVISIBLE);
            // 如果已有全屏视图，则通知其隐藏并返回
            if (xCustomView != null) {
                // A second fullscreen request while one is shown only tells the existing view's
                // callback that it is hidden. The new view is not added and the state is not
                // cleared here.
                xCustomViewCallback.onCustomViewHidden();
                return;
            }
            // The page's view goes into the dedicated container. Storing the view and its callback
            // lets onHideCustomView undo this step.
            mBinding.flVideoContainer.addView(view);
            xCustomView = view;
            xCustomViewCallback = callback;
            mBinding.flVideoContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {
            // Returning when no fullscreen view exists makes repeated calls harmless, for example
            // from both the back key and the left button.
            if (xCustomView == null) {// 不是全屏播放状态
                return;
            }

            xCustomView.setVisibility(View.GONE);
            mBinding.flVideoContainer.removeView(xCustomView);
            xCustomView = null;
            mBinding.flVideoContainer.setVisibility(View.GONE);
            // The page is told its view is gone only after the container is cleared and hidden;
            // then the web view is shown again.
            xCustomViewCallback.onCustomViewHidden();
            mBinding.webviewWv.setVisibility(View.VISIBLE);
        }

        //support Js
        @Override
        public boolean onJsTimeout() {
            return super.onJsTimeout();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // Every resource the page asks for is granted at once, without a dialog.
            request.grant(request.getResources());
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only messages whose parsed scheme is "js" are treated as native commands. All other
            // prompts go to the default handler, which shows the normal prompt.
            Uri uri = Uri.parse(message);
            if( uri != null ){
                if( "js".equals(uri.getScheme())){
                    //如果使用 sdk 中的 {@link com.tencent.smtt.export.external.interfaces.JsPromptResult#confirm(String)} 接口，说明
                    //是 Js 对 Native 的主动调用
                    String data = parseUri(uri);
                    // Confirming with the parseUri result answers the page's prompt() call and
                    // returns that string to the script, here always "".
                    result.confirm(data);
                    return true;
                }
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // At 100 the bar is hidden; any lower value, for example 40, makes it visible and sets
            // it to 40.
            if (i == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(i);
            }
            super.onProgressChanged(webView, i);
        }


        /**
         * The single-callback overloads all store the callback and take the gallery path through
         * choosePhone, whatever the accept type or capture value.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType){
            uploadFile = valueCallback;
            choosePhone();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallbacks){
            uploadFile = valueCallbacks;
            choosePhone();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture){
            uploadFile = valueCallback;
            choosePhone();
        }
        /**
         * Returning true tells the web view that this activity now owns filePathCallback and will
         * answer it later.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            uploadFiles = filePathCallback;
            isCaptureEnabled = fileChooserParams.isCaptureEnabled();

            // A capture request takes the camera chain (storage, then camera permission, then
            // capture); otherwise the gallery chain via choosePhone.
            if(fileChooserParams.isCaptureEnabled()){
                chekeReadStoragePermission();

            }else{
                choosePhone();
            }
            return true;
        }
    }

    // 拨打电话
    private void callPhone(String telphone){
        // Permission checks and dialing are left to PhonePermissionUtils, with this activity as
        // the context.
        PhonePermissionUtils.requirePermission(this,telphone);
    }


    /**
     * True while a fullscreen custom view is attached.
     */
    public boolean inCustomView() {
        return (xCustomView != null);
    }

    public void hideCustomView() {
        myWebChromeClient.onHideCustomView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves fullscreen and consumes the key. Otherwise it loads the bare load_url,
        // without the appended parameters, and finishes. Other keys, and the finishing path,
        // return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else {
                X5WebView wv = mBinding.webviewWv;
                JSHookAop.loadUrl(mBinding.webviewWv,load_url);
                wv.loadUrl(load_url);
                finish();
            }
        }

        return false;
    }

    @Override
    protected void onPause(){
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // The left button acts as in-page back, the right button as reload; every click is
        // reported to analytics afterwards.
        switch(v.getId()){
            case R.id.ll_left:
                if (inCustomView()) {
                    hideCustomView();
                }
                // The keyboard is hidden before navigating so it does not stay open over the
                // previous page.
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                // With a null or empty history nothing happens. At index 0 the activity finishes;
                // at any higher index the web view goes back one entry, so from index 2 it returns
                // to index 1.
                WebBackForwardList mWebBackForwardList = mBinding.webviewWv.copyBackForwardList();
                if (mWebBackForwardList != null) {
                    if (mWebBackForwardList.getSize() > 0) {
                        if (mWebBackForwardList.getCurrentIndex() == 0) {
                            finish();
                        }
                        if (mWebBackForwardList.getCurrentIndex() > 0) {
                            mBinding.webviewWv.goBack();
                        }
                    }
                }
                break;
            case R.id.ll_right:
                // Reload re-requests the current page, including the parameters appended in
                // initData.
                if (null != mBinding.webviewWv){
                    mBinding.webviewWv.reload();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then destroy() detaches and tears down the web view, then
        // the share SDK and the toast window are released.
        super.onDestroy();
        destroy();
        // The share API is released only when the SDK was set up, matching the check in
        // onActivityResult.
        if (UmengSdkHelper.isInited()) {
            UMShareAPI.get(WebViewDeliveryMapActivity.this).release();
        }
        if (mBinding.webviewWv!=null) {
            mBinding.webviewWv.destroy();
        }
        // The window is dismissed and the reference dropped so it cannot outlive the activity.
        if (myToastWindow!=null){
            myToastWindow.dismiss();
            myToastWindow=null;
        }

    }


    @Override
    public void destroy() {

        // Tear-down order: detach from the parent, stop loading, turn off JavaScript, clear
        // history and content, drop children such as the progress bar, then destroy.
        if (mBinding.webviewWv != null){
            // The parent is cast to ViewGroup without a type check.
            ViewParent viewParent = mBinding.webviewWv.getParent();
            if(viewParent!=null) {
                ((ViewGroup) viewParent).removeView(mBinding.webviewWv);
            }

            mBinding.webviewWv.stopLoading();
            mBinding.webviewWv.getSettings().setJavaScriptEnabled(false);
            mBinding.webviewWv.clearHistory();
            mBinding.webviewWv.clearView();
            mBinding.webviewWv.removeAllViews();

            // Any Throwable from destroy is caught and ignored, so activity destruction continues.
            try{
                mBinding.webviewWv.destroy();
            }catch(Throwable ex){

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded only when the SDK has been set up; file chooser handling
        // below runs either way.
        if (UmengSdkHelper.isInited()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == RESULT_OK) {
            // Request 2 is the gallery pick from openPhoto. The picked Uri, or null when no data
            // came back, goes to whichever callback is pending, wrapped in a one-element array for
            // the multi-file form.
            if (requestCode == 2) {
                if(uploadFile!=null){
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }

                if(uploadFiles!=null){
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }

            } else if (requestCode == 1) {
                // Request 1 is the camera capture from gotoSetTxPhoto. The photo is read from the
                // file field rather than from the returned intent, because EXTRA_OUTPUT was set.
                Uri result = file == null ? null : Uri.fromFile(file);
                if(uploadFile!=null){
                    uploadFile.onReceiveValue(result);
                    uploadFile = null;
                }

                if(uploadFiles!=null){
                    // A null result gives the multi-file callback null rather than an array
                    // holding null.
                    uploadFiles.onReceiveValue(result == null ? null : new Uri[]{result});
                    uploadFiles = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled picker or camera answers both pending callbacks with null, so the page
            // can open its chooser again.
            cancelUpload();
        }
    }

    /**
     * Answers and clears any pending callback with null; it is called on cancel and on denied
     * permissions.
     */
    private void cancelUpload() {
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }
    }

    public void openPhoto(){
        // Asks for content from the external images collection; the result returns as request 2.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2);
    }

    public void choosePhone() {

        // The gallery path depends on the write-storage grant: granted opens the gallery now,
        // otherwise request 7 asks for it and a grant reopens openPhoto.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestStorgePermission();

        }else{

            openPhoto();
        }

    }

    /**
     * Wraps the given intents as initial choices in a system chooser intent; no main EXTRA_INTENT
     * is set.
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        return chooser;
    }

    public void chekeReadStoragePermission(){

        // Checks the write-storage grant. If it is missing, it requests read storage under code 8,
        // and a grant there continues with takeCamera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestStorgeReadPermission();

        }else{

            takeCamera();
        }

    }


    public void takeCamera() {

        // With the camera granted, capture starts at once; otherwise
        // requestCameraPermission("photo") asks under code 6, and a grant continues with
        // gotoSetTxPhoto.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            requestCameraPermission("photo");

        }else{

            gotoSetTxPhoto();
        }


    }

    public void gotoSetTxPhoto() {

            // The target directory is created if absent; the mkdirs result is not checked.
            File fileDir = new File(GlobalConfig.SOURECE_PATH);
            if (!fileDir.exists()) {
                //如果目录不中存在，创建这个目录
                fileDir.mkdirs();
            }
            if (file != null){
                file = null;
            }
            // A fresh file name is taken on each call, so each capture writes to a new file unless
            // two calls fall in the same millisecond.
            file = new File(GlobalConfig.SOURECE_PATH,getFileName());
            // An IOException from createNewFile is only printed; the capture intent is still sent
            // with this file.
            if (!file.exists()){
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri;
            // From API 24 a file Uri given to another app throws FileUriExposedException, so a
            // content Uri from the app's FileProvider authority is passed instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mContext, "com.brilalio.merchant.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The result comes back as request 1, where onActivityResult reads the file field.
            startActivityForResult(intent, 1);

    }

    /**
     * Names the file from the current time in milliseconds, for example 12345 gives "12345.png".
     */
    public static String getFileName() {
        long time = System.currentTimeMillis();
        String pic_name = time + ".png";
        return pic_name;
    }

    @Override
    protected int setLayout() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.webview_service_actiivty;
    }

    private void requestCameraPermission(final String tag) {
        int realCode;
        // "photo" maps to 6 and "QrCode" to 9; any other tag uses 0, which
        // onRequestPermissionsResult does not handle.
        int code_0 = 0;
        if ("photo".equals(tag)) {
            realCode = 6;
        } else {
            realCode = code_0;
        }
        if ("QrCode".equals(tag)){
            realCode = 9;
        }
        final int finalCode = realCode;
        // After an earlier denial a persistent Snackbar explains the need first, and the request
        // is sent only when the user taps OK.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            Snackbar.make(mBinding.webviewWv, R.string.permission_camera_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request Camera permission
                            ActivityCompat.requestPermissions(WebViewDeliveryMapActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    finalCode);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                    .show();
        } else {
            // Request Camera permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request previously and ticked
            // the 'Don't ask again' checkbox.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, realCode);
        }
    }


    private void requestStorgePermission() {
        // Same rationale flow as the camera request, for write storage under code 7.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            Snackbar.make(mBinding.webviewWv, R.string.permission_storage_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request storage permission
                            ActivityCompat.requestPermissions(WebViewDeliveryMapActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                    .show();
        } else {
            // Request storage permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request previously and ticked
            // the 'Don't ask again' checkbox.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
        }
    }

    private void requestStorgeReadPermission() {
        // Same rationale flow, for read storage under code 8.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // Provide an additional rationale to the user. This would happen if the user denied the
            // request previously, but didn't check the "Don't ask again" checkbox.
            Snackbar.make(mBinding.webviewWv, R.string.permission_storage_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request storage permission
                            ActivityCompat.requestPermissions(WebViewDeliveryMapActivity.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_CALL_PHONE3);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                    .show();
        } else {
            // Request storage permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request previously and ticked
            // the 'Don't ask again' checkbox.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE3);
        }
    }

    // 比onActivityResult多了一个int requestCode 参数
    // 这个requestCode 即开始requestPermissions 时传递的请求码，用于多个权限申请时，在这里进行判断
    // 每个权限都对应一个int型的变量
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array, which can occur when the request is interrupted, counts as
        // denied in every branch below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The two storage codes share one branch: code 8 continues to the camera check, code 7 to
        // the gallery.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2 || requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE3) {
            // Request for storage permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Open the camera or the photo picker.
                if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE3) {
                    takeCamera();
                } else {
                    openPhoto();
                }
            } else {
                // Permission request was denied.
                Toast.makeText(WebViewDeliveryMapActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();
                // A denial answers the pending file callbacks with null, so the page is not left
                // waiting.
                cancelUpload();
            }

        }

        // Camera permission for photo capture: a grant starts the capture; a denial cancels the
        // upload without a toast.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoSetTxPhoto();
            } else {
                cancelUpload();
            }
        }

        // Camera permission for QR scanning. A denial only shows a toast, because no file callback
        // is involved.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE4) {
            // Request for camera permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Start QR code scanning.
                Intent intent = new Intent(mContext, QRcodeActivity.class);
                // The scanner is started for request 117.
                startActivityForResult(intent, 117);
            } else {
                // Permission request was denied.
                CustomToast.show(mContext, "相机权限被您拒绝，无法使用扫描功能", 2000);
            }

        }
    }
}
