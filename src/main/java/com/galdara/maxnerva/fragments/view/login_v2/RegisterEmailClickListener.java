/*
 * Opens the email register screen from the password login screen when the bound view is clicked,
 * via SettingsRegisterByEmailDialogV2.start.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

class RegisterEmailClickListener implements View.OnClickListener {

    final SettingsLoginDialogV2ByPwd dialog;

    RegisterEmailClickListener(SettingsLoginDialogV2ByPwd dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SettingsRegisterByEmailDialogV2.start(dialog);
    }
}
