/*
 * Turns the server's reply to the upload-apply call into either the parsed file-id record or an
 * error that ends the FileUploadTask chain, recording the failure on the owning task.
 */
package com.galdara.maxnerva.network.api;

import android.util.Log;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadApplyMapper implements Function {
    final FileUploadTask owner;

    UploadApplyMapper(FileUploadTask owner) {
        this.owner = owner;
    }

    /**
     * The raw Function type makes this a cast; any input other than a VPanelResponse fails with
     * ClassCastException.
     */
    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return toApplyResult((VPanelResponse) o);
    }

    /**
     * To apply result observable.
     *
     * @param response the response
     * @return the observable
     * @throws Exception the exception
     */
    public ObservableSource<UploadApplyFileId> toApplyResult(@NonNull VPanelResponse response) throws Exception {
        Observable<UploadApplyFileId> result;

        if (response.isStatus()) {
            result = Observable.just(new Gson().fromJson(response.getResult(), UploadApplyFileId.class));
        } else {
            // The failure path stores the error code on the owner, lets handleErrorCode clear the
            // access token for token errors, then emits a VPanelThrowable carrying that code.
            owner.errorCode = response.getErrorCode();

            Log.d("TAG", "apply: " + owner.errorCode + "   " + response.getError());
            owner.handleErrorCode(owner.errorCode);
            result = Observable.error(owner.createError(owner.errorCode));
        }
        return result;
    }
}
