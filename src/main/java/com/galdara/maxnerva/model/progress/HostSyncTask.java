/*
 * Runnable that drives HostSyncLoader.syncNextClip in a loop. It feeds each call's syncing result
 * back as the next call's wait flag, and stops when all clips are done or the loader's stopped
 * flag is set. It then releases the single-task counter so a later startSync can start a new task.
 */
package com.galdara.maxnerva.model.progress;

import com.galdara.maxnerva.util.FileLogger;

import java.util.concurrent.ArrayBlockingQueue;

class HostSyncTask implements Runnable {
    final HostSyncLoader loader;
    final ArrayBlockingQueue queue;

    HostSyncTask(HostSyncLoader loader, ArrayBlockingQueue queue) {
        this.loader = loader;
        this.queue = queue;
    }

    @Override
    public void run() {
        // Clears any stop request left from before this run started.
        loader.stopped = false;
        FileLogger.getInstance().debug("startSync --->");
        boolean finished = false;
        boolean interrupted = false;
        // An exception from one pass is only logged; finished and interrupted keep their previous
        // values and the loop continues.
        while(!(finished || loader.stopped)) {
            FileLogger.getInstance().debug("<--- startSync --->");
            try {
                boolean[] trueOrFalse = loader.syncNextClip(loader.clipGroup, queue, interrupted);
                finished = trueOrFalse[0];
                interrupted = trueOrFalse[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Puts the counter back to 1 so the next startSync may launch a task, and clears stopped
        // for that run.
        loader.syncThreadCount.decrementAndGet();
        loader.stopped = false;
    }
}
