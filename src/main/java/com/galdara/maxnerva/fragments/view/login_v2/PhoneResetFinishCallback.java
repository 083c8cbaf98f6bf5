/*
 * Finishes the phone reset activity when its left hint is clicked. Unlike the login dialog's close
 * callback, it posts no event.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import com.galdara.maxnerva.fragments.view.BaseSettingDialog;

class PhoneResetFinishCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsForgetPwdByPhoneDialogV2 owner;

    PhoneResetFinishCallback(SettingsForgetPwdByPhoneDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftHintClick() {
        owner.finish();
    }
}
