/*
 * Closes SettingsRegisterDialog through finish() when its left hint is clicked, with no other
 * state change.
 */
package com.galdara.maxnerva.fragments.view;

class DialogFinishCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsRegisterDialog dialog;

    DialogFinishCallback(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onLeftHintClick() {
        this.dialog.finish();
    }
}
