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
        // Throws on a null or non-numeric current price, and on a null oriPrice. The price is
        // parsed as a double and compared using that double's shortest decimal form, such as
        // 9.9 rather than its binary approximation.
        if (BigDecimal.valueOf(Double.parseDouble(currentVisionPrice)).compareTo(oriPrice) < 0) {
            return true;
        } else {
            return false;
        }
    }
}
