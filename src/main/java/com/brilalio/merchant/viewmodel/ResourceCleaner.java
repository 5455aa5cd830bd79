/*
 * A standalone routine run through main, not by the app, that deletes each entry in one resource
 * folder whose name starts with "unused_" and prints a line for every deletion attempt.
 */
package com.brilalio.merchant.viewmodel;

import java.io.File;

public class ResourceCleaner {
    public static void main(String[] args) {
        // 定义资源目录路径
        String resourceDir = "app/src/main/res/mipmap-xhdpi";
        // The path is relative, so it resolves against the working directory the program is
        // started from.
        File directory = new File(resourceDir);

        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a readable directory; nothing is then
        // deleted or printed.
        if (files != null) {
            for (File file : files) {
                // 检查文件名是否为未使用的资源名称（如以 "unused_" 开头）
                if (isUnused(file.getName())) {
                    boolean deleted = file.delete();
                    if (deleted) {
                        System.out.println(file.getName() + " 已删除");
                    }else {
                        System.out.println(file.getName() + " 删除失败");
                    }
                }
            }
        }
    }

    private static boolean isUnused(String fileName) {
        // 简单规则：文件名以 "unused_" 开头表示未使用的资源
        return fileName.startsWith("unused_");
    }
}
