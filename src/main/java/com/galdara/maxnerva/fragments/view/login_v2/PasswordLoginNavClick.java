/*
 * Click listener that opens the password login screen through SettingsLoginDialogV2ByPwd.start
 * without finishing the current dialog.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

class PasswordLoginNavClick implements View.OnClickListener {
    final SettingsLoginDialogV2 owner;

    PasswordLoginNavClick(SettingsLoginDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        SettingsLoginDialogV2ByPwd.start(owner);
    }
}
