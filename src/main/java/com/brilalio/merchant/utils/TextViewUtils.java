/*
 * Static helpers that show a price on a TextView with the integer part and the decimals in two
 * different text sizes, plus an sp-to-pixel conversion. Each price method splits the string at
 * dots. It gives the part before the first dot, dot included, one AbsoluteSizeSpan and the next
 * part another, then concatenates them. An empty price clears the view, and a price without a dot
 * is set unchanged.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.brilalio.merchant.R;

public class TextViewUtils {
    /**
     * 设置价格TextView内文本大小
     * @param context 上下文
     * @param textView textView
     * @param price 价格
     * */
    public static void setPriceTextViewSize(Context context, TextView textView ,String price){
        if (BaseUtil.isEmpty(price)){
            textView.setText("");

            return;
        }
        // A trailing dot produces no second element, so "12." is shown unchanged. With several
        // dots only the first two parts are kept, so "1.2.3" shows as "1." and "2".
        String[] s = price.split("\\.");
        if (s.length < 2){
            textView.setText(price);
            return;
        }
        // Both sizes come from dimension resources already converted to pixels, which is the unit
        // AbsoluteSizeSpan(int) expects.
        setTextViewSize(textView,s[0].concat("."),s[1],
                context.getResources().getDimensionPixelSize(R.dimen.list_price_size),
                context.getResources().getDimensionPixelSize(R.dimen.list_price_decimal_size));
    }

    /**
     * Sizes are in pixels, and before and after must be non-null because both are wrapped in
     * spans. The empty string between them adds nothing to the text.
     */
    public static void setTextViewSize(TextView textView ,String before,String after,int beforeSize,int afterSize){
        SpannableString ss = new SpannableString(before);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(beforeSize);
        ss.setSpan(ass, 0, before.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ss2 = new SpannableString(after);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(afterSize);
        ss2.setSpan(ass2, 0, after.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(TextUtils.concat(ss,"",ss2));
    }


    /**
     * 设置价格TextView内文本大小
     * @param textView textView
     * @param price 价格
     * */
    public static void setPriceTextViewSize(TextView textView , String price,int beforeSize, int afterSize){
        // Uses the same split as the Context overload, but the caller supplies both pixel sizes.
        if (BaseUtil.isEmpty(price)){
            textView.setText("");
            return;
        }
        String[] s = price.split("\\.");
        if (s.length < 2){
            textView.setText(price);
            return;
        }

        String before = s[0].concat(".");
        String after = s[1];

        SpannableString ss = new SpannableString(before);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(beforeSize);
        ss.setSpan(ass, 0, before.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ss2 = new SpannableString(after);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(afterSize);
        ss2.setSpan(ass2, 0, after.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(TextUtils.concat(ss,"",ss2));
    }

    /**
     * 设置价格TextView内文本大小
     * @param context 上下文
     * @param textView textView
     * @param price 价格
     * */
    public static void setRedPacketPriceTextViewSize(Context context, TextView textView ,String price){
        if (BaseUtil.isEmpty(price)){
            textView.setText("");

            return;
        }
        String[] s = price.split("\\.");
        if (s.length < 2){
            textView.setText(price);
            return;
        }

        String before = s[0].concat(".");
        String after = s[1];
        int beforeSize;
        // The length counts the whole string, dot included. "99.99" (5 characters) therefore uses
        // the sp_42 dimension and "9.99" uses sp_52, while the decimals always use sp_28.
        if (price.length() > 4){
            beforeSize = context.getResources().getDimensionPixelSize(R.dimen.sp_42);
        }else {
            beforeSize = context.getResources().getDimensionPixelSize(R.dimen.sp_52);
        }
        int afterSize = context.getResources().getDimensionPixelSize(R.dimen.sp_28);
        SpannableString ss = new SpannableString(before);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(beforeSize);
        ss.setSpan(ass, 0, before.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableString ss2 = new SpannableString(after);
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(afterSize);
        ss2.setSpan(ass2, 0, after.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        textView.setText(TextUtils.concat(ss,"",ss2));
    }

    /**
     * 将 sp 值转换为 px
     * @param context 上下文
     * @param size 文字大小（sp）
     */
    public static int changeTextSize(Context context,int size) {
        // Uses the current display metrics, so the result follows the user's font scale. The cast
        // truncates, so 13.5 px becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                context.getResources().getDisplayMetrics());
    }
}
