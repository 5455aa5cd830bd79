/*
 * A serializable row of mixed types: oriPrice and slaveCityQuantity are doubles, while price and
 * quantity are strings.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class HomeProductBean implements Serializable {
    private String description;
    private double oriPrice;
    private String price;
    private String productId;
    private String productName;
    private String productPreviewImageURL;
    private ArrayList<String> promotionZoneList;
    private String quantity;
    private double slaveCityQuantity;
    private String specificationId;
    private String specificationName;
    private String subUnitPriceDescription;
    /**
     * Lombok names this getter isHasGone. It and the flag below both start false.
     */
    private boolean hasGone;
    private boolean similar;
    private String addShopNum;
}
