/*
 * Reacts only to the end of NavigationView's fade-out animation by making the view invisible;
 * start, repeat and cancel callbacks do nothing.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.animation.Animator;
import android.view.View;

class HideAnimatorListener implements Animator.AnimatorListener{
    final NavigationView view;

    HideAnimatorListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Visibility changes only after alpha reaches zero, and from then on NavigationView's
        // visibility guards skip its data refreshes.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
