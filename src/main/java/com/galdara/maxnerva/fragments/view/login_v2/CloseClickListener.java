/*
 * Closes the password login screen by finishing its activity when the bound view is clicked.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final SettingsLoginDialogV2ByPwd dialog;

    CloseClickListener(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
