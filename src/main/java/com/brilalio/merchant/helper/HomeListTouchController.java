/*
 * Decides, for the home goods list inside a SmartRefreshLayout, whether a touch is a tap that may
 * click a card or a scroll or stop gesture that must not. The owning view calls pulseStopOnContact
 * before dispatch, then onDown, onMove and onUpOrCancel, and forwards list callbacks through
 * onScrollStateChanged and onListScrolled, which stamp lastListScrollUptimeMs. Stopping and motion
 * checks go to HomeListTouchPolicy and RecyclerViewScrollHelper through the Host's refresh layout
 * and list.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 首页商品列表触摸控制器：拖动记为一次滑动（不触发卡片点击）；惯性中的点击视为停止滑动。
 */
public final class HomeListTouchController {

    public interface Host {
        @NonNull SmartRefreshLayout getRefreshLayout();
        @NonNull RecyclerView getListView();
        void cancelChildPendingClicks();
    }

    private final Host host;
    private final int touchSlop;
    /**
     * Tap limit of half the long-press timeout, floored at 220 ms: a 500 ms timeout gives 250, and
     * a 400 ms timeout gives 220.
     */
    private final int maxTapDurationMs;

    private boolean touchActive;
    private boolean scrollSession;
    private boolean consumeInertialTap;
    private float downX;
    private float downY;
    private long downUptimeMs;
    /**
     * Uptime of the last seen list scroll or settle start, which the policy uses for recent-scroll
     * decisions; 0 until one is seen.
     */
    private long lastListScrollUptimeMs;
    /**
     * downTime of the DOWN already judged for swallowing, so a DOWN delivered twice is judged
     * once; -1 means none.
     */
    private long lastConsumeEvalDownTimeMs = -1L;
    /**
     * downTime of the DOWN already pulse-stopped, shared by pulseStopOnContact and
     * handlePointerDown.
     */
    private long lastPrimaryDownPulsedDownTime = -1L;
    /**
     * Remembers a DOWN that arrived while the list moved, so it is still swallowed after the pulse
     * has stopped the motion.
     */
    private long preDispatchInertialDownTime = -1L;

    public HomeListTouchController(@NonNull Host host, @NonNull Context context) {
        this.host = host;
        ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = vc.getScaledTouchSlop();
        this.maxTapDurationMs = Math.max(220, ViewConfiguration.getLongPressTimeout() / 2);
    }

    public boolean isTouchActive() {
        return touchActive;
    }

