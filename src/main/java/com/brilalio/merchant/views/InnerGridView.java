/*
 * Holds the enclosing ScrollView, set by the caller, and on every event it intercepts it tells
 * that parent whether it may take the touch. Until setParentScrollView is called, the grid behaves
 * as a plain GridView.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ScrollView;

/**
 * GridView of fixed height inside a ScrollView: while a finger is on the grid, the parent scroll
 * view does not take the touch, so the grid scrolls its own items.
 */
public class InnerGridView extends GridView {

    private ScrollView parentScrollView;

    public InnerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentScrollView(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (parentScrollView != null) {
            int action = ev.getActionMasked();
            // Down and move block the parent, while up and cancel release it so the parent can
            // intercept the next gesture.
            parentScrollView.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
