/*
 * Serializable data holder for one purchasable product specification as listed to a merchant,
 * combining product and specification identity with unit price, per-jin price, red-packet offset
 * amounts, stock flag and cart quantities; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class MerchantPurchaseSpecificationListItem implements Serializable {
    private Long productId;
    private String productName;
    private String productPreviewImageURL;
    private String specificationName;
    private Long specificationId;
    private String unit;
    private Integer showPricePerJinInFront;//是否在前端显示每斤价格
    private BigDecimal price;
    private BigDecimal pricePerJin;
    private String subUnit;
    private BigDecimal maxAvailableRedPacketAmount;
    private BigDecimal redPacketAmountOffsetPrice;
    private BigDecimal redPacketAmountOffsetPricePreJin;
    private Integer isOutOfStock;//是否缺货
    private Integer shoppingCartQuantity;//购物车采购数量
    private Integer minPurchasingQuantity;
}
