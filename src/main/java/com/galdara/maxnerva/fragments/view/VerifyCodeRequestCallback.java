/*
 * Left-hint handler that sends the email reset dialog back through restoreStepOne; it does not
 * finish the dialog or validate anything.
 */
package com.galdara.maxnerva.fragments.view;

class VerifyCodeRequestCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsForgetPwdByEmailDialog dialog;

    VerifyCodeRequestCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {

        dialog.restoreStepOne();
    }
}
