/*
 * Builds the path of the downloaded app font inside the app's internal files directory, creating
 * the font folder first; the font file need not exist yet.
 */
package com.brilalio.merchant.im;

import com.brilalio.merchant.MyApplication;

import java.io.File;

/**
 * 本地文件位置
 */
public class FileHelper {

    /**
     * 下载的 App 字体文件
     */
    public static String getTypefaceFontPath() {
        File dir = new File(MyApplication.getContext().getFilesDir(), "font");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "typeface.ttf").getAbsolutePath();
    }
}
