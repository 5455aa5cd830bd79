/*
 * Shows a dialog for entering the payment password. It also holds forget-password links, a what-is
 * link and a free-password checkbox row. Views are looked up in onCreate, so the methods that
 * touch them work only after the dialog has been created by its first show(). Events go to a
 * PayPasswordDialogListener: close-image clicks, a complete password from the input view, checkbox
 * clicks and every dismiss. The default listener does nothing, so nothing reaches the caller until
 * setPayPasswordDialogListener is called. Clicks on the links go to the View.OnClickListener
 * passed to the three-argument constructor.
 */
package com.brilalio.merchant.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NonConstantResourceId")
public class PayPasswordDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private PayPasswordInputView inputPayPassword;
    private TextView tvForgetThePassword;
    private TextView tvForgetThePassword2;
    private TextView tvWhatIsFreePassword;
    private RelativeLayout rlFreePassword;
    private CheckBox cbIsFreePassword;
    private View.OnClickListener onClickListener;
    /**
     * No-op default, so callbacks are safe to invoke before a real listener is set, but they are
     * dropped until then.
     */
    PayPasswordDialogListener payPasswordDialogListener = new PayPasswordDialogListener() {
        @Override
        public void onDismiss() {
        }

        @Override
        public void onClose() {
        }

        @Override
        public void onInputOver(String password) {
        }

        @Override
        public void checkBoxChecked(CheckBox isFreePassword) {
        }
    };

    /**
     * These two constructors leave onClickListener null, so clicking a forget-password or what-is
     * link then does nothing.
     */
    public PayPasswordDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PayPasswordDialog(@NonNull Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    protected PayPasswordDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_password_dialog);
        // Touches outside the dialog do not close it. The close image does not close it either; it
        // only reports onClose, and the listener decides.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        tvForgetThePassword = findViewById(R.id.tv_forget_the_password);
        tvForgetThePassword2 = findViewById(R.id.tv_forget_the_password2);
        tvForgetThePassword.setOnClickListener(this);
        tvForgetThePassword2.setOnClickListener(this);
        tvWhatIsFreePassword = findViewById(R.id.tv_what_is_free_password);
        tvWhatIsFreePassword.setOnClickListener(this);
        rlFreePassword = findViewById(R.id.rl_free_password);
        // The free-password row starts hidden, and only isShowCheckBox(true) reveals it.
        rlFreePassword.setVisibility(View.GONE);
        cbIsFreePassword = findViewById(R.id.cb_is_free_password);
        inputPayPassword = findViewById(R.id.ppiv_pay_password);

        // PayPasswordInputView fires this once the entered length equals its maximum, and the full
        // text is forwarded as the password.
        inputPayPassword.setOnInputOver(new PayPasswordInputView.OnInputOver() {
            @Override
            public void onInputOver(String password) {
                payPasswordDialogListener.onInputOver(password);
            }
        });

        cbIsFreePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox itself is passed so the listener can read its checked state after
                // the click has toggled it.
                payPasswordDialogListener.checkBoxChecked(cbIsFreePassword);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            payPasswordDialogListener.onClose();
        } else if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Exactly one forget-password link is visible at a time, and the free-password row follows b.
     * This needs initView to have run, so call it after the dialog has been shown.
     */
    public void isShowCheckBox(boolean b) {
        if (b) {
            tvForgetThePassword.setVisibility(View.VISIBLE);
            tvForgetThePassword2.setVisibility(View.GONE);
            rlFreePassword.setVisibility(View.VISIBLE);
        } else {
            tvForgetThePassword.setVisibility(View.GONE);
            tvForgetThePassword2.setVisibility(View.VISIBLE);
            rlFreePassword.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the text drops the input view's dot count through onTextChanged, so the boxes can
     * be refilled from the start.
     */
    public void clearPassword() {
        inputPayPassword.setText("");
    }

    public void show() {
        super.show();
        inputPayPassword.requestFocus();
        // The keyboard is requested 200 ms later on a Timer thread instead of right away, after
        // the focus request above.
        new Timer().schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) inputPayPassword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(inputPayPassword, 0);
            }
        }, 200);
    }

    public void dismiss() {
        super.dismiss();
        // Reported after the dialog has closed. This covers every path that calls dismiss(), not
        // just the close image.
        payPasswordDialogListener.onDismiss();
    }

    public interface PayPasswordDialogListener {
        void onDismiss();

        void onClose();

        void onInputOver(String password);

        void checkBoxChecked(CheckBox isFreePassword);
    }

    public void setPayPasswordDialogListener(PayPasswordDialogListener payPasswordDialogListener) {
        this.payPasswordDialogListener = payPasswordDialogListener;
    }
}
