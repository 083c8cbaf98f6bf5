/*
 * Extracts the thumbnail array from an UploadFileInfo so the FileUploadTask result chain emits
 * plain strings.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.UploadFileInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadThumbsMapper implements Function {
    final FileUploadTask owner;

    UploadThumbsMapper(FileUploadTask owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return toThumbs((UploadFileInfo)o);
    }

    /**
     * To thumbs observable.
     *
     * @param fileInfo the file info
     * @return the observable
     * @throws Exception the exception
     */
    public ObservableSource<String[]> toThumbs(@NonNull UploadFileInfo fileInfo) throws Exception {
        // A null thumbs array is rejected by Observable.just with NullPointerException, which
        // becomes an error for the chain; an empty array is emitted as is.
        return Observable.just(fileInfo.getThumbs());
    }
}
