/*
 * Opens the forgot-password screen (the class named for phone) as a new activity on top of the
 * password login screen when the bound view is clicked.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Intent;
import android.view.View;

class ForgetPwdClickListener implements View.OnClickListener {

    final SettingsLoginDialogV2ByPwd dialog;

    ForgetPwdClickListener(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent forgetPwdIntent = new Intent(dialog, SettingsForgetPwdByPhoneDialogV2.class);
        dialog.startActivity(forgetPwdIntent);
    }
}
