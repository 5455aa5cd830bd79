/*
 * Serializable Lombok @Data bean for one gift-with-purchase activity, holding its amount and
 * SKU-count thresholds, gift quantity, shop, and a nested record of the gift's product
 * specification.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GiftWithPurchaseActivityDetailsBean implements Serializable {

    private int id;
    private String activityName;
    private String activityCode;
    private int giftSpecificationId;
    private double amountCondition;
    private int skuNumCondition;
    /**
     * The start time, end time, shop name and cart shop fields are typed as Object, so they take
     * whatever value they are given.
     */
    private Object startTime;
    private Object endTime;
    private double giftNum;
    private int shopId;
    private Object shopName;
    private CityProductSpecificationVOBean cityProductSpecificationVO;
    private String productName;
    private Object cartShopType;
    private Object cartShopAmount;
    private List<String> specificationIds;
    private String activityEffectiveRangeText;

    /**
     * Static nested bean, so it can be built without an outer instance.
     */
    @Data
    public static class CityProductSpecificationVOBean implements Serializable {
        private String id;
        private String productId;
        private String specificationName;
        private String productName;
        private String productPreviewImageUrl;
        private int providerId;
        private double price;
        private String unit;
    }
}
