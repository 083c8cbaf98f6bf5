/*
 * Executor that hands every task to a ThreadPoolExecutor with three core threads, an unbounded
 * LinkedBlockingQueue and threads named by ThreadNameFactory.
 */
package com.galdara.maxnerva.network.scheduler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BoundedThreadPoolExecutor implements Executor {

  private static final int CORE_POOL_SIZE = 3;
  private static final int MAX_POOL_SIZE = 5;
  /**
   * Idle threads beyond the core count end after ten seconds.
   */
  private static final int KEEP_ALIVE_TIME = 10;
  private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
  private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
  private final ThreadFactory threadFactory = new ThreadNameFactory();
  private final ThreadPoolExecutor threadPoolExecutor =
      new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
          KEEP_ALIVE_UNIT, workQueue, threadFactory);

  public BoundedThreadPoolExecutor() {}

  @Override public void execute(Runnable runnable) {
    // Rejecting null here throws IllegalArgumentException before the pool's own null check would
    // throw NullPointerException.
    if (runnable == null) {
      throw new IllegalArgumentException("Runnable to execute cannot be null");
    }
    threadPoolExecutor.execute(runnable);
  }

  /**
   * ThreadNameFactory
   */
  private static class ThreadNameFactory implements ThreadFactory {

    private static final String THREAD_NAME_PREFIX = "android_";
    private int threadCount;

    ThreadNameFactory() {
      this.threadCount = 0;
    }

    @Override public  Thread newThread(Runnable runnable) {
      // The counter belongs to this factory instance, so names run android_0, android_1 and so on
      // per executor, and a second executor starts again at android_0.
      return new Thread(runnable, THREAD_NAME_PREFIX +threadCount++);
    }
  }
}
