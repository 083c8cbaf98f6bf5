/*
 * Click handler that closes the ScoreDialogFragment it was given, with no submission.
 */
package com.galdara.maxnerva.fragments.f;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final ScoreDialogFragment dialog;

    CloseClickListener(ScoreDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
