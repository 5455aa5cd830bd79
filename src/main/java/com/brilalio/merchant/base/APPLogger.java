/*
 * Gives one static method per log level, each a thin pass-through to android.util.Log behind the
 * GlobalConfig.ISDEBUG check, so callers need no guard of their own. Only the error method changes
 * the message: it trims it and writes it as consecutive chunks, each a separate entry under the
 * same tag. The other levels pass the message through untouched.
 */
package com.brilalio.merchant.base;

import android.util.Log;

import com.brilalio.merchant.config.GlobalConfig;

/**
 * @description LOG统一管理类，仅在 GlobalConfig.ISDEBUG 为 true 时输出
 */

public class APPLogger {

    public static final int DEBUG = 4;
    public static final int INFO = 3;
    public static final int ERROR = 1;
    public static final int WARN = 2;
    public static final int VERBOS = 5;
    public static final int LOG_LEVEL = 6;

    /**
     * @param TAG 每个页面
     * @param message Log msg，超过4000字符时分段输出
     */
    public static void e(String TAG, String message) {// 错误

        if (GlobalConfig.ISDEBUG) {

            // message must be non-null, because it is trimmed before anything else.
            String msg = message.trim();
            int index = 0;
            int maxLength = 4000;
            String sub;
            // Example: a trimmed 9000-character message logs [0,4000), [4000,8000) and [8000,9000)
            // as three entries. A message that is empty after trimming logs nothing, because the
            // loop never runs.
            while (index < msg.length()) {
                if (msg.length() <= index + maxLength) {
                    sub = msg.substring(index);
                } else {
                    sub = msg.substring(index, index + maxLength);
                }
                index += maxLength;
                Log.e(TAG, sub);
            }
        }
    }

    public static void w(String TAG, String message) {// 警告
        if (GlobalConfig.ISDEBUG) {
            Log.w(TAG, message);
        }
    }

    public static void i(String TAG, String message) {// 信息
        if (GlobalConfig.ISDEBUG) {
            Log.i(TAG, message);
        }
    }

    public static void d(String TAG, String message) {// 调试
        if (GlobalConfig.ISDEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void v(String TAG, String message) {// 详细
        if (GlobalConfig.ISDEBUG) {
            Log.v(TAG, message);
        }
    }
}
