/*
 * Lazily creates one process-wide LRU of bitmaps, sized to one eighth of the heap limit in
 * kilobytes, and returns that same instance to every caller.
 */
package com.galdara.maxnerva.fragments.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * 全局共享的bitmap lru缓存,延迟创建
 */
class BitmapLruCache {
    private static LruCache<String, Bitmap> cache;

    private BitmapLruCache() {
    }

    public static LruCache<String, Bitmap> getCache() {
        if (cache == null) {
            synchronized (BitmapLruCache.class) {
                if (cache == null) {
                    int maxMemory = calculateCacheSize();
                    cache = new SizedBitmapLruCache(maxMemory);
                }
            }
        }
        return cache;
    }

    /**
     * Example: a 256 MB heap limit is 262144 KB, giving a 32768 KB capacity, which matches the
     * kilobyte weights from SizedBitmapLruCache.
     */
    private static int calculateCacheSize() {
        // 求出可用的最大内存(kb)
        final long maxMemory = Runtime.getRuntime().maxMemory() / 1024;
        // 选择最大内存的 1/8 作为 lru 缓存容量
        return (int) (maxMemory / 8);
    }
}
