/*
 * Animation listener that makes the fragment's scale toast visible as the animation starts, so its
 * first frames are drawn; the end and repeat events do nothing.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;
import android.view.animation.Animation;

class ShowOnAnimationListener implements Animation.AnimationListener {
    final BoardFragment fragment;

    ShowOnAnimationListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Paired with HideOnAnimationListener, which sets the same view to INVISIBLE when its
        // animation ends.
        fragment.scaleToast.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
