/*
 * Adds load-more to a SwipeRefreshLayout that holds a RecyclerView using a LinearLayoutManager.
 * Both touch moves and scroll-state changes ask canLoadMore, which needs an upward drag past the
 * touch slop, a list of at least 20 items with its last item visible, and no load in progress.
 * Unlike the list version, the loading flag is set here when onLoad is called and cleared on every
 * new ACTION_DOWN, and no footer is managed.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.base.APPLogger;

public class SwipeRecyclerViewRefreshView extends SwipeRefreshLayout {
    private float mDownY, mUpY;
    private RecyclerView recyclerView;
    private OnLoadListener mOnLoadListener;
    private final int mScaledTouchSlop;
    private boolean isLoading;

    public SwipeRecyclerViewRefreshView(Context context,AttributeSet attrs) {
        super(context, attrs);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        System.out.println("====" + mScaledTouchSlop);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        // The first layout pass that finds a RecyclerView child stores it and attaches the scroll
        // listener; later passes skip the search.
        if (recyclerView == null && getChildCount() > 0) {
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i) instanceof RecyclerView) {

                    recyclerView = (RecyclerView) getChildAt(i);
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
                // Each new touch clears the flag, so a fresh gesture can trigger another load even
                // if the previous one has not finished.
                isLoading = false;
                break;
            }
            case MotionEvent.ACTION_MOVE:

                if (canLoadMore()) {
                    loadData();
                }
                break;

            // mUpY is set only here, so during ACTION_MOVE the comparison uses the up position of
            // the previous gesture.
            case MotionEvent.ACTION_UP:
                mUpY = ev.getY();
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    // 上拉超过触摸阈值、列表已滑到最后一项且当前未在加载时，才允许加载更多
    private boolean canLoadMore() {
        boolean boo = (mDownY - mUpY) >= mScaledTouchSlop;

        if (boo) {
            APPLogger.e("productListAdapter","是上拉状态-----");
        }

        // The cast requires a LinearLayoutManager or a subclass of it; any other layout manager
        // throws ClassCastException once the adapter has more than 19 items. With 30 items,
        // position 29 must be the last visible.
        boolean isBottom = (recyclerView != null && recyclerView.getAdapter() != null
                && recyclerView.getAdapter().getItemCount() > 19
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                == (recyclerView.getAdapter().getItemCount() - 1));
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
            // The flag is set only when a listener exists, so without one canLoadMore keeps
            // returning true for qualifying gestures.
            isLoading = true;
            mOnLoadListener.onLoad();
        }
    }

    private void setListViewOnScroll() {
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canLoadMore is evaluated once for the log and again for the check, repeating its
                // log output.
                APPLogger.e("productListAdapter","加载数据..."+canLoadMore());

                if (canLoadMore()) {
                    loadData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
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
