/*
 * Handles the confirm button of the exit dialog: it sets the fragment's exit flag and asks the
 * presenter to enable the mic.
 */
package com.obsavel.meetmenu.ui;

import android.content.DialogInterface;

import com.galdara.maxnerva.util.FileLogger;

/**
 * click listener for the confirm button of the exit meeting dialog
 */

class ExitClickListener implements DialogInterface.OnClickListener {
    final MeetingMenuFragment fragment;

    ExitClickListener(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileLogger.getInstance().debug("onExitClick " + "3");
        // FoldAnimationListener reads this flag when the fold animation ends and then runs the
        // exit steps.
        fragment.exitingMeeting = true;
        fragment.presenter.setMicEnabled(true);
    }
}
