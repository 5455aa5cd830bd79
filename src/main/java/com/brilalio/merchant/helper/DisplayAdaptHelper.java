/*
 * Keeps the app's text size independent of the system font-size setting by forcing fontScale to 1.
 * This is done either on a Context (a new configuration context) or in place on a Resources
 * object, which also resets scaledDensity. A logging helper prints the current density values for
 * checking the result.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * 屏幕适配：系统字体大小设置不影响 App 的字号（fontScale 固定为 1）
 */
public class DisplayAdaptHelper {
    private static final String TAG = "DisplayAdapt";

    /**
     * 包装 Context，使其配置中的 fontScale 为 1
     */
    public static Context wrapFontScale(Context base) {
        if (base == null) {
            return null;
        }
        // The configuration is copied before it is changed, so the base context's own
        // configuration stays untouched.
        Configuration configuration = base.getResources().getConfiguration();
        // With the scale already at 1 the base is returned as is, which avoids creating an extra
        // context.
        if (configuration.fontScale == 1.0f) {
            return base;
        }
        Configuration override = new Configuration(configuration);
        override.fontScale = 1.0f;
        return base.createConfigurationContext(override);
    }

    /**
     * 把 Resources 的 fontScale 校正为 1（连同 scaledDensity）
     */
    @SuppressWarnings("deprecation")
    public static Resources ensureFontScale1(Resources resources) {
        if (resources == null) {
            return null;
        }
        Configuration configuration = resources.getConfiguration();
        // This mutates the Resources' configuration in place, so every user of this Resources
        // instance sees the change.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = resources.getDisplayMetrics();
            // scaledDensity is what converts sp to pixels. With density 3 and fontScale 1.3 it
            // would be 3.9; resetting it to 3 makes 14sp render as 42px, the same as 14dp.
            metrics.scaledDensity = metrics.density;
            resources.updateConfiguration(configuration, metrics);
        }
        return resources;
    }

    /**
     * 页面 getResources 的统一出口
     */
    public static Resources adaptResources(Context context, Resources resources) {
        // The context is not used; only the Resources are corrected and returned.
        return ensureFontScale1(resources);
    }

    /**
     * 调试时记录当前的密度与字体缩放
     */
    public static void logAdaptSnapshot(Context context, String tag) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The result is only visible in debug logcat output under the DisplayAdapt tag.
        Log.d(TAG, tag + " density=" + metrics.density + " scaledDensity=" + metrics.scaledDensity
                + " densityDpi=" + metrics.densityDpi + " widthPixels=" + metrics.widthPixels
                + " fontScale=" + context.getResources().getConfiguration().fontScale);
    }
}
