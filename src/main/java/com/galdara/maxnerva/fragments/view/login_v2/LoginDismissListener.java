/*
 * Sets the login dialog's fingerprintDialog field to null when that dialog is dismissed, so the
 * owner holds no reference once it is gone.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.DialogInterface;

class LoginDismissListener implements DialogInterface.OnDismissListener {
    final SettingsLoginDialogV2 owner;

    LoginDismissListener(SettingsLoginDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.fingerprintDialog = null;
    }
}
