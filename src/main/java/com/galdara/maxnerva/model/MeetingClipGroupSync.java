/*
 * Keeps a local clip group and a meeting server in step over one socket connection. Local edits
 * come in through the ClipEditorView methods. Each is built into a protocol by
 * MeetingProtocolFactory and added to the bounded pendingProtocols queue, which sendNextProtocol
 * drains one item per call. Server messages arrive through the MeetingEventHandler callbacks,
 * which change currentClipGroup and post ClipEvent messages on EventBus for the views.
 * onProtocolResult or onProtocolResultWithFlag starts a connection task. onInitialize then starts
 * a 15-second heartbeat whose timeout check chooses between reconnecting and reporting a lost
 * connection, and stopShare tears all of this down.
 */
package com.galdara.maxnerva.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.model.progress.HostSyncLoader;
import com.galdara.maxnerva.model.progress.LocalSyncLoader;
import com.galdara.maxnerva.model.element.table.ElementFactory;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.task.TaskExecutor;
import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.util.ImageCompressor;
import com.galdara.maxnerva.event.NetWorkStateChangedEvent;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.eventbus.InitialEventData;
import com.galdara.maxnerva.model.eventbus.RemoteConnectEvent;
import com.lorrito.datalayer.MeetingCenter.BooleanSignal;
import com.lorrito.datalayer.eventbus.events.SocketCloseEvent;
import com.lorrito.datalayer.net.BaseClient;
import com.lorrito.datalayer.net.ConnectionConfig;
import com.lorrito.datalayer.net.PlainClient;
import com.lorrito.datalayer.potocol.codec.MeetingEventQueue;
import com.lorrito.datalayer.potocol.codec.MeetingEventSink;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeAudioStateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeClientAudioConnectionStatusProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeClientAudioStatusProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeLockProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeMeetingAudioStatusProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeRoleProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeStreamStateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ChangeVideoStateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HeartBeatProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.NavigateProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.RequestClipProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.StartShareProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.StopShareProtocol;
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
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ChangePermissionProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ClipSyncedProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.InitializeProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.MuteAllProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;
import com.lorrito.datalayer.share.ClipDataShell;
import com.lorrito.datalayer.share.Guid;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.mina.core.service.IoService;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 类的描述：会议同步
 */
