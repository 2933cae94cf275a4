/*
 * Measures and deletes the app's internal and external cache trees by walking both directories
 * recursively. getTotalCacheSize adds up file lengths and formats the total in 1024-based units,
 * and clearAllCache removes the trees depth-first.
 */
package com.mj6789.mjygh.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and removal of the app's internal and external cache directories.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        // Example: 1536 bytes gives kb 1.5 and "1.5KB"; anything under 1024 bytes gives "0K";
        // 3,145,728 bytes gives 3072 kb, then mb 3.0 and "3.0MB".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        // getExternalCacheDir returns null when shared storage is unavailable, so a null directory
        // counts as zero bytes.
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file or an unreadable directory, and that entry
        // contributes its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void delete(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are removed first because File.delete fails on a non-empty directory; the cache
        // root itself is deleted as well.
        file.delete();
    }
}
