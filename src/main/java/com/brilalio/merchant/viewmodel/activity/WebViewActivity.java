/*
 * Shows a web page inside the app, appending the login token, shop id, a timestamp and the app
 * version to the load_url extra before loading it. initWidget reads the intent extras and
 * configures the WebView, and initData relies on load_url having been set there. The title bar
 * follows the page title. The back key and the left button step back through WebView history
 * before closing. The right button dials service_telephone when one is given, and subclasses
 * change that button through initWidget and onRightClick.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.WebviewActiivtyBinding;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import butterknife.ButterKnife;

/**
 * 网页页面：load_url 带上登录信息打开；webType（sign_in 签到领红包）、VIP_CENTER_URL、service_telephone 由打开方传入
 */
public class WebViewActivity extends BaseActivity<BaseViewModel, WebviewActiivtyBinding> {

    LinearLayout llLeft;
    TextView title;
    WebView webviewWv;
    TextView tvRight;
    LinearLayout llRight;

    /**
     * An empty value makes initData load nothing, leaving a blank page.
     */
    protected String load_url;
    /**
     * Only the value "sign_in" is acted on, and only in finish.
     */
    protected String webType;
    protected String serviceTelephone;

    @Override
    protected BaseViewModel setViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.webview_actiivty;
    }

    @Override
    protected void initWidget() {
        ButterKnife.bind(this);
        mBinding.setMyClick(this);
        load_url = getIntent().getStringExtra("load_url");
        webType = getIntent().getStringExtra("webType");
        serviceTelephone = getIntent().getStringExtra("service_telephone");
        // With a phone number the right button becomes a call-service button; otherwise it is
        // hidden, which WebViewCompatibleActivity may undo.
        if (!BaseUtil.isEmpty(serviceTelephone)) {
            tvRight.setText(R.string.web_call_service);
            llRight.setVisibility(View.VISIBLE);
        } else {
            llRight.setVisibility(View.GONE);
        }

        WebSettings settings = webviewWv.getSettings();
        // JavaScript and DOM storage are enabled so that pages relying on scripts and local
        // storage work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webviewWv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                // Empty titles are ignored, so the previous title stays instead of blanking the
                // bar.
                if (!TextUtils.isEmpty(t)) {
                    title.setText(t);
                }
            }
        });
        webviewWv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Sets the title again once loading ends, covering pages whose title was not
                // reported through onReceivedTitle.
                if (!TextUtils.isEmpty(view.getTitle())) {
                    title.setText(view.getTitle());
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (BaseUtil.isEmpty(load_url)) {
            return;
        }
        webviewWv.loadUrl(buildUrl(load_url));
    }

    /**
     * 与 WebViewServiceActivity 一样，给页面带上 token、店铺和版本
     */
    protected String buildUrl(String url) {
        // Joins with "&" when the url already has a query and with "?" otherwise; for example
        // "p?a=1" becomes "p?a=1&token=…&deviceType=android&shopId=…&timestamp=…&appVersion=…".
        // The timestamp differs on every load.
        return url + (url.contains("?") ? "&" : "?") + "token=" + sharePreferenceUtil.getToken()
                + "&deviceType=android&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                + "&timestamp=" + System.currentTimeMillis()
                + "&appVersion=" + ApkVersionUpdateHepler.getVersionName(MyApplication.getContext());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                goBack();
                break;
            case R.id.ll_right:
                onRightClick();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void onRightClick() {
        if (!BaseUtil.isEmpty(serviceTelephone)) {
            UserHelper.callPhone(this, serviceTelephone);
        }
    }

    private void goBack() {
        // Walks back through WebView history first; the activity closes only when there is no
        // earlier page.
        if (webviewWv.canGoBack()) {
            webviewWv.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the back key, so the default finish does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // Every close path, whether the back key, the left button or a subclass's close button,
        // passes through here, so the sign_in result is always set.
        if ("sign_in".equals(webType)) {
            // 签到页关闭后，打开方刷新可用红包
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (webviewWv != null) {
            // Detaches the WebView from its parent before stopping and destroying it.
            ViewGroup parent = (ViewGroup) webviewWv.getParent();
            if (parent != null) {
                parent.removeView(webviewWv);
            }
            webviewWv.stopLoading();
            webviewWv.destroy();
        }
        super.onDestroy();
    }
}
