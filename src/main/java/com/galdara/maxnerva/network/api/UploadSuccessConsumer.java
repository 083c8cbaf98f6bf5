/*
 * Delivers the thumbnail array from a finished upload to the caller's ResultCallback and resets
 * the owner's upload state.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.ResultCallback;

import io.reactivex.functions.Consumer;

class UploadSuccessConsumer implements Consumer<String[]> {
    final FileUploadTask owner;
    final ResultCallback callback;

    UploadSuccessConsumer(FileUploadTask owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void accept(String[] strings) throws Exception {
        handleSuccess(strings);
    }

    /**
     * Handle success.
     *
     * @param strings the strings
     * @throws Exception the exception
     */
    public void handleSuccess(String[] strings) throws Exception {
        // progress goes back to 80 before the callback; needsUpload is set only after onSucceed
        // returns, so an exception from the callback leaves it unchanged.
        owner.progress = 80;
        callback.onSucceed(strings);
        owner.needsUpload = true;
    }
}
