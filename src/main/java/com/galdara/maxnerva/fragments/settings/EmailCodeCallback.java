/*
 * Receives the result of the email verification-code check started by RegisterByEmailPresenter and
 * passes it to that presenter's view. Success calls onCodeSent with the string stored at
 * construction, and failure calls onPhoneError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailCodeCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;
    final String email;

    EmailCodeCallback(RegisterByEmailPresenter registerByEmailPresenter, String email) {
        this.presenter = registerByEmailPresenter;
        this.email = email;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        // The cast throws ClassCastException if the payload is not a String.
        String result = (String) data;
        handleEmailCode(result);
    }

    public void handleEmailCode(String result){
        presenter.view.onCodeSent(email); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onPhoneError(throwable); // 通知View
    }
}
