/*
 * Loads image files as small thumbnails and keeps them by path in one shared instance. loadBitmap
 * returns a held bitmap or falls back to decodeSampled, which reads the image size, decodes it
 * subsampled, re-encodes it as JPEG through compressBitmap, and then stores the result. Any
 * failure along that path gives null.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.WeakHashMap;

public class BitmapCache
{
    // 单例
    private static BitmapCache instance;

    // weak引用
    private WeakHashMap<String, Bitmap> thumbnails;

    private BitmapCache()
    {
        thumbnails = new WeakHashMap<String, Bitmap>();
    }

    public static BitmapCache getInstance()
    {
        // The instance is created on the first request and reused after that.
        if (instance == null)
        {
            synchronized (BitmapCache.class)
            {
                instance = new BitmapCache();
            }
        }

        return instance;
    }

    public Bitmap loadBitmap(String path)
    {
        Bitmap bm = thumbnails.get(path);

        // A miss decodes from disk. A failed decode is never stored, so a bad path is retried on
        // every call.
        if (bm == null)
        {
            bm = decodeSampled(path);
        }
        return bm;
    }

    /**
     * 计算图片的压缩比率，解码并压缩后放入缓存
     */
    private Bitmap decodeSampled(String path)
    {
        Bitmap bm = null;
        try
        {
        /* 第一次解析将inJustDecodeBounds设置为true */
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With this flag set, decodeFile only fills outWidth and outHeight and allocates no
            // pixels. It must be cleared again before the real decode.
            opts.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(path, opts);

            opts.inJustDecodeBounds = false;

            /* Check scale. */
            int scale = 1;
            int w = opts.outWidth;
            int h = opts.outHeight;
            // Landscape images are scaled against 79 px of width and portrait ones against 105 px
            // of height. For example, 400x300 gives 400/79f = 5.06, truncated to 5. Square images
            // and images already within those limits keep scale 1.
            if (w > h && w > 79)
            {
                scale = (int) (opts.outWidth / 79f);
            }
            else if (w < h && h > 105)
            {
                scale = (int) (opts.outHeight / 105f);
            }
            if (scale <= 0)
            {
                scale = 1;
            }

            opts.inSampleSize = scale;
            bm = BitmapFactory.decodeFile(path, opts);

            // If the file could not be decoded, bm is null and compressBitmap throws. The catch
            // turns that into a null result with no cache entry.
            bm = compressBitmap(bm);

            thumbnails.put(path, bm);
        }
        catch (Exception ee)
        {
            bm = null;
        }

        return bm;
    }

    /**
     * 以JPEG格式逐步降低质量压缩，直到不超过20KB
     */
    public static Bitmap compressBitmap(Bitmap image)
    {
        int default_quality = 100;
        int delt_quality = 10;
        int quality = default_quality - delt_quality;
        int size = 20;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass uses quality 80. Each retry then tries 90, 80 and so on down to 20. It
        // stops once the size in whole KB is at most 20 (21503 bytes / 1024 = 20) or the quality
        // reaches 10.
        image.compress(Bitmap.CompressFormat.JPEG, default_quality - delt_quality * 2, baos);
        while (baos.toByteArray().length / 1024 > size && quality > delt_quality)
        {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= delt_quality;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        // The result is a new bitmap decoded from the JPEG bytes, so it carries the compression
        // loss.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);

        return bitmap;
    }
}
