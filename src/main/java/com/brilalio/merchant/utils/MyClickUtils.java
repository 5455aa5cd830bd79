/*
 * Debounces clicks app-wide with one shared timestamp.
 */
package com.brilalio.merchant.utils;

/**
 * 防止重复点击
 */
public class MyClickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    /**
     * @return 距上次点击不足 800ms 时为 true
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A fast click does not move lastClickTime: clicks at 1000, 1500 and 1900 ms give false,
        // true, false. A clock set backwards counts as a slow click.
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME && time >= lastClickTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
