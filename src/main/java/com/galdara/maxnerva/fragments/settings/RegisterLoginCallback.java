/*
 * Delivers the login result for RegisterPresenter.checkPhoneExists to the view and writes a short
 * info log for each outcome. LoginInfo goes to onLoginSuccess, and a failure goes to onSendError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

class RegisterLoginCallback implements ResultCallback {
    final RegisterPresenter presenter;

    RegisterLoginCallback(RegisterPresenter registerPresenter) {
        this.presenter = registerPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        LoginInfo result = (LoginInfo) data;
        handleLogin(result);
    }

    public void handleLogin(LoginInfo result){
        // 登录信息可能含有凭据，不写入日志
        LogUtil.info("dev", "login success");
        presenter.view.onLoginSuccess(result); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        // Only a fixed message is logged; the throwable itself goes to the view without being
        // logged.
        LogUtil.info("dev", "login fail: ");
        presenter.view.onSendError(throwable); // 通知View
    }
}
