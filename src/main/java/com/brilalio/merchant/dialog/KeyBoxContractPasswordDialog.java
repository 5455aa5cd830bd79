/*
 * Shows a centred, full-width dialog that asks for a password and a confirmation, validates them,
 * and passes the password to a listener. The constructor only sets up the window. builder()
 * inflates the content and wires the cancel and confirm buttons, so it must run before show(). The
 * fluent setters return this so calls can be chained.
 */
package com.brilalio.merchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.DialogKeyBoxContractPasswordBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class KeyBoxContractPasswordDialog {
    private Dialog dialog;
    private Window dialogWindow;
    private Context context;
    private DialogKeyBoxContractPasswordBinding mBinding;
    /**
     * May stay null; in that case confirm still validates the input but neither dismisses the
     * dialog nor reports the password.
     */
    private OnDialogItemClickListener onDialogItemClickListener;

    public KeyBoxContractPasswordDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //设置无标题
        dialogWindow = dialog.getWindow();
        // 设置窗口位置
        dialogWindow.setGravity(Gravity.CENTER);
        // Zero padding and a transparent background let the inflated layout reach the window edges
        // instead of sitting inside the default frame.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // 获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width with height sized to the content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Dims the activity behind the dialog.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public KeyBoxContractPasswordDialog builder() {
        // Inflates a fresh binding on every call, so calling builder() twice replaces both the
        // content and the listeners.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_key_box_contract_password, null, false);
        dialog.setContentView(mBinding.getRoot());
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first field (evPrice) is the password and the second (evNum) is its
                // confirmation.
                String s1 = mBinding.evPrice.getText().toString();
                String s2 = mBinding.evNum.getText().toString();
                if (BaseUtil.isEmpty(s1)) {
                    showToast("请填写密码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only the length is checked here: "123" fails, while "1234" and "12345" pass.
                if (s1.length() < 4) {
                    showToast("请输入4位数字密码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (BaseUtil.isEmpty(s2)) {
                    showToast("请填写确认密码");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Exact string comparison, so "1234" and "1234 " count as different.
                if(!s1.equals(s2)){
                    showToast("两次输入的密码不一致");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The dialog is dismissed before the listener runs, so the listener can safely
                // open another dialog.
                if (ObjectUtils.isNotEmpty(onDialogItemClickListener)) {
                    dismiss();
                    onDialogItemClickListener.onConfirmClick(s1);
                }
                // Every exit path, including each validation failure, records the click with
                // SensorsData before returning.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        return this;
    }

    private void showToast(String s) {
        // An empty message produces no toast.
        if (BaseUtil.isEmpty(s))
            return;
        // Passes a duration of 2000 to CustomToast.
        CustomToast.show(context, s, 2000);
    }

    /***
     设置窗口位置
     exm：
     setGravity(Gravity.CENTER);//设置中间
     ***/
    public KeyBoxContractPasswordDialog setGravity(int g) {
        dialogWindow.setGravity(g);
        return this;
    }

    /**
     * 是否取消
     */
    public KeyBoxContractPasswordDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /***
     * 消失
     */
    public KeyBoxContractPasswordDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        // Call builder() first; otherwise the dialog has no content and no button handlers.
        dialog.show();
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public interface OnDialogItemClickListener {
        /**
         * Receives the password only after it passed every check and matched its confirmation.
         */
        void onConfirmClick(String password);
    }
}
