/*
 * Decides whether a provider is on vacation and reflects that on product and cart UI. A product or
 * cart row counts as on vacation only when its vacation flag is set and its vacation text is
 * non-empty. The label binders either show that text, in full or shortened, or hide the label. The
 * apply methods also hide the purchase controls they are given, and the intercept methods toast
 * the text and return true so the caller can stop an add-to-cart or quantity change. No state is
 * kept; every method works only on its arguments.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.List;

/**
 * 商家放假 UI 统一处理
 */
public final class ProviderVacationUiHelper {

    /**
     * Private constructor: only static methods are offered.
     */
    private ProviderVacationUiHelper() {
    }

    /**
     * Both conditions are required, so a vacation flag with empty text counts as not on vacation
     * and no blank label or toast appears.
     */
    public static boolean shouldShowVacation(ProductInfo productInfo) {
        return productInfo != null
                && productInfo.isProviderInVacation()
                && !BaseUtil.isEmpty(productInfo.getProviderVacationText());
    }

    /**
     * Same rule as the product overload, applied to a cart row.
     */
    public static boolean shouldShowVacation(ShopCartRes.ShopCartInfo cartInfo) {
        return cartInfo != null
                && cartInfo.isProviderInVacation()
                && !BaseUtil.isEmpty(cartInfo.getProviderVacationText());
    }

    /**
     * Returns the first spec in list order that passes shouldShowVacation. It returns null for a
     * null or empty list, or when none matches.
     */
    public static ProductInfo findVacationSpec(List<ProductInfo> specificationList) {
        if (CollectionUtils.isEmpty(specificationList)) {
            return null;
        }
        for (ProductInfo spec : specificationList) {
            if (shouldShowVacation(spec)) {
                return spec;
            }
        }
        return null;
    }

    public static void bindVacationLabel(TextView textView, ProductInfo productInfo) {
        // shouldShowVacation has already checked productInfo for null, so the getter is only
        // reached on a non-null object. Otherwise null is passed and the label is hidden.
        bindVacationLabelInternal(textView, shouldShowVacation(productInfo)
                ? productInfo.getProviderVacationText() : null);
    }

    public static void bindVacationLabelForCart(TextView textView, ShopCartRes.ShopCartInfo cartInfo) {
        bindVacationLabelInternal(textView, shouldShowVacation(cartInfo)
                ? cartInfo.getProviderVacationText() : null);
    }

    /**
     * 使用短放假文案，如：商家放假至2026-07-19 → 放假至07-19
     */
    public static void bindVacationLabelCompact(TextView textView, ProductInfo productInfo) {
        bindVacationLabelInternal(textView, shouldShowVacation(productInfo)
                ? formatCompactVacationText(productInfo.getProviderVacationText()) : null);
    }

    /**
     * Maps the four known prefixes (到 or 至, with or without 商家) to 放假至 followed by the shortened
     * date. Text with none of these prefixes comes back trimmed but otherwise unchanged, and null
     * or empty input gives null, which hides the label.
     */
    public static String formatCompactVacationText(String vacationText) {
        if (BaseUtil.isEmpty(vacationText)) {
            return null;
        }
        String text = vacationText.trim();
        // The remainder after the prefix is trimmed before shortening, so a space between prefix
        // and date doesn't stop the year check from matching.
        if (text.startsWith("商家放假到")) {
            return "放假至" + shortenDateTime(text.substring("商家放假到".length()).trim());
        }
        if (text.startsWith("商家放假至")) {
            return "放假至" + shortenDateTime(text.substring("商家放假至".length()).trim());
        }
        if (text.startsWith("放假至")) {
            return "放假至" + shortenDateTime(text.substring("放假至".length()).trim());
        }
        if (text.startsWith("放假到")) {
            return "放假至" + shortenDateTime(text.substring("放假到".length()).trim());
        }
        return text;
    }

    /**
     * Drops the year only when the string has at least ten characters with hyphens at index 4 and
     * 7. For example "yyyy-MM-dd HH:mm" keeps "MM-dd HH:mm". Anything else is returned unchanged,
     * and empty input gives an empty string, so the caller yields just 放假至.
     */
    private static String shortenDateTime(String dateStr) {
        if (BaseUtil.isEmpty(dateStr)) {
            return "";
        }
        // 去掉年份：2026-07-19 00:00:00 → 07-19 00:00:00
        if (dateStr.length() >= 10 && dateStr.charAt(4) == '-' && dateStr.charAt(7) == '-') {
            return dateStr.substring(5);
        }
        return dateStr;
    }

