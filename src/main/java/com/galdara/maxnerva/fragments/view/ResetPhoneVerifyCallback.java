/*
 * Handles the server's reply once a verification code has been sent for ResetPhoneDialog. On
 * success it dismisses loading, shows a toast that the message was sent, and calls the dialog's
 * onEmailSent(). On error it dismisses loading and shows the message in a toast.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class ResetPhoneVerifyCallback implements ResultCallback {
    final ResetPhoneDialog dialog;

    ResetPhoneVerifyCallback(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(Object data) {
        onVerifyCodeChecked((CheckVerifCodeInfo) data);
    }

    public void onVerifyCodeChecked(CheckVerifCodeInfo data) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.sendMsgSucceed));
        dialog.onEmailSent();
    }

    @Override
    public void onError(VPanelThrowable t) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, t.getErrorMessage(dialog));
    }
}
