/*
 * Reads the screen size from the context's display metrics on every call; the scale helper reuses
 * both getters, so nothing is cached between calls.
 */
package com.brilalio.merchant.views.BrowseImgView.util;

import android.content.Context;

/**
 * Size of the screen window, in pixels.
 */
public class JWindowUtil {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width divided by height. */
    public static float getWindowScale(Context context) {
        // The 1.0f factor makes the division floating-point, e.g. 1080 by 1920 gives 0.5625
        // instead of 0.
        return getWindowWidth(context) * 1.0f / getWindowHeight(context);
    }
}
