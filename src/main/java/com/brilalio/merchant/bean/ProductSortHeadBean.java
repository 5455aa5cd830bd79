/*
 * Describes one product group shown under a category: its id, name, description, image and hint.
 * It carries two item lists, skuVOList of full ProductInfo entries and listBeanList of the lighter
 * nested SkuVOListBean. The select, showSpecification and similar flags sit on the same object
 * beside the data.
 */
package com.brilalio.merchant.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ProductSortHeadBean implements Serializable {
    private int categoryId;
    private String description;
    private String id;
    private List<SkuVOListBean> listBeanList;
    private String name;
    private String previewImageURL;
    private String productHint;
    private List<ProductInfo> skuVOList;
    private boolean select;
    private boolean showSpecification;
    private boolean similar;

    /**
     * A lighter item record in which oriPrice and slaveCityQuantity are strings, where ProductInfo
     * keeps them as doubles.
     */
    @Data
    public static class SkuVOListBean implements Serializable {
        private int id;
        private String maxSpecialPriceProductPurchaseNum;
        private String oriPrice;
        private double price;
        private ArrayList<String> promotionZoneList;
        private String quantity;
        private String slaveCityQuantity;
        private String specialPrice;
        private String specificationName;
        private String subUnitPriceDescription;
        private String subUnitSpecialPriceDescription;
        private String unit;
        private boolean hasGone;
        private boolean hasSubscribe;
    }
}
