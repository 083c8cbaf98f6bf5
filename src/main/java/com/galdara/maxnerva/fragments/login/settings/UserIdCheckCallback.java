/*
 * Returns the account existence result from ForgetPwdByEmailPresenter.checkUserIdExists to the
 * dialog, paired with the account id captured when the check started. Failures go to
 * onUserIdExistError.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class UserIdCheckCallback implements ResultCallback{
    final ForgetPwdByEmailPresenter presenter;
    final String email;
    UserIdCheckCallback(ForgetPwdByEmailPresenter presenter, String email){
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onSucceed(Object data) {
        // Throws ClassCastException if the payload is not a UserIdIsExistInfo.
        handleUserIdExist((UserIdIsExistInfo) data);
    }

    public void handleUserIdExist(UserIdIsExistInfo response) {
        presenter.view.onUserIdExist(response, email);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onUserIdExistError(e);
    }
}
