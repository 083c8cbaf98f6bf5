/*
 * Receives the reply to the kick request sent by ItemDeleteListener; neither handler changes the
 * list, which ItemDeleteListener has already updated.
 */
package com.galdara.maxnerva.fragments.activity;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class DeleteResultCallback implements ResultCallback {

    final ItemDeleteListener owner;

    DeleteResultCallback(ItemDeleteListener owner){
        this.owner = owner;
    }

    @Override
    public void onSucceed(Object data) {
        // data must be a Boolean; any other type throws ClassCastException, and null passes
        // through as null.
        handleResult((Boolean)data);
    }

    public void handleResult(Boolean isSuccess) {
    }

    @Override
    public void onError(VPanelThrowable throwable) {

    }
}
