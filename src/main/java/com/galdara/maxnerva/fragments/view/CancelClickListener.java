/*
 * Click handler for a ConfirmCancelDialog: with a callback set it calls onSecondAction and then
 * dismisses the dialog; without one it only calls the dialog's onCancel.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final ConfirmCancelDialog dialog;

    CancelClickListener(ConfirmCancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onSecondAction();
            dialog.dismiss();
        } else {
            dialog.onCancel();
        }
    }
}
