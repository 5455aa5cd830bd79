/*
 * Loading spinner dialog: a bare ProgressBar as content. It has no title and its window is
 * transparent and undimmed, so only the wheel appears over the screen.
 */
package com.brilalio.merchant.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Borderless loading dialog: a spinning progress wheel on a transparent window.
 */
public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 0 keeps the screen behind from being darkened.
            window.setDimAmount(0f);
        }
    }
}
