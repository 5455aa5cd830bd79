/*
 * Serializable holder of an order's delivery card details; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActiveDeliveryCardBean implements Serializable {

    private String orderNo;
    private String  deliveryNo;
    private String  deliverymanName;
    private String  consigneeMerchantName;
}
