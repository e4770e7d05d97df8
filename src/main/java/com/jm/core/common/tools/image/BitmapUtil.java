/*
 * Scales bitmaps down to a maximum side length and writes them out as JPEG files.
 */
package com.jm.core.common.tools.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩与保存
 */
public class BitmapUtil {

    //按比例缩小到长边不超过 maxSize
    public static Bitmap martixBitmap(Bitmap bitmap, int maxSize) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= maxSize) {
            // Returns the same instance when no scaling is needed, and otherwise a new bitmap.
            return bitmap;
        }
        // E.g. 4000x3000 with maxSize 1000 scales by 0.25 to 1000x750.
        float scale = (float) maxSize / max;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void saveBitmapFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90 of 100. An IOException is only printed, so callers cannot tell that
            // the file was not written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
