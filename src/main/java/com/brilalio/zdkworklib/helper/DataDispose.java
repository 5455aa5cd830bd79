/*
 * Converts between dp and pixels with the screen density, rounding to the nearest whole number.
 */
package com.brilalio.zdkworklib.helper;

import android.content.Context;

/**
 * Conversions between dp and pixels.
 */
public class DataDispose {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values, e.g. 10dp at density 2.75 is 27.5,
        // which gives 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The inverse, e.g. 28px at density 2.75 is about 10.18, which gives 10dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
