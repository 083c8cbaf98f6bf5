package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Result of the email code request; success starts the resend countdown.
 */
class ResetEmailSendCallback implements ResultCallback<String> {
    final ResetEmailDialog dialog;

    ResetEmailSendCallback(ResetEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(String data) {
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
