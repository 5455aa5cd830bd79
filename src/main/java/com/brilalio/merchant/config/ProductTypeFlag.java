/*
 * Distinct string codes for product type; free_gift and gift are separate values.
 */
package com.brilalio.merchant.config;

/**
 *
 * @Description:商品类型
 */
public interface ProductTypeFlag {
    String NORMAL = "normal";
    String FREE_GIFT = "free_gift";
    String GIFT = "gift";

}
