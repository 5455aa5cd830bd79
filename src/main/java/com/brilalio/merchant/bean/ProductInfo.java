/*
 * Holds one product entry as the app receives it: names and ids, prices in both number and string
 * form, stock state, units and specification, promotion zones, gift and recommended-specification
 * details, and provider data. Lombok's @Data supplies every getter, setter, equals, hashCode and
 * toString. The class is Serializable, so writing it with Java serialization also needs every
 * non-null nested value, such as the GiftProductVO and RecommendSpecificationInfoBean fields, to
 * be serializable.
 */
package com.brilalio.merchant.bean;

import com.brilalio.merchant.bean.product.GiftProductVO;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ProductInfo implements Serializable {
    private double condimentSamePurchasePrice;
    private String condimentSamePurchasePriceStr;
    private List<String> condimentSamePurchasePriceStrList;
    private String estimateReturnTime;
    private GiftProductVO giftProductVO;
    private int giftWithPurchaseActivityId;
    private String id;
    private String invoiceInstruction;
    private int isClearing;
    /**
     * An Integer rather than an int, so a missing value stays null instead of 0, and unboxing that
     * null into an int throws NullPointerException.
     */
    private Integer isOutOfStock;
    private double itemId;
    private String maxSpecialPriceProductPurchaseNum;
    private int minPurchasingQuantity;
    private double multipleSpecificationsPrice;
    private String multipleSpecificationsUnit;
    private String name;
    private String onlyQuotePage;
    private double oriPrice;
    private int parentPosition;
    private double price;
    private double pricePerJin;
    private String productHint;
    private String productId;
    private String productName;
    private String productPreviewImageURL;
    private RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo;
    /**
     * The elements are plain Object, so code reading this list must check or cast each one itself.
     */
    private List<Object> productSpecificationList;
    private ArrayList<String> promotionZoneList;
    private String providerVacationText;
    private String purchaseTag;
    private String quantity;
    private String quantityStr;
    private RecommendSpecificationInfoBean recommendSpecificationInfo;
    private double redPacketAmountOffsetPrice;
    private double redPacketAmountOffsetPricePreJin;
    private String shoppingCartQuantity;
    private int showPricePerJinInFront;
    private double slaveCityQuantity;
    private String specialPrice;
    private String specificationName;
    private String stockOutReasonName;
    private String subUnit;
    private String subUnitPriceDescription;
    private String subUnitSpecialPriceDescription;
    private String unit;
    private String weight;
    private int wholesalePriceMinimumPurchase;
    private String wholesalePriceMinimumPurchaseStr;
    /**
     * For these primitive boolean fields, Lombok names the getters isHasGone, isHasSubscribe,
     * isProviderInVacation and isSimilar, and the setters setHasGone and so on.
     */
    private boolean hasGone;
    private boolean hasSubscribe;
    private boolean providerInVacation;
    private boolean similar;
    /**
     * This Double is nullable, unlike the primitive double prices above, which default to 0.0.
     */
    private Double maxAvailableRedPacketAmount;
    private int providerId;
    private String providerShortName;
}
