// Stand-in for AlertView (com.bigkoo:alertview, not served): a dialog with a title, a message and
// buttons, shown as a centred alert or as a bottom action sheet, built on android.app.Dialog.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style { ActionSheet, Alert }

    /** Position reported for the cancel button. */
    public static final int CANCELPOSITION = -1;

    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;

    /**
     * Buttons of {@code destructive} come first (positions 0..n-1), then those of {@code others};
     * the cancel button reports {@link #CANCELPOSITION}.
     */
    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        List<String> buttons = new ArrayList<>();
        if (destructive != null) buttons.addAll(Arrays.asList(destructive));
        if (others != null) buttons.addAll(Arrays.asList(others));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 16);
        root.setPadding(pad, pad, pad, pad);
        if (!TextUtils.isEmpty(title)) root.addView(text(context, title, 17, Color.BLACK));
        if (!TextUtils.isEmpty(msg)) root.addView(text(context, msg, 15, Color.DKGRAY));

        int count = buttons.size() + (cancel != null ? 1 : 0);
        boolean inRow = style == Style.Alert && count <= 2;
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(inRow ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        if (cancel != null && inRow) bar.addView(button(context, cancel, CANCELPOSITION, inRow));
        for (int i = 0; i < buttons.size(); i++) bar.addView(button(context, buttons.get(i), i, inRow));
        if (cancel != null && !inRow) bar.addView(button(context, cancel, CANCELPOSITION, inRow));
        root.addView(bar);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (style == Style.ActionSheet && window != null) window.setGravity(Gravity.BOTTOM);
    }

    public AlertView setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private TextView button(Context context, String label, final int position, boolean inRow) {
        TextView button = text(context, label, 16, Color.rgb(0x00, 0x7a, 0xff));
        button.setGravity(Gravity.CENTER);
        button.setMinHeight(dp(context, 44));
        button.setLayoutParams(inRow
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onItemClickListener != null) onItemClickListener.onItemClick(AlertView.this, position);
            }
        });
        return button;
    }

    private static TextView text(Context context, String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setPadding(0, dp(context, 6), 0, dp(context, 6));
        return tv;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
