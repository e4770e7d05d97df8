/*
 * Returns a File in the app cache directory for the given name.
 */
package com.jm.core.common.tools.base;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    //应用缓存目录下的文件(外部缓存不可用时用内部缓存)
    public static File createCacheFile(Context context, String fileName) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The mkdirs result is not checked; the call does nothing when the directory already
        // exists.
        dir.mkdirs();
        // Only the path is built; the file itself is not created here.
        return new File(dir, fileName);
    }
}
