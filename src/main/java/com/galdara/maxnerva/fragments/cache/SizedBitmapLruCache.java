/*
 * Bounds an LruCache by bitmap memory: each entry weighs its pixel bytes in kilobytes, so the max
 * size is a kilobyte budget.
 */
package com.galdara.maxnerva.fragments.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class SizedBitmapLruCache extends LruCache {
    SizedBitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return getBitmapSize((String) key, (Bitmap) value);
    }

    /**
     * Example: 400 row bytes times 100 rows is 40000 bytes, which becomes 39 KB after integer
     * division; bitmaps under 1024 bytes weigh 0.
     */
    protected int getBitmapSize(String key, Bitmap bitmap) {
        // 以kb为单位
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }
}
