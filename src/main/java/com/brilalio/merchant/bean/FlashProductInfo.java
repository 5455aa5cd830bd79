/*
 * A serializable flat record of product and activity fields. The two prices are doubles, while
 * specialPrice, stockNum and the purchase limit are strings, so callers parse them before any
 * arithmetic.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class FlashProductInfo implements Serializable {
    private String activityCode;
    private String activityId;
    /**
     * These are primitive doubles, so an unset value reads as 0.0, not null.
     */
    private double activityPrice;
    private String areaName;
    private String brandName;
    private String categoryName;
    private String description;
    private String factoryName;
    private String id;
    private String maxSpecialPriceProductPurchaseNum;
    private double originalPrice;
    private String productDescriptionImageURLs;
    private String productDetailImageURLs;
    private String productId;
    private String productName;
    private String productPreviewImageURL;
    private String productVideoURL;
    private String qualityGuaranteePeriod;
    private String remark;
    private String saveMethod;
    private String specialPrice;
    private String specificationId;
    private String specificationName;
    private String stockNum;
    private String unit;
}
