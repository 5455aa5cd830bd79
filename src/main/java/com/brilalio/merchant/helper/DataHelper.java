/*
 * Formats doubles and numeric strings as fixed-scale decimal text using half-up rounding, and
 * copies an object into another class by serializing it to JSON and parsing that JSON back.
 */
package com.brilalio.merchant.helper;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值格式化与对象转换
 */
public class DataHelper {
    private static final Gson GSON = new Gson();

    /**
     * 保留 scale 位小数（四舍五入）
     */
    public static String doubleToString(double value, int scale) {
        return doubleToStringWithRoundingMode(value, scale, RoundingMode.HALF_UP);
    }

    public static String doubleToStringWithRoundingMode(double value, int scale, RoundingMode roundingMode) {
        // BigDecimal.valueOf uses the double's shortest string form, so 2.675 rounds to "2.68" at
        // scale 2, and toPlainString never yields exponent notation.
        return BigDecimal.valueOf(value).setScale(scale, roundingMode).toPlainString();
    }

    /**
     * 保留 scale 位小数并去掉末尾多余的 0 和小数点，如 12.50 -> 12.5，3.00 -> 3
     */
    public static String subZeroAndDot(double value, int scale) {
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        // toPlainString undoes the exponent that stripTrailingZeros can introduce: 100 at scale 0
        // strips to 1E+2 but prints "100".
        return decimal.toPlainString();
    }

    public static String subZeroAndDot(String value, int scale) {
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 同名字段拷贝：A 转成 JSON 再解析为 B
     */
    public static <T> T modelAconvertoB(Object modelA, Class<T> bClass) {
        if (modelA == null) {
            return null;
        }
        // Fields are matched by their JSON name; fields of B with no counterpart in A keep the
        // values Gson leaves them.
        return GSON.fromJson(GSON.toJson(modelA), bClass);
    }
}
