/*
 * Window-level helpers: tint the status bar and choose dark or light icons, read the platform's
 * status bar height in pixels, and set a view's width and height.
 */
package com.brilalio.zdkworklib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Status bar colour and icon mode, and its height for views drawn below it.
 */
public class MyStatusBarUtil {

    /**
     * @param darkIcons true for dark icons on a light bar
     * @param colorRes  colour of the bar
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons, @ColorRes int colorRes) {
        Window window = activity.getWindow();
        // The translucent flag must be off and the system-bar-background flag on, or the colour
        // set next is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        // Starts from the current flags so other system UI bits are kept; only the
        // light-status-bar bit is set or cleared.
        int flags = decor.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks the platform's own dimension up by name; 0 when no such resource exists.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static void setViewLayoutParams(View view, int width, int height) {
        // The view must already have layout params, from a parent or set earlier, otherwise this
        // is null and the next line throws; setLayoutParams then requests a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
