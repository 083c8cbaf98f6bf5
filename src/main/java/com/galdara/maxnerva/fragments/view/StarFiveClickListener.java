/*
 * When the fifth star becomes checked, checks every box before the last one in starBoxes;
 * unchecking it changes nothing else.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;
import android.widget.CheckBox;

class StarFiveClickListener implements View.OnClickListener {
    final ScoreStarBar bar;

    StarFiveClickListener(ScoreStarBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.star5.isChecked()) {
            // With five boxes, size()-1 is 4, so indices 0 to 3 are checked.
            for (int i = 0; i < bar.starBoxes.size() - 1; i++) {
                ((CheckBox) bar.starBoxes.get(i)).setChecked(true);
            }
        }
    }
}
