/*
 * Handles the force-update dialog's update button by calling onUpdate when a listener is set,
 * without dismissing the dialog.
 */
package com.galdara.maxnerva.update.dialog;

import android.view.View;

class UpdateButtonClickListener implements View.OnClickListener {

    final ForceUpdateDialog dialog;

    UpdateButtonClickListener(ForceUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null)
            dialog.actionListener.onUpdate();
    }
}
