/*
 * Reports how far an AbsListView has scrolled, in dp, on every scroll callback. It adds the
 * remembered heights of the rows above the first visible one to how far that row is pushed off the
 * top.
 */
package com.brilalio.merchant.listener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsListView;

/**
 * 列表滚动距离监听：记住已显示条目的高度，算出顶部已滚出的距离（dp）回调 onScrollY
 */
public abstract class OnScrollYListener implements AbsListView.OnScrollListener {
    private final AbsListView listView;
    private final SparseIntArray itemHeights = new SparseIntArray();

    public OnScrollYListener(AbsListView listView) {
        this.listView = listView;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount == 0) {
            return;
        }
        for (int i = 0; i < visibleItemCount; i++) {
            View child = view.getChildAt(i);
            if (child != null) {
                // Heights are cached by adapter position as rows come into view; a row that was
                // never laid out counts as 0.
                itemHeights.put(firstVisibleItem + i, child.getHeight());
            }
        }
        View first = view.getChildAt(0);
        int scrolled = first == null ? 0 : -first.getTop();
        for (int i = 0; i < firstVisibleItem; i++) {
            scrolled += itemHeights.get(i, 0);
        }
        float density = listView.getResources().getDisplayMetrics().density;
        // Example: rows 0 and 1 are cached at 100 px and the first visible row 2 has top -30,
        // giving 230 px; at density 3 that is 76.7 + 0.5, cast to 77 dp.
        onScrollY((int) (scrolled / density + 0.5f));
    }

    /**
     * @param scrolledY 已滚动的距离（dp）
     */
    protected abstract void onScrollY(int scrolledY);
}
