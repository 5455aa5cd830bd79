package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:
 * 满赠互动实体类和购物车填充实体类
 */
@Data
public class CalculatedGiftTermsBean implements Serializable {
    /**
     * 促销管理ID
     */
    private String id;
    /**
     * 瘦身版促销管理名称
     */
    private String activityName;
    /**
     * 瘦身版促销管理编码
     */
    private String activityCode;
    /**
     * 促销管理赠品商品ID
     */
    private String giftSpecificationId;
    /**
     * 促销管理详情满足条件的金额
     */
    private double amountCondition;
    /**
     * 商品的数量
     */
    private int skuNumCondition;
    /**
     * 促销商品数量
     */
    private double giftNum;
    /**
     * 商家或者用户购物车类型 1用户购物车 2商家购物车
     */
    private int cartShopType;
    /**
     * 商家或者用户购物车的商品金额
     */
    private double cartShopAmount;
}
