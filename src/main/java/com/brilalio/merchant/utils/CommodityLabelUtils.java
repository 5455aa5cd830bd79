package com.brilalio.merchant.utils;

/*
 *
 * 商品标签数据类型
 * */
public interface CommodityLabelUtils {
    //热销
    String HOT_SALE = "hot_sale";
    //组合销售
    String BUNDLE_SALE = "bundling_sale";
    //平台自营
    String SELF_SUPPORT = "self_support";
    //特价商品
    String SPECIAL_PRICE = "special_price";
    //降价
    String PRICE_CUT = "price_cut";
    //新品
    String NEW_PRODUCT = "new_product";
    //招商
    String SETTLE_IN = "settle_in";
}
