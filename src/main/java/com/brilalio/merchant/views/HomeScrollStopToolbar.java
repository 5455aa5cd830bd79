/*
 * Watches gestures in onInterceptTouchEvent and reports only the down of each gesture to
 * HomeScrollTouchStop. It returns the parent's result unchanged, so the toolbar's children still
 * get their touches.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import com.brilalio.merchant.helper.HomeScrollTouchStop;

/**
 * Home toolbar: a finger put down on it stops the home list if it is still flinging.
 */
public class HomeScrollStopToolbar extends Toolbar {

    public HomeScrollStopToolbar(Context context) {
        super(context);
    }

    public HomeScrollStopToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down always reaches onInterceptTouchEvent, even when a child goes on to take the
        // gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            HomeScrollTouchStop.onTouchDown(this);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
