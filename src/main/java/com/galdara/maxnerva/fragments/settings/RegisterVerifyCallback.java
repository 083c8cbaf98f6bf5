/*
 * Passes on the result of the code check made by RegisterPresenter.checkUserIdExists. Success
 * passes the string stored at construction to the view's onCodeSent, and failure goes to
 * onEmailError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class RegisterVerifyCallback implements ResultCallback {
    final RegisterPresenter presenter;

    /**
     * Holds the presenter's second argument, which is the string sent as the verification code,
     * and is only echoed back to the view.
     */
    final String phone;

    RegisterVerifyCallback(RegisterPresenter registerPresenter, String phone) {
        this.presenter = registerPresenter;
        this.phone = phone;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        CheckVerifCodeInfo result = (CheckVerifCodeInfo) data;
        handleVerifyCode(result);
    }

    public void handleVerifyCode(CheckVerifCodeInfo result){
        presenter.view.onCodeSent(phone); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onEmailError(throwable); // 通知View
    }
}
