/*
 * Default click handler of every SingleColorPie.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import android.view.View;

class PieClickListener implements View.OnClickListener {
    final SingleColorPie pie;

    PieClickListener(SingleColorPie pie) {
        this.pie = pie;
    }

    @Override
    public void onClick(View v) {
        // The flag is flipped before the listener runs, so a listener that calls selectPie
        // overrides it: tapping an already active pie sets it false, then selectPie makes it true
        // again.
        pie.active = !pie.active;
        if (pie.activeListener != null) {
            pie.activeListener.onActiveChanged(pie);
        }
        pie.invalidate();
    }
}
