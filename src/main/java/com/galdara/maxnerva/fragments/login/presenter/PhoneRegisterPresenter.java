/*
 * Runs two login paths for the AccountContract view. loginByCode parses the phone into a number
 * and sends it with the code via RefreshLoginTask, and login sends user id and password via
 * LoginTask. Each result reaches the view through a callback reading the package-private view
 * field, so attachView has to come first. cancelRequests disposes the latest task of each kind.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.fragments.login.contract.AccountContract;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.api.RefreshLoginTask;
import com.galdara.maxnerva.network.param.LoginByVerifyCodeParameter;
import com.galdara.maxnerva.network.param.LoginParameter;
import com.galdara.maxnerva.network.request.LoginApi;
import com.galdara.maxnerva.network.request.UserLoginParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

/**
 * Login presenter for verification code and account/password login.
 */
public class PhoneRegisterPresenter implements AccountContract.Presenter {
    private RefreshLoginTask codeRequest;
    private LoginTask registerRequest;
    AccountContract.View view;

    @Override
    public void attachView(AccountContract.View view) {
        this.view = view;
    }

    @Override
    public void loginByCode(String phone, String code) {
        codeRequest = new RefreshLoginTask(new IoScheduler(), new MainThreadScheduler(), new UserLoginParser());
        LoginByVerifyCodeParameter para = new LoginByVerifyCodeParameter();
        // Long.parseLong throws NumberFormatException for null, empty or non-digit input before
        // any request starts. It also drops leading zeros, so "0123" is sent as 123.
        para.setPhoneNumber(Long.parseLong(phone));
        para.setVerificationCode(code);
        para.setDeviceType("7");
        codeRequest.request(para, new PhoneLoginCallback(this));
    }

    @Override
    public void login(String email, String password) {
        LoginParameter para = new LoginParameter();
        para.setUserId(email);
        para.setPassword(password);
        para.setDeviceType("7");
        registerRequest = new LoginTask(new IoScheduler(), new MainThreadScheduler(), new LoginApi());
        registerRequest.request(para, new PhoneRegisterCallback(this));
    }

    @Override
    public void cancelRequests() {
        // Each field holds only the most recent task, since every call overwrites it.
        if (codeRequest != null) {
            codeRequest.dispose();
        }
        if (registerRequest != null) {
            registerRequest.dispose();
        }
    }
}
