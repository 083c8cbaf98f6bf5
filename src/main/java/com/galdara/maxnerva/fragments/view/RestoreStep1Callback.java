package com.galdara.maxnerva.fragments.view;

/**
 * Cancel handler that returns the register dialog to its first step.
 */
class RestoreStep1Callback implements DialogListeners.DialogCancelListener {
    final SettingsRegisterDialog dialog;

    RestoreStep1Callback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onCancel() {
        this.dialog.restoreStep1();
    }
}
