/*
 * Handles a click on an update dialog button by calling the dialog's action listener, when one is
 * set, then dismissing the dialog.
 */
package com.galdara.maxnerva.update.dialog;

import android.view.View;

class UpdateDialogButtonClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    UpdateDialogButtonClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null)
            dialog.actionListener.onUpdate();
        // Dismissal runs even with no listener, and only after the update callback returns.
        dialog.dismiss();
    }
}
