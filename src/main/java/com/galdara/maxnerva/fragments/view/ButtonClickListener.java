package com.galdara.maxnerva.fragments.view;

import android.view.View;

/**
 * Passes a click straight to the confirm listener; the dialogListeners field is not used here.
 */
class ButtonClickListener implements View.OnClickListener {
    final DialogListeners dialogListeners;
    final DialogListeners.DialogConfirmListener callback;

    ButtonClickListener(DialogListeners dialogListeners, DialogListeners.DialogConfirmListener dialogConfirmListener) {
        this.dialogListeners = dialogListeners;
        this.callback = dialogConfirmListener;
    }

    @Override
    public void onClick(View view) {
        this.callback.onConfirm();
    }
}
