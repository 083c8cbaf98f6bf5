/*
 * Handles the reply to a meeting-info request made by JoiningMeetingPresenter. onValue writes the
 * meeting id and system id into the MeetingSessionManager singleton, and onSucceed writes the
 * remaining fields there before handing the request and reply back to the presenter. onError
 * dismisses the loading indicator and shows the error as a toast. If the access token has expired
 * or is invalid, it also logs the user out, opens the login dialog and reports the failed join.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import com.galdara.maxnerva.network.base.ValueCallback;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.RoomParameter;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class MeetingInfoCallback extends ValueCallback {

    /**
     * Kept only so it can be passed back, unchanged, to onMeetingJoined.
     */
    final RoomParameter request;
    final JoiningMeetingPresenter parent;

    MeetingInfoCallback(JoiningMeetingPresenter parent, RoomParameter request) {
        this.parent = parent;
        this.request = request;
    }

    @Override
    public void onSucceed(Object object) {
        // The cast throws ClassCastException for anything other than a MeetingInfo.
        final MeetingInfo response = (MeetingInfo) object;
        saveMeetingDetails(response);
    }

    @Override
    public void onValue(Object object) {
        final MeetingInfo response = (MeetingInfo) object;
        saveMeetingIds(response);
    }

    public void saveMeetingIds(MeetingInfo response) {
        final MeetingSessionManager manager = MeetingSessionManager.getInstance();

        // These two fields are written on their own through onValue, apart from the details that
        // onSucceed stores.
        manager.meetingId = response.getMeetingId();
        manager.clientId = response.getMeetingSysId();
    }

    public void saveMeetingDetails(MeetingInfo response) {
        // 存储其它会议数据
        final MeetingSessionManager manager = MeetingSessionManager.getInstance();

        manager.meetingSubject = response.getZegoRoomId();
        MeetingSessionManager.getInstance().isRunning = response.isFree();
        MeetingSessionManager.getInstance().retryCount = response.getRemainingSeconds();
        MeetingSessionManager.getInstance().pageIndex = response.getLimit();
        MeetingSessionManager.getInstance().lastErrorCode = response.getSpec();
        // The presenter is called last, after every manager field above has been written from this
        // reply.
        parent.onMeetingJoined(request, response);
    }

    @Override
    public void onError(VPanelThrowable exception) {
        LoadingUtils.dismissLoading();

        exception.printStackTrace();

        ToastUtils.showShortToast(parent.view.getContext(), exception.getErrorMessage(parent.view.getContext()));

        ErrorCode errorCode = exception.getErrorCode();
        if (null != errorCode) {
            // Only these two codes reset the session and call onJoinFailed. Any other error, or a
            // null code, ends after the toast.
            if (errorCode == ErrorCode.ACCESS_TOKEN_TIMEOUT || errorCode == ErrorCode.ACCESS_TOKEN_INVALID) {

                // 清理本地数据
                UserSession.logout(parent.view.getContext());

                // 打开登录页
                SettingsLoginDialogV2.start(parent.view.getContext());
                parent.view.onJoinFailed();
            }
        }
    }
}
