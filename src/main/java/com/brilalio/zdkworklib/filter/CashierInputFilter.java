/*
 * Restricts an EditText to a money amount as it is typed. filter checks each insertion against the
 * current text: only digits and points, one point, no leading point, nothing but a point after a
 * lone 0, at most POINTER_LENGTH digits after the point, and a parsed value no greater than
 * MAX_VALUE. It returns "" to drop the insertion, the replaced range of dest to leave the field
 * unchanged, or the source text to accept it.
 */
package com.brilalio.zdkworklib.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理金额小数点位数的过滤器
 */
public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    /**
     * The one-argument constructor leaves this at Integer.MAX_VALUE, so in practice only decimal
     * places are limited.
     */
    private int MAX_VALUE = Integer.MAX_VALUE;

    private int POINTER_LENGTH = 2;

    Pattern mPattern;

    public CashierInputFilter(int POINTER_LENGTH) {
        mPattern = Pattern.compile("([0-9]|\\.)*");//只允许输入小数点和数字
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    public CashierInputFilter(int POINTER_LENGTH, int MAX_VALUE) {
        this.MAX_VALUE = MAX_VALUE;
        mPattern = Pattern.compile("([0-9]|\\.)*");//只允许输入小数点和数字
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();//即将输入的字符串
        String destText = dest.toString();//输入框中原本的字符串
        // Deletions arrive with an empty source; returning "" keeps the deletion, so removing text
        // is never blocked.
        if (TextUtils.isEmpty(sourceText)) {//判断非空
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {  //已经输入小数点的情况下，只能输入数字
                    return "";
                }
                //验证小数点精度，保证小数点后最多输入 POINTER_LENGTH 位
                int index = destText.indexOf(POINTER);
                // Counts the characters between the point and the edit position. With dest "12.34"
                // and the cursor at the end, dend is 5 and index is 2, so length is 3, greater
                // than 2, and the digit is refused; typing before the point gives a negative
                // length and is allowed.
                int length = dend - index;
                if (length > POINTER_LENGTH) {
                    // Returning the range being replaced keeps the field as it was; for a plain
                    // insertion that range is empty.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {  //首位不能输入小数点
                    return "";
                }
                // With dest "0", typing "5" is refused while "." is accepted, giving "0.".
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {  //首位为0时只能输入小数点
                    return "";
                }
            }
        }
        try {
            // The new text is appended to the whole current text for this check. With MAX_VALUE
            // 100 and dest "10", typing "0" gives 100 and is accepted, while typing "1" gives 101
            // and returns the unchanged range.
            double decimal = Double.parseDouble(destText + sourceText);
            if (decimal > MAX_VALUE){
                return dest.subSequence(dstart, dend);
            }
        } catch (Exception e) {
            // A parse failure is only printed, and the input then falls through to be accepted.
            e.printStackTrace();
        }

        return sourceText;
    }
}
