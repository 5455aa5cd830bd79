/*
 * Holds one product request record: product, brand and category names, created and handled times,
 * and a status, all as strings.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProductNeedInfoBean implements Serializable {
    private String brandName;
    private String categoryName;
    private String createTime;
    private String handleTime;
    private String productName;
    private String status;
}
