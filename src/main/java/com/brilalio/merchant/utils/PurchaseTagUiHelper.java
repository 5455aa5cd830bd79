/*
 * Shows a product title in a TextView with a purchase tag drawn inline before it, by putting a
 * replacement span over a single placeholder character ahead of the name.
 */
package com.brilalio.merchant.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import com.brilalio.merchant.R;

/**
 * 商品名：在标题前内联展示采购标签。
 */
public final class PurchaseTagUiHelper {

    /**
     * Object-replacement character; the span covers exactly this one character at index 0, so the
     * name starts at index 1.
     */
    private static final char PLACEHOLDER = '\uFFFC';

    private PurchaseTagUiHelper() {}

    /**
     * 将商品名称拼在标签右侧同一行（标签与标题垂直居中）。
     */
    public static void applyInlineProductTitle(TextView tv, String purchaseTag, String productName) {
        if (tv == null) {
            return;
        }
        String name = productName == null ? "" : productName;
        // With no tag only the name is shown; a null name becomes an empty string.
        if (BaseUtil.isEmpty(purchaseTag)) {
            tv.setText(name);
            return;
        }
        String tag = purchaseTag.trim();
        float tagTextSizePx = tv.getResources().getDimensionPixelSize(R.dimen.sp_10);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(PLACEHOLDER);
        sb.append(name);
        sb.setSpan(new PurchaseTagInlineSpan(tv.getContext(), tag, tagTextSizePx),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sb, TextView.BufferType.SPANNABLE);
    }
}
