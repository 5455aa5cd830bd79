package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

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
    private double id;
    private String maxPurchaseNum;
    private String openUpNum;
    private String originPrice;
    private double price;
    private List<String> productDetailImageUrls;
    private String productPreviewImageURL;
    private String productRemark;
    private String qualityGuaranteePeriod;
    private String saveMethod;
}