public class MeetingClipGroupSync extends ClipGroupManager
        implements ClipEditorView, BaseClient.ConnectionListener, MeetingEventSink.MeetingEventHandler {
    /**
     * Outgoing queue shared by the editor methods, the heartbeat task and both sync loaders, which
     * receive it through startSync. It holds at most 1000 items, and ArrayBlockingQueue.add throws
     * IllegalStateException instead of waiting when it is full.
     */
    ArrayBlockingQueue<MeetingProtocol> pendingProtocols = new ArrayBlockingQueue<>(1000);
    Thread sendThread;
    Runnable sendLoop = new RefreshRunnable(this);
    MeetingEventQueue sessionHelper;
    /**
     * Receive timestamp in milliseconds, compared with System.currentTimeMillis in
     * checkHeartBeatTimeout to measure silence from the server.
     */
    long lastReceivedTime;
    private PlainClient connection;
    /**
     * Returned by isEditing, written by setMuteAll and forced to false when the server closes the
     * meeting.
     */
    boolean permissionOpen = false;
    StringBuilder logBuffer = new StringBuilder();
    /**
     * Set by checkHeartBeatTimeout whenever it starts a reconnect. The next onInitialize reads it
     * to post RECONNECT_SUCCEED and restart host sync, then clears it.
     */
    private boolean isReconnecting;
    private MeetingStatusListener meetingStatusListener;
    private Timer heartBeatTimer;
    private boolean isInitialized;
    private String identity;
    /**
     * Set by onProtocolResultWithFlag and cleared both by reconnect and at the end of
     * onInitialize, so it shapes only the first initialize after a new connection.
     */
    private boolean isHost = false;
    /**
     * Sent as firstInit in the INITIALIZE_SUCCEED payload and set back to true by stopShare, so
     * only the first initialize of each share reports true.
     */
    private boolean isFirstInit = true;//是否是首次初始化
    /**
     * Together with identity, kept so that reconnect and reconnectIfNeeded can reach the same
     * server with the same identity.
     */
    private ConnectionConfig serverInfo;
    /**
     * While true, processImageQueue does not start another ImageDownloadThread, so at most one
     * consumer is started from here at a time.
     */
    AtomicBoolean isProcessingImages = new AtomicBoolean(false);
    /**
     * Checked first in sendNextProtocol; once true, calls return without taking from the queue.
     */
    boolean isStopped;
    boolean isClosing;
    BooleanSignal meetingCenterState = new BooleanSignal(false);
    /**
     * Holds every image-download subscription so that stopShare can dispose of any still running.
     */
    private CopyOnWriteArrayList<Disposable> disposables = new CopyOnWriteArrayList<>();
    private static Context appContext;
    /**
     * Incoming image URL updates, filled by onUpdateImageElementUrl and drained by the download
     * thread. It holds at most 350 items, and add throws when it is full.
     */
    ArrayBlockingQueue<UpdateImageElementUrlProtocol> imageUrlQueue = new ArrayBlockingQueue<>(350);
    private boolean connected;
    /**
     * URL value of the sentinel protocol that stopShare enqueues so the image download thread can
     * tell the queue is finished.
     */
    private static final String endDownloadIndexMarker = "END_DOWNLOAD_INDEX";

    public MeetingClipGroupSync(ClipGroup clipGroup) {
        super(clipGroup);
        // Network changes reach handleNetWorkStateChanged, which reconnects when needed.
        EventBus.getDefault().register(this);
    }

    /**
     * Keeps the application context, not the caller's context, in the static field. It must be set
     * before onAddRemoveElement compresses images, because that call passes appContext to
     * ImageCompressor.
     */
    public static void initContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Blocks on take() until a protocol is queued, then sends it at most once. An item is consumed
     * even when it is not sent, because nothing puts it back: this happens for an already
     * synchronized clip request, an empty byte array, a missing connection or a state other than
     * 2.
     */
    final void sendNextProtocol() {
        if (isStopped) return;
        try {
            MeetingProtocol data = this.pendingProtocols.take();
            // A clip request is dropped when the clip is already marked hasSynchronized, for
            // example after createClip or onClipSynced, so the same clip data is not fetched
            // twice.
            if (data instanceof RequestClipProtocol) {
                RequestClipProtocol requestClipProtocol = (RequestClipProtocol) data;
                String clipId = requestClipProtocol.clipId.toString();
                Clip clipById = currentClipGroup.getClipById(clipId);
                if (clipById != null && clipById.hasSynchronized) {
                    return;
                }
            }
            if (data instanceof NavigateProtocol) {
                Log.d("TAG", "startSend: send NavigateProtocol --------> ");
            }
            byte[] dataBytes = data.toByte();
            if (dataBytes.length > 0 && connection != null && connection.getState() == 2) {
                // Heartbeats are left out of the file log because one is queued every 15 seconds.
                if (!(data instanceof HeartBeatProtocol)) {
                    FileLogger.getInstance().debug("send data:" + data.getClass());
                }
                connection.send(dataBytes);

            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The navigate protocol is queued before host sync starts on the same queue, so peers switch
     * clips before any clip data that the loader adds after it.
     */
    @Override
    public void showClipById(final String clipId) {
        NavigateProtocol navigateProtocol = MeetingProtocolFactory.createNavigateProtocol(getClipGroup().getId(), clipId);
        pendingProtocols.add(navigateProtocol);
        HostSyncLoader.getInstance().startSync(currentClipGroup, pendingProtocols);
    }

    @Override
    public void changeLock(boolean isPermissionOpen) {
        Log.d("TAG", "sendChangePermissionProtocol: isPermissionOpen = " + isPermissionOpen);
        ChangePermissionProtocol changePermissionProtocol = MeetingProtocolFactory.createChangePermissionProtocol(isPermissionOpen);
        pendingProtocols.add(changePermissionProtocol);
    }

    @Override
    public void refreshView() {
        MuteAllProtocol muteAllProtocol = MeetingProtocolFactory.createMuteAllProtocol();
        pendingProtocols.add(muteAllProtocol);
    }

    @Override
    public void changeMeetingAudio(boolean isOpen) {
        ChangeLockProtocol changeLockProtocol = MeetingProtocolFactory.createLockProtocol(isOpen);
        pendingProtocols.add(changeLockProtocol);
    }

    @Override
    public void changeClientAudioStatus(String connId, boolean isOpen) {
        ChangeClientAudioStatusProtocol changeClientAudioProtocol = MeetingProtocolFactory.createClientAudioStatusProtocol(connId, isOpen);
        pendingProtocols.add(changeClientAudioProtocol);
    }

    @Override
    public void changeConnection(boolean isOpen) {
        ChangeMeetingAudioStatusProtocol changeMeetingAudioStatusProtocol = MeetingProtocolFactory.createMeetingAudioStatusProtocol(isOpen);
        pendingProtocols.add(changeMeetingAudioStatusProtocol);
    }

    @Override
    public void changePermission(boolean isOpen) {
        ChangeClientAudioConnectionStatusProtocol protocol = MeetingProtocolFactory.createClientAudioConnectionProtocol(isOpen);
        pendingProtocols.add(protocol);
    }

    @Override
    public void changeRole(String connId, int roleCode) {
        ChangeRoleProtocol changePermissionProtocol = MeetingProtocolFactory.createChangeRoleProtocol(connId, roleCode);
        pendingProtocols.add(changePermissionProtocol);
    }

    /**
     * Stroke changes are not sent while there is no current clip group.
     */
    @Override
    public void updateStrokes(final Clip clip, List<Stroke> removeStrokes, List<Stroke> addStrokes) {
        if (currentClipGroup != null) {
            AddRemoveStrokeProtocol addRemoveStrokeProtocol = MeetingProtocolFactory.createAddRemoveStrokeProtocol(currentClipGroup.getId(), clip, removeStrokes, addStrokes);
            pendingProtocols.add(addRemoveStrokeProtocol);
        }
    }

    @Override
    public void showClip(Clip clip) {
        ClearStrokeProtocol clearStrokeProtocol = MeetingProtocolFactory.createClearStrokeProtocol(clip);
        pendingProtocols.add(clearStrokeProtocol);
    }

    @Override
    public void updateElements(Clip clip, List<Element> addElements, List<String> deleteElements) {
        AddRemoveElementProtocol addRemoveElementProtocol = MeetingProtocolFactory.createAddRemoveElementProtocol(clip, addElements, deleteElements);
        pendingProtocols.add(addRemoveElementProtocol);
    }

    @Override
    public void updateElement(Clip clip, Element element) {
        TransformElementProtocol protocol = MeetingProtocolFactory.createTransformElementProtocol(clip, element);
        pendingProtocols.add(protocol);
    }

    @Override
    public void refreshLayout() {
        // Sent after the local board was cleared, so the peers clear the group too.
        clearStrokes();
    }

    /**
     * Marks the clip synchronized before sending it whole, so sendNextProtocol later drops any
     * RequestClipProtocol for this clip.
     */
    @Override
    public void createClip(Clip clip) {
        clip.hasSynchronized = true;
        NewClipProtocol newClipProtocol = MeetingProtocolFactory.createNewClipProtocol(clip);
        pendingProtocols.add(newClipProtocol);
    }

    @Override
    public void deleteClip(Clip clip) {
        DeleteClipProtocol deleteClipProtocol = MeetingProtocolFactory.createDeleteClipProtocol(clip, getClipGroup().getId());
        pendingProtocols.add(deleteClipProtocol);
    }

    /**
     * The given index is sent as the background type of the currently active clip.
     */
    @Override
    public void selectClipIndex(Integer at) {
        ChangeClipBackgroundTypeProtocol protocol = MeetingProtocolFactory.createChangeClipBackgroundTypeProtocol(at, getClipGroup().getId(), getClipGroup().getActiveClipId());
        pendingProtocols.add(protocol);
    }

    /**
     * The group's metadata width and height travel with the matrix so that receivers can rescale
     * offsets to their own board size, as onTransformClip does.
     */
    @Override
    public void applyMatrix(Matrix _matrix) {
        TransformClipProtocol transformClipProtocol = MeetingProtocolFactory.createTransformClipProtocol(_matrix, getClipGroup().getId(), getClipGroup().getActiveClipId(),
                getClipGroup().getMetaData().getWidth(), getClipGroup().getMetaData().getHeight());
        pendingProtocols.add(transformClipProtocol);
    }

    @Override
    public void clearStrokes() {
        ClearClipGroupProtocol clearClipGroupProtocol = MeetingProtocolFactory.createClearClipGroupProtocol(getClipGroup().getId());
        pendingProtocols.add(clearClipGroupProtocol);
    }

    @Override
    public void changeVideoState(String clientId, boolean isOpen) {
        ChangeAudioStateProtocol changeAudioStateProtocol = MeetingProtocolFactory.createChangeAudioStateProtocol(clientId, isOpen);
        pendingProtocols.add(changeAudioStateProtocol);
    }

    @Override
    public void changeAudioState(String connId, boolean isOpen) {
        ChangeVideoStateProtocol changeVideoStateProtocol = MeetingProtocolFactory.createChangeVideoStateProtocol(connId, isOpen);
        pendingProtocols.add(changeVideoStateProtocol);
    }

    /**
     * Sends a copy of the group sized with IntHolder.first and IntHolder.second, without cover
     * clips. The clips added are the same objects, so hasSynchronized is reset on the caller's
     * clips too. An empty group sends nothing; a group of three clips with one cover sends a group
     * of two.
     */
    @Override
    public void setClipGroup(ClipGroup localClipGroup) {
        if (localClipGroup.getClips().size() == 0) return;
        ClipGroup data = new ClipGroup(IntHolder.first, IntHolder.second);
        data.setId(localClipGroup.getId());
        data.setMetaData(localClipGroup.getMetaData());
        data.setName(localClipGroup.getName());
        for (Clip clip : localClipGroup.getClips()) {
            if (!clip.isCover) {
                clip.hasSynchronized = false;
                data.addClip(clip);
            }
        }
        NewClipGroupProtocol newClipGroupProtocol = MeetingProtocolFactory.createNewClipGroupProtocol(data);
        pendingProtocols.add(newClipGroupProtocol);
    }

    @Override
    public void changeStreamState(String streamId, boolean disabled) {
        ChangeStreamStateProtocol changeStreamStateProtocol = MeetingProtocolFactory.createChangeStreamStateProtocol(streamId, disabled);
        pendingProtocols.add(changeStreamStateProtocol);
    }

    @Override
    public void startEditing() {
        StartShareProtocol startShareProtocol = MeetingProtocolFactory.createStartShareProtocol();
        pendingProtocols.add(startShareProtocol);
    }

    @Override
    public void finishEditing() {
        StopShareProtocol stopShareProtocol = MeetingProtocolFactory.createStopShareProtocol();
        pendingProtocols.add(stopShareProtocol);
    }

    /**
     * Registers again with EventBus because stopShare unregisters. The connect task receives the
     * config and identity directly, and the fields are stored afterwards for later reconnects.
     */
    @Override
    public void onProtocolResult(ConnectionConfig ConnectionConfig, String identity) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        TaskExecutor.getInstance().execute(new RetryConnectTask(this, ConnectionConfig, identity));
        this.serverInfo = ConnectionConfig;
        this.identity = identity;
    }

    /**
     * Clears both outgoing queues first so that protocols from an earlier session never reach the
     * new one, then starts the receive task with the new server details.
     */
    @Override
    public void onProtocolResultWithFlag(ConnectionConfig ConnectionConfig, String identity, boolean isHost) {
        FileLogger.getInstance().debug("build connection with meeting server: " +
                ConnectionConfig.getHost() + ": " + ConnectionConfig.getPort() + " with identity: " + identity + " with isHost " + isHost);
        this.isHost = isHost;
        pendingProtocols.clear();
        if (sessionHelper != null)
            sessionHelper.clear();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        TaskExecutor.getInstance().execute(new RetryReceiveTask(this, ConnectionConfig, identity));
        this.serverInfo = ConnectionConfig;
        this.identity = identity;
    }

    /**
     * Tear-down order: stop both loaders so they stop feeding the queue, empty it, close the
     * socket, cancel heartbeats, reset the init flags, dispose of downloads, leave EventBus, and
     * finally release the image thread.
     */
    @Override
    public void stopShare() {
        HostSyncLoader.getInstance().stop();
        LocalSyncLoader.getInstance().stop();
        pendingProtocols.clear();
        if (connection == null) ;
        else {
            connection.close();
            if (sendThread != null) {
                isStopped = true;
            }
        }
        // A cancelled Timer cannot be scheduled again, which is why onInitialize always creates a
        // new one.
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
        }
        isFirstInit = true;
        isInitialized = false;
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
        isClosing = true;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        meetingCenterState.reset();
        //清空队列，通知图片下载线程正常退出
        imageUrlQueue.clear();
        // The sentinel is added after the clear so that it is the only item left; a download
        // thread blocked on the queue wakes up and can see the end marker.
        UpdateImageElementUrlProtocol protocol = new UpdateImageElementUrlProtocol();
        protocol.setUrl(endDownloadIndexMarker);
        imageUrlQueue.add(protocol);
    }

    @Override
    public boolean isEditing() {
        return permissionOpen;
    }

    @Override
    public void setMuteAll(boolean open) {
        this.permissionOpen = open;
    }

    @Override
    public void setCallback(MeetingStatusListener listener) {
        this.meetingStatusListener = listener;
    }

    /**
     * Creates a new client with a 10-second connect timeout. HandShakeCallback carries the
     * identity for the handshake once the socket is up.
     */
    void startConnection(ConnectionConfig config, String identity) {
        connection = new PlainClient(config, new ProtocolDataListener(this));
        connection.setEventListener(this);
        connection.connect(10 * 1000, new HandShakeCallback(this, identity));
    }

    /**
     * Reuses the existing connection object, so startConnection must have run first. isHost is
     * cleared, which makes the next onInitialize take the server's clip group instead of pushing
     * the local one.
     */
    private void reconnect(ConnectionConfig config, String identity) {
        FileLogger.getInstance().debug("正在尝试重连服务器");
        pendingProtocols.clear();
        if (sessionHelper != null) {
            sessionHelper.clear();
        }
        isHost = false;
        // Reconnect attempts use a shorter 3-second timeout than the first connect.
        connection.connect(3 * 1000, new RetryCallback(this, config, identity));
    }

    /**
     * connected is true while a session exists; checkHeartBeatTimeout() reconnects when it is false.
     */
    @Override
    public void onSessionCreated(IoSession session) {
        connected = true;
    }

    @Override
    public void onServiceActivated(IoService service) {
        connected = true;
    }

    @Override
    public void onServiceIdle(IoService service, IdleStatus idleStatus) {

    }

    @Override
    public void onServiceDeactivated(IoService service) {

    }

    @Override
    public void onSessionClosed(IoSession session) {

    }

    /**
     * Marking the connection down makes the next heartbeat tick reconnect. Both sync loaders stop,
     * because their requests would have no session to go to.
     */
    @Override
    public void onSessionDestroyed(IoSession session) {
        connected = false;
        sessionHelper.stop();
        LocalSyncLoader.getInstance().stop();
        HostSyncLoader.getInstance().stop();
    }

    /**
     * Runs on the Timer thread every 15 seconds. It queues a heartbeat and then checks how long
     * the server has been silent.
     */
    private class HeartBeatTask extends TimerTask {

        @Override
        public void run() {
            HeartBeatProtocol heartBeatProtocol = new HeartBeatProtocol();
            pendingProtocols.add(heartBeatProtocol);
            checkHeartBeatTimeout();
        }
    }

    /**
     * Starts the image download consumer unless one is already marked as running.
     */
    private void processImageQueue() {
        if (isProcessingImages.get()) {
            return;
        }
        TaskExecutor.getInstance().execute(new ImageDownloadThread(this));
    }

    /**
     * Marks the target clip's image as unsynchronized, then runs the download on the io scheduler:
     * build the request, save the body, apply the new URL, and reload the clip. The error and
     * completion handlers get this instance too. The disposable is kept so that stopShare can
     * cancel it.
     */
    void downloadImage(final UpdateImageElementUrlProtocol protocol) {
        Log.d("TAG", "downloadImage: ------> url = " + protocol.getUrl());
        Clip clip = getClipGroup().getClipById(protocol.clipId.toString());
        if (null != clip) {
            clip.hasImageSynchronized = false;
        }
        Disposable disposable = Observable.just(protocol)
                .subscribeOn(Schedulers.io())
                .flatMap(new DownloadRequestMapper(this))
                .flatMap(new ImageBodySaver(this, protocol))
                .flatMap(new ImageUrlFunction(this, protocol))
                .subscribe(new ReloadClipConsumer(this), new ErrorConsumer(this),
                        new ReleaseAction(this));
        disposables.add(disposable);
    }

    /**
     * Runs each time the server accepts a connection, including after a reconnect. As host it
     * merges server identity into the local group and pushes it; otherwise it replaces the local
     * group with the server's first group.
     */
    @Override
    public void onInitialize(InitializeProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        // Image URLs queued for an earlier session are dropped so they are not downloaded into the
        // new one.
        if (imageUrlQueue != null) {
            imageUrlQueue.clear();
        }
        LocalSyncLoader.getInstance().setCallback(new ProgressReloadListener(this));//设置本地同步进度刷新监听

        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
        }
        // A fresh Timer is needed because the previous one may have been cancelled by stopShare or
        // by a lost connection.
        heartBeatTimer = new Timer();
        // After a reconnect, host sync restarts so that clips the server has not confirmed are
        // offered again.
        if (isReconnecting) {
            EventBus.getDefault().post(new RemoteConnectEvent(RemoteConnectEvent.EventBusMsgType.RECONNECT_SUCCEED));
            isReconnecting = false;
            HostSyncLoader.getInstance().startSync(getClipGroup(), pendingProtocols);
        }
        // The first heartbeat goes out at once (delay 0), then one every 15 seconds.
        heartBeatTimer.schedule(new HeartBeatTask(), 0, 15 * 1000);
        if (!isHost) {
            // Participants take the server's first clip group as their own; clipGroups must hold
            // at least one entry.
            currentClipGroup = new ClipGroup(result.clipGroups[0]);
            if (currentClipGroup.getClipCount() >= 100) {
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT));
            }
            if (currentClipGroup.getClipCount() > 0) {
                // Every clip starts as unsynchronized, so LocalSyncLoader requests the data of
                // each one from the server.
                for (int i = 0; i < currentClipGroup.getClipCount(); i++) {
                    Clip item = currentClipGroup.getClipAtIndex(i);
                    if(item!=null)
                        item.hasSynchronized = false;
                }
                LocalSyncLoader.getInstance().startSync(currentClipGroup, pendingProtocols);
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            } else {
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.HIDE_PAGE_LOADING_PROGRESS));
            }
        } else {
            // The host keeps its local clips and takes only the id, metadata and name from the
            // server.
            currentClipGroup.setId(result.clipGroups[0].id.toString());
            currentClipGroup.setMetaData(new MetaData(result.clipGroups[0].metaData));
            currentClipGroup.setName(result.clipGroups[0].name);
            // An empty host group gets one new active clip, so there is always a clip to show and
            // send.
            if (currentClipGroup.getClipCount() == 0) {
                Clip newClip = new Clip(currentClipGroup);
                currentClipGroup.addClip(newClip);
                activateClip(newClip.getId());
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            }

            currentClipGroup = currentClipGroup.resetClipGroupAttribute(result.clipGroups[0]);
            // The host pushes its whole group, then navigates to its active clip, which also
            // starts host sync.
            setClipGroup(currentClipGroup);
            Clip clip = currentClipGroup.getActiveClip();
            if (clip != null) {
                showClipById(clip.getId());
            }
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.HIDE_PAGE_LOADING_PROGRESS));
            Log.d("TAG", "handleInitialize: onClipEventHandler --> clipCount = " + currentClipGroup.getClipCount());
        }

        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.INITIALIZE_SUCCEED);
        InitialEventData initialEventData = new InitialEventData();
        initialEventData.setFirstInit(isFirstInit);
        initialEventData.setHost(isHost);
        clipEvent.setPayload(initialEventData);
        EventBus.getDefault().post(clipEvent);
        // Cleared only after the payload is built, so the event above still carries whether this
        // was the first initialize.
        isFirstInit = false;//初始化完成后设为false
        isHost = false;
        // Starts draining image URLs that arrive after the queue was cleared above.
        processImageQueue();
    }

    /**
     * Clears strokes of the named clip. The view reload events are posted only when that clip is
     * the active one.
     */
    @Override
    public void onClearStroke(ClearStrokeProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        Clip clip = currentClipGroup.getClipById(result.clipId.toString());
        if (clip != null) {
            clip.clearAllStoke();
        }
        if (clip != null && clip.getId().equals(currentClipGroup.getActiveClipId())) {
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_DATA_CHANGE));
            ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
            clipEvent.setMessage(clip.getId());
            EventBus.getDefault().post(clipEvent);
        }
    }

    /**
     * Clips are capped at 100. At 100 or more the new clip is dropped and only the limit event is
     * posted; at 99 the clip is added as the 100th and the limit event follows.
     */
    @Override
    public void onNewClip(NewClipProtocol result) {
        if (currentClipGroup.getClipCount() >= 100) {
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT));
        } else {
            FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
            Clip newClip = new Clip(getClipGroup());
            // Marked as not sent so this local copy of a remote clip is not sent back.
            newClip.isSend = false;
            getClipGroup().addClip(newClip);
            newClip.reloadData(result.data);
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP, newClip.getId()));

            if (currentClipGroup.getClipCount() >= 100) {
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT));
            }
        }
    }

    /**
     * The limit state is read before removal so a drop from 100 to 99 clips posts
     * CLIP_NOT_OUT_OF_LIMIT once.
     */
    @Override
    public void onDeleteClip(DeleteClipProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        String clipId = result.clipId.toString();
        boolean isClipLimit = currentClipGroup.getClipCount() >= 100;
        getClipGroup().removeClip(clipId);
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.DELETE_CLIP, clipId));
        if (isClipLimit && currentClipGroup.getClipCount() < 100) {
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_NOT_OUT_OF_LIMIT));
        }
    }

    /**
     * Only a group with the current group's id is merged. Clips are appended until the count
     * reaches 100; with 98 clips and 5 incoming, 2 are added and the rest are skipped.
     */
    @Override
    public void onNewClipGroup(NewClipGroupProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        if (result.data.id.toString().equals(getClipGroup().getId())) {
            for (ClipDataShell clipDataShell : result.data.clips) {
                Clip newClip = new Clip(clipDataShell, getClipGroup());
                newClip.isSend = false;
                newClip.hasSynchronized = false;
                currentClipGroup.addClip(newClip);
                if (currentClipGroup.getClipCount() >= 100) {
                    EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_OUT_OF_LIMIT));
                    break;
                }
            }
            // New clips arrive without data, so local sync starts to request each unsynchronized
            // one.
            LocalSyncLoader.getInstance().startSync(currentClipGroup, pendingProtocols);
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_GROUP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
        }
    }

    /**
     * Forwards the deletion to the views as DELETE_GROUP.
     */
    @Override
    public void onDeleteClipGroup(DeleteClipGroupProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.DELETE_GROUP));
        boolean isClipLimit = currentClipGroup.getClipCount() >= 100;
        if (isClipLimit && currentClipGroup.getClipCount() < 100) {
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_NOT_OUT_OF_LIMIT));
        }
    }

    /**
     * Applies the sender's matrix and scale, then rescales the offsets from the sender's metadata
     * size to the local IntHolder size. Stroke paths are rebuilt with the new matrix, and undo
     * history is cleared because it was recorded under the old transform.
     */
    @Override
    public void onTransformClip(TransformClipProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        Clip clip = currentClipGroup.getClipById(result.clipId.toString());
        if (clip != null) {
            double oldOffsetLeft = result.matrix.offsetX;
            double oldOffsetTop = result.matrix.offsetY;
            clip.setMatrix(new Matrix(result.matrix));
            clip.setScale((float) result.scale);
            clip.getDeltaMatrix().offsetY *= IntHolder.second / clip.getBelongClipGroup().getMetaData().getHeight();
            clip.getDeltaMatrix().offsetX *= IntHolder.first / clip.getBelongClipGroup().getMetaData().getWidth();
            clip.setAllStrokesPath();
            clip.clearUndoRedoOperation();
            if (clip.getId().equals(currentClipGroup.getActiveClipId())) {
                ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
                clipEvent.setMessage(clip.getId());
                EventBus.getDefault().post(clipEvent);
            }
        }
    }

    /**
     * Applies a remote stroke change only when it belongs to the current group and clip. Removed
     * strokes are matched by id, and new strokes are built from the group metadata and drawn with
     * the clip's matrix.
     */
    @Override
    public void onAddRemoveStroke(AddRemoveStrokeProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        if (result.clipGroupId.toString().equals(currentClipGroup.getId())) {
            Clip clip = currentClipGroup.getClipById(result.clipId.toString());
            if (clip != null) {
                // The lock is the class object, so it is shared by every instance and by any other
                // code locking on MeetingClipGroupSync.class.
                synchronized (MeetingClipGroupSync.class) {
                    List<Stroke> removedStrokes = new ArrayList<>();
                    for (Guid deleteId : result.removeStrokes) {
                        for (Stroke stokeItem : clip.getStrokes()) {
                            if (stokeItem.getId().equals(deleteId.toString()))
                                removedStrokes.add(stokeItem);
                        }
                    }
                    List<Stroke> addedStrokes = new ArrayList<>();
                    for (com.lorrito.datalayer.share.Stroke stokeItem : result.addStrokes) {
                        Stroke stroke = new Stroke(stokeItem, clip.getBelongClipGroup().getMetaData());
                        stroke.drawPathByMatrix(clip.getMatrix());
                        addedStrokes.add(stroke);
                    }
                    // The undo entry is recorded before the stroke list changes, and it holds the
                    // same stroke objects that are then removed and added.
                    clip.addUndoOperation(addedStrokes, removedStrokes);
                    clip.getStrokes().removeAll(removedStrokes);
                    clip.getStrokes().addAll(addedStrokes);
                }
                if (clip.getId().equals(currentClipGroup.getActiveClipId())) {
                    ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.ADD_REMOVE_STROKE);
                    EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_DATA_CHANGE));
                    clipEvent.setMessage(clip.getId());
                    EventBus.getDefault().post(clipEvent);
                }
                // The navigation thumbnails are refreshed for any clip, not only the active one.
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_STROKE));
            }
        }
    }

    /**
     * Removes elements whose ids match, then adds the new ones built against the group metadata.
     * An added element whose data URL names an existing local file is compressed, with
     * ImageCompressCallback receiving the result for that element.
     */
    @Override
    public void onAddRemoveElement(AddRemoveElementProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        Clip clip = currentClipGroup.getClipById(result.clipId.toString());
        if (clip != null) {
            List<Element> deleteElements = new ArrayList<>();
            for (int i = 0; i < result.removeElements.length; i++) {
                String elementId = result.removeElements[i].toString();
                for (Element element : clip.getElements()) {
                    if (element.getId().equals(elementId)) {
                        deleteElements.add(element);
                    }
                }
            }
            clip.getElements().removeAll(deleteElements);

            for (int i = 0; i < result.addElements.length; i++) {
                Element element = ElementFactory.createFromElement(result.addElements[i], clip.getBelongClipGroup().getMetaData());
                clip.getElements().add(element);
                if (new File(element.getElementDataUrl()).exists()) {
                    ImageCompressor.compressWithDefaults 
                    (appContext, element.getElementDataUrl(), clip.getBelongClipGroup().getId(), true, new ImageCompressCallback(this,element));
                }
            }
            clip.dataChanged();
            if (clip.getId().equals(getClipGroup().getActiveClipId())) {
                ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
                clipEvent.setMessage(clip.getId());
                EventBus.getDefault().post(clipEvent);
            }
        }
    }

    /**
     * Converts the sender's size and location to local coordinates by the ratio of IntHolder to
     * the group metadata. With size.x 400, metadata width 1920 and IntHolder.first 960, the width
     * becomes 400 * 960 / 1920 = 200; the float cast comes first, so the division is not integer.
     */
    @Override
    public void onTransformElement(TransformElementProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());

        Clip clip = getClipGroup().getClipById(result.clipId.toString());
        if (clip != null) {
            Element element = clip.getElement(result.elementId.toString());
            if (element != null) {
                element.setWidth((float) result.size.x * IntHolder.first / clip.getBelongClipGroup().getMetaData().getWidth());
                element.setHeight((float) result.size.y * IntHolder.second / clip.getBelongClipGroup().getMetaData().getHeight());
                element.setLocationX((float) result.location.x * IntHolder.first / clip.getBelongClipGroup().getMetaData().getWidth());
                element.setLocationY((float) result.location.y * IntHolder.second / clip.getBelongClipGroup().getMetaData().getHeight());
                // The matrix offsets get the same width and height ratios as the location, and
                // setReshape marks the element so it is laid out again.
                element.setMatrix(new Matrix(result.matrix));
                element.getMatrix().offsetY = element.getMatrix().offsetY * IntHolder.second / clip.getBelongClipGroup().getMetaData().getHeight();
                element.getMatrix().offsetX = element.getMatrix().offsetX * IntHolder.first / clip.getBelongClipGroup().getMetaData().getWidth();
                element.setReshape(true);
                clip.dataChanged();
                if (clip.getId().equals(getClipGroup().getActiveClipId())) {
                    ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
                    clipEvent.setMessage(clip.getId());
                    EventBus.getDefault().post(clipEvent);
                }
            }
        }
    }

    /**
     * Empties the clips through the parent class, then tells the views to refresh and hide the
     * loading progress.
     */
    @Override
    public void onClearClipGroup(ClearClipGroupProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        clearClips();
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLIP_DATA_CHANGE));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLEAR_CLIP_GROUP));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.HIDE_PAGE_LOADING_PROGRESS));
    }

    /**
     * The background type is set on whichever clip is locally active, while the event carries the
     * clip id from the protocol.
     */
    @Override
    public void onChangeClipBackgroundType(ChangeClipBackgroundTypeProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        Integer index = (int) result.backgroundType;
        if (getActiveClip() != null) {
            getActiveClip().setBackgroundType(index);
            ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_CLIP_BACKGROUND_TYPE);
            clipEvent.setMessage(result.clipId.toString());
            EventBus.getDefault().post(clipEvent);
        }
    }

    /**
     * The listener sees every status update. The active clip changes and CHANGE_ACTIVE_CLIP is
     * posted only when the server's active clip differs from the local one.
     */
    @Override
    public void onUpdateMeetingStatus(UpdateMeetingStatusProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        FileLogger.getInstance().debug("receive : data:class " + result.toString());
        if (meetingStatusListener != null) {
            meetingStatusListener.onMeetingStatusUpdated(result);
        }
        if (!getClipGroup().getActiveClipId().equals(result.activeClipId.toString())) {
            getClipGroup().setActiveClipId(result.activeClipId.toString());
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));

        }
    }

    /**
     * Fills a clip with its requested data. LocalSyncLoader is woken even when the clip is
     * unknown, so sync moves on to the next clip rather than waiting.
     */
    @Override
    public void onResponseClipData(final ResponseClipDataProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        if (result.clipGroupId.toString().equals(currentClipGroup.getId())) {
            Clip clip = currentClipGroup.getClipById(result.data.id.toString());
            if (clip == null) {
                LocalSyncLoader.getInstance().wake();
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
            } else {
                clip.reloadData(result.data);
                clip.setAllStrokesPath();
                LocalSyncLoader.getInstance().wake();
                if (clip.getId().equals(getClipGroup().getActiveClipId())) {
                    ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
                    clipEvent.setMessage(clip.getId());
                    EventBus.getDefault().post(clipEvent);
                    // The background event follows the reload because reloadData can change the
                    // clip's background type.
                    ClipEvent reloadBackEvent = new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_CLIP_BACKGROUND_TYPE);
                    reloadBackEvent.setMessage(clip.getId());
                    EventBus.getDefault().post(reloadBackEvent);
                }
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
            }
        }
    }

    /**
     * The server confirms a clip it received. HostSyncLoader is woken whether or not the clip is
     * found, so host sync always goes on.
     */
    @Override
    public void onClipSynced(ClipSyncedProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        Clip clip = currentClipGroup.getClipById(result.getClipId().toString());
        if (clip != null) {
            Log.d("TAG", "handleClipSynced: -------> ");
            clip.hasSynchronized = true;
            HostSyncLoader.getInstance().wake();
        } else {
            Log.d("TAG", "handleClipSynced: 找不到clipId , result.clipId = " + result.clipId.toString()
                    + " , clipById = " + clip);
            HostSyncLoader.getInstance().wake();
        }
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
    }

    /**
     * Heartbeat replies need no handling here.
     */
    @Override
    public void onHeartBeat(HeartBeatProtocol result) {

    }

    /**
     * 断开连接
     */
    @Override
    public void onClose(CloseProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        SocketCloseEvent event = new SocketCloseEvent(result);
        // Reason codes 10 and 11 both clear the saved access token; any other reason keeps it.
        if (result.reason == 10) {
            UserSession.clearAccessToken();
        } else if (result.reason == 11) {
            UserSession.clearAccessToken();
        }
        EventBus.getDefault().post(event);
        // The loaders are asked to stop before stopShare stops them, and permissionOpen is reset
        // so isEditing reports false after a close.
        HostSyncLoader.getInstance().requestStop();
        LocalSyncLoader.getInstance().requestStop();
        permissionOpen = false;
        stopShare();
    }

    /**
     * Only queues the update. The download thread started in onInitialize consumes it, and add
     * throws once 350 updates are waiting.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onUpdateImageElementUrl(UpdateImageElementUrlProtocol result) {
        FileLogger.getInstance().debug("receive : data:class " + result.getClass().getSimpleName());
        imageUrlQueue.add(result);
    }

    /**
     * Interval is in whole seconds, truncated, so 59,999 ms counts as 59. Below 60 s it reconnects
     * only if the session is gone. From 61 to 90 s it always reconnects. Past 90 s it posts
     * LOST_CONNECT and cancels the timer, which ends both heartbeats and these checks.
     */
    private void checkHeartBeatTimeout() {
        long endTime = System.currentTimeMillis();
        long intervalSec = (endTime - lastReceivedTime) / 1000;
        if (intervalSec < 60) {  //链接状态正常
            // The server still seems reachable, but the session was destroyed, so a reconnect
            // starts at once.
            if (!connected) {
                isReconnecting = true;
                EventBus.getDefault().post(new RemoteConnectEvent(RemoteConnectEvent.EventBusMsgType.RECONNECT_SERVER));
                reconnect(serverInfo, identity);
            } else {
                isReconnecting = false;
            }
        } else if (intervalSec > 60 && intervalSec <= 90) {  //60～90秒内尝试重连
            EventBus.getDefault().post(new RemoteConnectEvent(RemoteConnectEvent.EventBusMsgType.RECONNECT_SERVER));
            isReconnecting = true;
            reconnect(serverInfo, identity);
        } else if (intervalSec > 90) {  //90秒后无法恢复，发退出消息到界面
            EventBus.getDefault().post(new RemoteConnectEvent(RemoteConnectEvent.EventBusMsgType.LOST_CONNECT));
            heartBeatTimer.cancel();
            isReconnecting = false;
        }
    }

    /**
     * Called on the main thread; only Wi-Fi or mobile data becoming connected starts a reconnect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNetWorkStateChanged(NetWorkStateChangedEvent event) {
        switch (event.getNetStateType()) {
            case TYPE_WIFI_CONNECTED:
            case TYPE_MOBILE_DATA_CONNECTED:  //当网络变化时，检测长连接状态
                reconnectIfNeeded();
                break;
        }
    }

    /**
     * A reconnect needs a saved server, a non-empty identity and a connection object that
     * reconnect can reuse; without all three, nothing happens.
     */
    private void reconnectIfNeeded() {
        if (serverInfo != null && !TextUtils.isEmpty(identity) && connection != null) {
            reconnect(serverInfo, identity);
        }
    }

    /**
     * Like applyMatrix, but the factory also receives a ratio along with the matrix and the group
     * size.
     */
    @Override
    public void applyScaledMatrix(Matrix _matrix, double ratio) {
        TransformClipProtocol transformClipProtocol = MeetingProtocolFactory.createScaledTransformClipProtocol(_matrix, ratio,
                getClipGroup().getId(), getClipGroup().getActiveClipId(),
                getClipGroup().getMetaData().getWidth(), getClipGroup().getMetaData().getHeight());
        pendingProtocols.add(transformClipProtocol);
    }

    /**
     * Callback set through setCallback. It receives each meeting status update before the active
     * clip is compared.
     */
    public interface MeetingStatusListener {
        void onMeetingStatusUpdated(UpdateMeetingStatusProtocol result);
    }
}
