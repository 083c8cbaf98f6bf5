/*
 * Upload step that takes the thumbs array from an UploadFileInfo and emits it.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.UploadFileInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ThumbsExtractor implements Function<UploadFileInfo, ObservableSource<String[]>> {
    final UploadFileTask uploadFileTask;

    ThumbsExtractor(UploadFileTask uploadFileTask) {
        this.uploadFileTask = uploadFileTask;
    }

    @Override
    public ObservableSource<String[]> apply(@NonNull UploadFileInfo uploadFileInfo) throws Exception {
        // The whole array is emitted as one item rather than one item per string. A null array
        // would make Observable.just throw.
        return Observable.just(uploadFileInfo.getThumbs());
    }
}
