/*
 * Serializable record of one purchased product: its id, name, preview image URL, bought quantity
 * and an optional stock-arrival message id.
 */
package com.brilalio.merchant.bean.order;

import java.io.Serializable;

import lombok.Data;

/**
 * The boxed Long message id stays null when unset, while productId and buyCount default to 0.
 */
@Data
public class MerchantPurchaseProductVO implements Serializable {

    /**
     * 商品id
     */
    private long productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 产品预览图文件地址
     */
    private String productPreviewImageURL;
    /**
     * 购买数量
     */
    private int buyCount;

    /**
     * 到货提醒消息id
     */
    private Long stockArrivedMerchantMessageId;
}
