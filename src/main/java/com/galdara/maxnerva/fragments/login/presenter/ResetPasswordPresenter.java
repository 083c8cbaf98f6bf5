/*
 * Sends a user id and password through a LoginTask and reports the LoginInfo or error to the
 * attached DirectLoginContract view via ResetPasswordLoginCallback. That callback reads the
 * package-private view field, so attachView must precede any result.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.fragments.login.contract.DirectLoginContract;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.param.LoginParameter;
import com.galdara.maxnerva.network.request.LoginApi;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

/**
 * Account and password login presenter.
 */
public class ResetPasswordPresenter implements DirectLoginContract.Presenter {
    private LoginTask resetRequest;
    DirectLoginContract.View view;

    @Override
    public void attachView(DirectLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void login(String email, String password) {
        LoginParameter para = new LoginParameter();
        para.setUserId(email);
        para.setPassword(password);
        para.setDeviceType("7");
        // Each call replaces resetRequest without disposing the previous task, so cancelRequests
        // stops only the latest login.
        resetRequest = new LoginTask(new IoScheduler(), new MainThreadScheduler(), new LoginApi());
        resetRequest.request(para, new ResetPasswordLoginCallback(this));
    }

    @Override
    public void cancelRequests() {
        if (resetRequest != null) {
            resetRequest.dispose();
        }
    }
}
