/*
 * Handles the update dialog's skip-version view: it calls onJumpVersion when a listener is set,
 * then always dismisses the dialog.
 */
package com.galdara.maxnerva.update.dialog;

import android.view.View;

class JumpVersionClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    JumpVersionClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null)
            dialog.actionListener.onJumpVersion();
        dialog.dismiss();
    }
}
