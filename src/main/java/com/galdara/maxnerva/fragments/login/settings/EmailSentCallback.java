/*
 * Tells ForgetPwdByEmailPresenter's view that the code email was sent, or passes the error to
 * onEmailSendError.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailSentCallback implements ResultCallback{
    final ForgetPwdByEmailPresenter presenter;
    EmailSentCallback(ForgetPwdByEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // Only the success reaches the view, not the String content. A non-String payload throws
        // ClassCastException.
        handleEmailSent((String) data);
    }

    public void handleEmailSent(String response) {
        presenter.view.onEmailSent();
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onEmailSendError(e);
    }
}
