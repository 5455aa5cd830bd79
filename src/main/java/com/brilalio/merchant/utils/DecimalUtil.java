/*
 * Does decimal arithmetic on numeric strings through BigDecimal and returns plain strings without
 * exponent notation; a null or non-numeric argument throws.
 */
package com.brilalio.merchant.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的十进制运算（金额、数量），参数与结果为字符串
 */
public class DecimalUtil {
    /**
     * Division keeps 10 decimal places before trailing zeros are stripped.
     */
    private static final int DEF_SCALE = 10;

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    public static String multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }

    public static String divide(String v1, String v2) {
        return divideWithRoundingMode(v1, v2, RoundingMode.HALF_UP);
    }

    public static String divideWithRoundingDown(String v1, String v2) {
        return divideWithRoundingMode(v1, v2, RoundingMode.DOWN);
    }

    public static String divideWithRoundingMode(String v1, String v2, RoundingMode roundingMode) {
        // Example: "2"/"3" gives 0.6666666667 with HALF_UP and 0.6666666666 with DOWN; "100"/"1"
        // strips to 1E+2, which toPlainString prints as 100. A zero divisor throws
        // ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), DEF_SCALE, roundingMode).stripTrailingZeros().toPlainString();
    }

    /**
     * @return -1、0、1 分别表示 v1 小于、等于、大于 v2
     */
    public static int compare(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 compares as exactly 0.1.
        return BigDecimal.valueOf(v1).compareTo(BigDecimal.valueOf(v2));
    }

    public static int compareInt(int v1, int v2) {
        return Integer.compare(v1, v2);
    }
}
