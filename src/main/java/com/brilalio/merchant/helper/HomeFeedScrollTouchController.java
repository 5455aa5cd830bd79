/*
 * Gates touches on the home feed's nested scroll view so that a finger landing on moving content
 * stops it instead of clicking a child item. dispatchTouchEvent sorts each MotionEvent and calls
 * back through Host to stop scrolling, read motion state and cancel pending child clicks; when it
 * does not swallow the event, it forwards it to the superclass dispatch. The scrollSession and
 * consumeInertialTap flags, the down point and a time-based suppress window are shared by the
 * event path, a delayed long-press runnable and the public stop methods. Callers check
 * shouldSuppressItemClick before running a click, and resetSession drops the per-gesture state.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 首页 NestedScrollView 触摸门禁：Down 打断惯性、Move 贴手补刹、Up 抑制误点。
 */
public final class HomeFeedScrollTouchController {

    /**
     * Length of the window each markClickSuppressed call opens; a gesture ending at uptime 10000
     * blocks clicks until 10550.
     */
    private static final long CLICK_SUPPRESS_AFTER_GESTURE_MS = 550L;

    public interface Host {
        /**
         * Read both before and after a stop pulse, so movement seen at either moment counts.
         */
        boolean isFeedScrollMotionActive();

        boolean isRecentScrollForClickSuppress();

        /**
         * Its return value becomes dispatchTouchEvent's result whenever the event is not
         * swallowed.
         */
        boolean scrollSuperDispatchTouchEvent(MotionEvent ev);

        void pulseStopScroll();

        void cancelChildPendingClicks();

        /**
         * Told whether the finished gesture suppresses clicks.
         */
        void onGestureFinished(boolean shouldSuppressClick);

        /**
         * Called at the end of every finishGesture, after onGestureFinished.
         */
        void afterNearBottomCheck();
    }

    /**
     * Posts the long-press runnable on the main looper, the thread that mutates the touch fields.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /**
     * Delays the long-press runnable, and is also the minimum hold at which a still finger on up
     * counts as a non-click.
     */
    private final int longPressTimeoutMs;

    private boolean touchActive;
    /**
     * Set when the gesture began on moving content; while it holds, events are swallowed and never
     * reach the superclass.
     */
    private boolean consumeInertialTap;
    /**
     * Set once the gesture is judged not a tap; cleared on each primary down, by resetSession and
     * by clearAfterClickDispatch.
     */
    private boolean scrollSession;
    private float downX;
    private float downY;
    private long downUptimeMs;
    /**
     * -1 means no pulse recorded, so the first move repulse is not throttled.
     */
    private long lastStopPulseUptimeMs = -1L;
    /** 在此时刻之前的点击一律抑制，即使本次手势已结束。 */
    private long suppressClickUntilUptimeMs;
    /**
     * Fingers down by this count; ACTION_POINTER_UP finishes the gesture only when it reaches
     * zero.
     */
    private int activePointerCount;

    /**
     * Host captured on the primary down for the argument-less runnable; it is never cleared.
     */
    private Host pendingLongPressHost;

    /**
     * Fires after the long-press timeout on a touch that is still, not inertial and not yet a
     * scroll, so a long hold never ends in a click. Moving past slop, an inertial down,
     * finishGesture and resetSession all remove it first.
     */
    private final Runnable longPressSuppressRunnable = new Runnable() {
        @Override
        public void run() {
            if (touchActive && !scrollSession && !consumeInertialTap && pendingLongPressHost != null) {
                scrollSession = true;
                markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                pendingLongPressHost.cancelChildPendingClicks();
            }
        }
    };

    public HomeFeedScrollTouchController(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        // getLongPressTimeout is static and not scaled by the context.
        longPressTimeoutMs = ViewConfiguration.getLongPressTimeout();
    }

    public boolean isTouchActive() {
        return touchActive;
    }

    public boolean isConsumeInertialTap() {
        return consumeInertialTap;
    }

    /**
     * The time window outlasts the gesture, so a click posted just after up is still blocked.
     */
    public boolean shouldSuppressItemClick() {
        return scrollSession || SystemClock.uptimeMillis() < suppressClickUntilUptimeMs;
    }

    /**
     * downX, downY and pendingLongPressHost are left as they are.
     */
    public void resetSession() {
        mainHandler.removeCallbacks(longPressSuppressRunnable);
        touchActive = false;
        scrollSession = false;
        consumeInertialTap = false;
        suppressClickUntilUptimeMs = 0L;
        activePointerCount = 0;
        lastStopPulseUptimeMs = -1L;
    }

