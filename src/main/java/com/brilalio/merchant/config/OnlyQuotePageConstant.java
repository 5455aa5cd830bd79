/*
 * String tags for three fragments (category, favourites, cart); each value is spelled exactly like
 * its constant's name.
 */
package com.brilalio.merchant.config;

public interface OnlyQuotePageConstant {
    /**分类页Tag*/
    String GoodsClassifyFragment="GoodsClassifyFragment";
    /**收藏页Tag*/
    String CollectionPageFragment="CollectionPageFragment";
    /**购物车Tag*/
    String ShopCartFragment="ShopCartFragment";
}
