package com.galdara.maxnerva.fragments.view;

/**
 * Cancel handler that closes the dialog.
 */
class DialogFinishCallback implements DialogListeners.DialogCancelListener {
    final SettingsRegisterDialog dialog;

    DialogFinishCallback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onCancel() {
        this.dialog.finish();
    }
}