    /**
     * Only extends the window: if it already ends later than now plus ms, the later end is kept.
     */
    private void markClickSuppressed(long ms) {
        long until = SystemClock.uptimeMillis() + ms;
        if (until > suppressClickUntilUptimeMs) {
            suppressClickUntilUptimeMs = until;
        }
    }

    /**
     * Stops scrolling on request from outside the touch path. It does not set consumeInertialTap,
     * so later events still reach the superclass.
     */
    public void notifyExternalStop(Host host) {
        boolean hadMotion = host.isFeedScrollMotionActive();
        host.pulseStopScroll();
        if (hadMotion || host.isFeedScrollMotionActive() || host.isRecentScrollForClickSuppress()) {
            scrollSession = true;
            markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            host.cancelChildPendingClicks();
        }
    }

    /** 接触时补刹；若此前仍在滑动则标记为滑动并取消子项点击。 */
    public void pulseStopOnContact(Host host) {
        // Motion is sampled before the pulse so a scroll that the pulse ends still counts.
        boolean hadMotion = host.isFeedScrollMotionActive();
        host.pulseStopScroll();
        if (hadMotion || host.isFeedScrollMotionActive() || host.isRecentScrollForClickSuppress()) {
            scrollSession = true;
            markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            host.cancelChildPendingClicks();
        }
    }

