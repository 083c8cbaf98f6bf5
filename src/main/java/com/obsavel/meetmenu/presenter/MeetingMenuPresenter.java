/*
 * Drives a meeting's voice channel for a MeetingContract view: it logs into a ZegoLiveRoom room,
 * plays remote streams, publishes the local microphone, and tears this down on exit, network loss
 * or a phone call. The loginPending, inMeeting and cancelRequested flags coordinate it:
 * loginVoiceRoom sets loginPending, and LoginCallback clears it and either enters the meeting or,
 * if a cancel arrived meanwhile, leaves again. EventBus handlers run on the main thread and feed
 * the same paths, while server requests reply through the package's callback classes. onResult
 * must supply the view before other calls use view or context.
 */
package com.obsavel.meetmenu.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.obsavel.meetmenu.R;
import com.obsavel.meetmenu.contract.MeetingContract;
import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.event.NetWorkStateChangedEvent;
import com.galdara.maxnerva.event.PhoneStateEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.VideoSizeChangedEvent;
import com.galdara.maxnerva.fragments.eventbus.VisibleEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.utility.ZegoUtil;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.eventbus.RemoteConnectEvent;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.BooleanRequest;
import com.galdara.maxnerva.network.api.ConfirmTask;
import com.galdara.maxnerva.network.api.StringResultRequest;
import com.galdara.maxnerva.network.api.VerifyTask;
import com.galdara.maxnerva.network.param.ExitMeetingParameter;
import com.galdara.maxnerva.network.param.KickMeetingMemberParameter;
import com.galdara.maxnerva.network.param.LockMeetingParameter;
import com.galdara.maxnerva.network.permission.PermissionState;
import com.galdara.maxnerva.network.request.CloseMeetingParser;
import com.galdara.maxnerva.network.request.FlagSetRequest;
import com.galdara.maxnerva.network.request.LeaveMeetingParser;
import com.galdara.maxnerva.network.request.PairQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.SoundPlayer;
import com.galdara.maxnerva.util.TimeUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeetingMenuPresenter implements MeetingContract.Presenter {
    /**
     * 是否静音
     */
    private boolean micMuted;
    /**
     * 房间流数据
     */
    private List<ZegoStreamInfo> streamInfos = new ArrayList<>();
    /**
     * 是否正在登录语音房间
     */
    public boolean loginPending;
    /**
     * 是否已在语音会议中
     */
    public boolean inMeeting;
    /**
     * 是否请求取消登录
     */
    public boolean cancelRequested;

    /**
     * Set on network loss when a login or meeting was active; handleRemoteConnectEvent then logs
     * in again, and resetState clears it.
     */
    private boolean resumeOnReconnect;
    MeetingContract.View view;
    /**
     * Application context, set by onResult only when the view is a Fragment; toasts and getString
     * read it.
     */
    Context context;

    public MeetingMenuPresenter() {
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    /**
     * Leaves the meeting: ends voice through onBackPressed, shows loading, stops the remote board
     * share, then with enable true asks the server to leave and lets ExitMeetingCallback reset the
     * session. Without a meeting id nothing happens.
     */
    @Override
    public void setMicEnabled(boolean enable) {
        LogUtil.debug("wj", ".MeetingMenuPresenter.exitMeeting");
        if (!MeetingSessionManager.getInstance().hasMeetingId()) {
            LogUtil.debug("wj", ".MeetingMenuPresenter.exitMeeting return");
            return;
        }
        // 结束语音会议
        onBackPressed();
        view.showLoading();
        GlobalState.getRemoteBoardModel().stopShare();
        // 从服务器退出登录会议
        if (enable && MeetingSessionManager.getInstance().hasMeetingId()) {
            ExitMeetingParameter p = new ExitMeetingParameter();
            p.setMeetingId(MeetingSessionManager.getInstance().getMeetingId());

            // 发起请求
            StringResultRequest request = new StringResultRequest(
                    new IoScheduler(),
                    new MainThreadScheduler(),
                    new LeaveMeetingParser()
            );
            request.request(p, new ExitMeetingCallback(this));
        } else {
            // Reached when enable is false or the meeting id is gone by now; same end state as
            // ExitMeetingCallback, without the server call.
            MeetingSessionManager.getInstance().reset();
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.EXITED_MEETING));
        }
    }

    /**
     * Sends the lock flag to the server; LockStatusCallback only logs success, so no local state
     * changes here.
     */
    @Override
    public void setAudioEnabled(final boolean locked) {
        VerifyTask verifyTask = new VerifyTask(
                new IoScheduler(),
                new MainThreadScheduler(),
                new FlagSetRequest()
        );

        LockMeetingParameter parameter = new LockMeetingParameter();
        parameter.setLocked(locked);
        verifyTask.request(parameter, new LockStatusCallback(this));
    }

    /**
     * Mutes the local microphone once; the micMuted guard makes repeats no-ops until
     * setSpeakerEnabled unmutes. syncServer additionally pushes the session user's muted state
     * through setUserMuted.
     */
    @Override
    public void setVideoEnabled(boolean syncServer) {
        if (!micMuted) {
            micMuted = true;
            // 本端静音
            ZegoAppHelper.getLiveRoom().enableMic(false);
            // 同步服务端静音状态
            if (syncServer) {
                setUserMuted(UserSession.getSessionToken(), true);
            }
        }
    }

    /**
     * Mirror of setVideoEnabled: acts only while micMuted is set, and the parameter only decides
     * the server sync. Example: setVideoEnabled(true) then setSpeakerEnabled(false) leaves the mic
     * on locally while the board still has the user muted.
     */
    @Override
    public void setSpeakerEnabled(boolean enabled) {
        if (micMuted) {
            micMuted = false;
            // 恢复本端麦克风
            ZegoAppHelper.getLiveRoom().enableMic(true);
            // 同步服务端静音状态
            if (enabled) {
                setUserMuted(UserSession.getSessionToken(), false);
            }
        }
    }

    @Override
    public void startMeeting() {
        ZegoAppHelper.getLiveRoom().enableSpeaker(true);
    }

    @Override
    public void endMeeting() {
        ZegoAppHelper.getLiveRoom().enableSpeaker(false);
    }

    /**
     * Only publish state updates act. A failure toasts the code, clears the stored server address
     * so the next loginVoiceRoom re-initialises the engine, and ends voice through onBackPressed.
     */
    private class PublisherCallback implements IZegoLivePublisherCallback {

        @Override
        public void onPublishStateUpdate(int stateCode, String streamId, HashMap<String, Object> info) {
            if (stateCode == 0) { // 推流成功
                onJoinedRoom();
            } else {
                ToastUtils.showShortToast(context,
                        String.format(getString(R.string.vt_toast_login_failed), stateCode));
                UserSession.setServerAddress("");
                onBackPressed();
            }

        }

        @Override
        public void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

        }

        @Override
        public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {

        }

        @Override
        public AuxData onAuxCallback(int dataLen) {
            return null;
        }

        @Override
        public void onCaptureVideoSizeChangedTo(int width, int height) {

        }

        @Override
        public void onMixStreamConfigUpdate(int errorcode, String mixStreamID, HashMap<String, Object> info) {

        }

        @Override
        public void onCaptureVideoFirstFrame() {

        }

        @Override
        public void onCaptureAudioFirstFrame() {

        }
    }

    /**
     * Only resolution changes act: the size is stored per stream id in LiveStreamManager and a
     * VideoSizeChangedEvent is posted so subscribers re-read it.
     */
    private class PlayerCallback implements IZegoLivePlayerCallback {

        @Override
        public void onPlayStateUpdate(int stateCode, String streamId) {

        }

        @Override
        public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality streamQuality) {

        }

        @Override
        public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {

        }

        @Override
        public void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID) {

        }

        @Override
        public void onVideoSizeChangedTo(String s, int i, int i1) {
            LiveStreamManager.getInstance().setStreamResolution(s, i, i1);
            EventBus.getDefault().post(new VideoSizeChangedEvent());
        }
    }

    /**
     * Acts only when errorCode is 0: a disconnect or temporary break runs onDisconnected, a
     * reconnect replays onJoinedRoom.
     */
    private class RoomCallback implements IZegoRoomCallback {

        @Override
        public void onKickOut(int reason, String roomId, String customReason) {

        }

        @Override
        public void onDisconnect(int errorCode, String roomId) {
            //断网
            if (errorCode == 0) {
                onDisconnected();
            }
        }

        @Override
        public void onReconnect(int errorCode, String roomId) {
            //网络恢复
            if (errorCode == 0) {
                onJoinedRoom();
            }
        }

        @Override
        public void onTempBroken(final int errorCode, final String roomId) {
            if (errorCode == 0) {
                onDisconnected();
            }
        }

        @Override
        public void onStreamUpdated(int type, final ZegoStreamInfo[] streamInfos, String roomId) {
            // 2001：新增流，2002：删除流
            if (type == 2001) {
                // Added streams are played and recorded in streamInfos so leaveRoom can stop them
                // later.
                startPlayingStreams(streamInfos);
            } else if (type == 2002) {
                stopPlayingStreams(streamInfos);
            } else {
                Toast.makeText(context, "Unknown stream update type " + type, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamInfos, String roomId) {

        }

        @Override
        public void onRecvCustomCommand(String userId, String userName, String roomId, String content) {

        }
    }

    /**
     * Completion of loginRoom from loginVoiceRoom or LoginRetryCallback; loginPending is cleared
     * first in every case. A failure also clears cancelRequested and the stored server address, so
     * the next attempt re-initialises the engine.
     */
    class LoginCallback implements IZegoLoginCompletionCallback {


        @Override
        public void onLoginCompletion(int errorCode, ZegoStreamInfo[] streamInfos) {

            loginPending = false;
            if (errorCode != 0) {
                cancelRequested = false;
                Toast.makeText(context, context.getString(R.string.vt_toast_login_failed, errorCode), Toast.LENGTH_LONG)
                        .show();

                UserSession.setServerAddress("");
                SoundPlayer.getInstance().playError();
                view.showError();

            } else {
                // The cancel was recorded by onBackPressed or a network loss during the login;
                // leaveRoom also detaches the engine callbacks.
                if (cancelRequested) {   // 登录期间已请求取消
                    cancelRequested = false;
                    view.showError();
                    leaveRoom();
                    SoundPlayer.getInstance().playOnOff();
                    Toast.makeText(context, getString(R.string.voice_meeting_cancel), Toast.LENGTH_SHORT).show();
                } else {   // 进入语音会议
                    // With inMeeting set, a later publish failure's onBackPressed leaves the room;
                    // with it false and loginPending cleared, that call would do nothing.
                    inMeeting = true;
                    startPlayingStreams(streamInfos);
                    startPublishing();
                }
            }
        }
    }
    //////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取字符串资源
     *
     * @param stringId 字符串资源id
     */
    private String getString(@StringRes int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * The null test in the loop condition treats a null array as empty. add does no duplicate
     * check, so a stream passed twice is stored twice.
     */
    private void startPlayingStreams(ZegoStreamInfo[] streamInfos) {
        for (int i = 0; streamInfos != null && i < streamInfos.length; i++) {
            ZegoStreamInfo info = streamInfos[i];
            startPlayingStream(info);
            this.streamInfos.add(info);
        }
    }

    private void startPlayingStream(ZegoStreamInfo streamInfo) {
        String streamID = streamInfo.streamID;

        ZegoAppHelper.getLiveRoom().startPlayingStream(streamID.toLowerCase(), null);
        ZegoAppHelper.getLiveRoom().setPlayVolume(100);

    }

    /**
     * Each stream is stopped in the engine even if never recorded; List.remove drops only the
     * first equal entry.
     */
    private void stopPlayingStreams(ZegoStreamInfo[] streamInfos) {
        for (int i = 0; streamInfos != null && i < streamInfos.length; i++) {
            ZegoStreamInfo info = streamInfos[i];
            stopPlayingStream(info);
            if (this.streamInfos.contains(info)) {
                this.streamInfos.remove(info);
            }
        }
    }

    private void stopPlayingStream(ZegoStreamInfo streamInfo) {
        String streamID = streamInfo.streamID;
        ZegoAppHelper.getLiveRoom().stopPlayingStream(streamID.toLowerCase());
    }

    private void startPublishing() {
        // Example: token Ab and timestamp 42 give s-Ab-42, published as s-ab-42, so each publish
        // uses a new id; the title keeps the token's case.
        String streamID = String.format("s-%s-%s", UserSession.getSessionToken(), TimeUtils.currentTimestamp());
        String streamTitle = String.format("%s is comming", UserSession.getSessionToken());
        ZegoAppHelper.getLiveRoom().startPublishing(streamID.toLowerCase(), streamTitle, 0);
    }

    /**
     * AudioStatusConsumer's changePermission call runs on an io thread because of observeOn;
     * subscribeOn only affects where just emits its single value.
     */
    @Override
    public void setRecording(boolean recording) {
        // 音频状态在子线程中更新
        Observable.just(recording)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new AudioStatusConsumer(this));
    }

    /**
     * 进行服务器端音频传输控制
     *
     * @param userName 用户名称
     * @param muted    是否静音
     */
    @Override
    public void setUserMuted(String userName, boolean muted) {
        // setVideoEnabled and setSpeakerEnabled pass the session token as the user name.
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = ((ClipEditorView) GlobalState.getActiveBoardModel());
            clipEditorView.changeClientAudioStatus(userName, muted);
        }
    }

    /**
     * Forwards the volume unchanged to the board model's changeRole, with no range check, and only
     * while a meeting id exists.
     */
    @Override
    public void setUserVolume(String userName, int volume) {
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = ((ClipEditorView) GlobalState.getActiveBoardModel());
            clipEditorView.changeRole(userName, volume);
        }
    }


    ///////////////////////////////////////////////////////////////////////////////////////////////////
    /// ZEGO 流式语音对接
    ///////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 初始化用户信息
     */
    private boolean initVoiceUser() {
        // The lower-cased session token is both user id and name. setUser runs even for an empty
        // token, but the false return stops loginVoiceRoom before any login.
        String userName = UserSession.getSessionToken().toLowerCase();

        boolean userSet = !TextUtils.isEmpty(userName);

        ZegoLiveRoom.setUser(userName, userName);
        return userSet;
    }

    /**
     * 注册回调
     */
    private void registerZegoCallbacks() {
        // New callback objects replace earlier ones; leaveRoom sets all three to null, so
        // toggleCall and the reconnect handler call this before every loginVoiceRoom.
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        liveRoom.setZegoLivePublisherCallback(new PublisherCallback());
        liveRoom.setZegoLivePlayerCallback(new PlayerCallback());
        liveRoom.setZegoRoomCallback(new RoomCallback());
    }

    /**
     * 重置状态
     */
    private void resetState() {
        // Clears per-call state before each login; cancelRequested is left alone, so a cancel
        // already recorded still reaches LoginCallback.
        micMuted = false;

        if (streamInfos == null) {
            streamInfos = new ArrayList<>();
        } else {
            streamInfos.clear();
        }

        loginPending = false;
        inMeeting = false;
        resumeOnReconnect = false;

    }

    /**
     * 拨打语音
     */
    @Override
    public void toggleCall() {
        // toggleCall and leaveMeeting hand over to each other on MeetingSessionManager.isPlaying
        // and end in the same two outcomes: isPlaying true plays a ring and starts the room login,
        // false has startAudioStatus(true) connect board audio. No loop is possible, since each
        // hands over only in the branch where the other acts directly. Both outcomes also need a
        // meeting id and no pending cancel.
        if (!MeetingSessionManager.getInstance().isPlaying) {
            leaveMeeting();
        } else {
            // 拨打
            if (MeetingSessionManager.getInstance().hasMeetingId() && !cancelRequested) {
                //语音对接;
                SoundPlayer.getInstance().playRing();
                registerZegoCallbacks();
                loginVoiceRoom();
            }
        }
    }

    /**
     * 开启语音
     */
    @Override
    public void leaveMeeting() {

        if (MeetingSessionManager.getInstance().isPlaying) {
            toggleCall();

        } else {

            if (MeetingSessionManager.getInstance().hasMeetingId() && !cancelRequested) {
                FileLogger.getInstance().debug("==============#1: createAudioRoom====================");
                startAudioStatus(true);
            }
        }
    }

    /**
     * 退出语音
     */
    public void leaveRoom() {
        // Stops publishing and every recorded stream with an id, logs out, then detaches the
        // engine callbacks so late events no longer reach this presenter. streamInfos is not
        // cleared here; resetState empties it before the next login.
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        liveRoom.stopPublishing();

        for (int i = 0; i < streamInfos.size(); i++) {
            if (streamInfos.get(i).streamID != null) {
                liveRoom.stopPlayingStream(streamInfos.get(i).streamID.toLowerCase());
            }
        }

        liveRoom.logoutRoom();

        liveRoom.setZegoLivePublisherCallback(null);
        liveRoom.setZegoLivePlayerCallback(null);
        liveRoom.setZegoRoomCallback(null);

        loginPending = false;
        inMeeting = false;
    }


    /**
     * 登录房间
     */
    private void loginVoiceRoom() {
        // resetState and enableAudioOptions run first, so each attempt starts unmuted with an
        // empty stream list. Then: no voice user shows an error; no stored server address
        // re-initialises the engine and LoginRetryCallback retries; otherwise loginRoom is called,
        // and loginPending is set only when it returns true.
        resetState();
        enableAudioOptions();

        if (!initVoiceUser()) {
            ToastUtils.showShortToast(context, "语音用户信息设置失败");
            SoundPlayer.getInstance().playError();
            view.showError();

        } else if (TextUtils.isEmpty(UserSession.getServerAddress())) {
            // 没有服务地址，重新初始化房间
            ZegoUtil.getInstance().initZego((Application) view.getContext().getApplicationContext(),
                    MeetingSessionManager.getInstance().meetingSubject, new LoginRetryCallback(this));
        } else {
            // 登录房间
            if (ZegoAppHelper.getLiveRoom().loginRoom(
                    MeetingSessionManager.getInstance().meetingSubject, 2, new LoginCallback())) {
                loginPending = true;
            } else {
                SoundPlayer.getInstance().playError();
                view.showError();
            }

        }

    }

    /**
     * Voice-only engine setup before each login: camera off, microphone and speaker on, plus the
     * noise, DTX, aux, AGC and AEC switches. Turning the mic on means a mute does not survive a
     * new login, matching micMuted reset in resetState.
     */
    private void enableAudioOptions() {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        //3语音
        liveRoom.enableTrafficControl(3, true);
        liveRoom.enableCamera(false);
        liveRoom.enableMic(true);
        liveRoom.enableSpeaker(true);
        liveRoom.enableNoiseSuppress(true);
        liveRoom.enableDTX(true);
        liveRoom.enableAux(true);
        liveRoom.enableAGC(true);
        liveRoom.enableAEC(true);
        liveRoom.enableAEC(true);
    }


    /**
     * 结束语音会议；正在登录时则请求取消
     */
    @Override
    public void onBackPressed() {
        // Outside a meeting this only records a cancel, and only while a login is pending. Inside,
        // it leaves the room, finishes the activity and sends audio-off through setRecording. With
        // neither flag set nothing happens.
        if (!inMeeting) {
            if (loginPending) {
                cancelRequested = true;
            }
        } else {
            SoundPlayer.getInstance().playOnOff();
            inMeeting = false;
            // logout
            leaveRoom();
            view.finishActivity();
            setRecording(false);
            Toast.makeText(context, getString(R.string.voice_meeing_end), Toast.LENGTH_SHORT).show();
            FileLogger.getInstance().debug("==============#6:语音会议结束==========");

        }

    }

    /**
     * Stores the view; a later call replaces it, but context changes only for another Fragment
     * view, and sounds load only for a Fragment view.
     */
    @Override
    public void onResult(MeetingContract.View view) {
        this.view = view;

        if (view instanceof Fragment) {
            context = ((Fragment) view).getContext().getApplicationContext();

            // 加载提示音
            SoundPlayer.getInstance().loadSounds(context);
        }
    }

    /**
     * Sends the meeting id and the given string as user id in a KickMeetingMemberParameter;
     * NoOpCallback discards the reply, so callers see neither result nor error.
     */
    @Override
    public void setMeetingName(String name) {
        KickMeetingMemberParameter kickMeetingMemberParameter = new KickMeetingMemberParameter();
        kickMeetingMemberParameter.setMeetingId(MeetingSessionManager.getInstance().getMeetingId());
        kickMeetingMemberParameter.setUserId(name);

        // 发起请求
        ConfirmTask task = new ConfirmTask(
                new IoScheduler(),
                new MainThreadScheduler(),
                new PairQueryRequest());

        task.request(kickMeetingMemberParameter, new NoOpCallback(this));
    }

    /**
     * Only total loss of connectivity acts, and exit stays disabled until RECONNECT_SUCCEED
     * re-enables it. Example: a loss during login sets resumeOnReconnect and cancelRequested, so
     * LoginCallback leaves the room and the reconnect handler, once that callback has run, logs in
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNetWorkStateChanged(NetWorkStateChangedEvent event) {
        switch (event.getNetStateType()) {
            case TYPE_NONE_CONNECTED:
                resumeOnReconnect = loginPending || inMeeting;
                if (loginPending) {
                    // try cancel
                    cancelRequested = true;
                }

                if (inMeeting) {
                    onBackPressed();
                }
                view.setExitEnabled(false);
                ToastUtils.showShortToast(context, context.getString(R.string.no_network_connected_retring));
                break;

            default:
                break;
        }
    }

    /**
     * Re-login needs voice active at the loss and nothing pending or active now; loginVoiceRoom's
     * resetState then clears resumeOnReconnect, so one loss triggers at most one re-login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRemoteConnectEvent(RemoteConnectEvent event) {
        switch (event.getType()) {
            case RECONNECT_SUCCEED:    // 服务端连接成功
                view.setExitEnabled(true);
                if (resumeOnReconnect && !loginPending && !inMeeting) {
                    registerZegoCallbacks();
                    loginVoiceRoom();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignored while a login is pending or a meeting is active. Otherwise exit is enabled only when
     * permission is granted and either the session role is 3 or isPlaying is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCreateOrJoinMeetingEvent(PermissionState state) {
        if (loginPending || inMeeting) {
            return;
        }
        if (state.isGranted()) {
            if (MeetingSessionManager.getInstance().getCurrentSession().role == 3) {
                view.setExitEnabled(true);
            } else if (MeetingSessionManager.getInstance().isPlaying) {
                view.setExitEnabled(true);
            } else {
                view.setExitEnabled(false);
            }
        } else {
            view.setExitEnabled(false);
        }
    }

    /**
     * 电话监听
     *
     * @param event 电话状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePhoneStateChanged(PhoneStateEvent event) {
        // An incoming call ends the meeting, or flags a pending login for cancel, through
        // onBackPressed.
        if (event.isInCall()) {
            onBackPressed();
        }
    }

    /**
     * 锁定黑板状态事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLockMeetingOrUnlock(VisibleEvent event) {
        setAudioEnabled(event.getVisible());
    }

    /**
     * Shares its name with the VisibleEvent handler; EventBus dispatches by parameter type, so
     * each overload gets only its own events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLockMeetingOrUnlock(UIEvent event) {
        switch (event.getType()) {
            case TO_EXIT_MEETING: // 退出会议
                setMicEnabled(true);
                break;
            case CLOSE_MEETING: // the server closes every member's meeting, this one's too
                // NoOpCallback ignores the reply, and unlike TO_EXIT_MEETING no local session
                // reset happens here.
                new BooleanRequest(new IoScheduler(), new MainThreadScheduler(), new CloseMeetingParser())
                        .request(MeetingSessionManager.getInstance().getMeetingId(), new NoOpCallback(this));
                break;
            default:
                break;
        }
    }

    /**
     * Finishes the view's activity and sends audio-off, but leaves inMeeting and the room login
     * unchanged.
     */
    private void onDisconnected() {
        resetView();
        setRecording(false);
    }

    /**
     * Runs after a successful publish and after each room reconnect, so the join sound and toast
     * repeat on every reconnect.
     */
    private void onJoinedRoom() {
        SoundPlayer.getInstance().playOk();
        view.hideLoading();
        setRecording(true);
        Toast.makeText(context, getString(R.string.join_voice_meeting), Toast.LENGTH_SHORT).show();
        FileLogger.getInstance().debug("==============#5:refreshUICallSucceed ==============");
    }


    private void resetView() {
        view.finishActivity();
    }


    /**
     * leaveMeeting is the only caller, always with true; without a meeting id the board model is
     * not touched.
     */
    private void startAudioStatus(boolean audioEnable) {
        FileLogger.getInstance().debug("=====  changeMeetingAudioStatus  =====");
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = ((ClipEditorView) GlobalState.getActiveBoardModel());
            clipEditorView.changeConnection(audioEnable);
        }
    }

}
