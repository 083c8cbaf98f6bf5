/*
 * Returns the result of ForgetPwdPresenter.checkPhoneExists to the view. The parsed
 * PhoneNumIsExistInfo and the phone number that was checked go to onPhoneExist, and a failure goes
 * to onPhoneExistError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class ForgetPwdPhoneCheckCallback implements ResultCallback {
    final ForgetPwdPresenter presenter;
    /**
     * The number that was queried; it goes back to the view alongside the response.
     */
    final String phone;

    ForgetPwdPhoneCheckCallback(ForgetPwdPresenter forgetPwdPresenter, String phone) {
        this.presenter = forgetPwdPresenter;
        this.phone = phone;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        PhoneNumIsExistInfo result = (PhoneNumIsExistInfo) data;
        handlePhoneExist(result);
    }

    public void handlePhoneExist(PhoneNumIsExistInfo result) {
        presenter.view.onPhoneExist(result, phone); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onPhoneExistError(throwable); // 通知View
    }
}
