/*
 * Confirmation dialog shown before cancelling an order's last cancelable product. Its message puts
 * the product's display name, in an accent color and bold, between a prefix and a suffix string.
 * Close and Cancel only dismiss it. Confirm dismisses it and then calls the listener. Back press
 * and outside touches are ignored.
 */
package com.brilalio.merchant.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.helper.OrderManageUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 订单剩余唯一可取消商品确认 Dialog。
 */
public class OrderLastProductCancelConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * A per-dialog helper used only to build the product's display name for the message.
     */
    private final OrderManageUtils orderManageUtils = new OrderManageUtils();

    public OrderLastProductCancelConfirmDialog(Context context, OrderProduct orderProduct,
                                               OnConfirmListener onConfirmListener) {
        super(context, R.style.Custom_Dialog_Style);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_order_last_product_cancel_confirm, null);
        setContentView(view);
        // The back key and outside touches do nothing, so the user must choose close, cancel or
        // confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }

        TextView tvMessage = view.findViewById(R.id.tv_message);
        tvMessage.setText(buildMessage(context, orderProduct));

        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cancel behaves like close: it dismisses without calling the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // Dismisses before calling onConfirm, so the cancel work the listener starts runs
            // after the dialog is gone.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Builds prefix + name + suffix and styles only the name. start is the prefix length and end
     * is measured after the name is appended. For example, a 5-character prefix and a 4-character
     * name give a span of [5, 9). SPAN_EXCLUSIVE_EXCLUSIVE keeps the suffix, appended at index 9,
     * from taking on the color or bold style. An empty or null name makes start equal end, so the
     * spans cover nothing and the message reads prefix then suffix.
     */
    private CharSequence buildMessage(Context context, OrderProduct orderProduct) {
        String productDisplayName = orderManageUtils.buildCancelableProductDisplayName(orderProduct);
        String messagePrefix = context.getString(R.string.order_last_product_cancel_message_prefix);
        String messageSuffix = context.getString(R.string.order_last_product_cancel_message_suffix);
        SpannableStringBuilder builder = new SpannableStringBuilder(messagePrefix);
        int start = builder.length();
        builder.append(ObjectUtils.isNotEmpty(productDisplayName) ? productDisplayName : "");
        int end = builder.length();
        // The accent is taken from the product_status_tag_bg color resource and applied to the
        // text here.
        int accentColor = ContextCompat.getColor(context, R.color.product_status_tag_bg);
        builder.setSpan(new ForegroundColorSpan(accentColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(messageSuffix);
        return builder;
    }
}
