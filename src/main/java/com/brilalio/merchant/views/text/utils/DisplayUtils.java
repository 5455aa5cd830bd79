/*
 * Converts dp to pixels with the screen density, e.g. 10dp at density 1.5 gives 15px.
 */
package com.brilalio.merchant.views.text.utils;

import android.content.Context;

public class DisplayUtils {

    /** dp to px, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
