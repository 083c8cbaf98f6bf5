/*
 * Runs work on one shared thread pool and keeps a static registry of queued tasks by tag, so they
 * can be looked up or stopped later. addTask registers the task before handing it to the pool.
 * cancelTask drops it from the registry and clears its running flag, which stops it only if its
 * run loop checks that flag.
 */
package com.galdara.maxnerva.task;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private static TaskExecutor instance = null;

    private static final ConcurrentHashMap<String, QueuedTask> tasks = new ConcurrentHashMap<>();
    /**
     * Unbounded, so the pool never sees a full queue: it stays at 5 threads, and the 10-thread
     * maximum and the discard policy do not come into play while the executor runs.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 10;
    private static final int KEEP_ALIVE_TIME = 10;
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;

    private final ThreadFactory threadFactory = new NamedThreadFactory();

    private final ThreadPoolExecutor executor;

    private TaskExecutor() {
        executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT,
                workQueue, threadFactory,
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(@NonNull Runnable task) {
        executor.execute(task);
    }

    /**
     * Registering first means getTask finds the task as soon as it starts. A reused tag replaces
     * the old entry without stopping the old task.
     */
    public void addTask(String tag, @NonNull QueuedTask task) {
        tasks.put(tag, task);
        executor.execute(task);
    }

    public static QueuedTask getTask(String tag) {
        // Null or empty tags return null without touching the map, which rejects null keys.
        return TextUtils.isEmpty(tag) ? null : tasks.get(tag);
    }

    public static void cancelTask(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            QueuedTask task = tasks.get(tag);
            if (task != null) {
                tasks.remove(tag);
                if (task.isRunning()) {
                    task.running = false;
                }
            }
        }
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private static final String THREAD_NAME_PREFIX = "android_";
        private int threadCount = 0;

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, THREAD_NAME_PREFIX + threadCount++);
        }
    }


}
