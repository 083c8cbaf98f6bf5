/*
 * Shows each remaining-seconds value on the ResetPhoneDialog send-code button; for example, 7 is
 * shown as "7s".
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

class PhoneCountdownTickConsumer implements Consumer {
    final ResetPhoneDialog dialog;

    PhoneCountdownTickConsumer(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        onTick((Long) o);
    }

    public void onTick(Long aLong) throws Exception {
        dialog.sendCodeButton.setText(aLong + "s");
    }
}
