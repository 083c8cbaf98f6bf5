/*
 * When the left hint is clicked, delegates to SettingsRegisterDialog.showStep2Again() and does
 * nothing else itself.
 */
package com.galdara.maxnerva.fragments.view;

class ShowStep2AgainCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsRegisterDialog dialog;

    ShowStep2AgainCallback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onLeftHintClick() {
        this.dialog.showStep2Again();
    }
}
