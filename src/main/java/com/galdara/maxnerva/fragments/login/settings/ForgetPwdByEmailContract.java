/*
 * Declares what the forgot-password-by-email presenter and its view exchange. The steps are an
 * account check, a code email, code verification, the reset itself and a permission fetch, each
 * with its own success and error call.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.fragments.view.SettingsForgetPwdByEmailDialog;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * Contract for forgot password flow.
 */
public class ForgetPwdByEmailContract {

    public interface Presenter {
        /**
         * Takes the concrete dialog rather than the View interface, and the presenter also uses
         * that dialog for toasts and strings.
         */
        void attachView(SettingsForgetPwdByEmailDialog view);

        void checkUserIdExists(String email);

        void sendEmailCode(String email);

        void verifyEmailCode(String email, String code);

        /**
         * The argument order is code, email, password, which differs from the email-first order of
         * verifyEmailCode.
         */
        void resetPassword(String code, String email, String password);

        void requestPermissions();

        void cancelRequests();
    }

    public interface View {
        void onUserIdExist(UserIdIsExistInfo response, String email);

        void onEmailSent();

        void onPermissionsReady();

        void onDone();

        void onResetPasswordSuccess(LoginInfo info);

        void onUserIdExistError(VPanelThrowable error);

        void onEmailSendError(VPanelThrowable error);

        void onVerifyError(VPanelThrowable error);

        void onResetPasswordError(VPanelThrowable error);

        void onPermissionError(VPanelThrowable error);
    }
}
