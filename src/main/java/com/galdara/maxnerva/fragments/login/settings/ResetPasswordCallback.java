/*
 * Reports the outcome of ForgetPwdByEmailPresenter.resetPassword to the dialog. The LoginInfo
 * returned by the reset goes to onResetPasswordSuccess and any error to onResetPasswordError.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class ResetPasswordCallback implements ResultCallback{
    final ForgetPwdByEmailPresenter presenter;
    ResetPasswordCallback(ForgetPwdByEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // A payload other than LoginInfo throws ClassCastException.
        handleLogin((LoginInfo) data);
    }

    public void handleLogin(LoginInfo response) {
        presenter.view.onResetPasswordSuccess(response);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onResetPasswordError(e);
    }
}
