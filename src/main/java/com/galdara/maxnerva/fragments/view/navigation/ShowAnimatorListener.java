/*
 * Ties the fade-in animation to visibility and the auto-hide timer. The view becomes visible when
 * the fade starts, and when it ends a three-second HideTimerTask replaces any pending one.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.animation.Animator;
import android.view.View;

import java.util.Timer;

class ShowAnimatorListener implements Animator.AnimatorListener{
    final NavigationView view;

    ShowAnimatorListener(NavigationView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Visibility is set before alpha rises, so the fade shows from its first frame.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view.hideTimer != null) {
            view.hideTimer.cancel();
        }
        view.hideTimer = new Timer();
        view.hideTimer.schedule(view.new HideTimerTask(), 3000);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }
}
