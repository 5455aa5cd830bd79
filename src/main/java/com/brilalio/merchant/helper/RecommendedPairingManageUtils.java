package com.brilalio.merchant.helper;

import java.math.BigDecimal;

public class RecommendedPairingManageUtils {

    /**
     * 是否显示划线价格
     *
     * @param currentVisionPrice 现价
     * @param oriPrice           原价
     */
    public boolean isShowOldPrice(String currentVisionPrice, BigDecimal oriPrice) {
        // Throws on a null or non-numeric current price, and on a null oriPrice. Going through
        // double may give a value like 9.9000000000000003552, so the comparison is against the
        // binary approximation of the price.
        if (new BigDecimal(Double.parseDouble(currentVisionPrice)).compareTo(oriPrice) < 0) {
            return true;
        } else {
            return false;
        }
    }
}
