/*
 * Makes the WebView measure its full content height so that an enclosing scroll container does all
 * the scrolling.
 */
package com.brilalio.merchant.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView as tall as its page, so that the surrounding scroll view does the scrolling.
 */
public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context) {
        super(context);
    }

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec holds the size in 30 bits, so MAX_VALUE >> 2 is the largest AT_MOST
        // limit, letting the page grow to its whole height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
