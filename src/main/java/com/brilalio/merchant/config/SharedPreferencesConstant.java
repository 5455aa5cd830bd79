package com.brilalio.merchant.config;

/**
 * Keys named for stored preferences: saved product, cart, category and agreement lists, plus two
 * view heights. The values mix camelCase and upper-case styles and are all distinct.
 */
public interface SharedPreferencesConstant {
    String COLLECT_PRODUCT_LIST = "collectProductList";
    String SHOPPING_CARD_PRODUCT_LIST = "shoppingCardProductList";
    String LIST_CUSTOMIZE_CATEGORY_KEY = "LIST_CUSTOMIZE_CATEGORY";
    String AGREE_READ_APPLICATION_LIST = "agreeReadApplicationList";
    String GOODS_FRAGMENT_HEAD_RV_HEIGHT = "GOODS_FRAGMENT_HEAD_RV_HEIGHT";
    String ORDER_CONFIRM_ACTIVITY_RV_HEIGHT = "ORDER_CONFIRM_ACTIVITY_RV_HEIGHT";

}
