/*
 * Passes the existence-check result from SmsRegisterPresenter.checkUserId to the view's
 * onUserIdChecked, along with the phone value captured when the request was made. Errors go to
 * onFailure.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class SmsUserIdCallback implements ResultCallback{
    final SmsRegisterPresenter presenter;
    final String phone;
    SmsUserIdCallback(SmsRegisterPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onSucceed(Object data) {
        // A payload other than UserIdIsExistInfo throws ClassCastException.
        handleUserIdExist((UserIdIsExistInfo) data);
    }

    public void handleUserIdExist(UserIdIsExistInfo response) {
        presenter.view.onUserIdChecked(response, phone);
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onFailure(e);
    }
}
