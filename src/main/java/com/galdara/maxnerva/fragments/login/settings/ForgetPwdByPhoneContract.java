/*
 * Declares the presenter and view calls for resetting a password by phone. The steps are an
 * existence check, an SMS code, code verification, the reset and a permission fetch, each with its
 * own error method.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.fragments.view.SettingsForgetPwdDialog;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * Contract for forgot phone password flow.
 */
public class ForgetPwdByPhoneContract {

    public interface Presenter {
        /**
         * Takes the concrete SettingsForgetPwdDialog rather than the View interface.
         */
        void attachView(SettingsForgetPwdDialog view);

        void checkPhoneExists(String phoneNum);

        void sendSmsCode(String phoneNum);

        void verifySmsCode(String phoneNum, String code);

        /**
         * Takes only the phone number and code; no new password is part of this call.
         */
        void resetPassword(String phoneNum, String code);

        void requestPermissions();

        void cancelRequests();
    }

    public interface View {
        void onPhoneExist(PhoneNumIsExistInfo response, String phoneNum);

        void onEmailSent();

        void onPermissionsReady();

        void onDone();

        void onResetPasswordSuccess(LoginInfo info);

        void onPhoneExistError(VPanelThrowable error);

        void onSmsSendError(VPanelThrowable error);

        void onVerifyError(VPanelThrowable error);

        void onResetPasswordError(VPanelThrowable error);

        void onPermissionError(VPanelThrowable error);
    }
}
