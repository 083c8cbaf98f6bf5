/*
 * Forwards a click on the hint view's create control to its listener's onCreateClick, and ignores
 * the click while no listener is set.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

/*package-private*/
class CreateClickListener implements View.OnClickListener {
    final FreeMeetingHintView hintView;

    CreateClickListener(FreeMeetingHintView view) {
        this.hintView = view;
    }

    @Override
    public void onClick(View view) {
        if (hintView.listener != null) {
            hintView.listener.onCreateClick(view);
        }
    }
}
