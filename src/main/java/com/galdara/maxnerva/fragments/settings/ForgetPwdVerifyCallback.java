/*
 * Handles the reply to ForgetPwdPresenter.sendSmsCode. The parsed CheckVerifCodeInfo is not read:
 * success calls the view's onEmailSent, and failure calls onSmsSendError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class ForgetPwdVerifyCallback implements ResultCallback {
    final ForgetPwdPresenter presenter;

    ForgetPwdVerifyCallback(ForgetPwdPresenter forgetPwdPresenter) {
        this.presenter = forgetPwdPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        // The cast throws ClassCastException if the parser returns another type.
        CheckVerifCodeInfo result = (CheckVerifCodeInfo) data;
        handleVerifyCode(result);
    }

    public void handleVerifyCode(CheckVerifCodeInfo result){
        presenter.view.onEmailSent(); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onSmsSendError(throwable); // 通知View
    }
}
