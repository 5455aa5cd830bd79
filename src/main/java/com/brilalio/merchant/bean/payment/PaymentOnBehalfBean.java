/*
 * Holds a code string and the order number it goes with.
 */
package com.brilalio.merchant.bean.payment;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentOnBehalfBean implements Serializable {
    private String code;
    private String orderNo;
}
