/*
 * A RecyclerView for a home feed that treats a touch landing on a moving or just-stopped list as a
 * brake: it halts scrolling and swallows the tap so child items get no click. Gesture state lives
 * in shared fields that the pointer down sets and that an up or cancel clears, and
 * dispatchTouchEvent, onInterceptTouchEvent and onTouchEvent all read it. A scroll listener stamps
 * the last scroll time, which drives the time windows. An owner may call preDispatchPointerDown
 * before the down is dispatched; handlePointerDown then reuses the motion state it sampled when
 * the down times match. While the finger rests, a 16 ms repeating runnable keeps halting leftover
 * motion, and moving past touch slop turns the gesture into a normal drag.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.helper.RecyclerViewScrollHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmoothHomeRecyclerView extends RecyclerView implements HomeFeedListView {
    /**
     * A down within 550 ms of the last scroll suppresses clicks; a scroll stamped at uptime 1000
     * suppresses a down at 1549 but not one at 1550.
     */
    private static final long RECENT_SCROLL_CLICK_SUPPRESS_MS = 550L;
    /**
     * Delay between repulse runs and between follow-up stops, about one 60 Hz frame.
     */
    private static final long KINETIC_REPULSE_INTERVAL_MS = 16L;
    /** 最近一次滚动后仍视为「惯性刚刹住」的时间窗口 */
    private static final long SCROLL_TAIL_BRAKE_MS = 180L;
    private static final int TOUCH_STOP_FOLLOW_UP_FRAMES = 3;
    private final int touchSlop;
    /**
     * Read through shouldSuppressItemClick, and cleared either at once or on a later post by
     * clearSuppressClickAfterDispatch.
     */
    private volatile boolean suppressClick;
    private boolean touchActive;
    private float downX;
    private float downY;
    private boolean dragBeyondSlop;
    /** 手指按下时，本页列表在做流畅/惯性滚动 */
    private boolean wasKineticOnContact;
    /** 本次手势被当作刹车时，吞掉后续事件直至抬手或拖动超过 slop */
    private boolean consumeInertialBrakeTap;
    /**
     * Motion state sampled in preDispatchPointerDown before the fling was stopped;
     * handlePointerDown uses it only when the down times match.
     */
    private boolean preDispatchWasKinetic;
    /**
     * -1 means no pre-dispatch sample for the current gesture; resetTouchSession restores it.
     */
    private long lastPreDispatchDownTimeMs = -1L;
    /**
     * Zero until the first scroll, and both time windows treat a non-positive value as never
     * scrolled.
     */
    private long lastScrollUptimeMs;

    private final RecyclerView.OnScrollListener scrollTimeTracker = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // Only real movement refreshes the stamp; zero-delta callbacks leave it unchanged.
            if (dx != 0 || dy != 0) {
                lastScrollUptimeMs = SystemClock.uptimeMillis();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Entering SETTLING also stamps the time, so the brake window opens as a fling starts,
            // before its first onScrolled.
            if (newState == SCROLL_STATE_SETTLING) {
                lastScrollUptimeMs = SystemClock.uptimeMillis();
            }
        }
    };

    private final Runnable kineticRepulseWhileHeld = new Runnable() {
        @Override
        public void run() {
            // The loop ends once the finger lifts, the gesture becomes a drag, or RecyclerView
            // itself is dragging.
            if (!touchActive || dragBeyondSlop
                    || getScrollState() == SCROLL_STATE_DRAGGING) {
                return;
            }
            if (!isListPhysicallyMoving()) {
                return;
            }
            fullHaltScrollOnTouch();
            // It reposts only while motion survives the halt, so it stops by itself once the list
            // is still.
            if (touchActive && !dragBeyondSlop
                    && isListPhysicallyMoving()) {
                postDelayed(this, KINETIC_REPULSE_INTERVAL_MS);
            }
        }
    };

    public SmoothHomeRecyclerView(@NonNull Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(scrollTimeTracker);
    }

    public SmoothHomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(scrollTimeTracker);
    }

    public SmoothHomeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnScrollListener(scrollTimeTracker);
    }

    /**
     * 按下事件分发前先行刹停惯性滚动，并在非下拉刷新手势时止住刷新容器的边缘回弹。
     */
    public void preDispatchPointerDown(MotionEvent ev) {
        // ACTION_POINTER_DOWN also passes this check.
        if (!isPointerDownAction(ev.getActionMasked())) {
            return;
        }
        long downTime = ev.getDownTime();
        // The same down may arrive here more than once; resampling after the fling was stopped
        // would read the list as still and lose the kinetic state.
        if (downTime == lastPreDispatchDownTimeMs) {
            return;
        }
        lastPreDispatchDownTimeMs = downTime;
        // Sampled before the stop so the halt cannot hide that the list was moving.
        preDispatchWasKinetic = isListPhysicallyMoving();
        RecyclerViewScrollHelper.stopViewFlingerOnly(this);
        SmartRefreshLayout parentRefresh = getParentRefresh();
        // The edge bounce is halted only when the helper reports no pull-down refresh, so a pull
        // to refresh is not interrupted.
        if (parentRefresh != null && !RecyclerViewScrollHelper.isPullDownRefreshGesture(parentRefresh)) {
            RecyclerViewScrollHelper.haltRefreshEdgeBounceLightweight(parentRefresh, this);
        }
    }

    @Override
    public boolean shouldSuppressItemClick() {
        return suppressClick || consumeInertialBrakeTap;
    }

    @Override
    public boolean isUserTouchActive() {
        return touchActive;
    }

    @Override
    public void haltScrollOnTouch() {
        fullHaltScrollOnTouch();
    }

    @Override
    public void haltScrollFromExternal() {
        // Sampled before stopping so fullHaltScrollOnTouch still schedules follow-ups for motion
        // that was present.
        wasKineticOnContact = isListPhysicallyMoving();
        RecyclerViewScrollHelper.stopViewFlingerOnly(this);
        fullHaltScrollOnTouch();
        // Puts the current gesture into brake mode, so later events are swallowed until the finger
        // lifts or moves past slop.
        consumeInertialBrakeTap = true;
        suppressClick = true;
        cancelChildPendingClicks();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean result = super.fling(velocityX, velocityY);
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        if (isPointerDownAction(actionMasked)) {
            handlePointerDown(ev, actionMasked);
            // In brake mode the down goes only to this view's onTouchEvent; children never see it,
            // and clicks they already queued are cancelled.
            if (consumeInertialBrakeTap) {
                cancelChildPendingClicks();
                boolean handled = onTouchEvent(ev);
                return handled;
            }
        } else if (actionMasked == MotionEvent.ACTION_MOVE) {
            adoptMoveAsBrakeContactIfNeeded(ev);
            if (touchActive && movedBeyondSlop(ev)) {
                if (consumeInertialBrakeTap) {
                    // The base list never saw a down in brake mode, so it gets one at the origin
                    // and the drag starts where the finger touched.
                    feedDownToBaseAtOrigin(ev);
                }
                dragBeyondSlop = true;
                consumeInertialBrakeTap = false;
                suppressClick = true;
                cancelKineticRepulse();
            } else if (touchActive && !dragBeyondSlop) {
                // Small moves inside slop keep re-arming the repulse loop.
                scheduleKineticRepulseWhileHeld();
            }
            if (consumeInertialBrakeTap) {
                boolean handled = onTouchEvent(ev);
                return handled;
            }
        } else if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            // The brake gesture ends without passing the up to super, so children never get it and
            // no click fires.
            if (consumeInertialBrakeTap) {
                finishBrakeGesture(true);
                return true;
            }
            // A light tap stops the list once more on lift if it is still moving or within 180 ms
            // of its last scroll.
            pulseStopOnLightTapUpIfNeeded();
            boolean wasSuppress = suppressClick;
            if (wasSuppress) {
                cancelChildPendingClicks();
            }
            resetTouchSession();
            boolean r = super.dispatchTouchEvent(ev);
            // Cleared after super has dispatched the up, so a click it triggers still reads the
            // flag as set.
            clearSuppressClickAfterDispatch(wasSuppress);
            return r;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // A secondary finger lifting ends brake mode for the whole gesture.
            if (consumeInertialBrakeTap) {
                finishBrakeGesture(true);
                return true;
            }
            pulseStopOnLightTapUpIfNeeded();
        }

        // Any other action in brake mode, such as a second pointer down, skips the children.
        if (consumeInertialBrakeTap) {
            return onTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (consumeInertialBrakeTap) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Outside brake mode this view behaves as a plain RecyclerView.
        if (!consumeInertialBrakeTap) {
            return super.onTouchEvent(e);
        }

        int actionMasked = e.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_MOVE) {
            if (movedBeyondSlop(e)) {
                dragBeyondSlop = true;
                consumeInertialBrakeTap = false;
                suppressClick = true;
                cancelKineticRepulse();
                return super.onTouchEvent(e);
            }
            scheduleKineticRepulseWhileHeld();
            return true;
        }

        if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
            finishBrakeGesture(true);
            return true;
        }

        // Other actions, such as pointer down or up, are swallowed while braking.
        return true;
    }

    private void handlePointerDown(MotionEvent ev, int actionMasked) {
        // Only the first ACTION_DOWN of a session resets the origin and brake flag; a second
        // finger keeps them.
        boolean freshDown = !touchActive;
        touchActive = true;
        if (freshDown && actionMasked == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragBeyondSlop = false;
            consumeInertialBrakeTap = false;
        }
        long downTime = ev.getDownTime();
        boolean preCaptured = actionMasked == MotionEvent.ACTION_DOWN
                && downTime == lastPreDispatchDownTimeMs;
        wasKineticOnContact = preCaptured ? preDispatchWasKinetic : isListPhysicallyMoving();
        // Pointer downs always stop the fling here; a primary down skips it when
        // preDispatchPointerDown already did so.
        if (!preCaptured || actionMasked != MotionEvent.ACTION_DOWN) {
            RecyclerViewScrollHelper.stopViewFlingerOnly(this);
        }
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // Only the primary down sets suppressClick; a down 300 ms after the last scroll on a
            // still list is suppressed (under 550) yet starts no brake (over 180).
            suppressClick = shouldSuppressClickOnDown(wasKineticOnContact);
        }
        if (shouldFullHaltOnPointerDown(wasKineticOnContact)) {
            fullHaltScrollOnTouch();
            scheduleKineticRepulseWhileHeld();
        }
        // A tap 100 ms after the list settled lands in the 180 ms window and is consumed as a
        // brake rather than a click.
        if (shouldConsumeInertialBrakeTap(wasKineticOnContact)) {
            consumeInertialBrakeTap = true;
            suppressClick = true;
            cancelChildPendingClicks();
        }
    }

    /**
     * 未收到按下事件而列表仍在滚动（或刚停下）时，把 MOVE 当作刹车接触处理。
     */
    private void adoptMoveAsBrakeContactIfNeeded(MotionEvent ev) {
        // Runs only when no down has opened a session but the list is moving or just stopped.
        if (touchActive) {
            return;
        }
        if (!isListPhysicallyMoving() && !isInScrollTailBrakeWindow()) {
            return;
        }
        touchActive = true;
        downX = ev.getX();
        downY = ev.getY();
        dragBeyondSlop = false;
        wasKineticOnContact = isListPhysicallyMoving();
        RecyclerViewScrollHelper.stopViewFlingerOnly(this);
        fullHaltScrollOnTouch();
        consumeInertialBrakeTap = true;
        suppressClick = true;
        cancelChildPendingClicks();
        scheduleKineticRepulseWhileHeld();
    }

    private void finishBrakeGesture(boolean suppressClickThisGesture) {
        fullHaltScrollOnTouch();
        if (suppressClickThisGesture) {
            cancelChildPendingClicks();
        }
        resetTouchSession();
        clearSuppressClickAfterDispatch(suppressClickThisGesture || suppressClick);
    }

    private void resetTouchSession() {
        // Clears all gesture state except suppressClick, which callers clear through
        // clearSuppressClickAfterDispatch.
        touchActive = false;
        dragBeyondSlop = false;
        consumeInertialBrakeTap = false;
        wasKineticOnContact = false;
        lastPreDispatchDownTimeMs = -1L;
        preDispatchWasKinetic = false;
        cancelKineticRepulse();
    }

    private void clearSuppressClickAfterDispatch(boolean wasSuppressed) {
        if (wasSuppressed) {
            // Posting keeps the flag set until work queued during this dispatch has run.
            post(() -> suppressClick = false);
        } else {
            suppressClick = false;
        }
    }

    private void fullHaltScrollOnTouch() {
        SmartRefreshLayout parentRefresh = getParentRefresh();
        RecyclerViewScrollHelper.haltSmoothHomeOnPointerDown(parentRefresh, this);
        // Follow-up stops are scheduled only when motion exists now or existed at contact.
        if (isListPhysicallyMoving() || wasKineticOnContact) {
            RecyclerViewScrollHelper.scheduleTouchStopFollowUps(
                    parentRefresh, this, TOUCH_STOP_FOLLOW_UP_FRAMES, KINETIC_REPULSE_INTERVAL_MS);
        }
    }

    private boolean shouldFullHaltOnPointerDown(boolean kineticOnContact) {
        return kineticOnContact || isListPhysicallyMoving();
    }

    private boolean shouldConsumeInertialBrakeTap(boolean kineticOnContact) {
        return kineticOnContact || isInScrollTailBrakeWindow();
    }

    private boolean isListPhysicallyMoving() {
        return RecyclerViewScrollHelper.isHomeListMotionActive(getParentRefresh(), this);
    }

    private boolean isInScrollTailBrakeWindow() {
        if (lastScrollUptimeMs <= 0L) {
            return false;
        }
        return SystemClock.uptimeMillis() - lastScrollUptimeMs < SCROLL_TAIL_BRAKE_MS;
    }

    private boolean isRecentScrollForClickSuppress() {
        if (lastScrollUptimeMs <= 0L) {
            return false;
        }
        return SystemClock.uptimeMillis() - lastScrollUptimeMs < RECENT_SCROLL_CLICK_SUPPRESS_MS;
    }

    private void pulseStopOnLightTapUpIfNeeded() {
        if (isListPhysicallyMoving()) {
            fullHaltScrollOnTouch();
            return;
        }
        if (!dragBeyondSlop && isInScrollTailBrakeWindow()) {
            fullHaltScrollOnTouch();
        }
    }

    private boolean shouldSuppressClickOnDown(boolean kineticOnContact) {
        if (kineticOnContact || isListPhysicallyMoving()) {
            return true;
        }
        if (isRecentScrollForClickSuppress()) {
            return true;
        }
        SmartRefreshLayout p = getParentRefresh();
        // A still list is also suppressed while the helper reports the refresh container
        // animating.
        return p != null && RecyclerViewScrollHelper.isRefreshContainerAnimating(p);
    }

    private void scheduleKineticRepulseWhileHeld() {
        if (!touchActive || dragBeyondSlop
                || getScrollState() == SCROLL_STATE_DRAGGING) {
            return;
        }
        if (!isListPhysicallyMoving()) {
            cancelKineticRepulse();
            return;
        }
        // Removing first leaves at most one pending run of the repulse runnable.
        removeCallbacks(kineticRepulseWhileHeld);
        postDelayed(kineticRepulseWhileHeld, KINETIC_REPULSE_INTERVAL_MS);
    }

    private void cancelKineticRepulse() {
        removeCallbacks(kineticRepulseWhileHeld);
    }

    private void feedDownToBaseAtOrigin(MotionEvent ev) {
        // The base list never saw this gesture's down while braking; give it one at the origin.
        MotionEvent down = MotionEvent.obtain(ev);
        down.setAction(MotionEvent.ACTION_DOWN);
        down.setLocation(downX, downY);
        super.onTouchEvent(down);
        down.recycle();
    }

    private void cancelChildPendingClicks() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.cancelPendingInputEvents();
        }
    }

    private boolean movedBeyondSlop(MotionEvent e) {
        // Each axis is checked alone: with slop 24, dx 20 and dy 20 stays inside even though the
        // diagonal is about 28.
        return Math.abs(e.getX() - downX) > touchSlop
                || Math.abs(e.getY() - downY) > touchSlop;
    }

    @Nullable
    private SmartRefreshLayout getParentRefresh() {
        ViewParent p = getParent();
        // Only a direct parent counts; otherwise this returns null and refresh steps get a null
        // container or are skipped.
        if (p instanceof SmartRefreshLayout) {
            return (SmartRefreshLayout) p;
        }
        return null;
    }

    private static boolean isPointerDownAction(int actionMasked) {
        return actionMasked == MotionEvent.ACTION_DOWN
                || actionMasked == MotionEvent.ACTION_POINTER_DOWN;
    }
}
