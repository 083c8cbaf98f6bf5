/*
 * Finishes the email forgot-password screen when its left hint is clicked, closing it with no
 * other action.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.view.BaseSettingDialog;

class ForgetPwdFinishCallback implements BaseSettingDialog.LeftHintClickListener {

    final SettingsForgetPwdByEmailDialogV2 dialog;

    ForgetPwdFinishCallback(SettingsForgetPwdByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
