/** Stand-in for AndroidUtilCode CleanUtils (com.blankj.utilcode.util). */
package com.blankj.utilcode.util;

import java.io.File;

public final class CleanUtils {

    /**
     * The library returns a success boolean. This stub returns nothing.
     */
    public static void cleanInternalCache() {
        deleteContents(Utils.getApp().getCacheDir());
    }

    public static void cleanExternalCache() {
        deleteContents(Utils.getApp().getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            deleteContents(f);
            f.delete();
        }
    }
}
