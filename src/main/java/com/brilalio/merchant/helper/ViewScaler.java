/*
 * Rescales text in an activity's window by walking the decor view tree. Each TextView's size and
 * line spacing are multiplied by factors taken from DisplayConfig.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.merchant.config.DisplayConfig;

/**
 * 辅助类：遍历页面所有 View 并应用缩放
 */
public class ViewScaler {

    public static void scaleAllTextViews(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        traverseViews(rootView);
    }

    private static void traverseViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only leaf views get scaled; groups are descended into but are never passed to
                // applyScaling themselves.
                traverseViews(group.getChildAt(i));
            }
        } else {
            applyScaling(view);
        }
    }

    private static void applyScaling(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float fontScale = DisplayConfig.getFontScale();
            float spacingScale = DisplayConfig.getSpacingScale();

            // 设置字体大小
            float originalSize = textView.getTextSize();
            // The size is read and set in pixels, so 28 px with a font scale of 1.2 becomes 33.6
            // px. Because the current size is the base, a second call scales again on top of the
            // first.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * fontScale);

            // 设置行距
            float originalSpacing = textView.getLineSpacingExtra();
            float multiplier = textView.getLineSpacingMultiplier();
            // Only the extra spacing is scaled; the multiplier is passed back unchanged.
            textView.setLineSpacing(originalSpacing * spacingScale, multiplier);
        }
    }
}
