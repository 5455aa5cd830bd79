/*
 * Reports whether a package is installed: getPackageInfo throws NameNotFoundException for an
 * unknown package, which maps to false.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 检查手机上是否安装了某个地图应用
 */
public class MapIsAvilibleUitls {

    public static boolean isAvilible(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
