/*
 * Holds one item's product name, specification, unit, cover image, and delivery info and time, all
 * as strings.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;

import lombok.Data;

@Data
public class SlaveInfoBean implements Serializable {
    private String coverImage;
    private String deliveryInfo;
    private String deliveryTime;
    private String productName;
    private String specificationName;
    private String unit;
}
