/*
 * Left-hint handler on the settings dialog that finishes the activity and does nothing else.
 */
package com.galdara.maxnerva.fragments.view;

class SettingsDialogFinishCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsDialog dialog;

    SettingsDialogFinishCallback(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {

        dialog.finish();
    }
}
