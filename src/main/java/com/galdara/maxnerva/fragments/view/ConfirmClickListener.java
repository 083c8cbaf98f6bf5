/*
 * Click handler for a ConfirmCancelDialog: with a callback set it calls onFirstAction and then
 * dismisses the dialog; without one it only calls the dialog's onConfirm.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final ConfirmCancelDialog dialog;

    ConfirmClickListener(ConfirmCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onFirstAction();
            dialog.dismiss();
        } else {
            dialog.onConfirm();
        }
    }
}
