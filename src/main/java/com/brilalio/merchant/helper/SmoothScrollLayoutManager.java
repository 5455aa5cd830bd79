/*
 * A vertical LinearLayoutManager whose smoothScrollToPosition aligns the target item with the top
 * of the list instead of scrolling it just into view. It also scrolls more slowly than the
 * default.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动时把目标项停在顶部（用于分类分组标题定位）
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START puts the target's top edge at the list's top edge, whether it lies
                // above or below.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This is milliseconds per pixel, double the scroller's default of 25. At 480 dpi
                // it is about 0.104 ms per pixel, so 1000 px takes roughly 104 ms before the
                // scroller's slow-down at the end.
                return 50f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
