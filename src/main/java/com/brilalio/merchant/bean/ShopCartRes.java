/*
 * Carries the shopping cart reply: content is the list of ShopCartInfo lines, one for each cart
 * entry. Each line holds its product, specification, prices, quantities, promotion zones, provider
 * and stock details. Stock appears both as plain fields (stockNum, stockQuantity,
 * slaveCityProductQuantity) and as two StoreNumAndTime values, localStore and subStore, each
 * pairing a stock number with a fastest delivery time. Each line exposes its checkStatus flag two
 * ways, as a boolean and as an Integer.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.product.GiftProductVO;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ShopCartRes implements Serializable {
    private ArrayList<ShopCartInfo> content;

    /**
     * One cart line. The select flag and checkStatus are separate booleans, and setting one leaves
     * the other unchanged.
     */
    @Data
    public static class ShopCartInfo implements Serializable {
        private String activityCode;
        private String activityProductId;
        private String available;
        private boolean checkStatus;
        private double condimentSamePurchasePrice;
        private String condimentSamePurchasePriceStr;
        private List<String> condimentSamePurchasePriceStrList;
        private GiftProductVO giftProductVO;
        private int giftWithPurchaseActivityId;
        private String id;
        /**
         * Unlike ProductInfo, where this field is an Integer, here it is a double, so a missing
         * value reads as 0.0.
         */
        private double isOutOfStock;
        private String lastPrice;
        private StoreNumAndTime localStore;
        private int minPurchasingQuantity;
        private double oriPrice;
        private double originalSpecificationPrice;
        private String productId;
        private String productName;
        private String productPreviewImageURL;
        private RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo;
        private ArrayList<String> promotionZoneList;
        private int providerId;
        private String providerName;
        private String providerVacationText;
        private String quantity;
        private String quantityStr;
        private RecommendSpecificationInfoBean recommendSpecificationInfo;
        private String slaveCityProductQuantity;
        private String specialPrice;
        private String specificationId;
        private String specificationName;
        private double specificationPrice;
        private String specificationUnit;
        private String stockNum;
        private double stockQuantity;
        private StoreNumAndTime subStore;
        private boolean hasSubscribe;
        private boolean providerInVacation;
        private boolean select;
        private String subUnitSpecialPriceDescription;
        private int classificationFirstId;

        /**
         * The boolean form of the flag, written by hand because getCheckStatus below returns the
         * Integer form.
         */
        public boolean isCheckStatus() {
            return checkStatus;
        }

        public Integer getCheckStatus() {
            return checkStatus ? 1 : 0;
        }
    }
}
