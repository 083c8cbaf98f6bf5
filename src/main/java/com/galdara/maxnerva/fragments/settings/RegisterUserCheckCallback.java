/*
 * Handles the reply to RegisterPresenter.submitVerificationCode. The parsed CheckVerifCodeInfo is
 * not read: success calls the view's onEmailSent, and failure calls onPhoneError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class RegisterUserCheckCallback implements ResultCallback {
    final RegisterPresenter presenter;

    RegisterUserCheckCallback(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        // The cast throws ClassCastException for any other payload type.
        CheckVerifCodeInfo result = (CheckVerifCodeInfo) data;
        handleCheckResult(result);
    }

    public void handleCheckResult(CheckVerifCodeInfo result){
        presenter.view.onEmailSent(); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onPhoneError(throwable); // 通知View
    }
}
