/*
 * Handles the server's answer to whether an email is already registered, for ResetEmailDialog. The
 * loading indicator is dismissed in every case. A registered email or an error shows a toast. A
 * free email opens the confirm dialog.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class EmailExistCallback implements ResultCallback {
    final ResetEmailDialog dialog;
    final String email;

    EmailExistCallback(ResetEmailDialog dialog, String email) {
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onSucceed(Object data) {
        onEmailChecked((UserIdIsExistInfo) data);
    }

    public void onEmailChecked(UserIdIsExistInfo data) {
        LoadingUtils.dismissLoading();
        if (data.isExist()) {
            ToastUtils.showShortToast(dialog,
                    dialog.getString(R.string.this_email_registered_choose_another_please));
        } else {
            // Passes the email captured when this callback was built, not the field's current
            // text.
            dialog.showConfirmDialog(email);
        }
    }

    @Override
    public void onError(VPanelThrowable t) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, t.getErrorMessage(dialog));
    }
}
