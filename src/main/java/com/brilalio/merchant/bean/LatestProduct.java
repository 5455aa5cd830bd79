/*
 * A serializable line in which quantity is a double, but actualQuantity and specificationPrice are
 * strings. Every other field is a string.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LatestProduct implements Serializable {
    private String actualQuantity;
    private String id;
    private String productName;
    private String productPreviewImageURL;
    private double quantity;
    private String specificationName;
    private String specificationPrice;
    private String specificationUnit;
    private String specificationId;
    private String type;
}
