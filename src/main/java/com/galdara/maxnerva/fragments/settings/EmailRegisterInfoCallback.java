package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * Callback for the email registration request. Success hands the email and password to
 * onEmailExists, which logs in with them; errors go to onRegisterError.
 */
class EmailRegisterInfoCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;
    final String email;
    final String pwd;

    EmailRegisterInfoCallback(RegisterByEmailPresenter presenter, String email, String pwd) {
        this.presenter = presenter;
        this.email = email;
        this.pwd = pwd;
    }

    @Override
    public void onSucceed(Object data) {
        presenter.view.onEmailExists(email, pwd);
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onRegisterError(throwable);
    }
}
