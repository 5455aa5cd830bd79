/*
 * Adds pull-up "load more" to a swipe-to-refresh layout wrapping a MyExpandableListView. Unlike a
 * touch-gesture check, loading is triggered only by the list's scroll listener. When scrolling
 * stops with the final row visible, it loads once for that stopping point. The stopping point is
 * identified by the last visible position and that row's screen Y. The caller then drives the
 * footer through setLoading. Header and name text are set by delegating to the list. Every
 * delegating method needs the list found during layout.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.base.APPLogger;

public class SwipeSortExpandableRefreshView extends SwipeRefreshLayout {
    private final int mScaledTouchSlop;
    private MyExpandableListView mListView;
    private float mDownY;
    private float mUpY;
    private OnLoadListener mOnLoadListener;
    private boolean isLoading;
    /**
     * Remembers the last position and screen Y that triggered a load, so stopping again at the
     * same place does not load again right away.
     */
    private int getLastVisiblePosition=0;
    private int lastVisiblePositionY=0;

    public SwipeSortExpandableRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        System.out.println("===="+mScaledTouchSlop);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int childCount = getChildCount();
        // The loop has no return, so if several children match, each gets a scroll listener and
        // the last one is kept in mListView.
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
        // Only records Y values and forwards the event to super; whether to load is decided in the
        // scroll listener.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                mUpY = ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        System.out.println("加载数据...");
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
        // mListView is set only in onLayout, so calling this before the first layout throws a
        // NullPointerException.
        isLoading = loading;
        if (isLoading) {
            //显示底部加载View
            mListView.setFootShow(true);
            // Shows the footer flag and view together, and removes both together in the else
            // branch.
            mListView.addFooterView();
        } else {
            //隐藏底部加载view
            mListView.setFootShow(false);
            mListView.removeFooterView();

            mDownY = 0;
            mUpY = 0;
        }
    }

    public void setRefreshHeaderView() {
        // Same precondition as setLoading: the list must already have been found in onLayout.
        mListView.addHeaderView();
    }

    public void setNameTextView(String comName) {
        mListView.getNameTextView().setText(comName);
    }

    public void setHeaderTextView(String code) {
        mListView.getHeaderTextView().setText(code);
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
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Loads only when the last visible row is the final adapter row, and only
                        // once scrolling is idle.
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            View lastChildView = absListView.getChildAt(absListView
                                    .getChildCount() - 1);
                            int[] location = new int[2];
                            // Screen Y of the bottom-most visible child, used with the position to
                            // tell stopping points apart.
                            lastChildView.getLocationOnScreen(location);
                            int y = location[1];
                            // 停在底部且位置与上次不同时加载下一页
                            if (absListView.getLastVisiblePosition()!=getLastVisiblePosition&&lastVisiblePositionY!=y){
                                getLastVisiblePosition = absListView.getLastVisiblePosition();
                                lastVisiblePositionY = y;
                                APPLogger.e("tab3ProductListRefresh","---1111----"+ mListView.getAdapter().getCount()+"----下一层级"+mListView.getAdapter().getCount()%20);
                                loadData();
                                // The return skips the reset below, so the just-stored values stay
                                // in place.
                                return;
                            }

                        }
                        // Any idle stop that does not load clears the remembered point.
                        getLastVisiblePosition = 0;
                        lastVisiblePositionY = 0;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        break;
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    /**
     * 设置加载更多的监听
     *
     * @param listener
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
