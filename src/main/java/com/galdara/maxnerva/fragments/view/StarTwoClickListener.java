/*
 * Keeps the stars filled from the left when the second star is clicked. Unchecking star2 while
 * star3 is on checks star2 again, so the rating drops to two stars. Checking star2 fills the box
 * before it. In both cases stars 3 to 5 end up unchecked.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;
import android.widget.CheckBox;

class StarTwoClickListener implements View.OnClickListener {
    final ScoreStarBar bar;

    StarTwoClickListener(ScoreStarBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (!bar.star2.isChecked()) {
            if (bar.star3.isChecked()) {
                bar.star2.setChecked(true);
            }
            bar.star3.setChecked(false);
            bar.star4.setChecked(false);
            bar.star5.setChecked(false);
        } else {
            // With five boxes, size()-4 is 1, so only index 0 is checked.
            for (int i = 0; i < bar.starBoxes.size() - 4; i++) {
                ((CheckBox) bar.starBoxes.get(i)).setChecked(true);
            }
            bar.star3.setChecked(false);
            bar.star4.setChecked(false);
            bar.star5.setChecked(false);
        }
    }
}
