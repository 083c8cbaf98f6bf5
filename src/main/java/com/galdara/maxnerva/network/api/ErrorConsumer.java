/*
 * Turns any error from a request stream into a VPanelThrowable and passes it to the callback's
 * onError. RequestManager installs it as the error handler of each subscription.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.stream.MalformedJsonException;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.functions.Consumer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava2.HttpException;

class ErrorConsumer implements Consumer<Throwable> {
    final RequestManager requestManager;
    final ResultCallback responseCallback;

    ErrorConsumer(RequestManager requestManager, ResultCallback responseCallback) {
        this.requestManager = requestManager;
        this.responseCallback = responseCallback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        handleError(throwable);
    }

    /**
     * Each branch matches one transport or parse failure and gives it a fixed code. The callback
     * always receives a VPanelThrowable, whatever the input.
     */
    public void handleError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            // The first argument is always "-404". The real HTTP status goes into the second
            // argument as text, so a 500 response gives VPanelThrowable("-404", "500").
            responseCallback.onError(new VPanelThrowable("-404", code + ""));
        } else if (throwable instanceof SocketTimeoutException) {
            responseCallback.onError(new VPanelThrowable("-5"));
        } else if (throwable instanceof MalformedJsonException) {
            responseCallback.onError(new VPanelThrowable("-6", "-6"));
        } else if (throwable instanceof ConnectException) {
            responseCallback.onError(new VPanelThrowable("-7"));
        } else if (throwable instanceof VPanelThrowable) {
            // A VPanelThrowable, such as one built by RequestManager.createThrowable from a server
            // error code, is passed on unchanged.
            responseCallback.onError((VPanelThrowable) throwable);
        } else {
            // Errors matching no branch are wrapped whole, so the callback still gets a
            // VPanelThrowable.
            responseCallback.onError(new VPanelThrowable(throwable));
        }
    }
}
