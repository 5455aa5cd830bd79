/*
 * Prices are strings except shippingPrice, a boxed Double that stays null when unset.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateOrderResult implements Serializable {
    private String orderNo;
    private String payablePrice;
    private String productPrice;
    private Double shippingPrice;
}
