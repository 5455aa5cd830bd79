/*
 * Forwards each scroll position change to an optional OnScroll listener after ScrollView has
 * handled it, so a screen can react to the scroll offset. The listener can be set or replaced at
 * any time.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to an OnScroll listener.
 */
public class AbScrollView extends ScrollView {
    private OnScroll onScroll;

    public AbScrollView(Context context) {
        super(context);
    }

    public AbScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScroll(OnScroll onScroll) {
        this.onScroll = onScroll;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, changes are handled by ScrollView alone.
        if (onScroll != null) {
            onScroll.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnScroll {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
