/*
 * Modal confirm dialog for self delivery, with a checkbox and confirm and cancel buttons.
 * Confirming hands the checkbox state to the registered ClickListener and then closes. Views are
 * looked up in onCreate after the layout is set, so they exist only once the dialog has been
 * shown.
 */
package com.brilalio.merchant.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SelfDeliveryDialog extends Dialog implements View.OnClickListener {
    private View mView;
    private TextView tvSelfDeliverySure;
    private TextView tvSelfDeliveryCancel;
    private ClickListener clickListener;
    private CheckBox cbSelfDeliveryCheckbox;
    private Context context;

    public SelfDeliveryDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SelfDeliveryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected SelfDeliveryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.self_delivery_popwindow);
        // Touches outside the dialog do not close it; the back key still follows the cancelable
        // setting.
        setCanceledOnTouchOutside(false);
        initView();
    }

    /**
     * Must run after setContentView, since findViewById searches the dialog's content.
     */
    private void initView() {
        tvSelfDeliverySure = (TextView) findViewById(R.id.tv_self_delivery_pop_sure);
        tvSelfDeliveryCancel = (TextView) findViewById(R.id.tv_self_delivery_pop_cancel);
        cbSelfDeliveryCheckbox = (CheckBox) findViewById(R.id.cb_self_delivery_checkbox);
        tvSelfDeliverySure.setOnClickListener(this);
        tvSelfDeliveryCancel.setOnClickListener(this);
    }


    /**
     * Receives the confirm button and whether the checkbox was ticked at the moment of the tap.
     */
    public static interface ClickListener {
        public void onSureClick(View button, boolean isSelfDeliveryChecked);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Cancel closes without calling the listener; confirm reports the checkbox state first and
        // closes even with no listener; other ids are only tracked.
        switch (v.getId()) {
            case R.id.tv_self_delivery_pop_cancel:
                dismiss();
                break;
            case R.id.tv_self_delivery_pop_sure:
                if (clickListener != null) {
                    clickListener.onSureClick(v, cbSelfDeliveryCheckbox.isChecked());
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
