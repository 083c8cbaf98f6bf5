/*
 * If the countdown stream errors, resets the ResetPhoneDialog send-code button exactly as on
 * completion, so a new code can be requested.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class PhoneCountdownErrorConsumer implements Consumer {
    final ResetPhoneDialog dialog;

    PhoneCountdownErrorConsumer(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives an Object, and this cast hands it on as a Throwable.
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) throws Exception {
        dialog.sendCodeButton.setEnabled(true);
        dialog.sendCodeButton.setText(dialog.getText(R.string.getVerifyCode));
        dialog.sendCodeButton.setTextColor(Color.parseColor("#FF9300"));
    }
}
