/*
 * Returns the forget-password dialog to its second step when the left hint is clicked.
 */
package com.galdara.maxnerva.fragments.view;

/**
 * 恢复到第二步
 * */
class ForgetPwdRetryListener implements BaseSettingDialog.LeftHintClickListener {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdRetryListener(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.restoreStepTwo();
    }
}
