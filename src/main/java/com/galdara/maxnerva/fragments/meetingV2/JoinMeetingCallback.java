/*
 * Handles the outcome of a join-meeting request made for CreateMeetingFragmentV2. onValue stores
 * the meeting id, system id and typed meeting name in the MeetingSessionManager singleton.
 * onSucceed builds the global server connection, copies further MeetingInfo fields into shared
 * statics, hands the info to the fragment and closes it. onError hides the loading indicator and
 * then either shows the error message or, for account and token errors, clears the stored login
 * before calling the fragment's confirmJoin.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.util.Log;

import com.galdara.maxnerva.network.base.ValueCallback;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.lorrito.datalayer.net.ConnectionConfig;

class JoinMeetingCallback extends ValueCallback {

    final CreateMeetingFragmentV2 fragment;

    JoinMeetingCallback(CreateMeetingFragmentV2 lambdaFragment)
    {
        this.fragment = lambdaFragment;
    }

    @Override
    public void onValue(Object obj) {
        // Both callbacks cast to MeetingInfo, so any other result type throws ClassCastException.
        storeJoinInfo((MeetingInfo) obj);
    }

    @Override
    public void onSucceed(Object obj) {
        onJoinSucceeded((MeetingInfo) obj);
    }

    public void storeJoinInfo(MeetingInfo meetingInfo) {
        MeetingSessionManager.getInstance().setMeetingId(meetingInfo.getMeetingId());
        MeetingSessionManager.getInstance().clientId = meetingInfo.getMeetingSysId();
        // The name comes from the digits the fragment has collected, not from the server response.
        MeetingSessionManager.getInstance().meetingName = fragment.meetingIdBuffer.toString();
    }

    public void onJoinSucceeded(MeetingInfo meetingInfo) {
        FileLogger.getInstance().debug("response join meeting success: " + meetingInfo.toString());
        ConnectionConfig netClient = new ConnectionConfig();
        netClient.setHost(meetingInfo.getMeetingServerIp());
        // parseInt throws NumberFormatException if the port string is null or not numeric, and the
        // rest of this method, including finish, then does not run.
        netClient.setPort(Integer.parseInt(meetingInfo.getMeetingServerPort()));
        // GlobalState.netClient and serverToken are static, so each later join replaces them for
        // the whole process.
        GlobalState.netClient = netClient;
        GlobalState.serverToken = meetingInfo.getIdentity();
        MeetingSessionManager.getInstance().meetingSubject = meetingInfo.getZegoRoomId();
        // These are static fields, so they hold the values of the latest successful join.
        MeetingSessionManager.isRunning = meetingInfo.isFree();
        MeetingSessionManager.retryCount = meetingInfo.getRemainingSeconds();
        MeetingSessionManager.pageIndex = meetingInfo.getLimit();
        MeetingSessionManager.lastErrorCode = meetingInfo.getSpec();
        fragment.applyMeetingInfo(meetingInfo);
        // finish runs after applyMeetingInfo, so the fragment has the meeting info before it
        // closes.
        fragment.finish();
    }

    @Override
    public void onError(VPanelThrowable vPanelThrowable) {
        vPanelThrowable.printStackTrace();
        LoadingUtils.dismissLoading();

        ErrorCode errorCode = vPanelThrowable.getErrorCode();
        Log.d("TAG", "onError: " + errorCode);
        // A switch on a null enum would throw NullPointerException, so with no code the message is
        // shown directly.
        if (errorCode == null) {
            ToastUtils.showShortToast(fragment, vPanelThrowable.getErrorMessage(fragment));
            return;
        }
        switch (errorCode) {
            case ACCOUNT_UNACTIVATED:
            case ACCOUNT_EXPIRED:
            case ACCESS_TOKEN_INVALID:
            case ACCESS_TOKEN_TIMEOUT:
                // The stored credentials are no longer valid: clear them.
                UserSession.setSessionToken("");
                UserSession.setUserId("");
                // The stored token, user id and user name are overwritten with empty strings in
                // preferences, matching the UserSession values cleared above.
                SpUtil.putString(fragment.getApplicationContext(), "access_token", "");
                SpUtil.putString(fragment.getApplicationContext(), "user_id", "");
                SpUtil.putString(fragment.getApplicationContext(), "user_name", "");
                fragment.confirmJoin();
                break;
            // Any other error code only shows its message.
            default:
                ToastUtils.showShortToast(fragment, vPanelThrowable.getErrorMessage(fragment));
        }
    }
}
