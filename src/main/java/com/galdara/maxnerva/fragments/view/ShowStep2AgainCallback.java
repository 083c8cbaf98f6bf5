package com.galdara.maxnerva.fragments.view;

/**
 * Cancel handler that shows the second register step again.
 */
class ShowStep2AgainCallback implements DialogListeners.DialogCancelListener {
    final SettingsRegisterDialog dialog;

    ShowStep2AgainCallback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onCancel() {
        this.dialog.showStep2Again();
    }
}
