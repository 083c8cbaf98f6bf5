/*
 * Returns the phone-existence check made by RegisterPresenter.checkEmailExists to the view.
 * onPhoneExist receives the parsed PhoneNumIsExistInfo and the phone that was checked, and a
 * failure goes to onRequestError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class RegisterPhoneCheckCallback implements ResultCallback {
    final RegisterPresenter presenter;
    /**
     * Stored so the view gets the number back alongside the response.
     */
    final String phone;

    RegisterPhoneCheckCallback(RegisterPresenter registerPresenter, String phone) {
        this.presenter = registerPresenter;
        this.phone = phone;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        PhoneNumIsExistInfo result = (PhoneNumIsExistInfo) data;
        handlePhoneExist(result);
    }

    public void handlePhoneExist(PhoneNumIsExistInfo result){
        presenter.view.onPhoneExist(result, phone); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onRequestError(throwable); // 通知View
    }
}
