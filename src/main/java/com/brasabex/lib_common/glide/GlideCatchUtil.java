/*
 * Walks Glide's disk cache folder recursively, sums the file lengths and formats the total as a
 * short size string. A single shared instance serves all callers.
 */
package com.brasabex.lib_common.glide;

import com.brasabex.lib_common.utils.App;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.Locale;

/**
 * Reports how much room Glide's disk cache takes.
 */
public class GlideCatchUtil {

    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    private GlideCatchUtil() {
    }

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The size of Glide's default cache folder (image_manager_disk_cache under the app's cache
     * dir), as "0Byte", "12.50KB", "3.20MB" or "1.05GB"; a missing folder counts as 0Byte.
     */
    public String getCacheSize() {
        File dir = new File(App.getInstance().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return formatSize(folderSize(dir));
    }

    private long folderSize(File file) {
        // A plain file adds its own length, and a folder recurses into each of its children.
        if (file.isFile()) {
            return file.length();
        }
        File[] children = file.listFiles();
        // listFiles returns null for a missing or unreadable folder, which then counts as 0 bytes.
        if (children == null) {
            return 0;
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static String formatSize(long bytes) {
        // Below 1024 bytes the raw count is shown without decimals.
        if (bytes < 1024) {
            return bytes + "Byte";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024d;
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example,
        // 3,355,443 bytes gives 3276.8KB and then 3.20MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device language is.
        return String.format(Locale.US, "%.2f", size) + units[unit];
    }
}
