/*
 * Checks a VPanelResponse from an upload call. On success it parses the result string into
 * UploadFileInfo; on failure it records the error code on the owning UploadFileTask and ends the
 * stream.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.UploadFileInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadResponseMapper implements Function<VPanelResponse, ObservableSource<UploadFileInfo>> {
    final UploadFileTask uploadFileTask;

    UploadResponseMapper(UploadFileTask uploadFileTask) {
        this.uploadFileTask = uploadFileTask;
    }

    @Override
    public ObservableSource<UploadFileInfo> apply(@NonNull VPanelResponse response) throws Exception {
        if (response.isStatus()) {
            UploadFileInfo uploadFileInfo = (new Gson())
                    .fromJson(response.getResult(), UploadFileInfo.class);
            return Observable.just(uploadFileInfo);
        } else {
            // The code is stored on the task before handling, so handleErrorCode and newError both
            // read the same saved value, and it stays on the task after the stream ends.
            uploadFileTask.errorCode = response.getErrorCode();
            uploadFileTask.handleErrorCode(uploadFileTask.errorCode);
            return Observable.error(uploadFileTask.newError(uploadFileTask.errorCode));
        }
    }
}
