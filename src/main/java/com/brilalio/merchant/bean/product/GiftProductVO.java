/*
 * Serializable description of one promotional gift item: its product and specification IDs, name,
 * quantity and selling unit.
 */
package com.brilalio.merchant.bean.product;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:
 * 商品活动的促销赠品对象
 */
@Data
public class GiftProductVO implements Serializable {
    /**
     * A fixed version ID keeps earlier serialized instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 赠品商品主键id
     */
    private Long giftProductId;
    /**
     * 赠品规格id
     */
    private Long giftSpecificationId;
    /**
     * 赠品商品名称
     */
    private String giftProductNameStr;
    /**
     * 赠品规格数量
     */
    private int giftSpecificationAmount;
    /**
     * 赠品商品售卖单位，如：斤/袋/件/盒等
     */
    private String giftSpecificationUnit;
}