    /** 分发前调用：先补刹，并记下本次 DOWN 时列表是否仍在运动。 */
    public void pulseStopOnContact(@NonNull MotionEvent e) {
        int action = e.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return;
        }
        // Motion is read before the pulse, which may leave the list reading as stopped.
        boolean wasActive = RecyclerViewScrollHelper.isHomeListMotionActive(
                host.getRefreshLayout(), host.getListView());
        pulseStopOnceOnPointerDown(e);
        if (action == MotionEvent.ACTION_DOWN && wasActive) {
            preDispatchInertialDownTime = e.getDownTime();
        }
    }

    /** 外部请求停止滑动：刹车，必要时标记为滑动并取消子项点击。 */
    public void notifyExternalStop() {
        SmartRefreshLayout refreshLayout = host.getRefreshLayout();
        RecyclerView listView = host.getListView();
        HomeListTouchPolicy.pulseStopOnce(refreshLayout, listView);
        if (!HomeListTouchPolicy.shouldMarkScrollSession(refreshLayout, listView, lastListScrollUptimeMs)) {
            return;
        }
        // Unlike a plain scroll mark, this also swallows the rest of the current touch.
        consumeInertialTap = true;
        scrollSession = true;
        host.cancelChildPendingClicks();
    }

    /**
     * @return true 表示吞掉本次与 RecyclerView 的默认分发
     */
    public boolean onDown(@NonNull MotionEvent e) {
        return handlePointerDown(e);
    }

    private boolean handlePointerDown(@NonNull MotionEvent e) {
        int action = e.getActionMasked();
        // The first pointer of a gesture sets the origin; the flags reset only for a primary DOWN.
        if (!touchActive) {
            touchActive = true;
            downX = e.getX();
            downY = e.getY();
            downUptimeMs = e.getEventTime();
            if (action == MotionEvent.ACTION_DOWN) {
                scrollSession = false;
                consumeInertialTap = false;
            }
        }
        SmartRefreshLayout refreshLayout = host.getRefreshLayout();
        RecyclerView listView = host.getListView();
        boolean activeBeforeDown = RecyclerViewScrollHelper.isHomeListMotionActive(refreshLayout, listView);
        pulseStopOnceOnPointerDown(e);
        long downTime = e.getDownTime();
        // Every POINTER_DOWN is judged, but a DOWN only the first time its downTime is seen.
        boolean shouldConsumeThisDown = action == MotionEvent.ACTION_POINTER_DOWN
                || (action == MotionEvent.ACTION_DOWN && downTime != lastConsumeEvalDownTimeMs);
        if (shouldConsumeThisDown) {
            if (action == MotionEvent.ACTION_DOWN) {
                lastConsumeEvalDownTimeMs = downTime;
            }
            boolean preDispatchInertial = action == MotionEvent.ACTION_DOWN
                    && downTime == preDispatchInertialDownTime;
            // Swallows when the list moved before this call, moved before dispatch, or the policy
            // finds inertia.
            boolean shouldConsume = activeBeforeDown || preDispatchInertial
                    || HomeListTouchPolicy.shouldConsumeInertialPointerDown(
                    refreshLayout, listView, lastListScrollUptimeMs);
            if (shouldConsume) {
                consumeInertialTap = true;
                scrollSession = true;
                host.cancelChildPendingClicks();
            } else if (HomeListTouchPolicy.shouldMarkScrollSession(
                    refreshLayout, listView, lastListScrollUptimeMs)) {
                scrollSession = true;
                host.cancelChildPendingClicks();
            }
        }
        // May be true from an earlier pointer in the same gesture.
        return consumeInertialTap;
    }

    /** 未按下而列表在惯性中时接管为有效触摸；移动超过 slop 记为滑动。 */
    public void onMove(@NonNull MotionEvent e) {
        if (!touchActive) {
            adoptMoveAsContactStartIfNeeded(e);
            // Still untracked means the list was idle, so the move is ignored.
            if (!touchActive) {
                return;
            }
        }
        if (movedBeyondSlop(e)) {
            scrollSession = true;
        }
    }

    public void onScrollStateChanged(int newState) {
        // The settle time is stamped even with no finger down, for later recent-scroll checks.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            lastListScrollUptimeMs = SystemClock.uptimeMillis();
        }
        if (!touchActive) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            scrollSession = true;
        }
    }

    public void onListScrolled(int dx, int dy) {
        // Any nonzero delta stamps the time, whether or not a touch is active.
        if (dx != 0 || dy != 0) {
            lastListScrollUptimeMs = SystemClock.uptimeMillis();
        }
        if (!touchActive) {
            return;
        }
        if (dx != 0 || dy != 0) {
            scrollSession = true;
        }
    }

    /**
     * 抬手/取消时调用。
     *
     * @return true 表示本次不应派发 click
     */
    public boolean onUpOrCancel(@NonNull MotionEvent e) {
        if (!scrollSession && !movedBeyondSlop(e)) {
            // A still press held too long is not a tap: with a 250 ms limit, down at 1000 and up
            // at 1300 give 300 > 250, so it becomes a scroll.
            if (e.getEventTime() - downUptimeMs > maxTapDurationMs) {
                scrollSession = true;
            }
        }
        boolean shouldSkip = shouldSuppressItemClick();
        if (shouldSkip) {
            host.cancelChildPendingClicks();
        }
        // The down markers reset so the next gesture is judged fresh; scrollSession and
        // consumeInertialTap are kept for the click check.
        touchActive = false;
        lastConsumeEvalDownTimeMs = -1L;
        lastPrimaryDownPulsedDownTime = -1L;
        preDispatchInertialDownTime = -1L;
        return shouldSkip;
    }

    public boolean shouldSuppressItemClick() {
        return scrollSession;
    }

    public void clearAfterClickDispatch() {
        scrollSession = false;
        consumeInertialTap = false;
    }

    public boolean isConsumeInertialTap() {
        return consumeInertialTap;
    }

    /** 列表仍在滑动时刹停。 */
    public void pulseStopIfListMoving() {
        SmartRefreshLayout refreshLayout = host.getRefreshLayout();
        RecyclerView listView = host.getListView();
        // Pulses only when motion is detected; an idle list is left alone.
        if (!RecyclerViewScrollHelper.isHomeListMotionActive(refreshLayout, listView)) {
            return;
        }
        HomeListTouchPolicy.pulseStopOnce(refreshLayout, listView);
    }

    /** 未收到 Down 而列表仍在惯性中时，把首个 Move 当作接触开始并接管。 */
    private void adoptMoveAsContactStartIfNeeded(@NonNull MotionEvent e) {
        SmartRefreshLayout refreshLayout = host.getRefreshLayout();
        RecyclerView listView = host.getListView();
        // When the list is idle, the move stays untracked and onMove ignores it.
        if (!RecyclerViewScrollHelper.isHomeListMotionActive(refreshLayout, listView)) {
            return;
        }
        touchActive = true;
        downX = e.getX();
        downY = e.getY();
        downUptimeMs = e.getEventTime();
        scrollSession = true;
        consumeInertialTap = true;
        HomeListTouchPolicy.pulseStopOnce(refreshLayout, listView);
        host.cancelChildPendingClicks();
    }

    /** 按下时刹停一次；同一次 DOWN 不重复刹停。 */
    private void pulseStopOnceOnPointerDown(@NonNull MotionEvent e) {
        int action = e.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return;
        }
        // A repeated DOWN with the same downTime is not pulsed twice.
        if (action == MotionEvent.ACTION_DOWN) {
            long downTime = e.getDownTime();
            if (downTime == lastPrimaryDownPulsedDownTime) {
                return;
            }
            lastPrimaryDownPulsedDownTime = downTime;
        }
        // Every POINTER_DOWN pulses, with no dedupe.
        HomeListTouchPolicy.pulseStopOnce(host.getRefreshLayout(), host.getListView());
    }

    private boolean movedBeyondSlop(@NonNull MotionEvent e) {
        // Strict bound on each axis, matching the feed controller's slop test.
        return Math.abs(e.getX() - downX) > touchSlop
                || Math.abs(e.getY() - downY) > touchSlop;
    }
}
