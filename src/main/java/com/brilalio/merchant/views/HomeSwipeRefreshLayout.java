/*
 * Adds pull-to-refresh to its content view. A header view is inflated at index 0 and stays fixed
 * at the top, while the first other child is moved down by the pull offset. A drag starts only
 * when the finger moves down past touch slop and the content cannot scroll further up. Each move
 * then shifts the offset by half the finger travel, capped at 96dp. Releasing at or past 56dp sets
 * refreshing, animates to 56dp and calls the listener when that animation ends; a shorter release
 * animates back to zero. Every offset change goes through setOffsetPx, so header visibility
 * follows the offset, and each new animation first cancels the running one.
 */
package com.brilalio.merchant.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.brilalio.merchant.R;

/**
 * 首页专用下拉刷新：自绘刷新头部，下拉超过触发高度后开始刷新。
 */
public class HomeSwipeRefreshLayout extends FrameLayout {

    /**
     * Called when a pull-started refresh reaches its resting height. setRefreshing(true) never
     * calls it.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Share of finger travel added to the offset: a 40px move down adds 20px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Duration of every offset animation, in milliseconds.
     */
    private static final int ANIM_MS = 220;

    /**
     * Content view that gets translated: the first child other than the header, found lazily by
     * ensureTarget.
     */
    private View target;
    private View header;
    private ProgressBar progress;

    private int touchSlop;
    private float initialDownY;
    private float lastMotionY;
    private boolean isBeingDragged;
    /**
     * Current pull distance in pixels, never negative, copied into the target's translationY.
     */
    private int currentOffsetPx;
    /**
     * 56dp rounded to pixels, used both as the release threshold and as the resting offset while
     * refreshing; at density 3 it is 168px and maxOffsetPx is 288px.
     */
    private int triggerPx;
    private int maxOffsetPx;
    private int headerHeightPx;
    private boolean refreshing;
    private boolean refreshEnabled = true;
    /**
     * True while an animation toward zero runs; both touch handlers decline events during that
     * time.
     */
    private boolean returningToStart;
    private ValueAnimator offsetAnimator;
    private OnRefreshListener refreshListener;

    public HomeSwipeRefreshLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HomeSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float d = context.getResources().getDisplayMetrics().density;
        triggerPx = (int) (56 * d + 0.5f);
        maxOffsetPx = (int) (96 * d + 0.5f);
        // The header is exactly as tall as the trigger distance, so at the resting refresh offset
        // the content sits just below it.
        headerHeightPx = triggerPx;
        // Turning clipping off lets the translated content draw past the layout's padding and
        // bounds.
        setClipToPadding(false);
        setClipChildren(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header is inserted at index 0, so it draws behind the inflated content; ensureTarget
        // skips it when picking the content child.
        ensureHeader();
        ensureTarget();
    }

