/*
 * Hands the outcome of EmailRegisterPresenter.register to the presenter's view. A LoginInfo goes
 * to onLoginResult, and an error goes to onError rather than the onFailure that the code-check
 * callback uses.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailRegisterLoginCallback implements ResultCallback {
    final EmailRegisterPresenter presenter;

    EmailRegisterLoginCallback(EmailRegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // A payload that is not a LoginInfo throws ClassCastException here.
        handleLogin((LoginInfo) data);
    }

    public void handleLogin(LoginInfo response) {
        presenter.view.onLoginResult(response);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onError(e);
    }
}
