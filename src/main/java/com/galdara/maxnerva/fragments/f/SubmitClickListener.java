/*
 * Click handler that passes a button press on to the submit method of the ScoreDialogFragment it
 * was given.
 */
package com.galdara.maxnerva.fragments.f;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ScoreDialogFragment dialog;

    SubmitClickListener(ScoreDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.submit();
    }
}
