/*
 * Maps a VPanelResponse to an UploadFileInfo. A true status has its result string parsed by Gson
 * and emitted. A false status records the error code on the session, lets the session react to it,
 * and emits the error the session builds.
 */
package com.galdara.maxnerva.network.api;

import android.util.Log;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.UploadFileInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ParseUploadResponse implements Function<VPanelResponse, ObservableSource<UploadFileInfo>> {
    final FileUploadTask session;

    ParseUploadResponse(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<UploadFileInfo> apply(@NonNull VPanelResponse response) throws Exception {
        return parseUploadInfo(response);
    }

    public ObservableSource<UploadFileInfo> parseUploadInfo(@NonNull VPanelResponse response) throws Exception {
        ObservableSource<UploadFileInfo> result;

        if (response.isStatus()) {
            result = Observable.just(new Gson().fromJson(response.getResult(), UploadFileInfo.class));
        } else {
            // The code is stored on the shared session first, so handleErrorCode, createError and
            // any later reader all see the same value.
            session.errorCode = response.getErrorCode();
            Log.d("TAG", "apply: " + session.errorCode + "   " + response.getError());
            // The session reacts before the error is emitted, so its side effects are done before
            // downstream error handlers run.
            session.handleErrorCode(session.errorCode);
            result = Observable.error(session.createError(session.errorCode));
        }

        return result;
    }
}
