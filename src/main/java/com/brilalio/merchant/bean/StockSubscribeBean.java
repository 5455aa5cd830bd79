/*
 * Holds one stock-subscription item: product and specification ids and names, price as a string,
 * oriPrice as a double, and stock state as the int isOutOfStock with a reason name and an
 * estimated return time. It also carries select, similar and hasGone flags.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class StockSubscribeBean implements Serializable {
    private String available;
    private String estimateReturnTime;
    private int isOutOfStock;
    private int minPurchasingQuantity;
    private double oriPrice;
    private String price;
    private String productId;
    private String productName;
    private String productPreviewImageURL;
    private ArrayList<String> promotionZoneList;
    private String quantityStr;
    private String specificationId;
    private String specificationName;
    private String stockOutReasonName;
    private String unit;
    private boolean hasGone;
    private boolean select;
    private boolean similar;
}
