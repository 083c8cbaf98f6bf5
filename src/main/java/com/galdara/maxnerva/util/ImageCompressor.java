package com.galdara.maxnerva.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.galdara.maxnerva.task.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks an image into the element folder of its clip group. The work runs on the TaskExecutor
 * pool; the callback runs on the main thread. The source file is left as it is.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 80;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * focusAlpha keeps the transparency of images that have it (written as PNG); other images are
     * written as JPEG.
     */
    public static void compressWithDefaults(final Context context, final String path, final String groupId,
                                            final boolean focusAlpha, final CompressCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final File target = compress(context, path, groupId, focusAlpha);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(target);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    private static File compress(Context context, String path, String groupId, boolean focusAlpha) throws IOException {
        File source = new File(path);
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(source, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        boolean png = focusAlpha && bitmap.hasAlpha();
        File target = new File(StorageUtil2.getElementDirFor(context, groupId),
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
