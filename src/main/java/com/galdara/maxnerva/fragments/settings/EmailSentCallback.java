/*
 * Reports whether the request to email a verification code, made by
 * RegisterByEmailPresenter.checkEmailExists, succeeded. Success calls the view's onEmailSent, and
 * failure calls onEmailError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailSentCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;

    EmailSentCallback(RegisterByEmailPresenter registerByEmailPresenter) {
        this.presenter = registerByEmailPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        // The String payload is cast but not read, so only the fact of success reaches the view.
        String result = (String) data;
        handleEmailSent(result);
    }

    public void handleEmailSent(String result){
        presenter.view.onEmailSent(); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onEmailError(throwable); // 通知View
    }
}
