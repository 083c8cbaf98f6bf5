package com.galdara.maxnerva.network.base;

import io.reactivex.functions.Consumer;

/**
 * Passes each mapped result straight to onSucceed on the observe scheduler.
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
        callback.onSucceed(response);
    }
}
