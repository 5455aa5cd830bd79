/*
 * Lombok @Data holder pairing an order number with the product lines whose cancellation it
 * requests.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class OrderCancelApplyVO implements Serializable {
    private String orderNo;
    private ArrayList<OrderCancelProductItemVO> orderProductCancelList;
}
