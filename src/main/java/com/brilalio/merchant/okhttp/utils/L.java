/*
 * Writes error-level messages to the Android log under tag OkHttp, only while debug is true.
 */
package com.brilalio.merchant.okhttp.utils;

import android.util.Log;

/**
 * 日志打印
 */
public class L {

    //测试模式：true 发布模式 否则
    private static boolean debug = false;

    //打印消息
    public static void e(String msg) {
        if (debug) {
            Log.e("OkHttp", msg);
        }
    }
}
