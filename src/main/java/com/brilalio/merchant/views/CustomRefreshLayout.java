/*
 * Adds no behaviour of its own: both constructors pass straight to SmartRefreshLayout, so callers
 * set up header, footer and listeners.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh / load-more layout: SmartRefreshLayout.
 */
public class CustomRefreshLayout extends SmartRefreshLayout {

    public CustomRefreshLayout(Context context) {
        super(context);
    }

    public CustomRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
