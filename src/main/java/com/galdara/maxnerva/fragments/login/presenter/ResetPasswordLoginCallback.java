/*
 * Hands the login outcome from ResetPasswordPresenter.login to its view: a LoginInfo goes to
 * onLoginResult and any error to onFailure.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class ResetPasswordLoginCallback implements ResultCallback {
    final ResetPasswordPresenter presenter;

    ResetPasswordLoginCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // A payload that is not a LoginInfo throws ClassCastException at this cast.
        handleLogin((LoginInfo) data);
    }

    public void handleLogin(LoginInfo response) {
        presenter.view.onLoginResult(response);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onFailure(e);
    }
}
