/*
 * Copies resultStatus, result and memo from the pay result map; other keys are ignored, and a null
 * map leaves all three null. toString wraps each value in braces and prints "null" for missing
 * ones.
 */
package com.brilalio.merchant.viewmodel.activity.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为 9000 表示成功
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
