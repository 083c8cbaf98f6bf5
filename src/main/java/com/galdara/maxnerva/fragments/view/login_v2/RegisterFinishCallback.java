/*
 * Finishes the email register screen when its left hint is clicked, posting no events.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.view.BaseSettingDialog;

class RegisterFinishCallback implements BaseSettingDialog.LeftHintClickListener {

    final SettingsRegisterByEmailDialogV2 dialog;

    RegisterFinishCallback(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
