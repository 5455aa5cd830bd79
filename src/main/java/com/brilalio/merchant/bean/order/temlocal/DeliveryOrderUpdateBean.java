/*
 * Serializable Lombok data holder pairing a delivery number with an integer stock-up type.
 */
package com.brilalio.merchant.bean.order.temlocal;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeliveryOrderUpdateBean implements Serializable {
    private String deliveryNo;
    private Integer stockUpType;
}
