/*
 * Writes error and info logs only while LogEnable is set, which defaults to off.
 */
package com.brilalio.merchant.utils;

import android.util.Log;

/**
 * 日志：仅在 LogEnable（调试模式）时输出
 */
public class MyLog {
    public static boolean LogEnable = false;
    private static final String TAG = "brilalio";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LogEnable) {
            // String.valueOf turns a null message into "null" before it reaches Log.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (LogEnable) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
