/*
 * Success handler of RequestManager's subscription: passes each non-null item to the callback's
 * onSucceed.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.ResultCallback;

import io.reactivex.functions.Consumer;

class SuccessConsumer<T> implements Consumer<T> {
    final RequestManager requestManager;
    final ResultCallback responseCallback;

    SuccessConsumer(RequestManager requestManager, ResultCallback responseCallback) {
        this.requestManager = requestManager;
        this.responseCallback = responseCallback;
    }

    @Override
    public void accept(T t) throws Exception {
        // A null item skips the callback without a word. ResponseMapper replaces a missing result
        // with a NullableBean, so a result-less success still calls onSucceed.
        if (t != null) {
            responseCallback.onSucceed(t);
        }
    }
}
