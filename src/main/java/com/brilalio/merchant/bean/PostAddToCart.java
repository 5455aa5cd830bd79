/*
 * A serializable set of five string fields, quantity included, all null until set.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class PostAddToCart implements Serializable {
    private String activityCode;
    private String onlyQuotePage;
    private String quantity;
    private String specificationId;
    private String shopId;
}
