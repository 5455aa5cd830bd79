package com.brilalio.merchant.config;

/**
 * 配送单常量
 */
public class DeliveryOrderConstant {
    /**
     * 本地仓
     */
    public static final Integer WAREHOUSE_TYPE_LOCAL = 1;
    /**
     * 调拨仓（外仓）
     */
    public static final Integer WAREHOUSE_TYPE_SLAVE = 2;
}
