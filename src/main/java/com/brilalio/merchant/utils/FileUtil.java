/*
 * Checks whether external storage is mounted and creates directories on demand.
 */
package com.brilalio.merchant.utils;

import android.os.Environment;

import java.io.File;

/**
 * 文件目录工具
 */
public class FileUtil {

    public static boolean checkSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static File getFilePath(String filePath, String fileName) {
        // The directory is made before the File is returned; the file itself is not created.
        makeRootDirectory(filePath);
        return new File(filePath, fileName);
    }
}
