/*
 * Forwards the result of PhoneRegisterPresenter.loginByCode to the view. A LoginInfo goes to
 * onLoginResult and any error goes to onFailure.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class PhoneLoginCallback implements ResultCallback {
    final PhoneRegisterPresenter presenter;

    PhoneLoginCallback(PhoneRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // Any payload other than a LoginInfo throws ClassCastException here.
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
