package com.galdara.maxnerva.fragments.view;

import android.view.View;

/**
 * Mark-pen side tapped: switches the pen off, marks the chosen side, tells the listener and posts the switch event.
 */
class PenSwitchOffClickListener implements View.OnClickListener {
    final PenSwitchView switchView;

    PenSwitchOffClickListener(PenSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onClick(View v) {
        switchView.penSwitchOn = false;
        switchView.penContainer.setSelected(false);
        switchView.markPenContainer.setSelected(!false);
        if (switchView.listener != null) {
            switchView.listener.onPenSwitchChanged(false);
        }
        switchView.postSwitchEvent();
    }
}
