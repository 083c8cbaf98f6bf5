/*
 * Listens to the slide-down animation started by the HIDE_ALL_POP_UP_MENU case. It sets the
 * fragment's shared animating flag at the start, which blocks further toggles, then hides the
 * fragment and clears the flag at the end.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.view.animation.Animation;

class HideAllAnimationListener implements Animation.AnimationListener {
    final ThumbsListFragment fragment;

    HideAllAnimationListener(ThumbsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // commitAllowingStateLoss lets the hide go through even if the activity has already saved
        // its state.
        fragment.getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();

        fragment.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
