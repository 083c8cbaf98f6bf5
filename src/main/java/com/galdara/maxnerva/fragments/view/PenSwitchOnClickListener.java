package com.galdara.maxnerva.fragments.view;

import android.view.View;

/**
 * Pen side tapped: switches the pen on, marks the chosen side, tells the listener and posts the switch event.
 */
class PenSwitchOnClickListener implements View.OnClickListener {
    final PenSwitchView switchView;

    PenSwitchOnClickListener(PenSwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void onClick(View v) {
        switchView.penSwitchOn = true;
        switchView.penContainer.setSelected(true);
        switchView.markPenContainer.setSelected(!true);
        if (switchView.listener != null) {
            switchView.listener.onPenSwitchChanged(true);
        }
        switchView.postSwitchEvent();
    }
}
