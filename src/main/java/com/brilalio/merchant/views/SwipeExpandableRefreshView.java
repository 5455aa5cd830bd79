/*
 * Adds load-more to a SwipeRefreshLayout that holds a MyExpandableListView. The first layout pass
 * finds the list and attaches a scroll listener. Touch moves and scroll-state changes then ask
 * canLoadMore, and onLoad fires when the user has dragged upward past the touch slop while the
 * last row of a list of at least 20 rows is visible. The caller drives the loading state through
 * setLoading, which also shows or hides the list footer.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.base.APPLogger;

public class SwipeExpandableRefreshView extends SwipeRefreshLayout {
    /**
     * mDownY comes from the latest ACTION_DOWN, while mUpY keeps the value of the last ACTION_UP
     * until setLoading(false) zeroes both.
     */
    private float mDownY, mUpY;
    private MyExpandableListView mListView;
    private OnLoadListener mOnLoadListener;
    private final int mScaledTouchSlop;
    private boolean isLoading;

    public SwipeExpandableRefreshView(Context context,AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        System.out.println("====" + mScaledTouchSlop);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The search runs only while no list has been found. If several children match, the last
        // one wins and each match registers its own scroll listener.
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        if (mListView == null && getChildCount() > 0) {
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i) instanceof MyExpandableListView) {

                    mListView = (MyExpandableListView) getChildAt(i);
                    setListViewOnScroll();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mDownY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE:

                if (canLoadMore()) {
                    loadData();
                }
                break;

            case MotionEvent.ACTION_UP:
                mUpY = ev.getY();
                break;
        }

        // Every event still reaches SwipeRefreshLayout, so pull-to-refresh keeps working alongside
        // the load-more check.
        return super.dispatchTouchEvent(ev);
    }

    // 上拉超过触摸阈值、列表已滑到最后一项且当前未在加载时，才允许加载更多
    private boolean canLoadMore() {
        // Example: down at 800 and up at 600 gives 200, which passes for a slop of 24 pixels.
        boolean boo = (mDownY - mUpY) >= mScaledTouchSlop;

        if (boo) {
            APPLogger.e("productListAdapter","是上拉状态");
        }

        // The count must exceed 19, so a list of 25 rows qualifies only when position 24 is the
        // last visible row.
        boolean isBottom = (mListView != null && mListView.getAdapter() != null && mListView.getAdapter().getCount() > 19
                && mListView.getLastVisiblePosition() == (mListView.getAdapter().getCount() - 1));
        if (isBottom) {
            APPLogger.e("productListAdapter","是最后一个条目");

        }

        boolean notLoading = !isLoading;
        if (notLoading) {
            APPLogger.e("productListAdapter","不是正在加载状态");
        }
        return  boo && isBottom && notLoading;
    }


    private void loadData() {
        APPLogger.e("productListAdapter","加载数据...");
        if (mOnLoadListener != null) {
            mOnLoadListener.onLoad();
        }
    }

    /**
     * Must be called after layout has found the list, since both branches use mListView. Clearing
     * the flag zeroes both Y values, so the difference is 0 until new touches record fresh values.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        if (isLoading) {
            mListView.addFooterView();
        } else {
            mListView.removeFooterView();
            mDownY = 0;
            mUpY = 0;
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    private void setListViewOnScroll() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // canLoadMore runs twice on each state change: once for this log and once for the
                // check below.
                APPLogger.e("productListAdapter","加载数据..."+canLoadMore());

                if (canLoadMore()) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.mOnLoadListener = onLoadListener;
    }

    public interface OnLoadListener {
        void onLoad();
    }

}
