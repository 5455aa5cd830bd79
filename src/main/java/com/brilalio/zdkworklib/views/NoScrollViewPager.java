/*
 * One flag, set from code, decides whether touches reach ViewPager's own drag handling; both touch
 * entry points check it first.
 */
package com.brilalio.zdkworklib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off (setmDisableSroll(true)); pages then change only
 * from code.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * False by default, so swiping works until it is set to true.
     */
    private boolean mDisableSroll;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmDisableSroll(boolean disableSroll) {
        mDisableSroll = disableSroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled the pager never takes a touch away from its pages' children; the && skips
        // super entirely.
        return !mDisableSroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reports every touch as unhandled while disabled, so no drag starts.
        return !mDisableSroll && super.onTouchEvent(ev);
    }
}
