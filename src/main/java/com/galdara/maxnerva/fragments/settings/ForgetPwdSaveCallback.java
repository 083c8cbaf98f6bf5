package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

/**
 * Callback for the step-three password save. Success goes to onPermissionsReady, which ends the
 * reset; an error goes to onResetPasswordError.
 */
class ForgetPwdSaveCallback implements ResultCallback {
    final ForgetPwdPresenter presenter;

    ForgetPwdSaveCallback(ForgetPwdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        presenter.view.onPermissionsReady(); // 通知View
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onResetPasswordError(throwable); // 通知View
    }
}
