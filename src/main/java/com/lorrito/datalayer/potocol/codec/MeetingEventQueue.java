package com.lorrito.datalayer.potocol.codec;

import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HeartBeatProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ChangeClipBackgroundTypeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearStrokeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.DeleteClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.DeleteClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipGroupProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformElementProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ClipSyncedProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.InitializeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Queues posted events and runs the handler on its own thread, in arrival order, so the socket
 * thread never waits for the board model. stop() ends the thread once the events already posted
 * are handled (a Close that arrives just before the socket goes is still applied), resume() undoes
 * a stop, clear() drops what is queued.
 */
public class MeetingEventQueue implements MeetingEventSink, Runnable {
    private final MeetingEventHandler handler;
    private final LinkedBlockingQueue<MeetingEvent> events = new LinkedBlockingQueue<>();
    private volatile boolean stopped;
    private Thread thread;

    public MeetingEventQueue(MeetingEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void post(MeetingEvent event) {
        events.add(event);
    }

    public synchronized void start() {
        stopped = false;
        if (!isRunning()) {
            thread = new Thread(this, "MeetingEventQueue");
            thread.start();
        }
    }

    public synchronized void stop() {
        stopped = true;
    }

    public synchronized void resume() {
        if (stopped) start();
    }

    public boolean isStopped() {
        return stopped;
    }

    public synchronized boolean isRunning() {
        return thread != null && thread.isAlive();
    }

    public void clear() {
        events.clear();
    }

    @Override
    public void run() {
        while (true) {
            MeetingEvent event;
            try {
                event = events.poll(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                return;
            }
            if (event == null) {
                synchronized (this) {
                    if (stopped) {
                        thread = null;
                        return;
                    }
                }
                continue;
            }
            try {
                handle(event);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** Codes as set by MeetingEventDispatcher. */
    void handle(MeetingEvent event) {
        Object p = event.getProtocol();
        switch (event.getCode()) {
            case 1: handler.onInitialize((InitializeProtocol) p); break;
            case 2: handler.onClearStroke((ClearStrokeProtocol) p); break;
            case 3: handler.onResponseClipData((ResponseClipDataProtocol) p); break;
            case 4: handler.onAddRemoveStroke((AddRemoveStrokeProtocol) p); break;
            case 5: handler.onAddRemoveElement((AddRemoveElementProtocol) p); break;
            case 6: handler.onTransformElement((TransformElementProtocol) p); break;
            case 7: handler.onNewClip((NewClipProtocol) p); break;
            case 8: handler.onDeleteClip((DeleteClipProtocol) p); break;
            case 9: handler.onTransformClip((TransformClipProtocol) p); break;
            case 10: handler.onNewClipGroup((NewClipGroupProtocol) p); break;
            case 11: handler.onClearClipGroup((ClearClipGroupProtocol) p); break;
            case 12: handler.onChangeClipBackgroundType((ChangeClipBackgroundTypeProtocol) p); break;
            case 13: handler.onUpdateMeetingStatus((UpdateMeetingStatusProtocol) p); break;
            case 14: handler.onClose((CloseProtocol) p); break;
            case 15: handler.onHeartBeat((HeartBeatProtocol) p); break;
            case 16: handler.onDeleteClipGroup((DeleteClipGroupProtocol) p); break;
            case 17: handler.onClipSynced((ClipSyncedProtocol) p); break;
            case 18: handler.onUpdateImageElementUrl((UpdateImageElementUrlProtocol) p); break;
            default: break;
        }
    }
}
