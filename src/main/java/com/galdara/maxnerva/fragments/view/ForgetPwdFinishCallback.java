/*
 * Left-hint handler on the email reset dialog that finishes the dialog activity, closing the
 * screen without any checks.
 */
package com.galdara.maxnerva.fragments.view;

class ForgetPwdFinishCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsForgetPwdByEmailDialog dialog;

    ForgetPwdFinishCallback(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {

        dialog.finish();
    }
}
