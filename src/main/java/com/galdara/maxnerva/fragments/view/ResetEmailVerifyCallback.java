/*
 * Confirm-dialog callback: the first action shows loading and asks the presenter to send a code to
 * the email held on the dialog, and the second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

import com.galdara.maxnerva.util.LoadingUtils;

class ResetEmailVerifyCallback implements TwoActionCallback {
    final SettingsForgetPwdByEmailDialog dialog;

    ResetEmailVerifyCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) dialog);
        dialog.presenter.sendEmailCode(dialog.email);
    }

    @Override
    public void onSecondAction() {
    }
}
