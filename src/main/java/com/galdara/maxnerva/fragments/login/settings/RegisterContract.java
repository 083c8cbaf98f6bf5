/*
 * Declares the presenter and view calls for a settings registration dialog: phone, user-id and
 * email checks, sending and submitting a code, and finishing registration or logging in. Each kind
 * of failure has its own error method.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.fragments.view.SettingsRegisterDialog;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * Contract for registration flow.
 */
public class RegisterContract {

    public interface Presenter {
        /**
         * Unlike AccountRegisterContract, this presenter is given the concrete
         * SettingsRegisterDialog through attachView.
         */
        void attachView(SettingsRegisterDialog view);

        void sendVerificationCode(String phoneNum);

        void submitVerificationCode(String phoneNum);

        void checkPhoneExists(String userId, String phoneNum);

        void checkUserIdExists(String email, String phoneNum);

        void checkEmailExists(String email);

        void completeRegistration(String userId, String key, String code, String name, String area);

        /**
         * Takes account, key and code, the same three values that onRegisterSuccess hands back.
         * AccountRegisterContract's version takes username, password and email instead.
         */
        void registerAccount(String account, String key, String code);

        void requestPermissions();

        void cancelRequests();
    }

    public interface View {
        /**
         * Receives a PhoneNumIsExistInfo, whereas AccountRegisterContract's view gets
         * onUserIdExist with a UserIdIsExistInfo.
         */
        void onPhoneExist(PhoneNumIsExistInfo response, String phoneNum);

        void onCodeSent(String areaCode);

        void onRegisterSuccess(UserIdIsExistInfo response, String account, String key, String code);

        void onEmailExists(String userId, String account);

        void onEmailSent();

        void onPermissionsReady();

        void onLoginSuccess(LoginInfo info);

        void onRequestError(VPanelThrowable error);

        void onRegisterError(VPanelThrowable error);

        void onSendError(VPanelThrowable error);

        void onVerifyError(VPanelThrowable error);
        void onEmailError(VPanelThrowable error);
        void onPhoneError(VPanelThrowable error);
    }
}
