/*
 * Holds one product-and-specification entry as plain data: identifiers, names, a preview image,
 * several price variants, weight, stock and availability details, the quantity already in the
 * cart, and purchase limits. It has no behaviour of its own, and it implements Serializable so
 * instances can be serialized.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field. With no final
 * fields, the generated constructor takes no arguments, so a new instance starts with zeros and
 * nulls.
 */
@Data
public class RecommendedPairingBean implements Serializable {
    /**
     * 商品记录id
     */
    private int productId;
    /**
     * 商品名称
     */
    private String productName;

    /**
     * 商品品牌
     */
    private String brandName;
    /**
     * 产地
     */
    private String areaName;
    /**
     * 商品预览图
     */
    private String productPreviewImageURL;
    /**
     * 规格记录id
     */
    private int specificationId;
    /**
     * 规格名称
     */
    private String specificationName;
    /**
     * 数量
     */
    private double quantity;
    /**
     * 单价
     */
    private double price;
    /**
     * 重量
     */
    private double weight;
    /**
     * 重量单位
     */
    private String unit;
    /**
     * 原价
     */
    private double oriPrice;
    /**
     * 品牌
     */
    private String level;
    /**
     * 品类
     */
    private String similar;
    /**
     * 从仓城市可用数量
     */
    private double slaveCityQuantity;
    /**
     * 是否上架 1上架  2 下架
     */
    private int available;
    /**
     * 预计回货时间
     */
    private String estimateReturnTime;
    /**
     * 缺货原因名称
     */
    private String stockOutReasonName;
    /**
     * 特价
     */
    private double specialPrice;
    /**
     * 顾客价
     */
    private double keyAccountPrice;
    /**
     * 购物车数量
     */
    private double shoppingCartQuantity;
    /**
     * 限购个数
     */
    private double purchaseNumLimit;
    /**
     * 起购个数
     */
    private double minPurchasingQuantity;
}
