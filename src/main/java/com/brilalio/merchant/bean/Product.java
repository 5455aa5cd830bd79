/*
 * A serializable record with nested lists of ProductInfo and MerchantPurchaseSpecificationListItem
 * entries, mixing int, Long, String and boolean fields.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class Product implements Serializable {
    private String areaName;
    private String brandName;
    private int categoryId;
    private String categoryName;
    private String description;
    private String factoryName;
    private String firstCategoryPreviewImageURL;
    private String id;
    /**
     * A String despite its name, so Lombok's accessor is getIsCollection, and callers compare
     * text, not a boolean.
     */
    private String isCollection;
    /**
     * An int, so getIsWeigh returns a number, which is 0 when unset.
     */
    private int isWeigh;
    private String jumpCategory;
    private String name;
    private List<MerchantPurchaseSpecificationListItem> oftenBuyBlockItems;
    private int orderProductSnapshotCount;
    private int priceFeedbackFlag;
    private String productBasicInfoId;
    private String productDescriptionImageURLs;
    private String productDetailImageURLs;
    private String productHint;
    private String productPreviewImageURL;
    /**
     * A String here, whereas OrderProduct holds the same-named field as a
     * RecommendSpecificationInfoBean.
     */
    private String productRecommendSpecificationRelationInfo;
    private ArrayList<ProductInfo> productSpecificationList;
    private String productVideoURL;
    private String purchaseTag;
    private String qualityGuaranteePeriod;
    private String remark;
    private String saveMethod;
    /**
     * A boxed Long, so it is null when unset.
     */
    private Long stockArrivedMerchantMessageId;
    /**
     * Each boolean from here down starts false and is read through an is-prefixed getter, for
     * example isMultiSpecification.
     */
    private boolean multiSpecification;
    private boolean notHaveEffectivelyProduct;
    private boolean oftenBuyQuickItem;
    private boolean oftenBuyShortcut;
    private boolean showSpecification;
    private boolean similar;
    private boolean visibleExtentsion;
}
