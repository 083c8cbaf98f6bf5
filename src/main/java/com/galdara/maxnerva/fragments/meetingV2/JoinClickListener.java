/*
 * Forwards a click on the hint view's join control to its listener's onJoinClick, and ignores the
 * click while no listener is set.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

class JoinClickListener implements View.OnClickListener {
    final FreeMeetingHintView hintView;

    JoinClickListener(FreeMeetingHintView view) {
        this.hintView = view;
    }

    @Override
    public void onClick(View v) {
        if (hintView.listener != null) {
            hintView.listener.onJoinClick(v);
        }
    }
}
