/*
 * Vertical scrolling reports false unless setScrollEnabled(true) was called and the base manager
 * also allows it. A layout pass that hits an IndexOutOfBoundsException prints the stack trace and
 * returns instead of propagating.
 */
package com.brilalio.merchant.base;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在滚动布局中的网格：不自行纵向滚动，并吞掉数据变动时 RecyclerView 的越界异常
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = false;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
