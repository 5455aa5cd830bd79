/*
 * Validates a verification code field: the trimmed text must be 4 to 6 digits, so " 1234 " passes
 * and "12a4" fails.
 */
package com.brilalio.merchant.utils;

import android.widget.EditText;

/**
 * 用户输入校验
 */
public class CheckUserInput {

    /**
     * 验证码为 4 到 6 位数字
     */
    public static boolean checkVerificationCode(EditText editText) {
        String code = editText.getText() == null ? "" : editText.getText().toString().trim();
        return code.matches("\\d{4,6}");
    }
}
