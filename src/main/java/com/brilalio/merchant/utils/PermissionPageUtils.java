/*
 * Opens the system app details page for this package so the user can grant permissions, falling
 * back to the main settings screen.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到本应用的权限设置（应用详情）页
 */
public class PermissionPageUtils {
    private final Context mContext;

    public PermissionPageUtils(Context context) {
        this.mContext = context;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any failure to start the details page, such as no activity handling it, falls through to
        // the general settings screen; both intents use NEW_TASK because mContext may not be an
        // Activity.
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            mContext.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
