/*
 * A product record whose accessors come from Lombok's @Data; it holds a list of ProductInfo
 * entries in skuVOList.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CuisineProductBean implements Serializable {
    private String id;
    private String name;
    private String previewImageURL;
    private String categoryId;

    /**
     * As a primitive, it reads false until set, and Lombok names its getter isSimilar.
     */
    private boolean similar;//是否是 同类搭配
    private String productBasicInfoId;
    private String description;//简介
    private List<ProductInfo> skuVOList;

}
