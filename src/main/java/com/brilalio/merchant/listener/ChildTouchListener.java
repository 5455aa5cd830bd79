package com.brilalio.merchant.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * 列表里嵌套的子列表：点击（未滑动）时交给外层条目处理
 */
public class ChildTouchListener implements View.OnTouchListener {
    private final View parentItem;

    public ChildTouchListener(View parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && parentItem != null) {
            parentItem.performClick();
        }
        return false;
    }
}