    /**
     * Does nothing on repeat calls; setRefreshing and applyOffsetVisual also call it, so a layout
     * built in code without inflation still gets a header.
     */
    private void ensureHeader() {
        if (header != null) {
            return;
        }
        header = LayoutInflater.from(getContext()).inflate(R.layout.home_swipe_refresh_header, this, false);
        progress = header.findViewById(R.id.home_swipe_refresh_progress);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeightPx);
        addView(header, 0, lp);
        // Stays hidden until the offset becomes positive; applyOffsetVisual toggles it.
        header.setVisibility(View.INVISIBLE);
    }

    /**
     * Leaves target null when there is no child besides the header, which makes both touch
     * handlers decline every event.
     */
    private void ensureTarget() {
        if (target != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                target = child;
                break;
            }
        }
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setColorSchemeResources(int... ignored) {
        // 自绘样式，忽略系统色值
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 是否仍处于下拉手势中：拖动中、回弹中、动画未结束，或未在刷新但头部仍未回到顶部。
     */
    public boolean isPullMotionActive() {
        return isBeingDragged
                || returningToStart
                || (offsetAnimator != null && offsetAnimator.isRunning())
                || (!refreshing && currentOffsetPx > 0);
    }

    public int getPullOffsetPx() {
        return currentOffsetPx;
    }

    /**
     * 第二指落下时：立刻停止跟手/橡皮筋/回弹动画，并对齐到列表版式（刷新中保持触发高度，否则归零），与首指收拢时的终点一致。
     */
    public void abortPullMotionOnPointerDown() {
        isBeingDragged = false;
        // Cancelling also clears returningToStart, so touches are accepted again at once.
        cancelOffsetAnimator();
        if (refreshing) {
            setOffsetPx(triggerPx);
        } else if (currentOffsetPx != 0) {
            setOffsetPx(0);
        }
    }

    /**
     * Calling with true again still animates toward triggerPx, which corrects a drifted offset; if
     * the offset is already there, only the visuals are reapplied. The refresh listener is never
     * fired from here.
     */
    public void setRefreshing(boolean value) {
        ensureHeader();
        ensureTarget();
        if (refreshing == value) {
            if (value) {
                animateOffsetTo(triggerPx, false);
            }
            return;
        }
        refreshing = value;
        if (value) {
            animateOffsetTo(triggerPx, false);
        } else {
            animateOffsetTo(0, false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshEnabled = enabled;
        // Disabling mid-drag drops the drag and returns the offset to zero; a running refresh
        // keeps its offset.
        if (!enabled && !refreshing && isBeingDragged) {
            isBeingDragged = false;
            animateOffsetTo(0, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 首指或第二指落下：分发前先通知内部列表。
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            pulseStopChildListBeforeDispatch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 与 {@link InstantStopRecyclerView#preDispatchPointerDown} 配合，在分发前处理按下事件。
     */
    private void pulseStopChildListBeforeDispatch(MotionEvent ev) {
        ensureTarget();
        if (!(target instanceof InstantStopRecyclerView)) {
            return;
        }
        ((InstantStopRecyclerView) target).preDispatchPointerDown(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // When a child claims the gesture, this layout's drag ends, and the header returns to zero
        // unless a refresh is running.
        if (disallowIntercept && isBeingDragged) {
            isBeingDragged = false;
            if (!refreshing) {
                animateOffsetTo(0, false);
            }
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // Declines while disabled, without content, during the return animation or while
        // refreshing, so in those cases the content receives every touch.
        if (!isEnabled() || !refreshEnabled || target == null || returningToStart) {
            return false;
        }
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Positions are recorded on the down even though the down is not intercepted, so
                // later moves can measure distance from it.
                initialDownY = ev.getY();
                lastMotionY = initialDownY;
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = y - initialDownY;
                // For example, with a 24px slop, a finger 30px below its down point on a list
                // scrolled to the top starts the drag.
                if (!isBeingDragged && dy > touchSlop && !canChildScrollUp()) {
                    isBeingDragged = true;
                    // Resetting here keeps the slop distance from being added to the offset on the
                    // next move.
                    lastMotionY = y;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
            default:
                break;
        }
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || !refreshEnabled || target == null || returningToStart) {
            return false;
        }
        if (refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                lastMotionY = initialDownY;
                isBeingDragged = false;
                // Claims the down so that later moves reach this method when no child consumed the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                if (!isBeingDragged) {
                    // Applies the same start rule as onInterceptTouchEvent, for streams that reach
                    // here without being intercepted.
                    boolean pastSlop = (y - initialDownY) > touchSlop;
                    if (!pastSlop || canChildScrollUp()) {
                        return false;
                    }
                    isBeingDragged = true;
                    lastMotionY = y;
                }
                // Uses the delta since the last event: from offset 100, a 30px move gives 100 + 15
                // = 115, which is then clamped to 0..maxOffsetPx and rounded.
                float dyFinger = y - lastMotionY;
                lastMotionY = y;
                if (dyFinger != 0f) {
                    float newOff = currentOffsetPx + dyFinger * DRAG_RATE;
                    if (newOff < 0f) {
                        newOff = 0f;
                    } else if (newOff > maxOffsetPx) {
                        newOff = maxOffsetPx;
                    }
                    setOffsetPx(Math.round(newOff));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isBeingDragged) {
                    return false;
                }
                isBeingDragged = false;
                // ACTION_CANCEL counts as a release here, so a cancelled pull past the trigger
                // also starts a refresh.
                if (currentOffsetPx >= triggerPx) {
                    startRefresh();
                } else {
                    animateOffsetTo(0, false);
                }
                return true;
            default:
                return false;
        }
    }

    private boolean canChildScrollUp() {
        // Direction -1 asks whether the content can still scroll toward its top.
        return target != null && ViewCompat.canScrollVertically(target, -1);
    }

    /**
     * This guard stops a second release from firing the listener again.
     */
    private void startRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        animateOffsetTo(triggerPx, true);
    }

    /**
     * When the offset already equals the target, no animator is created: the visuals are reapplied
     * and the listener fires at once if asked, so startRefresh always reaches onRefresh. The
     * listener fires only if refreshing is still true at that moment; setRefreshing(false) during
     * the animation clears the flag before cancelling, which prevents the call.
     */
    private void animateOffsetTo(int targetOffset, boolean fireListenerOnEnd) {
        cancelOffsetAnimator();
        int start = currentOffsetPx;
        if (start == targetOffset) {
            applyOffsetVisual(start);
            if (fireListenerOnEnd && refreshing && refreshListener != null) {
                refreshListener.onRefresh();
            }
            return;
        }
        // Only animations toward zero block touch; animating to the trigger height leaves touch
        // enabled.
        returningToStart = targetOffset == 0;
        offsetAnimator = ValueAnimator.ofInt(start, targetOffset);
        offsetAnimator.setDuration(ANIM_MS);
        offsetAnimator.setInterpolator(new DecelerateInterpolator());
        offsetAnimator.addUpdateListener(animation -> setOffsetPx((Integer) animation.getAnimatedValue()));
        offsetAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when cancelOffsetAnimator cancels the animator, because cancelling an
                // Animator ends it as well.
                returningToStart = false;
                if (fireListenerOnEnd && refreshing && refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        offsetAnimator.start();
    }

    private void cancelOffsetAnimator() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator = null;
        }
        // Cleared even when no animator exists, so an aborted return never leaves touches blocked.
        returningToStart = false;
    }

    private void setOffsetPx(int offset) {
        // Only the lower bound is enforced here; maxOffsetPx is applied only in onTouchEvent.
        currentOffsetPx = Math.max(0, offset);
        applyOffsetVisual(currentOffsetPx);
    }

    private void applyOffsetVisual(int offset) {
        ensureHeader();
        ensureTarget();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (header != null) {
            // The header stays pinned at the top, and moving the content down reveals it.
            header.setTranslationY(0);
            boolean show = offset > 0;
            header.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            if (progress != null) {
                progress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops any running offset animation so it no longer drives the offset after detachment.
        cancelOffsetAnimator();
        super.onDetachedFromWindow();
    }
}
