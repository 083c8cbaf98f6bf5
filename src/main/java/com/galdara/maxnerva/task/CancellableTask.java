/*
 * Runnable base with a volatile running flag that other threads may clear.
 */
package com.galdara.maxnerva.task;

public abstract class CancellableTask implements Runnable {

    public volatile boolean running = true;

}
