/*
 * Five-star rating widget built from a layout of five CheckBoxes. It inflates the layout into
 * itself, looks up the boxes and gives each one its own click listener. Those listeners receive
 * the bar, and starBoxes keeps the boxes in order, first star to fifth.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;

import java.util.ArrayList;
import java.util.List;

public class ScoreStarBar extends LinearLayout {
    CheckBox star1;
    CheckBox star2;
    CheckBox star3;
    CheckBox star4;
    CheckBox star5;
    /**
     * Ordered from star1 to star5, so index i is star i+1.
     */
    List<CheckBox> starBoxes = new ArrayList<>();

    /**
     * Only the XML-inflation constructor exists. Stars are looked up right after inflation, and
     * listeners are bound only once the fields are set.
     */
    public ScoreStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(
                R.layout.score_star_radio_group,
                this);
        findStars();
        bindListeners();
    }

    private void bindListeners() {
        star1.setOnClickListener(new StarOneClickListener(this));
        star2.setOnClickListener(new StarTwoClickListener(this));
        star3.setOnClickListener(new StarThreeClickListener(this));
        star4.setOnClickListener(new StarFourClickListener(this));
        star5.setOnClickListener(new StarFiveClickListener(this));
    }

    private void findStars() {
        star1 = (CheckBox) findViewById(R.id.rb_0);
        star2 = (CheckBox) findViewById(R.id.rb_1);
        star3 = (CheckBox) findViewById(R.id.rb_2);
        star4 = (CheckBox) findViewById(R.id.rb_3);
        star5 = (CheckBox) findViewById(R.id.rb_4);
        starBoxes.add(star1);
        starBoxes.add(star2);
        starBoxes.add(star3);
        starBoxes.add(star4);
        starBoxes.add(star5);
    }

    /**
     * Counts the checked boxes. The first star sets score to 1 and each other checked star adds 1.
     * For example, stars one to three checked give 3, and none checked gives 0.
     */
    public int getScore() {
        int score = 0;
        if (star1.isChecked()) {
            score = 1;
        }
        if (star2.isChecked()) {
            score++;
        }
        if (star3.isChecked()) {
            score++;
        }
        if (star4.isChecked()) {
            score++;
        }
        if (star5.isChecked()) {
            score++;
        }
        return score;
    }
}
