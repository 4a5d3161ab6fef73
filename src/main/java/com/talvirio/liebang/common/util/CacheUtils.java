/*
 * Measures and empties the app's internal cache directory, plus the external one while external
 * storage is mounted. Both walk the directory trees recursively, and sizes are shown as text
 * rounded to one decimal place.
 */
package com.talvirio.liebang.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理 (内部与外部缓存目录)
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only when storage is mounted, which matches the condition
        // clearAllCache uses before deleting it.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录里的内容, 目录本身保留
     */
    private static void deleteDir(File dir) {
        // A null or non-directory argument is ignored.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be read, and that case deletes nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A subdirectory is emptied before its own delete call, because File.delete fails
                // on a directory that still has entries.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A missing or null file counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // An unreadable directory adds 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 例: 0 -> "0K", 1536 -> "1.5KB", 3145728 -> "3.0MB"
     */
    private static String getFormatSize(double size) {
        double kilo = size / 1024;
        // Anything under 1024 bytes shows as "0K". For example, 500 bytes gives kilo of about
        // 0.49.
        if (kilo < 1) {
            return "0K";
        }
        double mega = kilo / 1024;
        if (mega < 1) {
            // Rounds half up to one decimal place. For example, 1000000 bytes gives about 976.56
            // kilo, which shows as "976.6KB".
            return new BigDecimal(kilo).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double giga = mega / 1024;
        if (giga < 1) {
            return new BigDecimal(mega).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(giga).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
