/*
 * Filter step after ThumbCacheLoader in the thumbnail chain that lets a bitmap through to
 * ThumbBitmapConsumer only when it is non-null.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.graphics.Bitmap;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class NonNullBitmapPredicate implements Predicate<Bitmap> {

    final FileThumbAdapter adapter;

    NonNullBitmapPredicate(FileThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean test(@NonNull Bitmap bitmap) throws Exception {
        return bitmap != null;
    }
}
