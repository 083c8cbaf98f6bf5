/*
 * Turns any failure in a request's stream into a VPanelThrowable and passes it to the callback's
 * onError, picking the code by exception type so callers handle only one error type.
 */
package com.galdara.maxnerva.network.base;

import com.google.gson.stream.MalformedJsonException;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;

import retrofit2.adapter.rxjava2.HttpException;

class ErrorConsumer implements Consumer {

    final BaseRequest parent;
    final ResultCallback callback;

    ErrorConsumer(BaseRequest parent, ResultCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void accept(Object error) throws Exception {
        handleError((Throwable) error);
    }

    /**
     * Order matters: SocketTimeoutException and MalformedJsonException are both IOException
     * subtypes, so they must be checked before the IOException branch or they would get "-7".
     */
    public void handleError(Throwable error) throws Exception {
        if (error instanceof HttpException) {
            int code = ((HttpException) error).code();

            // Status 503 maps to "-503", and any other status maps to "-404". For example, a 500
            // response yields code "-404" with "500" as the second argument.
            if (code == 503) {
                callback.onError(new VPanelThrowable("-503", code + ""));
            } else {
                callback.onError(new VPanelThrowable("-404", code + ""));
            }
        } else if (error instanceof SocketTimeoutException) {
            callback.onError(new VPanelThrowable("-5"));
        } else if (error instanceof MalformedJsonException) {
            callback.onError(new VPanelThrowable("-6", "-6"));
        } else if (error instanceof IOException) {
            callback.onError(new VPanelThrowable("-7"));
        } else if (error instanceof GeneralSecurityException) {
            callback.onError(new VPanelThrowable("-8"));
        } else if (error instanceof VPanelThrowable) {
            // Errors already built by ResponseMapper pass through unchanged and keep their web
            // error message.
            callback.onError((VPanelThrowable) error);
        } else {
            callback.onError(new VPanelThrowable(error));
        }
    }
}
