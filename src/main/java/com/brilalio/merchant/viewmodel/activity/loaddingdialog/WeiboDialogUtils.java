/*
 * Builds and shows a loading dialog in code: a vertical layout with a rounded translucent
 * background, a spinner and a message line, placed in a dialog with no title, a transparent window
 * and no dim. createLoadingDialog returns null for a null context or a finishing or destroyed
 * activity, so callers must handle null; closeDialog and isShowing both accept null.
 */
package com.brilalio.merchant.viewmodel.activity.loaddingdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加文字，可按返回键取消，点外部不消失
 */
public class WeiboDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        // A dialog for a finishing or destroyed activity would fail to attach its window, so null
        // is returned instead.
        if (context == null || (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels; at density 3, the padding is 48 px and
        // the spinner is 120 px square.
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha CC over black gives a background about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.setMinimumWidth((int) (110 * density));

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        TextView tipText = new TextView(context);
        tipText.setText(msg);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(14);
        tipText.setPadding(0, padding / 2, 0, 0);
        layout.addView(tipText);

        Dialog loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key cancels the dialog, but outside taps do not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
            window.setGravity(Gravity.CENTER);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public static void closeDialog(Dialog mDialogUtils) {
        // Null and already-hidden dialogs are ignored.
        if (mDialogUtils != null && mDialogUtils.isShowing()) {
            try {
                mDialogUtils.dismiss();
            } catch (IllegalArgumentException e) {
                // window already detached
                e.printStackTrace();
            }
        }
    }

    public static boolean isShowing(Dialog dialog) {
        return dialog != null && dialog.isShowing();
    }
}
