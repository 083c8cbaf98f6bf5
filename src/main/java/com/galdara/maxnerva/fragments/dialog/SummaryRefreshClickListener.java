/*
 * Calls onEmailSent on MeetingInfoDialog for a click on the refresh view; no data from the view is
 * used.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class SummaryRefreshClickListener implements View.OnClickListener {
    private final MeetingInfoDialog dialog;

    SummaryRefreshClickListener(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onEmailSent();
    }
}
