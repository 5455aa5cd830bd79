/*
 * Extends SwipeRefreshLayout so that a mostly horizontal drag is left to the child, and so that
 * scrolling content under this layout stops as soon as a finger goes down. On ACTION_DOWN both
 * dispatchTouchEvent and onInterceptTouchEvent call RecyclerViewScrollHelper.stopAllScrollUnder.
 * Apart from that, interception follows a slop and axis test and then SwipeRefreshLayout's own
 * rules.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilalio.merchant.helper.RecyclerViewScrollHelper;

public class VpagerSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startY;
    private float startX;

    // 触发移动事件的最短距离
    private final int mTouchSlop;
    /**
     * True once the current gesture is judged horizontal. It is reset on every down, up or cancel.
     */
    private boolean mIsVpDragger;

    public VpagerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void stopAllScrollsOnTouchDown() {
        RecyclerViewScrollHelper.stopAllScrollUnder(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Masking removes the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP land in
        // the default branch whatever pointer they belong to.
        final int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN://按下
                startY = ev.getY();
                startX = ev.getX();
                // 初始化标记
                mIsVpDragger = false;
                stopAllScrollsOnTouchDown();
                break;
            case MotionEvent.ACTION_MOVE://移动
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);//x轴的移动距离
                float distanceY = Math.abs(endY - startY);//y轴的移动距离
                // 如果X轴位移大于Y轴，说明要切换VP，将flag置为true
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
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

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch runs for every down before interception, including downs that children go on to
        // consume, so scrolling content stops as soon as the finger touches.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopAllScrollsOnTouchDown();
        }
        return super.dispatchTouchEvent(ev);
    }
}
