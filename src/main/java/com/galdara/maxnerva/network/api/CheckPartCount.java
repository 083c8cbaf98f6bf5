/*
 * Acts as a flatMap step that compares the number of collected part responses with
 * session.uploadProgress. On a match it continues with session.fetchUploadResult(); otherwise it
 * emits an upload-failure error.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

class CheckPartCount implements Function<List<VPanelResponse>, ObservableSource<String[]>> {
    final FileUploadTask session;

    CheckPartCount(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<String[]> apply(@NonNull List<VPanelResponse> responses) throws Exception {
        return checkPartCount(responses);
    }

    public ObservableSource<String[]> checkPartCount(@NonNull List<VPanelResponse> responses) throws Exception {
        // Only successful responses are collected, so 3 good parts out of 4 fails here, and so
        // does an empty list unless uploadProgress is also 0.
        return responses.size() == session.uploadProgress ? session.fetchUploadResult() : Observable.error(new Throwable("上传失败"));
    }
}
