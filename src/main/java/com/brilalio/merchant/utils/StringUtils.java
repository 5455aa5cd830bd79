package com.brilalio.merchant.utils;

import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 空安全的相等比较（两者都为 null 时相等）
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    /**
     * 以英文逗号连接
     */
    public static String listToString(List<?> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
