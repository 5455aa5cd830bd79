/*
 * Creates the instant-messaging storage folders (image, file, voice, thumb) under one root at
 * startup; init only makes the folders and keeps no state.
 */
package com.brilalio.merchant.im;

import android.content.Context;

import java.io.File;

/**
 * 即时通讯的本地存储目录（图片、文件、语音），启动时建好
 */
public class StorageUtil {
    private static final String[] SUB_DIRS = {"image", "file", "voice", "thumb"};

    /**
     * @param rootDir 根目录；为空时使用应用私有的外部文件目录（没有则用内部目录）
     */
    public static void init(Context context, String rootDir) {
        // With no root, the app's external files directory plus "/im" is used, or the internal
        // files directory plus "/im" when the external one is null; folders that already exist are
        // left as they are.
        if (rootDir == null || rootDir.isEmpty()) {
            File external = context.getExternalFilesDir(null);
            rootDir = (external != null ? external : context.getFilesDir()).getAbsolutePath() + "/im";
        }
        for (String sub : SUB_DIRS) {
            File dir = new File(rootDir, sub);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }
}