    /**
     * 接管 View 的触摸分发；未吞掉事件时经 Host 交给父类分发。
     */
    public boolean dispatchTouchEvent(Host host, MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A primary down resets all per-gesture flags and then checks whether it landed on
                // moving content.
                activePointerCount = 1;
                touchActive = true;
                downX = ev.getX();
                downY = ev.getY();
                downUptimeMs = ev.getEventTime();
                scrollSession = false;
                consumeInertialTap = false;
                pendingLongPressHost = host;
                // Removing before the later post keeps at most one pending runnable.
                mainHandler.removeCallbacks(longPressSuppressRunnable);
                handlePointerDown(host, ev);
                // An inertial down is swallowed whole, so children never see the press and cannot
                // click.
                if (consumeInertialTap) {
                    host.cancelChildPendingClicks();
                    return true;
                }
                // Armed only for a down that did not hit moving content.
                mainHandler.postDelayed(longPressSuppressRunnable, longPressTimeoutMs);
                break;
            // An extra finger is counted and pulse-stopped; if content was still moving, the whole
            // gesture switches to swallow mode.
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerCount++;
                touchActive = true;
                handlePointerDown(host, ev);
                if (consumeInertialTap) {
                    host.cancelChildPendingClicks();
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clamped so an unmatched pointer-up cannot drive the count negative.
                activePointerCount = Math.max(0, activePointerCount - 1);
                if (consumeInertialTap) {
                    if (activePointerCount == 0) {
                        finishGesture(host, ev);
                    }
                    return true;
                }
                if (activePointerCount == 0) {
                    finishGesture(host, ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Adoption runs first so a move arriving without a down during inertia enters
                // swallow mode before the repulse and slop checks.
                adoptMoveAsContactStartIfNeeded(host, ev);
                repulseStopWhileFingerDown(host, ev);
                if (consumeInertialTap) {
                    // In swallow mode, a move past slop still marks a scroll, though nothing is
                    // forwarded.
                    if (movedBeyondSlop(ev)) {
                        scrollSession = true;
                        markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                    }
                    return true;
                }
                // Moving past slop from the down point makes the gesture a scroll, so the
                // long-press runnable no longer needs to fire.
                if (touchActive && movedBeyondSlop(ev)) {
                    scrollSession = true;
                    markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                    mainHandler.removeCallbacks(longPressSuppressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL end every pointer at once.
                activePointerCount = 0;
                if (consumeInertialTap) {
                    finishGesture(host, ev);
                    return true;
                }
                finishGesture(host, ev);
                break;
            default:
                break;
        }

        // Reached only by actions that broke out of the switch; swallow mode still holds them back
        // from the superclass.
        if (consumeInertialTap) {
            return true;
        }
        return host.scrollSuperDispatchTouchEvent(ev);
    }

    private void handlePointerDown(Host host, MotionEvent ev) {
        // Both states are read before the pulse, because they decide swallow mode for this
        // pointer.
        boolean hadMotion = host.isFeedScrollMotionActive();
        boolean hadSuppressWindow = host.isRecentScrollForClickSuppress();
        pulseStopOnPointerDown(host, ev);
        if (hadMotion || hadSuppressWindow) {
            consumeInertialTap = true;
            scrollSession = true;
            markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            host.cancelChildPendingClicks();
            mainHandler.removeCallbacks(longPressSuppressRunnable);
        }
    }

    /** 未收到 Down 而惯性仍在跑时，把首个 Move 当作接触开始并接管。 */
    private void adoptMoveAsContactStartIfNeeded(Host host, MotionEvent ev) {
        // Acts only when no touch is tracked and the feed is moving; otherwise the move is handled
        // normally.
        if (touchActive || !host.isFeedScrollMotionActive()) {
            return;
        }
        touchActive = true;
        activePointerCount = Math.max(1, ev.getPointerCount());
        downX = ev.getX();
        downY = ev.getY();
        downUptimeMs = ev.getEventTime();
        consumeInertialTap = true;
        scrollSession = true;
        markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
        // Stamping the pulse time throttles the repulse on this same move: equal event times give
        // 0 < 16 ms, so no second pulse.
        lastStopPulseUptimeMs = ev.getEventTime();
        host.pulseStopScroll();
        host.cancelChildPendingClicks();
        mainHandler.removeCallbacks(longPressSuppressRunnable);
    }

    private void pulseStopOnPointerDown(Host host, MotionEvent ev) {
        int action = ev.getActionMasked();
        // Only down actions pulse here; the recorded time feeds the move throttle.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
            return;
        }
        lastStopPulseUptimeMs = ev.getEventTime();
        host.pulseStopScroll();
    }

    /**
     * 按住期间若仍在滑动，按最小间隔重复刹停并抑制点击。
     */
    private void repulseStopWhileFingerDown(Host host, MotionEvent ev) {
        if (!touchActive) {
            return;
        }
        // Together with the next check, this returns whenever the feed is not moving, whatever the
        // swallow mode.
        if (!consumeInertialTap && !host.isFeedScrollMotionActive()) {
            return;
        }
        if (consumeInertialTap && !host.isFeedScrollMotionActive()) {
            return;
        }
        long now = ev.getEventTime();
        // Throttle: with the last pulse at 1000, a move at 1010 gives 10 < 16 and is skipped,
        // while a move at 1016 pulses again.
        if (lastStopPulseUptimeMs >= 0
                && now - lastStopPulseUptimeMs < HomeFeedScrollTouchPolicy.getMoveRepulseMinIntervalMs()) {
            return;
        }
        lastStopPulseUptimeMs = now;
        host.pulseStopScroll();
        scrollSession = true;
        markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
        host.cancelChildPendingClicks();
    }

    /**
     * Turns a would-be tap into a suppressed click when it was a long still hold or came during
     * the host's recent-scroll window. It then reports the result and clears the touch flags.
     */
    private void finishGesture(Host host, MotionEvent ev) {
        mainHandler.removeCallbacks(longPressSuppressRunnable);
        if (touchActive) {
            long held = ev.getEventTime() - downUptimeMs;
            // A still finger held past the long-press timeout is not a click; with a 500 ms
            // timeout, down at 2000 and up at 2600 give held 600.
            if (!scrollSession
                    && !movedBeyondSlop(ev)
                    && held >= longPressTimeoutMs) {
                scrollSession = true;
                markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            }
            if (!scrollSession && host.isRecentScrollForClickSuppress()) {
                scrollSession = true;
                markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            }
        }
        // A swallowed gesture suppresses clicks even if it never became a scroll session.
        boolean suppressClick = scrollSession || consumeInertialTap;
        if (suppressClick) {
            markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            host.cancelChildPendingClicks();
        }
        // scrollSession is kept, so shouldSuppressItemClick keeps reporting it until
        // clearAfterClickDispatch or the next down.
        touchActive = false;
        consumeInertialTap = false;
        host.onGestureFinished(suppressClick);
        host.afterNearBottomCheck();
    }

    /** 点击派发后清除滑动标记，避免阻断下一次点击。 */
    public void clearAfterClickDispatch() {
        // Only the flag is cleared; the time window stays open, so shouldSuppressItemClick may
        // still return true.
        scrollSession = false;
    }

    /**
     * The bound is strict on each axis: with slop 24, a 24 px move is not beyond it and 25 px is.
     */
    private boolean movedBeyondSlop(MotionEvent e) {
        return Math.abs(e.getX() - downX) > touchSlop
                || Math.abs(e.getY() - downY) > touchSlop;
    }
}
