/*
 * When the countdown completes, restores the ResetPhoneDialog send-code button: it is enabled
 * again, gets its get-code label back, and returns to its fixed text colour.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Action;

class PhoneCountdownCompleteAction implements Action {
    final ResetPhoneDialog dialog;

    PhoneCountdownCompleteAction(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() throws Exception {
        dialog.sendCodeButton.setEnabled(true);
        dialog.sendCodeButton.setText(dialog.getText(R.string.getVerifyCode));
        dialog.sendCodeButton.setTextColor(Color.parseColor("#FF9300"));
    }
}
