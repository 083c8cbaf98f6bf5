/*
 * If the countdown stream errors, resets the ResetEmailDialog send-code button exactly as on
 * completion, so the user can request a code again.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class CountdownErrorConsumer implements Consumer {
    final ResetEmailDialog dialog;

    CountdownErrorConsumer(ResetEmailDialog dialog) {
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
