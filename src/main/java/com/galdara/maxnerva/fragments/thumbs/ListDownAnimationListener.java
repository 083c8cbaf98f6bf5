/*
 * Listens to the slide-down animation started when the panel is toggled closed. The fragment stays
 * visible while it plays, with animating set so no new toggle starts, and is hidden only when the
 * animation ends.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.view.animation.Animation;

class ListDownAnimationListener implements Animation.AnimationListener {
    final ThumbsListFragment fragment;

    ListDownAnimationListener(ThumbsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The hide happens here, not when the animation starts, so the view remains on screen for
        // the whole slide.
        fragment.getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();

        fragment.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
