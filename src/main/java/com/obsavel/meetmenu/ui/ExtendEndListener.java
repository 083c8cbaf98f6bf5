/*
 * Completes the extend animation. When the set ends it marks the layout expanded, reports this to
 * the control listener, and makes the flash clickable again after extendLayout disabled it.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;

class ExtendEndListener implements Animator.AnimatorListener {
    final MeetingControllerLayout layout;

    ExtendEndListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.expanded = true;
        if (layout.controlListener != null) {
            layout.controlListener.onExpanded();
        }
        layout.flashAnimation.setClickable(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
