/*
 * Left-hint handler that hands control to the email reset dialog's restoreStepTwo and does nothing
 * else.
 */
package com.galdara.maxnerva.fragments.view;

class ForgetPwdRetryCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsForgetPwdByEmailDialog dialog;

    ForgetPwdRetryCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {

        dialog.restoreStepTwo();
    }
}
