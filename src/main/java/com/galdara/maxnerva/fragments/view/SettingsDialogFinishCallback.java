package com.galdara.maxnerva.fragments.view;

/**
 * Cancel listener that closes the settings screen.
 */
class SettingsDialogFinishCallback implements DialogListeners.DialogCancelListener {
    final SettingsDialog dialog;

    SettingsDialogFinishCallback(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {

        dialog.finish();
    }
}
