/*
 * Receives the user's experience data for JoiningMeetingActivityV2. On success it stores the bean
 * in GlobalState and hands it to freeMeetingHintView; on any error it stores and shows null
 * instead. An expired or invalid access token also clears the session and opens the login dialog.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserExperienceBean;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

class UserExperienceCallback implements ResultCallback {
    final JoiningMeetingActivityV2 activity;

    UserExperienceCallback(JoiningMeetingActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(Object response) {
        handleUserExperience((UserExperienceBean) response);
    }

    public void handleUserExperience(UserExperienceBean userExperienceBean) {
        LogUtil.info("pj--requestGetUserExperience成功：userExperienceBean=" + userExperienceBean);
        GlobalState.setUserExperience(userExperienceBean);
        activity.freeMeetingHintView.updateUserExperience(userExperienceBean);
    }

    @Override
    public void onError(VPanelThrowable vpanel) {
        // Clearing happens on every error, so after a failure the hint view holds no data from an
        // earlier success.
        GlobalState.setUserExperience(null);
        activity.freeMeetingHintView.updateUserExperience(null);
        ErrorCode code = vpanel.getErrorCode();
        // A null code, or any code other than the two token codes, stops after clearing.
        if (code != null) {
            if (code == ErrorCode.ACCESS_TOKEN_TIMEOUT ||
                    code == ErrorCode.ACCESS_TOKEN_INVALID) {
                UserSession.clearSession();
                SettingsLoginDialogV2.start(activity);
            }
        }
    }
}
