/*
 * Click handler whose onClick does nothing; it holds a reference to the settings dialog but never
 * uses it.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final SettingsDialog dialog;

    EmptyClickListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
