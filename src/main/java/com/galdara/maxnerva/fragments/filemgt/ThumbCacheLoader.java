/*
 * flatMap step of the image-thumbnail chain that looks the path up in the BitmapCache singleton,
 * on the io thread the chain subscribes on.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 加载缓存
 */
class ThumbCacheLoader implements Function<String, ObservableSource<Bitmap>> {

    final FileThumbAdapter adapter;

    ThumbCacheLoader(FileThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public ObservableSource<Bitmap> apply(@NonNull String path) throws Exception {
        Bitmap bitmap = BitmapCache.getInstance().loadBitmap(path);
        // A cache miss returns an empty Observable, so the chain completes without emitting and
        // ThumbBitmapConsumer is not called; a hit emits the bitmap once.
        if (bitmap == null) {
            return Observable.empty();
        } else {
            return Observable.just(bitmap);
        }
    }
}
