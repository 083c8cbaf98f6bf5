/*
 * When the first action is chosen, shows the loading indicator and requests a verification code
 * for the email captured at construction; the second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

import com.galdara.maxnerva.util.LoadingUtils;

class ResetEmailPermissionCallback implements TwoActionCallback {
    final ResetEmailDialog dialog;
    final String email;

    ResetEmailPermissionCallback(ResetEmailDialog dialog, String email) {
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) dialog);
        dialog.requestVerifyCode(email);
    }

    @Override
    public void onSecondAction() {
    }
}
