/*
 * Serializable Lombok @Data bean for a gift-with-purchase activity, in which the ids and times are
 * strings and the gift specification id is a long.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;

import lombok.Data;

@Data
public class GiftWithPurchaseBeanActivity implements Serializable {

    private String id;
    private String activityName;
    private String activityCode;
    private long giftSpecificationId;
    private double amountCondition;
    private int skuNumCondition;
    private String startTime;
    private String endTime;
    private double giftNum;
    private String shopId;
}
