/*
 * Handles the reply to a VIP join started by JoiningMeetingPresenter. On success it builds the
 * server connection, copies MeetingInfo into MeetingSessionManager and GlobalState, posts
 * HIDE_ALL_POP_UP_MENU and JOIN_MEETING, and takes the host flag from the server. If a view is
 * still attached, it also reports success and saves the meeting id with the current time to the
 * greenDAO history table. On error it hides loading, shows a toast, and handles token and
 * meeting-id errors separately.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.util.Log;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.galdara.maxnerva.ftp.HistoryMeetingId;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.lorrito.datalayer.net.ConnectionConfig;

class VipJoinCallback implements ResultCallback {
    final JoiningMeetingPresenter presenter;
    final JoinVIPMeetingParameter request;

    VipJoinCallback(JoiningMeetingPresenter presenter, JoinVIPMeetingParameter request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSucceed(Object response) {
        handleMeetingInfo((MeetingInfo) response);
    }

    public void handleMeetingInfo(MeetingInfo meetingInfo) {
        ConnectionConfig netClient = new ConnectionConfig();
        netClient.setHost(meetingInfo.getMeetingServerIp());
        // A null or non-numeric port string makes parseInt throw NumberFormatException before any
        // shared state is written.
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
        JoinMeetingVideoState state = new JoinMeetingVideoState(request.isAudioOn(), request.isVideoOn(), false);
        // Unlike the code and password paths, the host flag here comes from the server reply.
        JoinMeetingVideoState.setHost(meetingInfo.isHost());
        UIEvent event = new UIEvent(UIEvent.EventBusMsgType.JOIN_MEETING, state);
        EventBus.getDefault().post(event);
        // History is written only while a view is attached, since its context is needed to reach
        // the database.
        if (presenter.view != null) {
            presenter.view.onJoinSuccess();
            Logger.c("pj--joinVipMeeting success", new Object[0]);
            HistoryMeetingId historyMeetingId = new HistoryMeetingId();
            historyMeetingId.setTime(System.currentTimeMillis());
            // Reads back the id written to MeetingSessionManager at the start of this method.
            historyMeetingId.setMeetingId(MeetingSessionManager.getInstance().meetingId);
            Logger.c("pj--joinVipMeeting success:historyMeetingId=" + historyMeetingId.toString(), new Object[0]);
            // insertOrReplace overwrites a row with the same key rather than failing on the
            // duplicate.
            GreenDaoManager.getInstance(presenter.view.getContext()).getDaoSession().getHistoryMeetingIdDao().insertOrReplace(historyMeetingId);
        }
    }

    @Override
    public void onError(VPanelThrowable vpanel) {
        vpanel.printStackTrace();
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(presenter.view.getContext(), vpanel.getErrorMessage(presenter.view.getContext()));
        ErrorCode code = vpanel.getErrorCode();
        if (code != null) {
            // Token errors clear the session, open the login dialog and tell the view the join
            // failed.
            if (code == ErrorCode.ACCESS_TOKEN_TIMEOUT ||
                    code == ErrorCode.ACCESS_TOKEN_INVALID) {
                UserSession.clearSession();
                SettingsLoginDialogV2.start(presenter.view.getContext());
                presenter.view.onJoinFailed();
            } else if (code == ErrorCode.MEETING_ID_NO_EXITS ||
                    code == ErrorCode.MEETING_ID_FROZEN ||
                    code == ErrorCode.MEETING_ID_EXPIRED) {
                Log.i("pj", "pj--joinVIPmeeting失败：errorCode:" + code);
                // A missing, frozen or expired meeting id passes the enum constant name, such as
                // MEETING_ID_FROZEN, to showError. onJoinFailed is not called on this path, and
                // other codes stop after the toast.
                if (presenter.view != null) {
                    presenter.view.showError(vpanel.getErrorCode().name(), vpanel);
                }
            }
        }
    }
}
