/*
 * Shows each remaining-seconds value on the ResetEmailDialog send-code button; for example, 42 is
 * shown as "42s".
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

class CountdownTickConsumer implements Consumer {
    final ResetEmailDialog dialog;

    CountdownTickConsumer(ResetEmailDialog dialog) {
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
