/*
 * Routes a click on the confirm button to the owning dialog's onConfirm hook, then dismisses that
 * dialog.
 */
package com.galdara.maxnerva.fragments.fingerprint.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final TurnOnFingerprintDialog dialog;

    ConfirmClickListener(TurnOnFingerprintDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.onConfirm();
        this.dialog.dismiss();
    }
}
