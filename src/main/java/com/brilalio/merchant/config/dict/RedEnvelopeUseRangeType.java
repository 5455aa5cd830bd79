/*
 * Maps red-envelope use-range keys to descriptions in one static, insertion-ordered dictionary.
 * The dictionary is filled as a side effect of building the public instances during class
 * initialization. get resolves a key to its description, and getKey does the reverse by linear
 * scan. Only keys that have an instance are registered, so the dictionary holds 0, 1, 2, 3, 5 and
 * 6.
 */
package com.brilalio.merchant.config.dict;

import com.brilalio.merchant.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class RedEnvelopeUseRangeType {
    /**
     * 保存常量到DICT
     */
    public static final Map<String, String> DICT = new LinkedHashMap<>();

    public static final String ALL_KEY = "0";
    public static final String ALL_VALUE = "全部";
    /**
     * Built during static initialization in textual order, which requires DICT to be declared
     * above; each constructor call adds its pair to DICT.
     */
    public static final RedEnvelopeUseRangeType ALL = new RedEnvelopeUseRangeType(ALL_KEY, ALL_VALUE);

    public static final String PRODUCT_KEY = "1";
    public static final String PRODUCT_VALUE = "商品";
    public static final RedEnvelopeUseRangeType PRODUCT = new RedEnvelopeUseRangeType(PRODUCT_KEY, PRODUCT_VALUE);

    public static final String SECOND_CATEGORY_KEY = "2";
    public static final String SECOND_CATEGORY_VALUE = "二级分类";
    public static final RedEnvelopeUseRangeType SECOND_CATEGORY = new RedEnvelopeUseRangeType(SECOND_CATEGORY_KEY, SECOND_CATEGORY_VALUE);

    public static final String BRAND_KEY = "3";
    public static final String BRAND_VALUE = "品牌";
    public static final RedEnvelopeUseRangeType BRAND = new RedEnvelopeUseRangeType(BRAND_KEY, BRAND_VALUE);

    /**
     * No instance is made for this key, so get("4") returns null and getKey finds no match for its
     * description; the same holds for keys 7 and 8 below.
     */
    public static final String NORMAL_KEY = "4";
    public static final String NORMAL_VALUE = "通用";

    public static final String FIRST_CATEGORY_KEY = "5";
    public static final String FIRST_CATEGORY_VALUE = "一级分类";
    public static final RedEnvelopeUseRangeType FIRST_CATEGORY = new RedEnvelopeUseRangeType(FIRST_CATEGORY_KEY, FIRST_CATEGORY_VALUE);

    public static final String GROUP_CATEGORY_KEY = "6";
    public static final String GROUP_CATEGORY_VALUE = "分组";
    public static final RedEnvelopeUseRangeType GROUP_CATEGORY = new RedEnvelopeUseRangeType(GROUP_CATEGORY_KEY, GROUP_CATEGORY_VALUE);

    public static final String PRODUCT_CLASSIFICATION_KEY = "7";
    public static final String PRODUCT_CLASSIFICATION_VALUE = "商品类型";

    public static final String PRODUCT_CLASSIFICATION_SECOND_KEY = "8";
    public static final String PRODUCT_CLASSIFICATION_SECOND_VALUE = "商品类型-二级";

    private RedEnvelopeUseRangeType() {

    }

    private RedEnvelopeUseRangeType(String key, String value) {
        this.key = key;
        this.value = value;
        //将常量值和描述保存到内存中
        RedEnvelopeUseRangeType.set(key, value);
    }

    /**
     * 根据key取value
     *
     * @param key
     * @return
     */
    public static String get(String key) {
        return DICT.get(key);
    }

    /**
     * Public, so any caller can add a key or replace an existing key's description; the replaced
     * entry keeps its place in iteration order.
     */
    public static void set(String key, String value) {
        DICT.put(key, value);
    }

    /**
     * key 是字典对应的值
     */
    private String key;
    /**
     * value是对key的中文描述
     */
    private String value;

    public String getKey() {
        return key;
    }

    /**
     * Changes this instance only; the pair already put into DICT is not updated, and setValue
     * behaves the same way.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * 根据值获取键
     *
     * @param value 值
     * @return
     */
    public static String getKey(String value) {
        // Iterates in insertion order and stops at the first matching description, returning its
        // key, or null when none matches.
        String resultKey = null;
        for (Map.Entry<String, String> stringStringEntry : DICT.entrySet()) {
            if (StringUtils.equals(stringStringEntry.getValue(), value)) {
                resultKey = stringStringEntry.getKey();
                break;
            }
        }
        return resultKey;
    }
}
