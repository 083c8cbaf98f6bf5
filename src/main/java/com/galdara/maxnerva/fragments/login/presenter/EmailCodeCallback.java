/*
 * Relays the result of the existence check started by EmailRegisterPresenter.requestSmsCode to
 * that presenter's view. A successful result is paired with the address that was checked, and a
 * failure is passed straight through.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailCodeCallback implements ResultCallback {
    final EmailRegisterPresenter presenter;
    final String email;

    EmailCodeCallback(EmailRegisterPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSucceed(Object data) {
        // A payload other than a PhoneNumIsExistInfo throws ClassCastException at this cast.
        handleCodeResult((PhoneNumIsExistInfo) data);
    }

    public void handleCodeResult(PhoneNumIsExistInfo response) {
        presenter.view.onPhoneNumChecked(response, email);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onFailure(e);
    }
}
