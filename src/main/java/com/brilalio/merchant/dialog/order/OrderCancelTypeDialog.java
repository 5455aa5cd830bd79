/*
 * Dialog that asks whether to cancel the entire order or only selected products. All setup happens
 * in the constructor. Back press and outside touches are ignored, so the close icon and the two
 * choice buttons are the only ways out. Each choice dismisses first and then calls the matching
 * listener method. The close icon only dismisses.
 */
package com.brilalio.merchant.dialog.order;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 订单取消类型选择 Dialog
 */
public class OrderCancelTypeDialog extends Dialog {

    public interface OnCancelTypeListener {
        /** 取消整单 */
        void onCancelEntireOrder();

        /** 勾选商品取消 */
        void onCancelPartialProducts();
    }

    /**
     * @param context 上下文
     * @param orderNo 订单号
     * @param listener 选择回调
     */
    public OrderCancelTypeDialog(Context context, String orderNo, OnCancelTypeListener listener) {
        super(context, R.style.Custom_Dialog_Style);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_cancel_type, null);
        setContentView(view);
        // Not cancelable, so the back key cannot close it silently. The user must tap close or
        // pick one of the options.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Both dimensions wrap the layout's own size, and a dim amount of 0.5 darkens the
            // screen behind it.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }

        TextView tvMessage = view.findViewById(R.id.tv_message);
        // A non-empty order number is formatted into the message string. A null or empty one falls
        // back to the generic message.
        if (!ObjectUtils.isEmpty(orderNo)) {
            tvMessage.setText(context.getString(R.string.order_cancel_type_message, orderNo));
        } else {
            tvMessage.setText(R.string.order_cancel_type_message_default);
        }

        // Close calls no listener method, so the caller sees no choice.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.btn_cancel_entire).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancelEntireOrder();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.btn_cancel_partial).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancelPartialProducts();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
