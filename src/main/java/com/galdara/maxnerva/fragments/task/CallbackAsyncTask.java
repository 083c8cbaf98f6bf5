package com.galdara.maxnerva.fragments.task;

import android.os.AsyncTask;

/**
 * AsyncTask that hands its result, or its cancellation, to a TaskCallback on the main thread.
 * release() cancels the task and drops the callback so nothing reaches a closed screen.
 */
public abstract class CallbackAsyncTask<Result> extends AsyncTask<Void, Void, Result> {

    public interface TaskCallback<Result> {
        void onPhotosLoaded(Result result);

        void onLoadCancelled();
    }

    private TaskCallback<Result> callback;

    protected CallbackAsyncTask(TaskCallback<Result> callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        if (callback != null) {
            callback.onPhotosLoaded(result);
        }
    }

    @Override
    protected void onCancelled() {
        if (callback != null) {
            callback.onLoadCancelled();
        }
    }

    public void release() {
        callback = null;
        cancel(true);
    }
}