    /**
     * Null and empty text both hide and clear the label, so a view bound again never keeps text
     * from an earlier bind.
     */
    private static void bindVacationLabelInternal(TextView textView, String displayText) {
        if (textView == null) {
            return;
        }
        if (!BaseUtil.isEmpty(displayText)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(displayText);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    /**
     * 拦截加购：有放假返回 true
     */
    public static boolean interceptAddToCart(Context context, ProductInfo productInfo) {
        // With a null context there is no toast and the result is false, so the add is not blocked
        // even during a vacation.
        if (shouldShowVacation(productInfo) && context != null) {
            CustomToast.show(context, productInfo.getProviderVacationText(), 1);
            return true;
        }
        return false;
    }

    /**
     * 拦截购物车改数量：有放假返回 true
     */
    public static boolean interceptCartQuantityChange(Context context, ShopCartRes.ShopCartInfo cartInfo) {
        // As in interceptAddToCart, blocking needs both a vacation and a non-null context.
        if (shouldShowVacation(cartInfo) && context != null) {
            CustomToast.show(context, cartInfo.getProviderVacationText(), 1);
            return true;
        }
        return false;
    }

    /**
     * 商品卡片：显示放假文案，放假时隐藏加购控件
     */
    public static void applyHomeStyleCartControls(
            ProductInfo productInfo,
            TextView vacationLabel,
            View rlAddPurchase,
            View ivSub,
            View etNum,
            View ivAdd,
            View cardMinPurchase,
            View tvSelected,
            View cardUnLogin) {
        // The label is bound on every call, but the controls are only ever hidden, never shown.
        // When the provider is not on vacation they are left as they are, so the caller must set
        // their normal visibility itself.
        bindVacationLabel(vacationLabel, productInfo);
        if (!shouldShowVacation(productInfo)) {
            return;
        }
        setGone(rlAddPurchase, ivSub, etNum, ivAdd, cardMinPurchase, tvSelected, cardUnLogin);
    }

    /**
     * 三列推荐商品卡片：显示短放假文案，放假时隐藏加购控件
     */
    public static void applyTriColumnRecommendVacationControls(
            ProductInfo productInfo,
            TextView vacationLabel,
            View rlAddPurchase,
            View ivSub,
            View etNum,
            View ivAdd,
            View cardMinPurchase,
            View tvSelected,
            View cardUnLogin) {
        // Same flow as applyHomeStyleCartControls, but it uses the shortened text from
        // formatCompactVacationText.
        bindVacationLabelCompact(vacationLabel, productInfo);
        if (!shouldShowVacation(productInfo)) {
            return;
        }
        setGone(rlAddPurchase, ivSub, etNum, ivAdd, cardMinPurchase, tvSelected, cardUnLogin);
    }

    /**
     * 规格行（sub_cart）：放假时隐藏加购控件
     */
    public static void applyProductSubCartControls(
            ProductInfo productInfo,
            View cartControlContainer,
            View ivSub,
            View etNum,
            View ivAdd,
            View cardMinPurchase,
            View cardWholesaleAdd,
            View cardUnLogin,
            View stockActionLayout) {
        // No label is bound here; only the controls are hidden, and nothing changes when the
        // provider is not on vacation.
        if (!shouldShowVacation(productInfo)) {
            return;
        }
        setGone(cartControlContainer, ivSub, etNum, ivAdd, cardMinPurchase,
                cardWholesaleAdd, cardUnLogin, stockActionLayout);
    }

    /**
     * 购物车列表行：显示放假文案，放假时隐藏加减控件
     */
    public static void applyShopCartRowControls(
            ShopCartRes.ShopCartInfo cartInfo,
            TextView vacationLabel,
            View addSubLayout,
            View stockActionLayout) {
        // Binds the full cart text, then hides the add/subtract and stock action layouts only
        // during a vacation.
        bindVacationLabelForCart(vacationLabel, cartInfo);
        if (!shouldShowVacation(cartInfo)) {
            return;
        }
        setGone(addSubLayout, stockActionLayout);
    }

    /**
     * Null entries are skipped, so callers may pass views that a given layout lacks.
     */
    private static void setGone(View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
