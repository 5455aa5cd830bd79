/*
 * Wraps Android's Base64 with NO_WRAP, so encoded text contains no line breaks.
 */
package com.brilalio.merchant.utils;

import android.util.Base64;

/**
 * Base64 编解码（无换行）
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
