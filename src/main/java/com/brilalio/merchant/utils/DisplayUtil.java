/*
 * Converts dp to pixels, rounded to nearest: density 2.75 and 10dp give 27.5 + 0.5, cast to 28.
 */
package com.brilalio.merchant.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DisplayUtil {
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
