package com.galdara.maxnerva.network.base;

import io.reactivex.functions.Consumer;

/**
 * Passes each mapped result to onSucceed on the observe scheduler; a ValueCallback gets it in onValue
 * first.
 */
class SuccessConsumer implements Consumer {

    final BaseRequest parent;
    final ResultCallback callback;

    SuccessConsumer(BaseRequest parent, ResultCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void accept(Object response) throws Exception {
        if (callback instanceof ValueCallback) {
            ((ValueCallback) callback).onValue(response);
        }
        callback.onSucceed(response);
    }
}
