/*
 * Holds a product snapshot attached to an order: name, image, specification name, unit, and a
 * double unit price.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttachedOrderProductSnapshotBean implements Serializable {
    private String productName;
    private String productPreviewImageURL;
    private String specificationName;
    private double specificationUnitPrice;
    private String unit;
}
