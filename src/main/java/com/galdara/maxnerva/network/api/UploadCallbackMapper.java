/*
 * Acts as the second flatMap in UploadFileTask.buildUploadObservable, casting whatever
 * UploadFileFunction emits to CompleteMultipartUploadResult. The upload is accepted only if the
 * server callback body is non-empty JSON with a true status, and then queryUploadResult's
 * thumbnail polling takes over.
 */
package com.galdara.maxnerva.network.api;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.ServerCallbackReturnBody;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Checks the server callback body of a {@link CompleteMultipartUploadResult}
 * and then queries the upload result.
 */
class UploadCallbackMapper implements Function<Object, ObservableSource<String[]>> {
    final UploadFileTask task;

    UploadCallbackMapper(UploadFileTask task) {
        this.task = task;
    }

    @Override
    public ObservableSource<String[]> apply(Object o) throws Exception {
        // The cast throws ClassCastException for any other item type, and flatMap delivers that as
        // an error.
        return checkCallbackResult((CompleteMultipartUploadResult) o);
    }

    public ObservableSource<String[]> checkCallbackResult(CompleteMultipartUploadResult result) throws Exception {
        String callbackResult = result.getServerCallbackReturnBody();
        // A null or empty body and a false status both give the same CONVERT_FAILED error, while
        // JSON that Gson cannot parse throws from fromJson instead.
        return TextUtils.isEmpty(callbackResult) ? Observable.error(new VPanelThrowable(ErrorCode.CONVERT_FAILED.toString())) :
                (new Gson().fromJson(callbackResult, ServerCallbackReturnBody.class).isStatus() ? task.queryUploadResult()
                        : Observable.error(new VPanelThrowable(ErrorCode.CONVERT_FAILED.toString())));
    }
}
