/*
 * Handles the request for a UserExperienceBean. Success stores the bean in GlobalState and then
 * calls openJoinMeeting. An error shows a toast and clears the stored bean. For an expired or
 * invalid access token it also clears the session, opens the login dialog and hides the popup
 * container.
 */
package com.galdara.maxnerva.fragments.filemgt;

import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserExperienceBean;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.fragments.utility.GlobalState;

class UserExperienceCallback implements ResultCallback<UserExperienceBean> {
    
    final FileChooseFragment fragment;
    
    UserExperienceCallback(FileChooseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onSucceed(UserExperienceBean result) {
        applyUserExperience(result);
    }
    
    public void applyUserExperience(UserExperienceBean userExperienceBean) {
        LogUtil.info("pj--requestGetUserExperience成功：userExperienceBean=" + userExperienceBean);
        GlobalState.setUserExperience(userExperienceBean);
        fragment.openJoinMeeting();
    }
    
    @Override
    public void onError(VPanelThrowable error) {
        ToastUtils.showShortToast(fragment.getContext(), error.getErrorMessage(fragment.getContext()));
        // Cleared on every error, so a value from an earlier success is not kept.
        GlobalState.setUserExperience(null);
        ErrorCode errorCode = error.getErrorCode();
        // Only these two token codes end the session. Any other code, or a null code, stops after
        // the toast and the cleared bean.
        if (errorCode != null && (errorCode == ErrorCode.ACCESS_TOKEN_TIMEOUT || errorCode == ErrorCode.ACCESS_TOKEN_INVALID)) {
            UserSession.clearSession();
            SettingsLoginDialogV2.start(fragment.getContext());
            fragment.hidePopContainer();
        }
    }
    
}
