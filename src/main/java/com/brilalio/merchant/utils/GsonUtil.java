/*
 * Converts objects to and from JSON through one shared Gson; a null JSON string yields null
 * instead of reaching Gson.
 */
package com.brilalio.merchant.utils;

import com.google.gson.Gson;

/**
 * 对象与 JSON 字符串互转
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String beanTojsonStr(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T jsonStrToBean(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, cls);
    }
}
