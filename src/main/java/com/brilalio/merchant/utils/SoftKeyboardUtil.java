package com.brilalio.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘状态
 */
public class SoftKeyboardUtil {

    /**
     * 可见区域比屏幕矮出三分之一以上时认为软键盘已弹出
     */
    public static boolean isSoftShowing(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        View decorView = ((Activity) context).getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        if (screenHeight == 0) {
            return false;
        }
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        return screenHeight - rect.bottom > screenHeight / 3;
    }
}
