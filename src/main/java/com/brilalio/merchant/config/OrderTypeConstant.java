/*
 * Keeps a fixed set of order types as key-to-description pairs in one static, insertion-ordered
 * map. Each public instance registers its own pair from the private constructor while the class
 * initializes, so get and getKey work as soon as the class is loaded. get looks up a description
 * by key. getKey scans the map for a description and returns the first key that holds it.
 */
package com.brilalio.merchant.config;

import com.brilalio.merchant.utils.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * @Description: 订单类型常量
 */
public class OrderTypeConstant {

    //保存常量到DICT
    public static final Map<String, String> DICT = new LinkedHashMap<>();
    public static final String COMMON_ORDER_KEY = "0";

    public static final String COMMON_ORDER_VALUE = "配送订单";

    /**
     * Static fields initialize in textual order, so DICT must stay declared above every instance;
     * otherwise the constructor would put into a null map during class loading.
     */
    public static final OrderTypeConstant COMMON_ORDER = new OrderTypeConstant(COMMON_ORDER_KEY, COMMON_ORDER_VALUE);
    public static final String SELF_DELIVERY_KEY = "1";

    public static final String SELF_DELIVERY_VALUE = "自提订单";

    public static final OrderTypeConstant SELF_DELIVERY = new OrderTypeConstant(SELF_DELIVERY_KEY, SELF_DELIVERY_VALUE);
    public static final String WHOLE_SALE_KEY = "2";

    public static final String WHOLE_SALE_VALUE = "批发销售单";

    public static final OrderTypeConstant WHOLE_SALE = new OrderTypeConstant(WHOLE_SALE_KEY, WHOLE_SALE_VALUE);
    public static final String BRANCH_SHOP_KEY = "3";

    public static final String BRANCH_SHOP_VALUE = "门店销售单";

    public static final OrderTypeConstant BRANCH_SHOP = new OrderTypeConstant(BRANCH_SHOP_KEY, BRANCH_SHOP_VALUE);
    public static final String INVENTORY_KEY = "9";
    public static final String INVENTORY_VALUE = "其它订单";
    public static final OrderTypeConstant INVENTORY_ORDER = new OrderTypeConstant(INVENTORY_KEY, INVENTORY_VALUE);
    /**
     * Because this key comes after key 9, DICT iterates 0, 1, 2, 3, 9, 5, and getKey checks keys
     * in that order rather than numerically.
     */
    public static final String KA_ORDER_KEY = "5";

    public static final String KA_ORDER_VALUE = "KA订单";

    public static final OrderTypeConstant KA_ORDER = new OrderTypeConstant(KA_ORDER_KEY, KA_ORDER_VALUE);

    private OrderTypeConstant() {

    }

    private OrderTypeConstant(String key, String value) {
        this.key = key;
        this.value = value;
        //将常量值和描述保存到内存中
        OrderTypeConstant.set(key, value);
    }

    /**
     * 根据key取value
     * @param key
     * @return
     */
    public static String get(String key) {
        return DICT.get(key);
    }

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
     * Changes only this instance; the pair already registered in DICT keeps the original key, and
     * setValue below behaves the same way.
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
     * @param value 值
     * @return
     */
    public static String getKey(String value) {
        // Returns null when no description matches; if two keys share a description, the one
        // inserted earliest wins.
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
