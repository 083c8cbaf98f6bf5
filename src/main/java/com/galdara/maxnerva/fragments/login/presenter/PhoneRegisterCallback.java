/*
 * Forwards the result of PhoneRegisterPresenter.login, the account-and-password request, to the
 * view. It routes the same way as PhoneLoginCallback: LoginInfo to onLoginResult, errors to
 * onFailure.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class PhoneRegisterCallback implements ResultCallback {
    final PhoneRegisterPresenter presenter;

    PhoneRegisterCallback(PhoneRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // A non-LoginInfo payload throws ClassCastException.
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
