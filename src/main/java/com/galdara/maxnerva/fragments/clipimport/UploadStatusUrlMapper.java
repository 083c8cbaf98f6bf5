/*
 * Maps a file upload status to the URL it carries. State "2" emits the status URL, while "0" and
 * every other state emit a ConvertFileThrowable with type 1. Because that type is not negative,
 * RetryableErrorPredicate counts the error as retryable.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.network.bean.FileUploadStatus;
import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadStatusUrlMapper implements Function {
    final ClipImporter fragment;

    UploadStatusUrlMapper(ClipImporter clipImporter) {
        this.fragment = clipImporter;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(@NonNull Object obj) throws Exception {
        return apply((FileUploadStatus) obj);
    }

    public ObservableSource<String> apply(@NonNull FileUploadStatus fileStatus) throws Exception {
        Observable result;
        switch (fileStatus.getState()) {
            case "2":
                result = Observable.just(fileStatus.getUrl());
                break;
            case "0":
            default:
                result = Observable.error(new ConvertFileThrowable(1));
                break;
        }
        return result;
    }
}
