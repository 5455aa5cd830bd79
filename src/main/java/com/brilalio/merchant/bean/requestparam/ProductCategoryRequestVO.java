package com.brilalio.merchant.bean.requestparam;

import java.io.Serializable;

import lombok.Data;

/**
 * @Describe 商品分类列表入参
 **/
@Data
public class ProductCategoryRequestVO implements Serializable {

    /**
     * 商品供应商id
     */
    private String groupId;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 一级分类id
     */
    private String rootCategoryId;

    /**
     * 二级分类id
     */
    private String secondCategoryId;

    /**
     * 第几页
     */
    private int page;

    /**
     * 每页加载数量
     */
    private int limit;

    /**
     * 供应商ID
     */
    private Integer providerId;

}
