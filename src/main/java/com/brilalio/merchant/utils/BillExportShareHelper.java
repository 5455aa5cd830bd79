/*
 * Shares a spreadsheet file through the app in WECHAT_PACKAGE, or hands it to HarmonyShareHelper
 * when isHarmonyOs reports true. On the Android path, it checks that the app is installed, wraps
 * the file in a FileProvider content URI, and sends it with ACTION_SEND and a read grant. If the
 * xlsx type finds no target, it retries once with a wildcard type. Invalid input, a missing app
 * and a failed second start all surface as ActivityNotFoundException.
 */
package com.brilalio.merchant.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 对账单 xlsx 微信分享封装。
 */
public final class BillExportShareHelper {

    private static final String FILE_PROVIDER_AUTHORITY = "com.brilalio.merchant.fileProvider";

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static final String XLSX_MIME =
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    private BillExportShareHelper() {
    }

    /**
     * 分享 xlsx 文件：鸿蒙交给 HarmonyShareHelper，其余通过 FileProvider + Intent 分享到微信。
     */
    public static void shareXlsx(Activity activity, File sourceFile, String fileDisplayName)
            throws ActivityNotFoundException {
        // A null activity, a null file or a file that does not exist is reported with the same
        // exception type as a missing target app, so callers catch one type.
        if (activity == null || sourceFile == null || !sourceFile.exists()) {
            throw new ActivityNotFoundException("file invalid");
        }
        if (isHarmonyOs()) {
            HarmonyShareHelper.shareXlsx(activity, sourceFile, fileDisplayName);
        } else {
            shareOnAndroid(activity, sourceFile, fileDisplayName);
        }
    }

    public static boolean isHarmonyOs() {
        return HarmonyShareHelper.isHarmonyOs();
    }

    private static void shareOnAndroid(Activity activity, File sourceFile, String fileDisplayName) {
        if (!isWeChatInstalled(activity)) {
            throw new ActivityNotFoundException("wechat not installed");
        }
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for FILE_PROVIDER_AUTHORITY.
        Uri uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, sourceFile);
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(XLSX_MIME);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setPackage(WECHAT_PACKAGE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // On API 24 and later, the URI is also set as ClipData labelled with fileDisplayName,
            // so that the read grant flag covers it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ClipData clipData = ClipData.newUri(activity.getContentResolver(),
                        fileDisplayName, uri);
                intent.setClipData(clipData);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setPackage(WECHAT_PACKAGE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ClipData clipData = ClipData.newUri(activity.getContentResolver(),
                        fileDisplayName, uri);
                intent.setClipData(clipData);
            }
            activity.startActivity(intent);
        }
    }

    private static boolean isWeChatInstalled(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
