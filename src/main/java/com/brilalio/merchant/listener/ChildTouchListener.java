/*
 * Turns a tap on a nested child list into a click on its enclosing item while drags still scroll
 * the child; a touch counts as a tap unless it moves past the system touch slop.
 */
package com.brilalio.merchant.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 列表里嵌套的子列表：点击（未滑动）时交给外层条目处理
 */
public class ChildTouchListener implements View.OnTouchListener {
    private final View parentItem;
    private float downX;
    private float downY;
    private boolean moved;

    public ChildTouchListener(View parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            moved = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !moved) {
            // Slop is in pixels; if it is 8, a 5 px wobble still ends as a click, while 9 px marks
            // a drag for the rest of the gesture.
            int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                moved = true;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !moved && parentItem != null) {
            parentItem.performClick();
        }
        // Returning false lets the child view keep handling the gesture itself.
        return false;
    }
}
