/*
 * Serves the LoginContract view. requestSmsCode runs a user-id existence check on the email, and
 * login sends account, password and code in a ResetPwdParameter through a RegisterLoginTask with
 * EmailRegisterParser. The check answers through RegisterUserIdCallback, which keeps the email,
 * and login answers through RegisterLoginCallback. Both read the package-private view field, so
 * attachView has to come first.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.fragments.login.contract.LoginContract;
import com.galdara.maxnerva.network.api.RegisterLoginTask;
import com.galdara.maxnerva.network.api.UserIdCheckRequest;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;
import com.galdara.maxnerva.network.param.ResetPwdParameter;
import com.galdara.maxnerva.network.request.EmailExistParser;
import com.galdara.maxnerva.network.request.EmailRegisterParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

/**
 * UserId-based registration presenter.
 */
public class UserIdRegisterPresenter implements LoginContract.Presenter {
    private UserIdCheckRequest userIdRequest;
    private RegisterLoginTask registerRequest;
    LoginContract.View view;

    @Override
    public void attachView(LoginContract.View view) {
        this.view = view;
    }

    @Override
    public void requestSmsCode(String email) {
        // Builds a fresh UserIdCheckRequest on each call, replacing any earlier one in the field.
        userIdRequest = new UserIdCheckRequest(new IoScheduler(), new MainThreadScheduler(), new EmailExistParser());
        EmailIsExistParameter para = new EmailIsExistParameter();
        para.setEmail(email);
        userIdRequest.request(para, new RegisterUserIdCallback(this, email));
    }

    @Override
    public void login(String email, String password, String smsCode) {
        registerRequest = new RegisterLoginTask(new IoScheduler(), new MainThreadScheduler(), new EmailRegisterParser());
        ResetPwdParameter para = new ResetPwdParameter();
        para.setAccount(email);
        para.setPassword(password);
        para.setCode(smsCode);
        // This is the same fixed "7" device type that the other login and register calls in this
        // package send.
        para.setDeviceType("7");
        registerRequest.request(para, new RegisterLoginCallback(this));
    }

    @Override
    public void cancelRequests() {
        // The order of disposal has no effect; each null check only skips a task that was never
        // created.
        if (registerRequest != null) {
            registerRequest.dispose();
        }
        if (userIdRequest != null) {
            userIdRequest.dispose();
        }
    }
}
