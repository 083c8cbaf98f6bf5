/*
 * Two-action callback for the email registration dialog. The first action shows loading and asks
 * the presenter whether the dialog's stored email already exists; the second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

import com.galdara.maxnerva.util.LoadingUtils;

class RegisterEmailCallback implements TwoActionCallback {
    private final SettingsRegisterByEmailDialog dialog;

    RegisterEmailCallback(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) dialog);
        dialog.registerPresenter.checkEmailExists(dialog.email);
    }

    @Override
    public void onSecondAction() {
        //取消时不做处理
    }
}
