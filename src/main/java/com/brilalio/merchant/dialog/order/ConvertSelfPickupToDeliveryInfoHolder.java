/*
 * Holds one pending order-confirm info object and one success callback in static fields, so one
 * screen can hand them to another without passing them directly. Calling set overwrites any
 * earlier pair. Each take method returns its value and nulls the field, so a value is handed out
 * once. clear drops both.
 */
package com.brilalio.merchant.dialog.order;

import com.brilalio.merchant.bean.OrderConfirmRes;

/**
 * 在内存中暂存待传递的 OrderConfirmInfo 与成功回调。
 */
public final class ConvertSelfPickupToDeliveryInfoHolder {

    private static OrderConfirmRes.OrderConfirmInfo pendingInfo;
    private static Runnable pendingSuccess;

    private ConvertSelfPickupToDeliveryInfoHolder() {}

    public static void set(OrderConfirmRes.OrderConfirmInfo info, Runnable onSuccess) {
        pendingInfo = info;
        pendingSuccess = onSuccess;
    }

    /** 取出并清空 */
    public static OrderConfirmRes.OrderConfirmInfo takeInfo() {
        // Read-then-null means a second take returns null until set is called again.
        OrderConfirmRes.OrderConfirmInfo info = pendingInfo;
        pendingInfo = null;
        return info;
    }

    public static Runnable takeSuccessCallback() {
        Runnable cb = pendingSuccess;
        pendingSuccess = null;
        return cb;
    }

    public static void clear() {
        pendingInfo = null;
        pendingSuccess = null;
    }
}
