/*
 * Serializable holder pairing a category type tag with the matching product-group, first-level or
 * second-level category ID.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok names the isOtherClick accessors isOtherClick() and setOtherClick().
 */
@Data
public class CustomizeCategoryTypeBean implements Serializable {
    /**
     *分类类型  group--标识产品组;first--标识一级分类;second--标识二级分类;more--更多分类
     */
    private String type;
    /**
     *productGroupId、firstLevelCategoryId、secondLevelCategoryId
     */
    private String categoryId;
    /**
     *点击右侧item 是否点击更多
     */
    private boolean isOtherClick;
}
