/*
 * Sums byte lengths recursively: a plain file gives its own length, a folder the total of
 * everything beneath it.
 */
package com.brilalio.zdkworklib.utils;

import java.io.File;

/**
 * Size of a file or of everything in a folder.
 */
public class FileSizeUtil {

    /** Bytes of the file, or of all files under the folder; 0 when it does not exist. */
    public static long getFileSize(String path) {
        return path == null ? 0 : getFileSize(new File(path));
    }

    /**
     * A folder whose listing fails makes listFiles return null and adds 0; an empty folder also
     * gives 0.
     */
    static long getFileSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
