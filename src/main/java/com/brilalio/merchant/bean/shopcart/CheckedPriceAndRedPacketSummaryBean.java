/*
 * Serializable Lombok @Data holder for three BigDecimal cart totals: checked-item price, largest
 * usable red packet sum, and price after offset.
 */
package com.brilalio.merchant.bean.shopcart;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class CheckedPriceAndRedPacketSummaryBean implements Serializable {

    // 已勾选，未使用红包商品的金额
    private BigDecimal productPrice;
    // 可用最大额度红包的总金额
    private BigDecimal maxAvailableRedPacketAmount;
    // 使用红包抵消后，已勾选商品的金额
    private BigDecimal redPacketOffsetProductPrice;
}
