/*
 * Error handler for UploadFileTask.request. It resets progress to 80, turns the failure into a
 * VPanelThrowable code for the ResultCallback and clears uploading.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.stream.MalformedJsonException;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.ConvertFileThrowable;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;

import retrofit2.adapter.rxjava2.HttpException;

class UploadErrorConsumer implements Consumer<Throwable> {
    final UploadFileTask task;
    final ResultCallback callback;

    UploadErrorConsumer(UploadFileTask task, ResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        task.progress = 80;
        throwable.printStackTrace();
        // The checks run in order and the first match wins. MalformedJsonException and
        // SocketTimeoutException are both IOException subclasses, so they must be tested before
        // the IOException branch or they would get -7.
        if (throwable instanceof ConvertFileThrowable)
            callback.onError(((ConvertFileThrowable) throwable).convert2VPanelThrowable());
        else if (throwable instanceof HttpException) {
            // The HTTP status is kept as the second argument, e.g. a 500 response becomes
            // VPanelThrowable("-404", "500").
            int code = ((HttpException) throwable).code();
            callback.onError(new VPanelThrowable("-404", "" + code));
        }
        else if (throwable instanceof SocketTimeoutException) {
            callback.onError(new VPanelThrowable("-5"));
        }
        else if (throwable instanceof MalformedJsonException) {
            callback.onError(new VPanelThrowable("-6", "-6"));
        }
        else if (throwable instanceof IOException) {
            callback.onError(new VPanelThrowable("-7"));
        }
        else if (throwable instanceof GeneralSecurityException) {
            callback.onError(new VPanelThrowable("-8"));
        }
        else
            callback.onError(new VPanelThrowable(throwable));
        // 失败后不再通知上传完成
        task.uploading = false;
    }
}
