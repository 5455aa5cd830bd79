/*
 * Serializable holder for a product's lowest-price display values: prices are doubles, while
 * quantities and price texts are kept as strings. Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LowestPriceBean implements Serializable {
    private double lowestPrice;
    private double pricePerJin;
    private String subUnitPriceDescription;
    private String subUnitSpecialPriceDescription;
    private String wholesalePriceMinimumPurchaseStr;
    private String quantityStr;
    private String shoppingCartQuantityStr;
    private String shoppingCartQuantity;
    private ArrayList<String> promotionZoneList;
    private String specificationId;
    private String condimentSamePurchasePriceStr;
    private List<String> condimentSamePurchasePriceStrList;
    /**
     * Because this is a primitive boolean, Lombok names its getter
     * isOnlyUpdateShoppingCartQuantity.
     */
    private boolean onlyUpdateShoppingCartQuantity;

}
