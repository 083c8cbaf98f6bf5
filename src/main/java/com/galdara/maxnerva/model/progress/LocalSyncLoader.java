/*
 * Singleton that pulls clip data from the host. startSync starts at most one LocalSyncTask, which
 * calls requestNextClip repeatedly. Each call picks one clip that is not sent and not
 * synchronized, the active clip first and otherwise the lowest index. It increments that clip's
 * syncDataCount, queues a RequestClipProtocol carrying the group and clip ids, and blocks until
 * wake() or stop() signals or 10 seconds pass. It then posts two EventBus events. When no clip
 * qualifies the call returns true, the task ends, and the registered Callback is told.
 */
package com.galdara.maxnerva.model.progress;

import android.util.Log;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.eventbus.ClipConvertImageSaved2LocalEvent;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.lorrito.datalayer.MeetingCenter.BooleanSignal;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.RequestClipProtocol;
import com.lorrito.datalayer.share.Guid;
import com.galdara.maxnerva.task.TaskExecutor;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用于客户端主动请求host,以同步host数据的操作线程
 *
 */
public class LocalSyncLoader {

    private static final String TAG = "Sync2LocalLoader";

    public interface Callback {
        void onFinished();
    }

    private static LocalSyncLoader instance;
    private LocalSyncLoader() {
    }

    Callback callback;
    /**
     * Starts at 1 when created; 2 means a LocalSyncTask is running.
     */
    AtomicInteger syncThreadCount; // 防止同步master的线程数大于1

    /**
     * Read by LocalSyncTask after each request; set by stop or requestStop.
     */
    boolean stopped;

    ClipGroup clipGroup;

    /**
     * Blocks requestNextClip after each queued request until wake or stop signals, or 10 seconds
     * pass.
     */
    private BooleanSignal waiter = new BooleanSignal(false);

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static LocalSyncLoader getInstance() {
        if (instance == null) {
            // Synchronizes on HostSyncLoader.class, the same monitor HostSyncLoader.getInstance
            // uses; the inner null check keeps a single instance when two threads pass the outer
            // one together.
            synchronized (HostSyncLoader.class) {
                if (instance == null) {
                    instance = new LocalSyncLoader();
                }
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
        // A running task leaves the counter at 2, so a second call only logs and relies on the
        // running task, which reads the new clipGroup on its next pass.
        if (syncThreadCount.get() > 1) {
            Log.d("TAG", "startSync2Local: syncThreadCount.get() > 1 ");
        } else {
            syncThreadCount.incrementAndGet();
            TaskExecutor.getInstance().execute(new LocalSyncTask(this, protocolQueue));
        }
    }

    /**
     * 请求一个Clip的数据
     * @return 是否全部同步完了
     */
    final boolean requestNextClip(ClipGroup clipGroup, ArrayBlockingQueue<MeetingProtocol> protocolQueue) {
        boolean result = false;
        RequestClipProtocol protocol = null;
        // 优先同步当前页的数据
        Clip currentClip = clipGroup.getActiveClip();
        // Unlike the host loader, clips with isSend false are the ones requested, because their
        // data comes from the host.
        if (currentClip != null && !currentClip.isSend && !currentClip.hasSynchronized) {

            // Counts the requests made for this clip; hasSynchronized is not changed here, so the
            // same clip is requested again on the next call until it becomes set.
            currentClip.syncDataCount++;

            protocol = new RequestClipProtocol();
            protocol.clipGroupId = new Guid(clipGroup.getId());
            protocol.clipId = new Guid(currentClip.getId());
        } else {
            // Reached only when the active clip does not qualify; null entries are skipped and
            // only the first qualifying clip is requested.
            for (int i = 0; i < clipGroup.getClipCount(); ++i) {
                Clip clip = clipGroup.getClipAtIndex(i);

                if (clip != null && !clip.isSend && !clip.hasSynchronized) {
                    clip.syncDataCount++;

                    // 请求同步该页的数据
                    protocol = new RequestClipProtocol();
                    protocol.clipGroupId = new Guid(clipGroup.getId());
                    protocol.clipId = new Guid(clip.getId());
                    break;
                }
            }
        }

        if (protocol != null) {
            // The id is read before queuing so the saved-image event names the clip that was
            // requested.
            String clipId = protocol.clipId.toString();
            protocolQueue.add(protocol);
            try {
                // The events below are posted whether the wait ended by a signal or by the
                // timeout.
                waiter.awaitWithTimeout(10000);// 10秒超时
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new ClipConvertImageSaved2LocalEvent(clipId));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
        } else {
            // true only when no clip qualified, which ends LocalSyncTask's loop.
            result = true;
        }
        return result;
    }

    public void wake() {
        waiter.signal();
    }

    /**
     * Signalling first frees a blocked requestNextClip so the loop exits promptly.
     */
    public void stop() {
        waiter.signal();
        stopped = true;
    }

    /**
     * Only the flag is set, so a pending wait runs until a signal or the timeout.
     */
    public void requestStop() {
        stopped = true;
    }
}
