/*
 * Listener on the unfold alpha animation. The list container becomes visible as it starts, and
 * isExpanded becomes true at its end, which stops expandMenu from starting again until a fold
 * clears the flag.
 */
package com.obsavel.meetmenu.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Logic for when menu is shown
 */

class UnfoldAnimationListener implements Animation.AnimationListener {
    final MeetingMenuFragment fragment;

    UnfoldAnimationListener(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.listContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.isExpanded = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
