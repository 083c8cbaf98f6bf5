/*
 * Runnable base pairing a blocking deque of work items with a volatile running flag that
 * TaskExecutor.cancelTask clears.
 */
package com.galdara.maxnerva.task;

import java.util.concurrent.LinkedBlockingDeque;

public abstract class QueuedTask<T> implements Runnable {

    public volatile boolean running = true;

    public LinkedBlockingDeque<T> queue;

    public QueuedTask() {
        queue = new LinkedBlockingDeque<>();
    }

    public boolean isRunning() {
        return running;
    }

}
