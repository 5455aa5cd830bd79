/*
 * Holds one recommended product specification for the shopping cart, with Lombok generating
 * accessors, equals, hashCode and toString.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;

import lombok.Data;

/**
 * Cart quantity and the quote-only flag are strings, while the minimum order quantity is an int.
 */
@Data
public class RecommendSpecificationInfoBean implements Serializable {
    //规格id
    private String specificationId;

    //商品名称
    private String productName;

    //规格名称
    private String specificationName;

    //商品id
    private String productId;

    //单价
    private double price;

    //商品预览图
    private String productPreviewImageURL;

    //单位
    private String unit;

    //购物车数量
    private String shoppingCartQuantity;

    //最小起订量
    private int minPurchasingQuantity;

    //商品基础信息id
    private String productBasicInfoId;

    //是否仅报价
    private String onlyQuotePage;

}
