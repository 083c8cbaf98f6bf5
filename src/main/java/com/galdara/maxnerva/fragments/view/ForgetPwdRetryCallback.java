package com.galdara.maxnerva.fragments.view;

/**
 * Cancel listener that returns the email flow to step two.
 */
class ForgetPwdRetryCallback implements DialogListeners.DialogCancelListener {
    final SettingsForgetPwdByEmailDialog dialog;

    ForgetPwdRetryCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

        // Restores step two rather than closing.
        dialog.restoreStepTwo();
    }
}
