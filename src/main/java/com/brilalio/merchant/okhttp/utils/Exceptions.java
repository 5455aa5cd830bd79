/*
 * Always throws IllegalArgumentException, formatting the message with the given arguments first.
 */
package com.brilalio.merchant.okhttp.utils;

/**
 * 参数错误
 */
public class Exceptions {
    public static void illegalArgument(String msg, Object... params) {
        throw new IllegalArgumentException(String.format(msg, params));
    }
}
