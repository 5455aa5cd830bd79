/*
 * Holds a recharge order number and its status, both as strings.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderRechargeInfo implements Serializable {
    private String status;
    private String orderNo;
}
