/*
 * Delivers the user-id existence result from UserIdRegisterPresenter.requestSmsCode to the view.
 * It attaches the email captured at request time, so the view knows which address the answer
 * belongs to.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class RegisterUserIdCallback implements ResultCallback{
    final UserIdRegisterPresenter presenter;
    final String email;
    RegisterUserIdCallback(UserIdRegisterPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSucceed(Object data) {
        // A payload other than UserIdIsExistInfo throws ClassCastException.
        handleUserIdExist((UserIdIsExistInfo) data);
    }

    public void handleUserIdExist(UserIdIsExistInfo response) {
        presenter.view.onUserIdChecked(response, email);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onFailure(e);
    }
}
