/*
 * Handles the update dialog's next button: it calls onNext when a listener is set and always
 * dismisses the dialog.
 */
package com.galdara.maxnerva.update.dialog;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    NextClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null)
            dialog.actionListener.onNext();
        dialog.dismiss();
    }
}
