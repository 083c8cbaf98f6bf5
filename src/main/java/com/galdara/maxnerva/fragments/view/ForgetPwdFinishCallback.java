package com.galdara.maxnerva.fragments.view;

/**
 * Cancel listener that closes the email reset screen.
 */
class ForgetPwdFinishCallback implements DialogListeners.DialogCancelListener {
    final SettingsForgetPwdByEmailDialog dialog;

    ForgetPwdFinishCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

        dialog.finish();
    }
}
