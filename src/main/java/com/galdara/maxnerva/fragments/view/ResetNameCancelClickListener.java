/*
 * Tells the listener about the cancel if one is set, then dismisses ResetNameDialog either way.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class ResetNameCancelClickListener implements View.OnClickListener {
    final ResetNameDialog dialog;

    ResetNameCancelClickListener(ResetNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null)
            dialog.listener.onCancel();
        dialog.dismiss();
    }
}
