/*
 * Launches an album pick or a camera capture from an activity. When the result returns through
 * onActivityResult, it decodes a Bitmap, saves it to a cache file named by the current millisecond
 * time, and passes both to the listener. Cancelled, empty or undecodable results end without
 * calling the listener.
 */
package com.jm.fyy.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.jm.core.common.tools.base.FileUtil;
import com.jm.core.common.tools.image.BitmapUtil;

import java.io.File;
import java.io.InputStream;

/**
 * 相册选图 / 拍照，并在 onActivityResult 中取回图片（位图 + 缓存文件）
 */
public class PhotoUtil {
    /**
     * These codes tell the two sources apart in onActivityResult and must differ from other
     * request codes the activity uses.
     */
    private static final int REQUEST_ALBUM = 0x701;
    private static final int REQUEST_CAMERA = 0x702;
    private Activity activity;

    public PhotoUtil(Activity activity) {
        this.activity = activity;
    }

    /** @param crop 是否裁剪（当前调用均不裁剪） */
    public void choosePhoto(boolean crop) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public void takeCamera(boolean crop) {
        // With no output file in the intent, the camera returns only a small thumbnail in the
        // "data" extra.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, OnPhotoBackListener listener) {
        // Results with other request codes also end with a null bitmap and return, so the caller
        // can forward every result here.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        if (requestCode == REQUEST_ALBUM && data.getData() != null) {
            // try-with-resources closes the stream; a read or decode failure leaves bitmap null.
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap == null) return;
        File file = FileUtil.createCacheFile(activity, System.currentTimeMillis() + ".jpg");
        // The file is written before the listener runs, so the listener receives a saved file.
        BitmapUtil.saveBitmapFile(bitmap, file);
        listener.onSuccess(bitmap, file);
    }

    public interface OnPhotoBackListener {
        void onSuccess(Bitmap bitmap, File file);
    }
}
