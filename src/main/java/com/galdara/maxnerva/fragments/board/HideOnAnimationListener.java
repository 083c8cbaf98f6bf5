/*
 * Animation listener that makes the fragment's scale toast invisible once the animation ends; its
 * start and repeat events do nothing.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;
import android.view.animation.Animation;

class HideOnAnimationListener implements Animation.AnimationListener {
    final BoardFragment fragment;

    HideOnAnimationListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE hides the toast but keeps its layout space, unlike GONE.
        fragment.scaleToast.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
