/*
 * Calls onEmailSent on MeetingInfoDialog when the view is clicked; the clicked view itself is not
 * used.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class SummaryClickListener implements View.OnClickListener {
    private final MeetingInfoDialog dialog;

    SummaryClickListener(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onEmailSent();
    }
}
