package com.brilalio.merchant.helper;

import android.util.TypedValue;
import android.widget.TextView;

import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.TextViewUtils;

import java.math.BigDecimal;

/**
 * 价格展示相关的复用工具：
 * <ul>
 *   <li>{@link #formatPrice(Object, int)}：统一的价格数值格式化（空值按 "0" 处理）。</li>
 *   <li>{@link #setPriceText} / {@link #setPriceTextWithYuan}：把格式化好的价格写入价格 {@link TextView}，
 *       整数部分按当前字号渲染，小数部分按更小字号（默认比整数部分小 2sp）渲染。</li>
 *   <li>{@link #setCollectListPriceText} / {@link #setCollectListPriceTextWithYuan}：
 *       收藏列表价格的渲染入口，直接写入格式化后的文案，复用同一套格式化逻辑。</li>
 *   <li>{@link #textSizePxSmallerThan}：根据参照 {@link TextView} 当前字号，返回"小于 sp 数"后的目标字号像素值。</li>
 *   <li>{@link #applySuffixOneSpSmaller}：把"单位/后缀"等 {@link TextView} 设置为比主价格字号小 4sp。</li>
 * </ul>
 *
 * <p>开关：
 * <ul>
 *   <li>{@link #DECIMAL_ONE_SP_SMALLER_THAN_INTEGER} — 是否启用"小数部分比整数部分字号小"。</li>
 *   <li>{@link #DECIMAL_SP_SMALLER_THAN_INTEGER}      — 若启用，小数部分比当前整数字号小 N 个 sp（默认 2）。</li>
 *   <li>{@link #COLLECT_LIST_SUFFIX_SMALLER_BY_SP}    — 后缀比主价格字号小 N 个 sp（默认 4）。</li>
 * </ul>
 */
public final class PriceDisplayHelper {

    private PriceDisplayHelper() {
    }

    /** 是否启用"小数部分字号比整数部分小 N sp"（整数部分始终为当前 {@link TextView} 字号）。*/
    public static boolean DECIMAL_ONE_SP_SMALLER_THAN_INTEGER = true;

    /** 启用 {@link #DECIMAL_ONE_SP_SMALLER_THAN_INTEGER} 时，小数部分字号比整数部分小多少 sp。*/
    public static int DECIMAL_SP_SMALLER_THAN_INTEGER = 2;

    /** 后缀 {@link TextView} 字号比主价格小几个 sp。 */
    public static final int COLLECT_LIST_SUFFIX_SMALLER_BY_SP = 4;

    /**
     * 将原始价格格式化为统一展示形式，空值按 "0" 处理。
     *
     * @param rawPrice      原始价格（数字类型或文案）。
     * @param keepDecimals  保留的小数位数
     * @return 格式化后的价格字符串
     */
    public static String formatPrice(Object rawPrice, int keepDecimals) {
        if (rawPrice == null) {
            return DataHelper.subZeroAndDot("0", keepDecimals);
        }
        // Each number type is converted separately; BigDecimal goes through toPlainString so large
        // or small values avoid exponent notation.
        if (rawPrice instanceof Double) {
            return DataHelper.subZeroAndDot(((Double) rawPrice).doubleValue(), keepDecimals);
        }
        if (rawPrice instanceof Float) {
            return DataHelper.subZeroAndDot(((Float) rawPrice).doubleValue(), keepDecimals);
        }
        if (rawPrice instanceof BigDecimal) {
            return DataHelper.subZeroAndDot(((BigDecimal) rawPrice).toPlainString(), keepDecimals);
        }
        if (rawPrice instanceof Integer || rawPrice instanceof Long) {
            return DataHelper.subZeroAndDot(((Number) rawPrice).doubleValue(), keepDecimals);
        }
        String str = String.valueOf(rawPrice);
        // Any other object becomes its string form; an empty string is formatted as "0".
        if (BaseUtil.isEmpty(str)) {
            return DataHelper.subZeroAndDot("0", keepDecimals);
        }
        return DataHelper.subZeroAndDot(str, keepDecimals);
    }

    /**
     * 写入"无货币前缀"的价格（主价格+小数分段）。
     */
    public static void setPriceText(TextView tvPrice, Object rawPrice, int keepDecimals) {
        String formatStr = formatPrice(rawPrice,keepDecimals);
        applyNumericOnly(tvPrice, formatStr);
    }

    /**
     * 写入"¥ 前缀"的价格（¥ 与整数部分同字号，小数部分单独字号）。
     */
    public static void setPriceTextWithYuan(TextView tvPrice, Object rawPrice, int keepDecimals) {
        String formatStr = formatPrice(rawPrice,keepDecimals);
        applyWithYuanPrefix(tvPrice, formatStr);
    }

