/*
 * Left-hint handler that moves the email registration dialog back to its second step through
 * restoreStepTwo().
 */
package com.galdara.maxnerva.fragments.view;

class SwitchRegisterClickListener implements BaseSettingDialog.LeftHintClickListener {

    private final SettingsRegisterByEmailDialog dialog;

    SwitchRegisterClickListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.restoreStepTwo();
    }

}
