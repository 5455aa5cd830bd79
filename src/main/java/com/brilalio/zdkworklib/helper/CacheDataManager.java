/*
 * Measures and empties the app's internal and external cache folders. Sizes are added up over the
 * whole folder tree and formatted with binary units. Clearing deletes what is inside each folder
 * but leaves the cache folders themselves.
 */
package com.brilalio.zdkworklib.helper;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class CacheDataManager {

    /** Total size of the caches as text, e.g. "0K", "1.25MB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir may be null when external storage is unavailable; folderSize counts
        // that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        // Also stops at a path that vanished between listing and visiting.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, which counts as an empty folder.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += folderSize(file);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A folder is emptied first because File.delete removes only empty folders.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            // A failed delete is ignored; the file is simply left behind.
            file.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Anything under 1024 bytes reports "0K".
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kb;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the units run out, e.g. 1,310,720 bytes
        // is 1280 KB and then 1.25 MB; TB is the largest unit.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Rounds half up to two decimals, e.g. 1.255 gives 1.26, plus the unit.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
