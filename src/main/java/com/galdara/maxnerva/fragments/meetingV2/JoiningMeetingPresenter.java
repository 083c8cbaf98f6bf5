/*
 * Drives three ways of joining a meeting for a JoiningMeetingContract.View: by meeting code, by
 * password and as a VIP meeting. Each entry point casts its Object argument and checks UserSession
 * for a token, opening the login dialog when there is none. Otherwise it shows loading and starts
 * a network task whose callback writes the meeting into MeetingSessionManager and GlobalState and
 * posts JOIN_MEETING. Tasks are kept in fields so that detach can dispose them. attachView must
 * come before any join call, because the login check and the loading indicator use
 * view.getContext().
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.util.Log;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.api.MeetingDetailTask;
import com.galdara.maxnerva.network.api.MeetingInfoRequest;
import com.galdara.maxnerva.network.api.MeetingInfoTask;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.param.RoomParameter;
import com.galdara.maxnerva.network.request.FormSubmitRequest;
import com.galdara.maxnerva.network.request.MeetingInfoSubmitRequest;
import com.galdara.maxnerva.network.request.RecordSubmitRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;
import com.lorrito.datalayer.net.ConnectionConfig;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class JoiningMeetingPresenter implements JoiningMeetingContract.Presenter {

    /**
     * There is one field per task kind. Starting a second join of the same kind replaces the
     * reference, so detach disposes only the latest task.
     */
    private MeetingDetailTask joinVipTask;
    private Disposable disposable;
    private LoginTask joinVipRequest;
    private MeetingInfoTask joinMeetingRequest;
    private MeetingInfoRequest joinVpanelRequest;
    /**
     * Package-private so the callbacks can check it and call it; it is null after detach.
     */
    JoiningMeetingContract.View view;

    @Override
    public void joinMeeting(Object o) {
        // The raw Presenter type means arguments arrive as Object, so a wrong type fails here with
        // ClassCastException.
        joinMeetingByCode((RoomParameter) o);
    }

    @Override
    public void joinMeetingByPassword(Object o) {
        joinMeetingByPasswordRequest((MeetingRoomParameter) o);
    }

    @Override
    public void joinVipMeeting(Object o) {
        joinVipMeetingRequest((JoinVIPMeetingParameter) o);
    }

    public void joinMeetingByCode(RoomParameter roomParameter) {
        performJoinMeetingByCode(roomParameter);
        // The name is stored even when there is no token and only the login dialog was shown. A
        // null meeting code is stored as an empty string.
        MeetingSessionManager.getInstance().meetingName = roomParameter.getMeetingCode() == null ? "" : roomParameter.getMeetingCode();
    }

    public void joinMeetingByPasswordRequest(MeetingRoomParameter request) {
        performJoinMeetingByPassword(request);
        MeetingSessionManager.getInstance().meetingName = request.getMeetingName() == null ? "" : request.getMeetingName();
    }


    public void joinVipMeetingRequest(JoinVIPMeetingParameter request) {
        handleJoinVip(request);
        // For VIP joins the meeting id is also stored as the meeting name.
        MeetingSessionManager.getInstance().meetingName = request.getMeetingId() == null ? "" : request.getMeetingId();
    }

    @Override
    public void attachView(JoiningMeetingContract.View view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Clearing the view first lets callbacks that check for null skip UI work once the screen
        // is gone.
        view = null;
        if (this.joinVipTask != null) {
            joinVipTask.dispose();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (this.joinVipRequest != null) {
            joinVipRequest.dispose();
        }
        if (this.joinMeetingRequest != null) {
            joinMeetingRequest.dispose();
        }
        if (this.joinVpanelRequest != null) {
            joinVpanelRequest.dispose();
        }
    }

    private void performJoinMeetingByPassword(MeetingRoomParameter roomParameter) {
        // isMeeting false selects the password path, so the code parameter is null.
        checkLoginAndJoin(null, roomParameter, false);
    }

    /**
     * Join meeting by meeting code
     */
    private void performJoinMeetingByCode(RoomParameter roomParameter) {
        checkLoginAndJoin(roomParameter, null, true);
    }

    private void performJoinVipMeeting(JoinVIPMeetingParameter joinVIPMeetingParameter) {
        Log.d("TAG", "performJoinVIPMeeting: parameter = " + joinVIPMeetingParameter.toString());
        // A new task is created on each call, and the reference is kept for detach.
        joinVipTask = new MeetingDetailTask(new IoScheduler(), new MainThreadScheduler(), new FormSubmitRequest());
        joinVipTask.request(joinVIPMeetingParameter, new VipJoinCallback(this, joinVIPMeetingParameter));
    }

    private void handleJoinVip(JoinVIPMeetingParameter request) {
        Log.d("TAG", "handleJoinVIP: <-------- ");
        if (!UserSession.hasSessionToken()) {
            SettingsLoginDialogV2.start(view.getContext());
        } else {
            Log.d("TAG", "handleJoinVIP: <------> ");
            LoadingUtils.showLoading(view.getContext());
            performJoinVipMeeting(request);
        }
    }

    /**
     * Only one of code and request is used, chosen by isMeeting: true sends the code request and
     * false sends the password request.
     */
    private void checkLoginAndJoin(RoomParameter code, MeetingRoomParameter request, boolean isMeeting) {
        if (!UserSession.hasSessionToken()) {
            SettingsLoginDialogV2.start(view.getContext()); // 没登录
        } else {
            LoadingUtils.showLoading(view.getContext());
            if (isMeeting) {
                requestJoinByCode(code);
            } else {
                requestJoinByPassword(request);
            }
        }
    }

    private void requestJoinByPassword(MeetingRoomParameter roomParameter) {
        joinMeetingRequest = new MeetingInfoTask(new IoScheduler(), new MainThreadScheduler(), new RecordSubmitRequest());
        joinMeetingRequest.request(roomParameter, new JoinByPasswordCallback(this, roomParameter));
    }

    private void requestJoinByCode(RoomParameter roomParameter) {
        joinVpanelRequest = new MeetingInfoRequest(new IoScheduler(), new MainThreadScheduler(), new MeetingInfoSubmitRequest());
        // Sends a fresh RoomParameter rather than the caller's. It copies the code and the audio
        // and video flags, then adds the session user id, the source "vpanelMeeting" and host
        // true. The caller's roomParameter, not this copy, is handed to MeetingInfoCallback.
        RoomParameter joinRequest = new RoomParameter();
        joinRequest.setSource("vpanelMeeting");
        joinRequest.setMeetingCode(roomParameter.getMeetingCode());
        joinRequest.setUserId(UserSession.getUserId());
        joinRequest.setHost(true);
        joinRequest.setAudioOn(roomParameter.isAudioOn());
        joinRequest.setVideoOn(roomParameter.isVideoOn());
        joinVpanelRequest.request(joinRequest, new MeetingInfoCallback(JoiningMeetingPresenter.this, roomParameter));
    }

    /**
     * Applies a successful code join: builds the server connection, copies MeetingInfo into
     * MeetingSessionManager and GlobalState, and posts the join events with the user marked as
     * host. Unlike the password and VIP callbacks, it leaves meetingSubject and clientId
     * unchanged.
     */
    final void onMeetingJoined(RoomParameter roomParameter, MeetingInfo meetingInfo) { // joinVpanelRequest
        ConnectionConfig netClient = new ConnectionConfig();
        netClient.setHost(meetingInfo.getMeetingServerIp());
        // parseInt throws NumberFormatException on a null or non-numeric port, before GlobalState
        // is touched.
        netClient.setPort(Integer.parseInt(meetingInfo.getMeetingServerPort()));
        GlobalState.netClient = netClient;
        GlobalState.serverToken = meetingInfo.getIdentity();


        MeetingSessionManager.getInstance().isRunning = meetingInfo.isFree();
        MeetingSessionManager.getInstance().retryCount = meetingInfo.getRemainingSeconds();
        MeetingSessionManager.getInstance().pageIndex = meetingInfo.getLimit();
        MeetingSessionManager.getInstance().lastErrorCode = meetingInfo.getSpec();

        GlobalState.retryCount = meetingInfo.getRemainingSeconds();
        GlobalState.networkReady = meetingInfo.isFree();
        GlobalState.errorCode = meetingInfo.getLimit();
        GlobalState.statusCode = meetingInfo.getSpec();

        MeetingSessionManager.getInstance().meetingId = meetingInfo.getMeetingId();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        JoinMeetingVideoState state = new JoinMeetingVideoState(roomParameter.isAudioOn(), roomParameter.isVideoOn(), false);
        // Code joins always mark the user as host, which matches the host flag sent in the
        // request.
        JoinMeetingVideoState.setHost(true);
        UIEvent event = new UIEvent(UIEvent.EventBusMsgType.JOIN_MEETING, state);
        EventBus.getDefault().post(event);
        // The view may have been detached while the request was running, so success is reported
        // only if a view is attached.
        if (view != null) {
            view.onJoinSuccess();
        }
    }
}
