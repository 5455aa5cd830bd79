/*
 * Extends SwipeRefreshLayout so that a mostly horizontal drag is left to the child that started
 * it, and so that pull-to-refresh depends on whether a nested StickyGridHeadersGridView is
 * scrolled to its top. On layout, the view tree is searched for that grid, and each grid found
 * gets a scroll listener that enables or disables this layout whenever the grid's scroll state
 * changes. onInterceptTouchEvent also reads the isTop flag, which only setIsTop changes, and does
 * not intercept a vertical move while that flag is false.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.views.stickygridheadersgridview.StickyGridHeadersGridView;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Touch-down coordinates. Each later ACTION_MOVE measures its distance from this point.
     */
    private float startY;
    private float startX;
    private float endX;
    private float endY;
    // 触发移动事件的最短距离
    private final int mTouchSlop;
    /**
     * Set once a gesture is judged horizontal. It stays true until the next down, up or cancel, so
     * the rest of that gesture is not intercepted.
     */
    private boolean mIsVpDragger;
    private float totalMove = 0;
    private boolean homeTopIsTop = false;
    private boolean homeTopIsBottom = true;
    private boolean isTop = false;//是否已经位于ListView顶部
    /**
     * Kept so that the anonymous scroll listener can call setEnabled on this layout.
     */
    private VpSwipeRefreshLayout mThis = this;


    //所有的GridHeadersGridView
    private StickyGridHeadersGridView stickyGridHeadersGridView;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop scaled to the screen density. A horizontal move must exceed it before the
        // gesture is left to the child.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN://按下
                startY = ev.getY();
                startX = ev.getX();
                // 初始化标记
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE://移动
                // Once the gesture is flagged, each remaining move skips both the checks and the
                // superclass.
                if (mIsVpDragger) {
                    return false;
                }
                endY = ev.getY();
                endX = ev.getX();
                float distanceX = Math.abs(endX - startX);//x轴的移动距离
                float distanceY = Math.abs(endY - startY);//y轴的移动距离
                // 如果X轴位移大于Y轴，说明要切换VP，将flag置为true
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                // 当到达listView或Grid顶部且还有余威继续想顶部移动，我们应该将事件交还给父类拦截
                if (!isTop) { // 未到顶部，不拦截
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL://取消
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            default:
                break;
        }

        // Downs, ups, cancels and any vertical move that arrives while isTop is true reach
        // SwipeRefreshLayout, which decides whether to start the refresh drag.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


        //查找所有的GridHeadersGridView
        if (stickyGridHeadersGridView == null) {
            siGridHeadersGridView(this);
        }

    }


    /**
     * isTop is the only gate on vertical moves in onInterceptTouchEvent. While it is false, those
     * moves never reach the superclass.
     */
    public void setIsTop(boolean b) {
        isTop = b;
    }




    //查找所有的GridHeadersGridView
    private void siGridHeadersGridView(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        if (viewGroup.getChildCount() > 0)
            for (int j = 0; j < childCount; j++) {
                if (viewGroup.getChildAt(j) instanceof StickyGridHeadersGridView) {
                    stickyGridHeadersGridView = ((StickyGridHeadersGridView) viewGroup.getChildAt(j));
                    setGridHeadersGridViewOnScroll();//监听GridView滚动
                }
                if (viewGroup.getChildAt(j) instanceof ViewGroup)
                    siGridHeadersGridView((ViewGroup) viewGroup.getChildAt(j));
            }
    }


    ///GridView滚动监听：位于顶部时才允许下拉刷新
    private void setGridHeadersGridViewOnScroll() {
        // setOnScrollListener holds a single listener, so this replaces any listener the grid
        // already had.
        stickyGridHeadersGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The grid is at the top when position 0 is visible and its view has not moved
                // above the top padding. The check runs only when the scroll state changes, not on
                // each scrolled frame. An empty grid disables refresh.
                if ((stickyGridHeadersGridView.getChildCount() > 0)

                        && (stickyGridHeadersGridView.getFirstVisiblePosition() == 0) &&

                        (stickyGridHeadersGridView.getChildAt(0).getTop() >= stickyGridHeadersGridView.getPaddingTop()))//判断条件表示在顶部
                {
                    mThis.setEnabled(true);
                } else {
                    mThis.setEnabled(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {

            }
        });
    }

    public interface OnScrollTopListener{
        /**
         * listView 位于顶部的回调
         */
        void onScrollTop(int i);
    }

    private OnScrollTopListener onScrollTopListener;

    public void setOnScrollTopListiner(OnScrollTopListener listiner){
        onScrollTopListener = listiner;
    }

}
