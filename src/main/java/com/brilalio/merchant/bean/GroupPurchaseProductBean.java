/*
 * A serializable flat record in which every field, prices and purchase counts included, is a
 * String. Numeric values must be parsed before comparison, and any of them may be null when
 * absent.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GroupPurchaseProductBean implements Serializable {
    private String addUpPurchaseNum;
    private String areaName;
    private String brandName;
    private String cityProductName;
    private String citySpecificationName;
    private String factoryName;
    private String groupBuyingId;
    private String id;
    private String maxPurchaseNum;
    private String openUpNum;
    private String originPrice;
    private String price;
    private String productDetailImageUrls;
    private String productPreviewImageURL;
    private String productRemark;
    private String qualityGuaranteePeriod;
    private String saveMethod;
}
