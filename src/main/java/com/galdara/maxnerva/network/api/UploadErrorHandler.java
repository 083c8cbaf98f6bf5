/*
 * Error handler for a FileUploadTask subscription that maps failures onto ResultCallback codes
 * much like UploadErrorConsumer. The difference is that only ConnectException becomes -7 and there
 * is no GeneralSecurityException case. It resets progress to 80 and clears needsUpload, the flag
 * UploadFinishAction reads.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.stream.MalformedJsonException;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.ConvertFileThrowable;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava2.HttpException;

class UploadErrorHandler implements Consumer<Throwable> {
    final FileUploadTask session;
    final ResultCallback observer;

    UploadErrorHandler(FileUploadTask session, ResultCallback observer) {
        this.session = session;
        this.observer = observer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    public void handleError(Throwable throwable) throws Exception {
        session.progress = 80;
        throwable.printStackTrace();
        // The first match wins; any IOException other than a timeout, malformed JSON or a refused
        // connection, e.g. UnknownHostException, falls to the generic wrapper.
        if (throwable instanceof ConvertFileThrowable)
            observer.onError(((ConvertFileThrowable) throwable).convert2VPanelThrowable());
        else if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).code();
            // e.g. an HTTP 401 response becomes VPanelThrowable("-404", "401").
            observer.onError(new VPanelThrowable("-404", "" + code));
        }
        else if (throwable instanceof SocketTimeoutException) {
            observer.onError(new VPanelThrowable("-5"));
        }
        else if (throwable instanceof MalformedJsonException) {
            observer.onError(new VPanelThrowable("-6", "-6"));
        }
        else if (throwable instanceof ConnectException) {
            observer.onError(new VPanelThrowable("-7"));
        }
        else
            observer.onError(new VPanelThrowable(throwable));
        // 失败后不再通知上传完成
        session.needsUpload = false;
    }
}
