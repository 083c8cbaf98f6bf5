/*
 * When the left hint is clicked, delegates to SettingsRegisterDialog.restoreStep1() and does
 * nothing else itself.
 */
package com.galdara.maxnerva.fragments.view;

class RestoreStep1Callback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsRegisterDialog dialog;

    RestoreStep1Callback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onLeftHintClick() {
        this.dialog.restoreStep1();
    }
}
