/*
 * Left-hint handler that returns the email registration dialog to its first step through
 * restoreStepOne().
 */
package com.galdara.maxnerva.fragments.view;

class ResendCodeClickListener implements BaseSettingDialog.LeftHintClickListener {

    private final SettingsRegisterByEmailDialog dialog;

    ResendCodeClickListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.restoreStepOne();
    }

}