    /**
     * 收藏列表主价格：无 ¥，直接写入格式化后的价格。
     */
    public static void setCollectListPriceText(TextView tvMoney, Object rawPrice, int keepDecimals) {
        String formatStr = formatPrice(rawPrice,keepDecimals);
        tvMoney.setText(formatStr);
    }

    /**
     * 收藏列表主价格：带 ¥ 前缀，直接写入格式化后的价格。
     */
    public static void setCollectListPriceTextWithYuan(TextView tvMoney, Object rawPrice, int keepDecimals) {
        String formatStr = formatPrice(rawPrice,keepDecimals);
        tvMoney.setText(String.format("¥%s", formatStr));
    }

    /**
     * 计算"比参照 TextView 字号小 smallerBySp 个 sp"对应的像素值（不修改任何 TextView），最小为 1sp。
     */
    public static int textSizePxSmallerThan(TextView parent, int smallerBySp) {
        float scaledDensity = parent.getResources().getDisplayMetrics().scaledDensity;
        // Both the subtraction and the result are clamped, so a negative step counts as 0 and the
        // size never drops below 1sp, e.g. 14sp text with 4 gives 10sp.
        int parentSp = Math.max(1, Math.round(parent.getTextSize() / scaledDensity) - Math.max(0, smallerBySp));
        return TextViewUtils.changeTextSize(parent.getContext(), parentSp);
    }

    // ---------- 内部：按模式渲染（统一主价格字号 + 可选小数 sp）----------

    /**
     * 仅"主价格+小数"模式（无 ¥ 前缀）。
     * 开关关闭时直接写入文案；否则由 TextViewUtils 按整数/小数双字号渲染。
     */
    private static void applyNumericOnly(TextView tv, String formatted) {
        if (!DECIMAL_ONE_SP_SMALLER_THAN_INTEGER) {
            tv.setText(formatted);
            return;
        }
        // The current text size is in pixels and is truncated to int before use as the
        // integer-part size.
        int intPrice = (int) tv.getTextSize();
        int decimalPrice = decimalPartPixel(tv,intPrice);
        TextViewUtils.setPriceTextViewSize(tv,formatted,intPrice,decimalPrice);
    }

    /**
     * "¥ 前缀 + 主价格+小数"模式：按「.」拆分，"¥整数." 用整数字号，小数部分用小数字号；
     * 无小数时整段按当前字号显示。
     */
    private static void applyWithYuanPrefix(TextView tv, String formatted) {
        if (!DECIMAL_ONE_SP_SMALLER_THAN_INTEGER) {
            tv.setText(String.format("¥%s", formatted));
            return;
        }
        if (BaseUtil.isEmpty(formatted)) {
            tv.setText("");
            return;
        }
        // The split uses a regex, so the dot must be escaped; a value with no dot stays in one
        // size.
        String[] split = formatted.split("\\.");
        int decimalPrice;
        int intPrice = (int) tv.getTextSize();
        // This size is computed even when the early return below makes it unused.
        decimalPrice = decimalPartPixel(tv,intPrice);
        if(split.length < 2){
            tv.setText(String.format("¥%s", formatted));
            return;
        }
        // The "¥", the integer digits and the dot share the integer size; only the digits after
        // the dot are smaller.
        TextViewUtils.setTextViewSize(tv,"¥"+split[0]+".",split[1],intPrice,decimalPrice);
    }

    /** 计算"小数部分比整数部分小 N sp"对应的像素值。*/
    private static int decimalPartPixel(TextView tv,int intPrice) {
        float scaledDensity = tv.getResources().getDisplayMetrics().scaledDensity;
        // Pixels are turned back into sp with scaledDensity, e.g. 42px at 3.0 is 14sp, giving 12sp
        // for the decimals with the default step of 2.
        int intSp = Math.round( intPrice / scaledDensity);
        int decimalSp = Math.max(1, intSp - Math.max(0, DECIMAL_SP_SMALLER_THAN_INTEGER));
        int decimalPrice;
        decimalPrice = TextViewUtils.changeTextSize(tv.getContext(),decimalSp);
        return decimalPrice;
    }

    /**
     * 将一个或多个"单位/后缀"等 {@link TextView}（如 {@code /盒}）的字号设置为
     * 比 {@code primaryPriceView} 当前字号小 {@link #COLLECT_LIST_SUFFIX_SMALLER_BY_SP} 个 sp。
     *
     * @param primaryPriceView 参照主价格 TextView（读取其 sp 字号）
     * @param suffixViews      要缩小字号的后缀 TextView；为 null / null 元素会被跳过
     */
    public static void applySuffixOneSpSmaller(TextView primaryPriceView, TextView... suffixViews) {
        if (primaryPriceView == null || suffixViews == null) {
            return;
        }
        int suffixPx =  textSizePxSmallerThan(primaryPriceView, COLLECT_LIST_SUFFIX_SMALLER_BY_SP);
        for (TextView v : suffixViews) {
            if (v != null) {
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX, suffixPx);
            }
        }
    }
}
