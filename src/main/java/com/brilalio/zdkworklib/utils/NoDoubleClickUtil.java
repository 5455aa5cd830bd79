/*
 * One process-wide timestamp, shared by every caller, decides whether a tap comes too soon.
 */
package com.brilalio.zdkworklib.utils;

/**
 * Guards against a second tap right after the first.
 */
public class NoDoubleClickUtil {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime;

    /** True when the last accepted click was less than a second ago. */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Rejected taps do not move lastClickTime, so taps 500 ms apart are accepted every other
        // tap.
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
