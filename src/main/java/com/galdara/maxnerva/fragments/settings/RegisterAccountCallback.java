/*
 * Passes the result of RegisterPresenter.registerAccount to the view. On success,
 * onRegisterSuccess receives the parsed UserIdIsExistInfo and the three strings captured at
 * construction. On failure, onRegisterError is called.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class RegisterAccountCallback implements ResultCallback {
    final RegisterPresenter presenter;
    /**
     * These fields are filled in the order the presenter passes its own arguments, which is
     * digits, s and pwd, and they are handed to the view in that same order.
     */
    final String email;
    final String pwd;
    final String code;

    RegisterAccountCallback(RegisterPresenter registerPresenter, String email, String pwd, String code) {
        this.presenter = registerPresenter;
        this.email = email;
        this.pwd = pwd;
        this.code = code;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        UserIdIsExistInfo result = (UserIdIsExistInfo) data;
        handleRegisterResult(result);
    }

    public void handleRegisterResult(UserIdIsExistInfo result){
        presenter.view.onRegisterSuccess(result, email, pwd, code); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onRegisterError(throwable); // 通知View
    }
}
