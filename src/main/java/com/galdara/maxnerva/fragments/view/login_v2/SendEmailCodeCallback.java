/*
 * Runs when the user confirms sending a register code. It shows a loading indicator and asks the
 * dialog's verification text view to send a code to the stored email with type 0. The second
 * action does nothing.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;

import com.galdara.maxnerva.fragments.view.TwoActionCallback;
import com.galdara.maxnerva.util.LoadingUtils;

class SendEmailCodeCallback implements TwoActionCallback {

    final SettingsRegisterByEmailDialogV2 dialog;

    final String email;

    SendEmailCodeCallback(SettingsRegisterByEmailDialogV2 dialog, String email) {
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) dialog);
        dialog.verificationText.sendCodeToEmailWithType(email, 0);
    }

    @Override
    public void onSecondAction() {
    }
}
