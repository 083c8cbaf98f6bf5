/*
 * A FingerprintPasswordDialog whose confirmed password is passed on to
 * SafeSettingDialog.requestFingerprintAuth.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

class SafeSettingPasswordCallback extends FingerprintPasswordDialog {
    final SafeSettingDialog dialog;

    SafeSettingPasswordCallback(SafeSettingDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    protected void onConfirmPassword(String password) {
        dialog.requestFingerprintAuth(password);
    }
}
