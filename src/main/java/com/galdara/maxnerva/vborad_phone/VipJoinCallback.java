/*
 * Handles the server reply to a VIP meeting join. It applies a MeetingInfo the way the normal join
 * does, copying its fields into the session manager and GlobalState and posting hide-menu and
 * JOIN_MEETING events. Unlike the normal join, it takes the host flag from the reply and then
 * calls the caller's onSuccess. On failure it prints the trace, hides loading and reports the
 * localized message; for an expired or invalid token it also clears the session and opens the
 * login dialog.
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
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.util.LoadingUtils;
import com.lorrito.datalayer.net.ConnectionConfig;

import org.greenrobot.eventbus.EventBus;

final class VipJoinCallback implements ResultCallback {

    final MeetingJoinHelper.MeetingJoinCallback callback;
    final JoinVIPMeetingParameter joinParams;
    final Context context;

    VipJoinCallback(JoinVIPMeetingParameter joinParams,
                    MeetingJoinHelper.MeetingJoinCallback callback,
                    Context context) {
        this.joinParams = joinParams;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSucceed(Object data) {
        // The cast requires a MeetingInfo; any other type throws ClassCastException.
        applyMeetingInfo((MeetingInfo) data);
    }

    public void applyMeetingInfo(MeetingInfo data) {
        ConnectionConfig connectionConfig = new ConnectionConfig();
        connectionConfig.setHost(data.getMeetingServerIp());
        connectionConfig.setPort(Integer.valueOf(data.getMeetingServerPort()));
        // MainVipJoinCallback.onSuccess reads this id for its history record, so it has to be set
        // before callback.onSuccess below.
        MeetingSessionManager.getInstance().meetingId = (data.getMeetingId());
        MeetingSessionManager.getInstance().meetingSubject = (data.getZegoRoomId());
        MeetingSessionManager.getInstance().clientId = (data.getMeetingSysId());
        // Later connections use the meeting server address from this reply.
        GlobalState.netClient = (connectionConfig);
        GlobalState.serverToken = (data.getIdentity());
        MeetingSessionManager.getInstance().isRunning = (data.isFree());
        MeetingSessionManager.getInstance().retryCount = (data.getRemainingSeconds());
        MeetingSessionManager.getInstance().pageIndex = (data.getLimit());
        MeetingSessionManager.getInstance().lastErrorCode = (data.getSpec());

        // The remaining seconds, free flag, limit and spec are mirrored into GlobalState, so both
        // holders carry this reply's values.
        GlobalState.retryCount = (data.getRemainingSeconds());
        GlobalState.networkReady = (data.isFree());
        GlobalState.errorCode = (data.getLimit());
        GlobalState.statusCode = (data.getSpec());
        /**
         * 清除屏幕上的pop菜单
         */
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        JoinMeetingVideoState state = new JoinMeetingVideoState(joinParams.isAudioOn(), joinParams.isVideoOn(), false);
        // The host role comes from the server reply here.
        JoinMeetingVideoState.setHost(data.isHost());
        final UIEvent event = new UIEvent(
                UIEvent.EventBusMsgType.JOIN_MEETING, state);
        EventBus.getDefault().post(event);
        // onSuccess runs only after all state is set and both events are posted, so a caller
        // reading the session manager sees the new meeting; a null callback is skipped.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(VPanelThrowable e) {

        e.printStackTrace();
        LoadingUtils.dismissLoading();
        if (callback != null) {
            callback.onError(e.getErrorMessage(context));
        }
        ErrorCode errorCode = e.getErrorCode();
        // Only ACCESS_TOKEN_TIMEOUT and ACCESS_TOKEN_INVALID end the session; any other code only
        // reports the message.
        if (errorCode != null
                && (errorCode == ErrorCode.ACCESS_TOKEN_TIMEOUT || errorCode == ErrorCode.ACCESS_TOKEN_INVALID)) {
            // Clears the session rather than calling logout as the normal join does.
            UserSession.clearSession();
            SettingsLoginDialogV2.start(context);
        }
    }
}
