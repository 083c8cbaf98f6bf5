package com.galdara.maxnerva.update.dialog;

import android.view.View;

class UpdateButtonClickListener2 implements View.OnClickListener {

    final UpdateDialog dialog;

    UpdateButtonClickListener2(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.actionListener != null)
            dialog.actionListener.onUpdate();
        dialog.dismiss();
    }
}
