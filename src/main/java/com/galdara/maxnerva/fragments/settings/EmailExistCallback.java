/*
 * Handles the reply to the email-existence check that
 * RegisterByEmailPresenter.submitVerificationCode makes. The parsed UserIdIsExistInfo and the
 * queried email go to the view's onUserIdExist, and any failure goes to onRequestError.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class EmailExistCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;
    /**
     * The address that was queried is passed back to the view with the response, so the view knows
     * which email the answer belongs to.
     */
    final String email;

    EmailExistCallback(RegisterByEmailPresenter registerByEmailPresenter, String email) {
        this.presenter = registerByEmailPresenter;
        this.email = email;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        UserIdIsExistInfo result = (UserIdIsExistInfo) data;
        handleUserIdExist(result);
    }

    public void handleUserIdExist(UserIdIsExistInfo result){
        presenter.view.onUserIdExist(result, email); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        presenter.view.onRequestError(throwable); // 通知View
    }
}
