/*
 * Decides whether a pointer-down on the home or classify product list should stop list motion and
 * suppress the click that would follow it, and carries out the stop. The three public pulse
 * methods all reach pulseStopInternal, which picks the classify or the home halt in
 * RecyclerViewScrollHelper. It passes the refresh layout only when one exists and no pull-down
 * refresh gesture is running. shouldStopAndConsume delegates to shouldMarkScrollSession, which
 * asks shouldConsumeInertialPointerDown first and then, within a short window after the last list
 * scroll, rechecks the remaining motion. Callers pass the uptime of the last list scroll; zero or
 * a negative value means no scroll was recorded.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.views.ClassifyProductRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Centralized policy: which scroll stops the gesture/click-suppression session (strict).
 */
public final class HomeListTouchPolicy {

    /**
     * Fling velocity below this many px/s is not counted as motion by hasViewFlingerVelocity.
     */
    private static final float MIN_STOP_VELOCITY_PX_PER_S = 40f;
    /**
     * Short window after the last scroll during which any pointer-down is consumed, wherever the
     * list sits.
     */
    private static final long POST_FLING_CONSUME_MS = 120L;
    /**
     * Longer window, used only while the list is at its top or bottom edge.
     */
    private static final long EDGE_STOP_GRACE_MS = 600L;
    /**
     * Example: last scroll at 1000 ms and now 1500 ms gives 500 < 550, so the scroll is recent; at
     * 1550 ms it is not.
     */
    private static final long RECENT_SCROLL_SUPPRESS_MS = 550L;

    private HomeListTouchPolicy() {
    }

    public static void pulseStopOnce(SmartRefreshLayout refresh, RecyclerView rv) {
        pulseStopInternal(refresh, rv);
    }

    /**
     * Currently behaves exactly as pulseStopOnce.
     */
    public static void pulseStopOnTouch(SmartRefreshLayout refresh, RecyclerView rv) {
        pulseStopOnce(refresh, rv);
    }

    /**
     * Currently behaves exactly as pulseStopOnce.
     */
    public static void pulseStopOnTouchRepulse(SmartRefreshLayout refresh, RecyclerView rv) {
        pulseStopOnce(refresh, rv);
    }

    private static void pulseStopInternal(SmartRefreshLayout refresh, RecyclerView rv) {
        if (rv == null) {
            return;
        }
        // Classify lists take their own halt path and return early, so the home halt never runs
        // for them; in both paths null replaces the layout when there is none or a pull-down is in
        // progress.
        if (rv instanceof ClassifyProductRecyclerView) {
            if (refresh == null || RecyclerViewScrollHelper.isPullDownRefreshGesture(refresh)) {
                RecyclerViewScrollHelper.haltClassifyListOnPointerDown(null, rv);
            } else {
                RecyclerViewScrollHelper.haltClassifyListOnPointerDown(refresh, rv);
            }
            return;
        }
        if (refresh == null || RecyclerViewScrollHelper.isPullDownRefreshGesture(refresh)) {
            RecyclerViewScrollHelper.haltHomeListOnPointerDown(null, rv);
        } else {
            RecyclerViewScrollHelper.haltHomeListOnPointerDown(refresh, rv);
        }
    }

    static boolean isRecentScrollForClickSuppress(long lastListScrollUptimeMs) {
        // A non-positive uptime means no scroll was recorded, so nothing counts as recent.
        if (lastListScrollUptimeMs <= 0L) {
            return false;
        }
        return SystemClock.uptimeMillis() - lastListScrollUptimeMs < RECENT_SCROLL_SUPPRESS_MS;
    }

    /**
     * Final decision for scroll-session marking:
     * stop/consume + suppress click-through for any interrupt/inertial/falling state.
     */
    static boolean shouldMarkScrollSession(SmartRefreshLayout refresh, RecyclerView rv,
            long lastListScrollUptimeMs) {
        // Every inertial condition is checked first; the remaining checks only add cases within
        // the 550 ms window.
        if (shouldConsumeInertialPointerDown(refresh, rv, lastListScrollUptimeMs)) {
            return true;
        }
        // Outside the recent-scroll window the answer is false, whatever velocity remains.
        if (isRecentScrollForClickSuppress(lastListScrollUptimeMs)) {
            if (rv != null && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                return true;
            }
            if (rv != null && RecyclerViewScrollHelper.hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)) {
                return true;
            }
            return rv != null && RecyclerViewScrollHelper.isHomeListKineticallyActive(rv);
        }
        return false;
    }

    /**
     * True when the list is physically moving, recently flung, or still in post-stop grace.
     */
    static boolean shouldConsumeInertialPointerDown(SmartRefreshLayout refresh, RecyclerView rv,
            long lastListScrollUptimeMs) {
        // Checks run from live motion to time-based grace; the first match decides.
        if (rv == null) {
            return false;
        }
        if (RecyclerViewScrollHelper.isHomeListMotionActive(refresh, rv)) {
            return true;
        }
        if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        if (RecyclerViewScrollHelper.hasViewFlingerVelocity(rv, MIN_STOP_VELOCITY_PX_PER_S)) {
            return true;
        }
        // Example: a scroll 80 ms ago is consumed anywhere; at 200 ms it is consumed only by the
        // edge rules below.
        if (lastListScrollUptimeMs > 0L
                && SystemClock.uptimeMillis() - lastListScrollUptimeMs < POST_FLING_CONSUME_MS) {
            return true;
        }
        // At an edge, a moving or offset refresh header or footer keeps the touch consumed, and so
        // does a scroll within the last 600 ms.
        if (isAtScrollEdge(rv)) {
            if (RecyclerViewScrollHelper.isRefreshContainerAnimating(refresh)) {
                return true;
            }
            if (RecyclerViewScrollHelper.getRefreshSpinnerOffsetPx(refresh) != 0) {
                return true;
            }
            if (lastListScrollUptimeMs > 0L
                    && SystemClock.uptimeMillis() - lastListScrollUptimeMs < EDGE_STOP_GRACE_MS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same result as shouldMarkScrollSession.
     */
    static boolean shouldStopAndConsume(SmartRefreshLayout refresh, RecyclerView rv,
            long lastListScrollUptimeMs) {
        return shouldMarkScrollSession(refresh, rv, lastListScrollUptimeMs);
    }

    private static boolean isAtScrollEdge(RecyclerView rv) {
        if (rv == null) {
            return false;
        }
        // True at the top, at the bottom, or when the content cannot scroll at all.
        return !rv.canScrollVertically(-1) || !rv.canScrollVertically(1);
    }
}
