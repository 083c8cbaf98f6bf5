/*
 * Singleton that pushes locally sent clips to the host through a shared protocol queue. startSync
 * records the group and starts at most one HostSyncTask, which calls syncNextClip repeatedly. Each
 * call queues a SyncClipProtocol for one clip that is sent, prepared and not yet synchronized,
 * checking the active clip first. The call after a queued one waits on a signal from wake() or
 * stop(), or for 10 seconds. The shared stopped flag ends the task loop.
 */
package com.galdara.maxnerva.model.progress;

import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.MeetingProtocolFactory;
import com.lorrito.datalayer.MeetingCenter.BooleanSignal;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.SyncClipProtocol;
import com.galdara.maxnerva.task.TaskExecutor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 同步master的操作线程
 */
public class HostSyncLoader {

    private static final String TAG = "Sync2HostLoader";

    private static HostSyncLoader instance;

    /**
     * Starts at 1 when created; a value of 2 means a HostSyncTask is running, and the task
     * decrements it on exit.
     */
    AtomicInteger syncThreadCount; // 防止同步master的线程数大于1

    boolean stopped;

    ClipGroup clipGroup;

    /**
     * Awaited after each queued sync and released by wake or stop, or after a 10-second timeout.
     */
    private BooleanSignal waiter = new BooleanSignal(false);

    public static HostSyncLoader getInstance() {
        if (instance == null) {
            synchronized (HostSyncLoader.class) {
                instance = new HostSyncLoader();
            }
        }
        return instance;
    }


    public void startSync(ClipGroup clipGroup, ArrayBlockingQueue<MeetingProtocol> protocolQueue){
        this.clipGroup = clipGroup;
        // 主动同步主机数据
        if (syncThreadCount == null) {
            syncThreadCount = new AtomicInteger(1);
        }
        // When idle the counter is 1, so it becomes 2 and one task starts; a call made while a
        // task runs sees 2 and only replaces clipGroup, which the running task reads on its next
        // pass.
        if (syncThreadCount.get() <= 1) {
            syncThreadCount.incrementAndGet();
            TaskExecutor.getInstance().execute(new HostSyncTask(this, protocolQueue));
        }
    }

    /**
     * 同步一个Clip的数据
     * @param interrupted 上一次是否发出了同步请求，是则先等待
     * @return [是否全部同步完, 是否正在同步]
     */
    final boolean[] syncNextClip(ClipGroup clipGroup, ArrayBlockingQueue<MeetingProtocol> protocolQueue, boolean interrupted) {
        // interrupted is true when the previous call queued a protocol, so this call pauses until
        // the host side signals or the timeout passes.
        if (interrupted) {
            try {
                waiter.awaitWithTimeout(10000);// 10秒超时
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        boolean finished = true;
        boolean syncing = false;
        // 优先同步当前页的数据
        Clip currentClip = clipGroup.getActiveClip();
        // The active clip takes priority; if it is pending but not yet prepared, the group is
        // marked unfinished and the scan below continues.
        if (currentClip != null && currentClip.isSend && !currentClip.hasSynchronized) {
            if (currentClip.isPrepared) {
                // 同步当前页的数据
                SyncClipProtocol protocol = MeetingProtocolFactory.createSyncClipProtocol(currentClip);
                FileLogger.getInstance().debug("syncData: " + protocol.data.id.toString());
                // ArrayBlockingQueue.add throws when the queue is full; the task's catch logs the
                // exception and the loop calls again.
                protocolQueue.add(protocol);
                syncing = true;
                // Returns at once with syncing true, so the next call waits before picking another
                // clip.
                return new boolean[] {false, syncing};
            } else {
                finished = false;
            }
        }
        // Only the first prepared pending clip is queued per call; unprepared pending clips keep
        // finished false without queuing anything.
        for (Clip clip : clipGroup.getClips()) {
            if (clip.isSend && !clip.hasSynchronized) {
                if (clip.isPrepared) {
                    SyncClipProtocol protocol = MeetingProtocolFactory.createSyncClipProtocol(clip);
                    FileLogger.getInstance().debug("syncData: " + protocol.data.id.toString());
                    protocolQueue.add(protocol);
                    finished = false;
                    syncing = true;
                    break;
                } else {
                    finished = false;
                }
            }
        }
        // Example: when every clip is unsent or already synchronized this is {true, false} and the
        // task ends; when only unprepared clips remain it is {false, false}, and the task calls
        // again without waiting.
        return new boolean[] {finished, syncing};
    }

    public void wake() {
        waiter.signal();
    }

    /**
     * The signal releases a pending wait so the loop sees stopped right away instead of after the
     * timeout.
     */
    public void stop() {
        waiter.signal();
        stopped = true;
    }

    /**
     * Only sets the flag, so a wait already in progress lasts until a signal or the timeout.
     */
    public void requestStop() {
        stopped = true;
    }
}
