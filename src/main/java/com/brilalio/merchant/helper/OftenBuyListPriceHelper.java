/*
 * Builds the single price line shown under an often-bought list row, in the form ¥<price>/<unit>.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.zdkworklib.utils.ObjectUtils;

/**
 * 常购清单行底部主行价格过滤与格式化。
 */
public final class OftenBuyListPriceHelper {

    private OftenBuyListPriceHelper() {
    }

    /**
     * showPricePerJinInFront == 1 picks the per-jin price with subUnit as the label; otherwise it
     * uses the per-unit price with unit. In either mode a red-packet offset price above 0 replaces
     * the base price, unless isOutOfStock is 1, in which case the base price stays. Example:
     * per-unit, price 10, offset 8.5, isOutOfStock 0 gives ¥ + subZeroAndDot(8.5, 2) + "/" + unit.
     * Null numbers count as 0, null labels as empty, and a null item gives ¥--.
     */
    public static String formatMainPriceLine(MerchantPurchaseSpecificationListItem item) {
        if (item == null) {
            return "\u00a5--";
        }
        boolean withJin = item.getIsOutOfStock() == null ? false : 1 == item.getIsOutOfStock();
        boolean isShowPricePerJinInFront = item.getShowPricePerJinInFront() == null
            ? false
            : 1 == item.getShowPricePerJinInFront();
        double oneUnitPrice = item.getPrice() == null ? 0.0D : item.getPrice().doubleValue();
        double oneJinPrice = item.getPricePerJin() == null ? 0.0D : item.getPricePerJin().doubleValue();
        double oneUnitPriceRedPacket = ObjectUtils.isEmpty(item.getRedPacketAmountOffsetPrice())
            ? 0.0D
            : item.getRedPacketAmountOffsetPrice().doubleValue();
        double oneJinPriceRedPacket = ObjectUtils.isEmpty(item.getRedPacketAmountOffsetPricePreJin())
            ? 0.0D
            : item.getRedPacketAmountOffsetPricePreJin().doubleValue();
        String unit = "";
        if (isShowPricePerJinInFront) {
            unit = item.getSubUnit() == null ? "" : item.getSubUnit();
            oneUnitPrice = withJin ? oneJinPrice : (oneJinPriceRedPacket > 0.0D ? oneJinPriceRedPacket : oneJinPrice);
        } else {
            unit = item.getUnit() == null ? "" : item.getUnit();
            oneUnitPrice = withJin ? oneUnitPrice : (oneUnitPriceRedPacket > 0.0D ? oneUnitPriceRedPacket : oneUnitPrice);
        }
        return "\u00a5" + DataHelper.subZeroAndDot(oneUnitPrice, 2) + "/" + unit;
    }
}
