package com.brilalio.merchant.config;

/**
 * 通用常量
 */
public class Constant {
    /**
     * 否 / 未处理（整型标记）
     */
    public static final Integer INT_NO = 0;
    /**
     * 是（整型标记）
     */
    public static final Integer INT_YES = 1;
}
