/*
 * Mirrors an animation's progress into the owning activity: the activity's animating flag is set
 * while it runs, and when it ends the views are marked hidden.
 */
package com.galdara.maxnerva.vborad_phone;

import android.animation.Animator;

class MainAnimatorListener implements Animator.AnimatorListener {

    final MainActivity activity;

    MainAnimatorListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onAnimationStart(Animator animation) {

        activity.viewsAnimating = true;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation leaves both
        // flags in this same state.
        activity.viewsAnimating = false;
        activity.viewsVisible = false;

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
