package com.brilalio.merchant.helper;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.views.ProductCancelSuccessWindow;

/**
 * 商品取消成功弹窗 Helper。
 * Activity/Adapter 仅需调用 {@link #show}，不需要关心标题文案或 PopupWindow 构造细节。
 */
public final class ProductCancelSuccessDialogHelper {

    private ProductCancelSuccessDialogHelper() {
    }

    /**
     * 展示商品取消成功弹窗，确认回调由调用方处理（如刷新列表、更新状态等）。
     *
     * @param activity 当前页面
     * @param anchor   PopupWindow 显示锚点；可为 null，此时使用 DecorView
     * @param message  接口返回的成功文案，经 OrderManageUtils 解析后展示
     * @param onConfirm 用户点击确认按钮的回调（可为 null）
     */
    public static void show(Activity activity, View anchor, String message, Runnable onConfirm) {
        if (activity == null || BaseUtil.activityIsFinishing(activity)) {
            return;
        }

        // The title is resolved here, so callers pass only the message.
        String title = OrderManageUtils.resolveProductCancelSuccessTitle();

        String resolvedMessage = OrderManageUtils.resolveProductCancelSuccessMessage(message);
        ProductCancelSuccessWindow window = new ProductCancelSuccessWindow(activity, title, resolvedMessage);
        window.setOnConfirmListener(onConfirm);
        // A null anchor falls back to the DecorView, so the window can always be shown from the
        // activity.
        View popUpView = anchor == null ? activity.getWindow().getDecorView() : anchor;
        window.showAtLocation(popUpView, Gravity.NO_GRAVITY, 0, 0);
    }
}
