/*
 * RxJava filter in the thumbnail chain that passes only paths that are neither null nor
 * zero-length, so ThumbCacheLoader is never called with an empty path.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class NonEmptyPathPredicate implements Predicate<String> {

    final FileThumbAdapter adapter;

    NonEmptyPathPredicate(FileThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean test(@NonNull String path) throws Exception {
        return !TextUtils.isEmpty(path);
    }
}
