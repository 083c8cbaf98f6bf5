/*
 * Handles the result of ForgetPwdPresenter.resetPassword. The returned LoginInfo goes to the
 * view's onResetPasswordSuccess, and a failure goes to onResetPasswordError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class ForgetPwdLoginCallback implements ResultCallback {
    /**
     * Used to reach the presenter's package-private view field. attachView must have set that
     * field before the request completes, or the view call throws NullPointerException.
     */
    final ForgetPwdPresenter forgetPwdPresenter;

    ForgetPwdLoginCallback(ForgetPwdPresenter forgetPwdPresenter) {
        this.forgetPwdPresenter = forgetPwdPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        LoginInfo result = (LoginInfo) data;
        handleLogin(result);
    }

    public void handleLogin(LoginInfo result){
        forgetPwdPresenter.view.onResetPasswordSuccess(result); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        forgetPwdPresenter.view.onResetPasswordError(throwable); // 通知View
    }
}
