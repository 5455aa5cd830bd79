package com.brilalio.merchant.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 页面尺寸
 */
public class ViewStartUtil {

    /**
     * 内容区（状态栏以下）的高度
     */
    public static int getContentHeight(Activity activity) {
        View content = activity.getWindow().findViewById(android.R.id.content);
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }
}
