/*
 * Serializable request naming an order and the specification IDs to cancel in it.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class ProductCancelRequestVO implements Serializable {

    private String orderNo;

    private ArrayList<Long> specificationIdList;

}
