package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * A checked email code moves the view on to the new password (onDone); a wrong one goes to
 * onVerifyError.
 */
class EmailCodeVerifyCallback implements ResultCallback {
    final ForgetPwdByEmailPresenter presenter;

    EmailCodeVerifyCallback(ForgetPwdByEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        presenter.view.onDone();
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onVerifyError(e);
    }
}
