/*
 * onNext handler for UploadFileTask.request that resets progress to 80, passes the result array to
 * the ResultCallback, and then sets uploading so that UploadCompleteAction will notify the
 * listener.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.ResultCallback;

import io.reactivex.functions.Consumer;

class UploadFileTaskSuccessConsumer implements Consumer<String[]> {
    final UploadFileTask task;
    final ResultCallback callback;


    UploadFileTaskSuccessConsumer(UploadFileTask session, ResultCallback callback) {
        this.task = session;
        this.callback = callback;
    }

    @Override
    public void accept(String[] items) throws Exception {
        handleSuccess(items);
    }

    public void handleSuccess(String[] items) throws Exception {
        task.progress = 80;
        callback.onSucceed(items);
        task.uploading = true;
    }
}
