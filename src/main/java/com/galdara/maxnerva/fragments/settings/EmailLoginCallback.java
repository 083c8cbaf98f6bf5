/*
 * Completes the user-id and password login started by RegisterByEmailPresenter.checkPhoneExists.
 * The LoginInfo on success goes to the view's onLoginSuccess, and a failure goes to onSendError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailLoginCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;

    EmailLoginCallback(RegisterByEmailPresenter registerByEmailPresenter) {
        this.presenter = registerByEmailPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        // The cast throws ClassCastException if the login parser delivers anything other than
        // LoginInfo.
        LoginInfo result = (LoginInfo) data;
        handleLogin(result);
    }

    public void handleLogin(LoginInfo result){
        presenter.view.onLoginSuccess(result); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onSendError(throwable); // 通知View
    }
}
