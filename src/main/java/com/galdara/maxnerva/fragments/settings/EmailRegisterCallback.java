/*
 * Passes the outcome of RegisterByEmailPresenter.registerAccount to the view. On success,
 * onRegisterSuccess receives the parsed UserIdIsExistInfo together with the email, password and
 * code captured at construction. On failure, onRegisterError is called.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailRegisterCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;
    /**
     * This class never sends these three values anywhere; it only hands them back to the view
     * together with the result.
     */
    final String email;
    final String pwd;
    final String code;

    EmailRegisterCallback(RegisterByEmailPresenter registerByEmailPresenter, String email, String pwd, String code) {
        this.presenter = registerByEmailPresenter;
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
