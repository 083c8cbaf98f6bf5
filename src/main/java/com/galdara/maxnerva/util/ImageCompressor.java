package com.galdara.maxnerva.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image into the element folder of its clip group. It works on the caller's thread and
 * calls back before it returns (ClipSaveAction reads what the callbacks set). The source file is
 * left as it is.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 80;

    /**
     * focusAlpha keeps the transparency of images that have it (written as PNG); other images are
     * written as JPEG.
     */
    public static void compressWithDefaults(Context context, String path, String groupId,
                                            boolean focusAlpha, CompressCallback callback) {
        File target;
        try {
            target = compress(context, path, groupId, focusAlpha);
        } catch (Exception e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(target);
    }

    private static File compress(Context context, String path, String groupId, boolean focusAlpha) throws IOException {
        File source = new File(path);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(source, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        boolean png = focusAlpha && bitmap.hasAlpha();
        File target = new File(StorageUtil.getElementDirFor(context, groupId),
                "compress_" + System.currentTimeMillis() + "_" + source.getName() + (png ? ".png" : ".jpg"));
        FileOutputStream fos = new FileOutputStream(target);
        try {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fos)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            fos.close();
            bitmap.recycle();
        }
        return target;
    }

    public interface CompressCallback {
        void onSuccess(File file);

        void onError(Throwable error);
    }
}
