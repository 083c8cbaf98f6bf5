package com.galdara.maxnerva.fragments.view;

import android.view.View;

/**
 * Passes a click straight to the next listener; the dialog field is not used here.
 */
class ButtonClickListener implements View.OnClickListener {
    final BaseSettingDialog dialogListeners;
    final BaseSettingDialog.NextClickListener callback;

    ButtonClickListener(BaseSettingDialog dialogListeners, BaseSettingDialog.NextClickListener dialogConfirmListener) {
        this.dialogListeners = dialogListeners;
        this.callback = dialogConfirmListener;
    }

    @Override
    public void onClick(View view) {
        this.callback.onNextClick();
    }
}
