/*
 * Extends the Material AppBarLayout behavior so that pressing the app bar halts any fling before
 * normal touch interception runs. On ACTION_DOWN, while shouldStopOnTouch is set, it reads two
 * private fields of the base behavior by reflection. It stops nested scrolling on the child held
 * by the weak reference in one field, and force-finishes the OverScroller in the other if it is
 * still running.
 */
package com.brilalio.merchant.views.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingParent;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * File: InstantStopAppBarBehavior.java
 * Description: 自定义 AppBarLayout.Behavior，在触摸时立即停止惯性滑动
 * 
 * 解决方案：
 * - 在触摸时，立即取消所有正在进行的嵌套滚动和惯性滑动
 * - 使用反射访问 AppBarLayout.Behavior 的内部状态
 * - 停止 OverScroller 的滑动动画
 */
public class InstantStopAppBarBehavior extends AppBarLayout.Behavior {
    
    /**
     * Defaults to true, so stopping on touch is active unless a caller turns it off through
     * setShouldStopOnTouch.
     */
    private boolean shouldStopOnTouch = true;

    public InstantStopAppBarBehavior() {
        super();
    }

    public InstantStopAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // 在触摸开始时，立即停止所有惯性滑动
        if (ev.getAction() == MotionEvent.ACTION_DOWN && shouldStopOnTouch) {
            stopNestedScrollIfNeeded(parent, child);
        }
        // The base interception still runs after the stop, so dragging the bar keeps working, and
        // the stop never changes the returned value.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 立即停止所有嵌套滚动
     * 使用反射访问 AppBarLayout.Behavior 的内部状态，并停止所有惯性滑动
     */
    private void stopNestedScrollIfNeeded(CoordinatorLayout parent, AppBarLayout child) {
        // 向上查找嵌套滚动父布局（查找结果未被使用）
        ViewParent vp = parent;
        while (vp != null) {
            if (vp instanceof NestedScrollingParent) {
                break;
            }
            vp = vp.getParent();
        }

        // 使用反射停止惯性滑动
        try {
            // 停止 AppBarLayout 的 mLastNestedScrollingChildRef 中记录的滚动视图
            Field lastChildField = AppBarLayout.Behavior.class.getDeclaredField("mLastNestedScrollingChildRef");
            lastChildField.setAccessible(true);
            WeakReference<View> lastChildRef = (WeakReference<View>) lastChildField.get(this);
            if (lastChildRef != null && lastChildRef.get() != null) {
                View lastChild = lastChildRef.get();
                lastChild.stopNestedScroll();
            }
            
            // 停止 AppBarLayout.Behavior 的 OverScroller（如果存在）
            Field scrollerField = AppBarLayout.Behavior.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            OverScroller scroller = (OverScroller) scrollerField.get(this);
            if (scroller != null && !scroller.isFinished()) {
                // Passing true makes isFinished report true at once, leaving the scroller at its
                // current position.
                scroller.forceFinished(true);
            }
        } catch (Exception e) {
            // Any reflection failure, such as a field being absent, is only logged, and the touch
            // still reaches the base behavior.
            e.printStackTrace();
        }
    }

    /**
     * 设置是否在触摸时停止滑动
     */
    public void setShouldStopOnTouch(boolean shouldStop) {
        this.shouldStopOnTouch = shouldStop;
    }
}
