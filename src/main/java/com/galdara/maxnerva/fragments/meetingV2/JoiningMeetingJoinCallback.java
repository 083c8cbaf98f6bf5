/*
 * Handles the reply to a join request made directly by JoiningMeetingActivityV2. On success it
 * builds the meeting server connection from MeetingInfo, fills MeetingSessionManager and
 * GlobalState, and resets the activity's meetingNameBuilder. It then posts HIDE_ALL_POP_UP_MENU
 * and JOIN_MEETING, with mic and video flags read from the activity's two switches, and finishes
 * the activity. On error it hides loading and either clears the stored login and calls
 * activity.joinMeeting(), or shows the error text.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import org.greenrobot.eventbus.EventBus;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.lorrito.datalayer.net.ConnectionConfig;

class JoiningMeetingJoinCallback implements ResultCallback {
    final JoiningMeetingActivityV2 activity;

    JoiningMeetingJoinCallback(JoiningMeetingActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object response) {
        handleMeetingInfo((MeetingInfo) response);
    }

    public void handleMeetingInfo(MeetingInfo meetingInfo) {
        // Logs the whole MeetingInfo through its toString before any of its fields are used.
        FileLogger.getInstance().debug("request join meeting success: " + meetingInfo.toString());
        ConnectionConfig netClient = new ConnectionConfig();
        netClient.setHost(meetingInfo.getMeetingServerIp());
        // A null or non-numeric port string makes parseInt throw NumberFormatException before any
        // shared state is written.
        netClient.setPort(Integer.parseInt(meetingInfo.getMeetingServerPort()));

        MeetingSessionManager.getInstance()
                .setMeetingId(meetingInfo.getMeetingId());
        MeetingSessionManager.getInstance().meetingSubject = meetingInfo.getZegoRoomId();
        MeetingSessionManager.getInstance().clientId = meetingInfo.getMeetingSysId();

        MeetingSessionManager.getInstance().isRunning = meetingInfo.isFree();
        MeetingSessionManager.getInstance().retryCount = meetingInfo.getRemainingSeconds();
        MeetingSessionManager.getInstance().pageIndex = meetingInfo.getLimit();
        MeetingSessionManager.getInstance().lastErrorCode = meetingInfo.getSpec();

        LogUtil.error("pj--测试开关--mCsbOpenMic.isChecked()=" + activity.vipModeSwitch.isChecked() + "mCsbOpenMic.isChecked()=" + activity.openVideoSwitch.isChecked());
        netClient.setHost(meetingInfo.getMeetingServerIp());
        netClient.setPort(Integer.parseInt(meetingInfo.getMeetingServerPort()));
        GlobalState.netClient = netClient;
        GlobalState.serverToken = meetingInfo.getIdentity();
        MeetingSessionManager.getInstance().setMeetingId(meetingInfo.getMeetingId());
        activity.meetingNameBuilder = new StringBuilder();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // vipModeSwitch supplies the mic flag and openVideoSwitch the video flag. The constructor
        // writes both into the shared static state before the event is built.
        JoinMeetingVideoState state = new JoinMeetingVideoState(activity.vipModeSwitch.isChecked(),
                activity.openVideoSwitch.isChecked(), false);
        JoinMeetingVideoState.setHost(false);
        UIEvent event = new UIEvent(UIEvent.EventBusMsgType.JOIN_MEETING, state);
        EventBus.getDefault().post(event);
        // The activity is closed only after both events are posted and the switches have been
        // read.
        activity.finish();
    }

    @Override
    public void onError(VPanelThrowable vpanel) {
        LoadingUtils.dismissLoading();
        ErrorCode code = vpanel.getErrorCode();

        // Switching on a null error code throws NullPointerException, so an error without a code
        // is shown as a plain message.
        if (code == null) {
            ToastUtils.showShortToast(activity.getApplicationContext(), vpanel.getErrorMessage(activity.getApplicationContext()));
            return;
        }
        switch (code) {
            case ACCESS_TOKEN_TIMEOUT:
            case ACCESS_TOKEN_INVALID:
            case ACCOUNT_EXPIRED:
            case ACCOUNT_UNACTIVATED:
                // Token and account errors wipe the in-memory session and the stored access_token,
                // user_id and user_name preferences, then call activity.joinMeeting(). No toast is
                // shown on this path.
                UserSession.setSessionToken("");
                UserSession.setUserId("");
                SpUtil.putString(activity.getApplicationContext(), "access_token", "");
                SpUtil.putString(activity.getApplicationContext(), "user_id", "");
                SpUtil.putString(activity.getApplicationContext(), "user_name", "");
                activity.joinMeeting();
                break;
            default:
                // Any other code only shows the server's error message and leaves the activity
                // open.
                ToastUtils.showShortToast(activity.getApplicationContext(), vpanel.getErrorMessage(activity.getApplicationContext()));
                break;
        }
    }
}
