/*
 * A serializable line with a nested RecommendSpecificationInfoBean. cost and
 * specificationUnitPrice are doubles, while counts such as purchasedNum, refundNum and
 * cancelableNum are strings.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderProduct implements Serializable {
    private String activityProductId;
    private String cancelableNum;
    private double cost;
    private String id;
    private String inputEditNum;
    private String orderStatus;
    private String productBasicInfoId;
    private String productId;
    private String productName;
    private String productPreviewImageURL;
    private RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo;
    /**
     * A boxed Integer, so it is null when unset.
     */
    private Integer providerId;
    private String providerName;
    private String purchasedNum;
    private String refundNum;
    /**
     * A boxed Boolean, so Lombok's getter is getSelectedFlag, not isSelectedFlag. It can return
     * null, so unboxing it needs a null check.
     */
    private Boolean selectedFlag;
    private String shippedOut;
    private String specificationId;
    private String specificationName;
    private double specificationUnitPrice;
    private String type;
    private String unit;
    private String weight;
}
