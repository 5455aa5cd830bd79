/*
 * Static helpers that decide whether the home feed scroll view counts as moving and delegate
 * stopping to it; the feed touch controller reads its move repulse interval from here.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.views.HomeFeedNestedScrollView;

/** 首页 NSV 触摸策略：刹停、运动判定与边缘宽限集中在此。 */
public final class HomeFeedScrollTouchPolicy {

    /**
     * At a scroll edge, last motion 599 ms ago still counts as moving, while 600 ms does not.
     */
    public static final long EDGE_STOP_GRACE_MS = 600L;
    /** 按住滑动时 Move 补刹的最小间隔 */
    private static final long MOVE_REPULSE_MIN_INTERVAL_MS = 16L;

    private HomeFeedScrollTouchPolicy() {
    }

    public static void pulseStopOnTouch(HomeFeedNestedScrollView scroll) {
        scroll.pulseStopScrollOnContact();
    }

    /**
     * Scroller 或惯性在跑时视为运动中；停在边缘时，距上次滑动不足
     * {@link #EDGE_STOP_GRACE_MS} 也视为运动中。
     */
    public static boolean isFeedScrollMotionActive(HomeFeedNestedScrollView scroll) {
        if (scroll.isScrollerOrInertialActive()) {
            return true;
        }
        if (!scroll.isAtVerticalScrollEdge()) {
            return false;
        }
        // A negative value fails the check, so no recorded motion reads as not moving.
        long sinceLastMotionMs = scroll.getMillisSinceLastFeedScrollMotion();
        return sinceLastMotionMs >= 0 && sinceLastMotionMs < EDGE_STOP_GRACE_MS;
    }

    public static long getMoveRepulseMinIntervalMs() {
        return MOVE_REPULSE_MIN_INTERVAL_MS;
    }
}
