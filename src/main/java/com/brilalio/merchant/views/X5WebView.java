/*
 * Applies one fixed set of TBS WebView settings at construction, so pages load with scripts,
 * storage and zoom already set up.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * TBS WebView with the settings the app's web pages need: JavaScript, DOM storage, wide
 * viewport and zoom-to-fit, file access and mixed content.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    /**
     * Called from both constructors, so views inflated from XML and views built in code get the
     * same settings; wide viewport with overview mode starts a wide page zoomed out to the view's
     * width, and built-in zoom handles pinch while the on-screen zoom buttons stay hidden.
     */
    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
}
