/*
 * Configures a WebView to show a static HTML snippet with JavaScript off and a transparent
 * background. Every link the snippet tries to load is redirected to the app's own WebViewActivity.
 * initWebView must run before loadUrl so that link handling is in place.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilalio.merchant.viewmodel.activity.WebViewActivity;

/**
 * 协议文字用的小 WebView：显示一段 HTML，点其中的链接在 App 内网页打开
 */
public class MyWebViewHelper {
    /**
     * Used to start WebViewActivity.
     */
    private final Context mContext;

    public MyWebViewHelper(Context context) {
        this.mContext = context;
    }

    public void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Returning true cancels the navigation inside this small view, so it keeps showing the
        // HTML while the link opens in a new page under the "load_url" extra.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", url);
                mContext.startActivity(intent);
                return true;
            }
        });
    }

    /**
     * 显示 HTML 文本
     */
    public void loadUrl(WebView webView, String html) {
        // Unlike loadData, loadDataWithBaseURL takes the HTML as plain text, so characters such as
        // '#' or '%' need no encoding.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
