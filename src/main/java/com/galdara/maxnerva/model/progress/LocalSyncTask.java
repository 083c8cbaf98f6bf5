/*
 * Runnable that calls LocalSyncLoader.requestNextClip until it reports nothing left or the loader
 * is stopped. It then frees the single-task counter, resets stopped and calls the loader's
 * callback if one is set.
 */
package com.galdara.maxnerva.model.progress;

import com.galdara.maxnerva.util.FileLogger;

import java.util.concurrent.ArrayBlockingQueue;

class LocalSyncTask implements Runnable {
    final LocalSyncLoader loader;
    final ArrayBlockingQueue queue;

    LocalSyncTask(LocalSyncLoader loader, ArrayBlockingQueue queue) {
        this.loader = loader;
        this.queue = queue;
    }

    @Override
    public void run() {
        // Clears a stop request left from an earlier run.
        loader.stopped = false;
        FileLogger.getInstance().debug("startSync2Local ------->>>>> ");
        boolean finished = false;
        // An exception from one request is only logged, and the loop tries again.
        while(!(finished || loader.stopped)) {
            try {
                finished = loader.requestNextClip(loader.clipGroup, queue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the counter to 1 so a later startSync can launch a new task.
        loader.syncThreadCount.decrementAndGet();
        loader.stopped = false;
        // Runs on the executor thread after both completion and stop, so onFinished does not by
        // itself mean every clip was fetched.
        if (loader.callback != null) {
            // 同步结束后通知回调
            loader.callback.onFinished();
        }
    }
}
