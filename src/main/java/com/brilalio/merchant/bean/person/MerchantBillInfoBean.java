/*
 * Holds two double totals: the summed payable price and the summed refund price.
 */
package com.brilalio.merchant.bean.person;

import java.io.Serializable;

import lombok.Data;

@Data
public class MerchantBillInfoBean implements Serializable {
    private double sumPayablePrice;
    private double sumRefundPrice;
}
