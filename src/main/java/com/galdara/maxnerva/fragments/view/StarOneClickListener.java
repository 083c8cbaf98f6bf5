/*
 * When star1 is clicked off, clears stars 2 to 5. If star2 was on, star1 is checked again, so the
 * rating drops to one star instead of zero.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class StarOneClickListener implements View.OnClickListener {
    final ScoreStarBar bar;

    StarOneClickListener(ScoreStarBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        // A CheckBox toggles before its click listener runs, so isChecked returns the new state.
        if (!bar.star1.isChecked()) {
            if (bar.star2.isChecked()) {
                bar.star1.setChecked(true);
            }
            bar.star2.setChecked(false);
            bar.star3.setChecked(false);
            bar.star4.setChecked(false);
            bar.star5.setChecked(false);
        }
    }
}
