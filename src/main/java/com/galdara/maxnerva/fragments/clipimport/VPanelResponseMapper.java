/*
 * Unwraps a server response. When its status is true, the result string is parsed with Gson into a
 * FileUploadStatus and emitted; otherwise the response's error code is emitted as a
 * VPanelThrowable. Its output type is UploadStatusUrlMapper's input, so the two can be chained.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.FileUploadStatus;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class VPanelResponseMapper implements Function {
    final ClipImporter fragment;

    VPanelResponseMapper(ClipImporter clipImporter) {
        this.fragment = clipImporter;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(@NonNull Object obj) throws Exception {
        return apply((VPanelResponse) obj);
    }

    public ObservableSource<FileUploadStatus> apply(@NonNull VPanelResponse vPanelResponse) throws Exception {
        if (vPanelResponse.isStatus()) {
            // A result that is not valid JSON for FileUploadStatus makes fromJson throw, which
            // fails the stream instead of emitting.
            return Observable.just(new Gson().fromJson(vPanelResponse.getResult(), FileUploadStatus.class));
        }
        return Observable.error(new VPanelThrowable(vPanelResponse.getErrorCode()));
    }
}
