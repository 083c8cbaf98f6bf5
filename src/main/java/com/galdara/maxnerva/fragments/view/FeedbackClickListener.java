/*
 * When clicked, shows a FeedbackDialog through AboutDialog's support fragment manager.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import com.galdara.maxnerva.fragments.dialog.FeedbackDialog;

class FeedbackClickListener implements View.OnClickListener {
    final AboutDialog dialog;

    FeedbackClickListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeedbackDialog uiDialog = new FeedbackDialog();
        // Because it is not cancelable, the back key and outside touches do not dismiss it.
        uiDialog.setCancelable(false);
        uiDialog.show(dialog.getSupportFragmentManager(), "AboutVBardFeedBackWebviewDialog");
    }
}
