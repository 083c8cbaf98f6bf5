/*
 * Finishes a successful score submission when the delay timer fires: it closes the dialog reached
 * through the given SubmitCallback and hides the loading indicator.
 */
package com.galdara.maxnerva.fragments.f;

import com.galdara.maxnerva.util.LoadingUtils;

import io.reactivex.functions.Consumer;

class DismissDelayConsumer implements Consumer {
    final SubmitCallback callback;

    DismissDelayConsumer(SubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        // As a raw Consumer it receives the timer's value as an Object and casts it to Long; the
        // value itself is never used.
        dismissDialog((Long) o);
    }

    public void dismissDialog(Long aLong) throws Exception {
        callback.dialog.dismiss();
        LoadingUtils.dismissLoading();
    }
}
