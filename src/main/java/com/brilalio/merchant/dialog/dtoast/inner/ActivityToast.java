/*
 * Supplies a DovaToast with layout params for a non-focusable, translucent window that wraps its
 * content, uses the standard toast animation, and takes the toast's gravity and x/y offsets. It
 * also supplies the window manager of the hosting Activity.
 */
package com.brilalio.merchant.dialog.dtoast.inner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

/**
 * Activity场景 Toast
 */
public class ActivityToast extends DovaToast {

    public ActivityToast(Context context) {
        super(context);
    }

    @Override
    public WindowManager.LayoutParams getWMParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = android.R.style.Animation_Toast;
        params.gravity = getGravity();
        params.x = getXOffset();
        params.y = getYOffset();
        return params;
    }

    @Override
    public WindowManager getWMManager() {
        // Only an Activity context has a window manager to return here; any other context yields
        // null.
        if (mContext instanceof Activity) {
            return ((Activity) mContext).getWindowManager();
        }
        return null;
    }
}
