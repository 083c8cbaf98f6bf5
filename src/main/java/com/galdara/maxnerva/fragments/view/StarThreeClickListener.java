/*
 * Keeps the stars filled from the left when the third star is clicked. Unchecking star3 while
 * star4 is on checks star3 again. Checking star3 fills the earlier boxes. In both cases stars 4
 * and 5 end up unchecked.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;
import android.widget.CheckBox;

class StarThreeClickListener implements View.OnClickListener {
    final ScoreStarBar bar;

    StarThreeClickListener(ScoreStarBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (!bar.star3.isChecked()) {
            if (bar.star4.isChecked()) {
                bar.star3.setChecked(true);
            }
            bar.star4.setChecked(false);
            bar.star5.setChecked(false);
        } else {
            // With five boxes, size()-3 is 2, so indices 0 and 1 are checked.
            for (int i = 0; i < bar.starBoxes.size() - 3; i++) {
                ((CheckBox) bar.starBoxes.get(i)).setChecked(true);
            }
            bar.star4.setChecked(false);
            bar.star5.setChecked(false);
        }
    }
}
