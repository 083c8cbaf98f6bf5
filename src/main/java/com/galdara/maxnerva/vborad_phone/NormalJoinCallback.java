/*
 * Handles the server reply to a normal meeting join. A successful reply is cast to MeetingInfo and
 * copied into the session manager singleton and GlobalState, including a new connection config
 * built from the server address. Pop-up menus are then closed, and a JOIN_MEETING event carrying
 * the requested audio and video state is posted on the default EventBus. A failure hides the
 * loading indicator, passes the localized message to the caller's callback, and sends the user
 * back to login when the token has expired or is invalid.
 */
package com.galdara.maxnerva.vborad_phone;

import android.content.Context;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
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
import com.lorrito.datalayer.net.ConnectionConfig;

import org.greenrobot.eventbus.EventBus;

final class NormalJoinCallback implements ResultCallback {

    final MeetingJoinHelper.MeetingJoinCallback callback;
    final MeetingRoomParameter joinParams;
    final Context context;

    NormalJoinCallback(MeetingRoomParameter joinParams,
                       MeetingJoinHelper.MeetingJoinCallback callback,
                       Context context) {
        this.joinParams = joinParams;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSucceed(Object data) {
        // The cast requires the request to deliver a MeetingInfo; any other type throws
        // ClassCastException here.
        applyMeetingInfo((MeetingInfo) data);
    }

    public void applyMeetingInfo(MeetingInfo data) {
        ConnectionConfig connectionConfig = new ConnectionConfig();
        connectionConfig.setHost(data.getMeetingServerIp());
        connectionConfig.setPort(Integer.valueOf(data.getMeetingServerPort()));
        MeetingSessionManager.getInstance().meetingId = (data.getMeetingId());
        MeetingSessionManager.getInstance().meetingSubject = (data.getZegoRoomId());
        MeetingSessionManager.getInstance().clientId = (data.getMeetingSysId());
        // Replacing GlobalState.netClient points later connections at the meeting server from this
        // reply.
        GlobalState.netClient = (connectionConfig);
        GlobalState.serverToken = (data.getIdentity());
        MeetingSessionManager.getInstance().isRunning = (data.isFree());
        MeetingSessionManager.getInstance().retryCount = (data.getRemainingSeconds());
        MeetingSessionManager.getInstance().pageIndex = (data.getLimit());
        MeetingSessionManager.getInstance().lastErrorCode = (data.getSpec());
        // The same remaining seconds, free flag, limit and spec are mirrored into GlobalState, so
        // readers of either holder see this reply's values.
        GlobalState.retryCount = (data.getRemainingSeconds());
        GlobalState.networkReady = (data.isFree());
        GlobalState.errorCode = (data.getLimit());
        GlobalState.statusCode = (data.getSpec());
        /**
         * 清除屏幕上的pop菜单
         */
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // The hide-menu event goes out before this one on the same bus; the third state flag is
        // fixed at false.
        JoinMeetingVideoState state = new JoinMeetingVideoState(joinParams.isAudioOn(), joinParams.isVideoOn(), false);
        // A normal join always resets the host flag to false, while the VIP path takes it from the
        // reply.
        JoinMeetingVideoState.setHost(false);
        final UIEvent event = new UIEvent(
                UIEvent.EventBusMsgType.JOIN_MEETING, state);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onError(VPanelThrowable e) {
        // Loading is dismissed on every failure, whether or not a callback was supplied.
        LoadingUtils.dismissLoading();
        if (callback != null) {
            callback.onError(e.getErrorMessage(context));
        }
        ErrorCode errorCode = e.getErrorCode();
        // Only the two token errors log the user out: a timed-out token, for example, clears the
        // login and opens the login dialog, while any other code just reports the message.
        if (errorCode != null
                && (errorCode == ErrorCode.ACCESS_TOKEN_TIMEOUT || errorCode == ErrorCode.ACCESS_TOKEN_INVALID)) {
            // This path calls UserSession.logout(context), whereas VipJoinCallback calls
            // clearSession().
            UserSession.logout(context);
            SettingsLoginDialogV2.start(context);
        }
    }
}
