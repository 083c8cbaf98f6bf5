/*
 * Routes the outcome of a network request to the view of an SmsRegisterPresenter: a success object
 * is cast to LoginInfo and handed to onLoginResult, and an error goes to onError.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class LoginCallback implements ResultCallback {
    final SmsRegisterPresenter presenter;

    LoginCallback(SmsRegisterPresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onSucceed(Object obj) {
        // Any other result type makes this cast throw a ClassCastException.
        onLoginSucceed((LoginInfo) obj);
    }

    public void onLoginSucceed(LoginInfo loginInfo) {
        // The presenter's view field is read when the callback fires, not when the callback is
        // built.
        this.presenter.view.onLoginResult(loginInfo);
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        this.presenter.view.onError(throwable);
    }
}
