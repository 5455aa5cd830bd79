/*
 * Reads the installed package's version information from PackageManager, compares dotted numeric
 * version strings segment by segment, and starts the update-check flow of the update_app library
 * with this app's image and theme colour. The methods are independent static helpers that share no
 * state, and updateApp builds a fresh UpdateAppManager on each call.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilalio.merchant.R;
import com.vector.update_app.UpdateAppManager;

public class ApkVersionUpdateHepler {
    /**
     * 获取版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // 获取packagemanager的实例
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks for the basic PackageInfo only. If the app's own package name can't be
            // resolved, the method returns an empty string instead of null.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return packInfo.versionName;
    }

    /**
     * 获取版本号
     *
     * @param context
     * @return
     */
    public static String getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Same lookup as getVersionName with flag 0; a NameNotFoundException yields an empty
            // string.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        return packInfo.versionName;
    }

    /**
     * 比较版本号
     *
     * @param version_1 版本号1
     * @param version_2 版本号2
     * @return 结果 1：version_1 > version_2；-1：version_1 < version_2；0：version_1 = version_2
     */
    public static int compareVersion(String version_1, String version_2) {
        // Identical strings return 0 before any parsing, so two equal strings that aren't numeric
        // don't throw.
        if (version_1.equals(version_2))
            return 0;
        String[] version1Array = version_1.split("\\.");
        String[] version2Array = version_2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // diff is assigned inside the condition, so when the loop stops on a mismatch it keeps
        // that segment's difference. For example "1.10" vs "1.9" stops at index 1 with diff 1 and
        // returns 1. A segment that isn't an integer makes Integer.parseInt throw
        // NumberFormatException.
        while (index < minLen && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * update
     */
    public static void updateApp(Activity activity, boolean isShowAppVersionToast) {
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(activity)
                .setUpdateUrl("https://package.shopapp.example/app/version.json" + "?timestamp=" + System.currentTimeMillis())
                //更新界面顶部图片
                .setTopPic(R.mipmap.lib_update_app_top_bg)
                .setThemeColor(activity.getResources().getColor(R.color.tab_select_color))
                .setShowAppVersionToast(isShowAppVersionToast)
                .handleException(e -> e.printStackTrace())
                //网路请求封装
                .setHttpManager(new UpdateAppHttpUtil())
                //build():构建
                .build()
                //开启更新
                .update();
    }
}
