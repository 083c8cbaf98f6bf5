package com.galdara.maxnerva.fragments.view;

class VerifyCodeRequestCallback implements DialogListeners.DialogCancelListener {
    final SettingsForgetPwdByEmailDialog dialog;

    VerifyCodeRequestCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

        dialog.restoreStepOne();
    }
}
