/*
 * Keeps the stars filled from the left when the fourth star is clicked. Unchecking star4 while
 * star5 is on checks star4 again, so the rating drops to four stars. Checking star4 fills the
 * earlier boxes. In both cases star5 ends up unchecked.
 */
package com.galdara.maxnerva.fragments.view;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

class StarFourClickListener implements View.OnClickListener {
    final ScoreStarBar bar;

    StarFourClickListener(ScoreStarBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (!bar.star4.isChecked()) {
            Log.d("TAG", "onClick: cb4 check = " + bar.star5.isChecked());
            if (bar.star5.isChecked()) {
                bar.star4.setChecked(true);
            }
            bar.star5.setChecked(false);
        } else {
            // With five boxes, size()-2 is 3, so indices 0 to 2 are checked.
            for (int i = 0; i < bar.starBoxes.size() - 2; i++) {
                ((CheckBox) bar.starBoxes.get(i)).setChecked(true);
            }
            bar.star5.setChecked(false);
        }
    }
}
