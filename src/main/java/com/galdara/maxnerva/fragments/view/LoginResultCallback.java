/*
 * Receives the login request's outcome for the login dialog: success shows a toast and hands the
 * LoginInfo to the dialog, while failure hides the loading indicator, may end an auto-login, and
 * then shows the error.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * 登录结果回调
 * */
class LoginResultCallback implements ResultCallback {

    final SettingsLoginDialog dialog;

    LoginResultCallback(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(Object data) {
        // Assumes the result data is a LoginInfo; any other type throws ClassCastException here.
        handleLoginSuccess((LoginInfo) data);
    }

    public void handleLoginSuccess(LoginInfo loginInfo) {
        ToastUtils.showShortToast(dialog,dialog.getString(R.string.login_succeed));
        dialog.onLoginSucceeded(loginInfo);
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        if (dialog.autoLoginDialog != null && throwable.getErrorCode() != null) {
            //密码不对、用户不存在、用户过期、用户已被禁用 四种情况，直接关闭掉
            ErrorCode code = throwable.getErrorCode();
            switch (code) {
                case UID_PWD_ERROR:
                case ACCOUNT_NOT_EXIST:
                case ACCOUNT_EXPIRED:
                case ACCOUNT_STATE_DISABLE:
                    // For these four codes the stored fingerprint login is cleared before the
                    // auto-login dialog is dismissed; other codes leave both in place.
                    SafeSettingDialog.clearFingerprintLogin(dialog.getBaseContext());
                    dialog.autoLoginDialog.dismiss();
                    break;
            }
        }
        dialog.showError(throwable);
    }
}
