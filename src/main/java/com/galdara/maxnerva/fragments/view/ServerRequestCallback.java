/*
 * Backs a two-action prompt: the first action shows loading and submits the dialog's stored
 * phoneNum to presenter.submitVerificationCode; the second action does nothing, so no request is
 * made.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

import com.galdara.maxnerva.util.LoadingUtils;

class ServerRequestCallback implements TwoActionCallback {
    final SettingsRegisterDialog dialog;

    @Override
    public void onSecondAction() {
    }

    ServerRequestCallback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) this.dialog);
        this.dialog.presenter.submitVerificationCode(this.dialog.phoneNum);
    }
}
