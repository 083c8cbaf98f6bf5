/*
 * Handles the server reply to a password join request started by JoiningMeetingPresenter. On
 * success it turns the returned MeetingInfo into a ConnectionConfig and copies the meeting fields
 * into MeetingSessionManager and GlobalState. It then posts HIDE_ALL_POP_UP_MENU and JOIN_MEETING
 * on the default EventBus and, if a view is still attached, tells it the join worked. On error it
 * hides the loading indicator and shows the error text; an expired or invalid access token also
 * logs the user out and opens the login dialog.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.lorrito.datalayer.net.ConnectionConfig;

import org.greenrobot.eventbus.EventBus;

class JoinByPasswordCallback implements ResultCallback {
    final JoiningMeetingPresenter presenter;
    final MeetingRoomParameter request;

    JoinByPasswordCallback(JoiningMeetingPresenter presenter, MeetingRoomParameter request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSucceed(Object response) {
        // The cast throws ClassCastException if the task delivers anything other than a
        // MeetingInfo.
        handleMeetingInfo((MeetingInfo) response);
    }

    public void handleMeetingInfo(MeetingInfo meetingInfo) {
        ConnectionConfig netClient = new ConnectionConfig();
        netClient.setHost(meetingInfo.getMeetingServerIp());
        // parseInt throws NumberFormatException for a null or non-numeric port string, so such a
        // reply fails here before any shared state is written.
        netClient.setPort(Integer.parseInt(meetingInfo.getMeetingServerPort()));
        MeetingSessionManager.getInstance().meetingId = meetingInfo.getMeetingId();
        MeetingSessionManager.getInstance().meetingSubject = meetingInfo.getZegoRoomId();
        MeetingSessionManager.getInstance().clientId = meetingInfo.getMeetingSysId();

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

        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // The constructor rewrites the shared static mic, video and sign-in flags. The host flag
        // is then set to false, because this path never marks the user as host.
        JoinMeetingVideoState state = new JoinMeetingVideoState(request.isAudioOn(), request.isVideoOn(), false);
        JoinMeetingVideoState.setHost(false);
        UIEvent event = new UIEvent(UIEvent.EventBusMsgType.JOIN_MEETING, state);
        EventBus.getDefault().post(event);
        if (presenter.view != null) {
            presenter.view.onJoinSuccess();
        }
    }

    @Override
    public void onError(VPanelThrowable vpanel) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(presenter.view.getContext(), vpanel.getErrorMessage(presenter.view.getContext()));
        ErrorCode code = vpanel.getErrorCode();
        // Other error codes, and errors without a code, end after the toast without calling
        // onJoinFailed.
        if (code != null) {
            if (code == ErrorCode.ACCESS_TOKEN_TIMEOUT ||
                    code == ErrorCode.ACCESS_TOKEN_INVALID) {
                UserSession.logout(presenter
                        .view.getContext());
                SettingsLoginDialogV2.start(presenter.view.getContext());
                presenter.view.onJoinFailed();
            }
        }
    }
}
