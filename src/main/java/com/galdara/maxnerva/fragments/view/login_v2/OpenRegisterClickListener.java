/*
 * Opens the email register screen from the main login screen when the bound view is clicked, via
 * SettingsRegisterByEmailDialogV2.start.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

class OpenRegisterClickListener implements View.OnClickListener {

    final SettingsLoginDialogV2 dialog;

    OpenRegisterClickListener(SettingsLoginDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SettingsRegisterByEmailDialogV2.start(dialog);
    }
}
