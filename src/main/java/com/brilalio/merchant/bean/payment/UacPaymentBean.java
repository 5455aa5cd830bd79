/*
 * Lombok data holder for one online payment transaction's serial number, tn; unlike the beans
 * above, it does not implement Serializable.
 */
package com.brilalio.merchant.bean.payment;

import lombok.Data;

/**
 * @description: 银联在线交易的交易流水号
 */
@Data
public class UacPaymentBean {
    //交易流水号
    private String tn;

    public UacPaymentBean() {
    }
}
