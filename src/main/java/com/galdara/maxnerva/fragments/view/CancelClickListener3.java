package com.galdara.maxnerva.fragments.view;

import android.view.View;

class CancelClickListener3 implements View.OnClickListener {
    final ResetNameDialog dialog;

    CancelClickListener3(ResetNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The listener may be null; dismiss still runs.
        if (dialog.listener != null)
            dialog.listener.onCancel();
        dialog.dismiss();
    }
}
