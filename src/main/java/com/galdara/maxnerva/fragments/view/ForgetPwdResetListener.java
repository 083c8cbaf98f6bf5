/*
 * Sends the forget-password dialog back to its first step when the left hint is clicked.
 */
package com.galdara.maxnerva.fragments.view;

/**
 * 恢复到第一步
 * */
class ForgetPwdResetListener implements BaseSettingDialog.LeftHintClickListener {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdResetListener(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.restoreStepOne();
    }
}
