/*
 * Declares the presenter and view pair for an account registration flow. The flow checks phone,
 * user id and email, sends and submits a code, and finishes with registration or login.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

public class AccountRegisterContract {
    /**
     * Unlike the other contracts here, this Presenter declares no attachView method.
     */
    public interface Presenter {
        void sendVerificationCode(String phone);

        void submitVerificationCode(String phone);

        void checkPhoneExists(String userId, String phone);

        void checkUserIdExists(String email, String phone);

        void checkEmailExists(String email);

        void completeRegistration(String userId, String key, String code, String name, String area);

        void registerAccount(String username, String password, String email);

        void requestPermissions();

        void cancelRequests();
    }

    /**
     * Each step has its own error method (register, send, verify, email, phone, plus
     * onRequestError), so a failure can be routed to the step that raised it.
     */
    public interface View {
        void onUserIdExist(UserIdIsExistInfo response, String email);
        void onCodeSent(String phone);
        void onRegisterSuccess(UserIdIsExistInfo response, String account, String key, String code);
        void onEmailExists(String username, String account);
        void onRequestError(VPanelThrowable error);
        void onLoginSuccess(LoginInfo info);
        void onEmailSent();
        void onPermissionsReady();
        void onRegisterError(VPanelThrowable error);
        void onSendError(VPanelThrowable error);
        void onVerifyError(VPanelThrowable error);
        void onEmailError(VPanelThrowable error);
        void onPhoneError(VPanelThrowable error);
    }
}
