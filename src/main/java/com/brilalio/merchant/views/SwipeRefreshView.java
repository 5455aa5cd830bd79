/*
 * Adds pull-up "load more" to a swipe-to-refresh layout whose content is a SwipeListView or a
 * RecyclerView. After the first layout it keeps the first such child and listens to its scroll
 * state. Touch events record where a gesture went down and up. On a move event, or when the list
 * stops scrolling, canLoadMore checks three things: the gesture went upward, the list shows its
 * last item and no load is running. If all hold, the OnLoadListener is called. The caller reports
 * progress back through setLoading, which also shows or hides the list's footer.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshView extends SwipeRefreshLayout {
    /**
     * Smallest finger travel, in pixels, that counts as a swipe; used as the threshold for an
     * upward pull.
     */
    private final int mScaledTouchSlop;
    private SwipeListView mListView;
    private RecyclerView mRecyclerView;
    /**
     * Y of the last ACTION_DOWN and ACTION_UP; both are set back to 0 when loading ends.
     */
    private float mDownY;
    private float mUpY;
    private OnLoadListener mOnLoadListener;
    /**
     * Only setLoading changes this flag, so loadData does not set it; the listener must call
     * setLoading(true), or every later check can fire onLoad again.
     */
    private boolean isLoading;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int childCount = getChildCount();
        // Searches only until a list is found, then returns at the first match. A SwipeListView or
        // RecyclerView that comes later is never used, and the listener is installed only once.
        if (mListView == null && mRecyclerView == null && childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i) instanceof SwipeListView) {
                    mListView = (SwipeListView) getChildAt(i);
                    setListViewOnScroll();
                    return;
                } else if (getChildAt(i) instanceof RecyclerView) {
                    mRecyclerView = (RecyclerView) getChildAt(i);
                    setRecyclerViewOnScroll();
                    return;
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event is still passed to super, so the normal pull-down refresh keeps working
        // alongside the load check.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // This can run on every move event; isLoading is what stops repeated onLoad calls
                // within one drag.
                if (canLoadMore()) {
                    loadData();
                }
                break;
            case MotionEvent.ACTION_UP:
                mUpY = ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否滑动到底部
     */
    private boolean canLoadMore() {
        // 是否是上拉
        boolean isSlidingUpward = (mDownY - mUpY) >= mScaledTouchSlop;
        // The bottom check runs only when the list has ten or more items. For example, with 10
        // items and last visible index 9, 9 == 10 - 1, so it counts as the bottom. With 9 items it
        // never loads.
        boolean isBottom = false;
        if (mListView != null && mListView.getAdapter() != null && mListView.getAdapter().getCount() > 9) {
            //ListView 是否滑动到底部
            isBottom = mListView.getLastVisiblePosition() == (mListView.getAdapter().getCount() - 1);
        } else if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            // A RecyclerView is checked only with a LinearLayoutManager (a GridLayoutManager also
            // passes instanceof). Any other layout manager leaves isBottom false.
            int dCount = mRecyclerView.getAdapter().getItemCount();
            if (dCount > 9 && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                //RecyclerView是否滑动到底部
                isBottom = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition() >= (dCount - 1);
            }

        }
        // 是否在加载
        boolean isNotLoading = !isLoading;

        // Upward is taken from the current down Y minus the last recorded up Y. For example, down
        // 800 and up 500 with a slop of 24 gives 300 >= 24.
        return isSlidingUpward && isBottom && isNotLoading;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (mOnLoadListener != null) {
            //开始加载数据
            mOnLoadListener.onLoad();
        }
    }

    /**
     * 设置加载状态
     * 调这个方法的时候，上拉加载更多的View才会消失或显示
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        if (mListView != null) {
            if (isLoading) {
                //显示底部加载View
                mListView.addFooterView();
            } else {
                //隐藏底部加载view
                mListView.removeFooterView();
                // Resets the recorded gesture so the next check starts from fresh Y values.
                mDownY = 0;
                mUpY = 0;
            }
        } else if (mRecyclerView != null && !isLoading) {
            mDownY = 0;
            mUpY = 0;
        }
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 设置ListView的滚动事件
     */
    private void setListViewOnScroll() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires on any scroll-state change of the ListView, not only on idle.
                if (canLoadMore()) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * 设置RecyclerView的滚动事件
     */
    private void setRecyclerViewOnScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // For a RecyclerView, loading is checked only once scrolling has fully stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore()) {
                    loadData();
                }
            }
        });
    }


    /**
     * 设置加载更多的监听
     *
     * @param listener 加载更多的监听
     */
    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }


    /**
     * 加载更多的监听接口
     */
    public interface OnLoadListener {
        void onLoad();
    }

}
