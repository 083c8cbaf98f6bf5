/*
 * Click listener that dismisses the BaseDialog it was created with; BaseDialog attaches it to its
 * close icon.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BaseDialog dialog;

    DismissClickListener(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
