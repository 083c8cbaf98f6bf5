/*
 * Completes the fold animation. When the set ends it clears the expanded flag, reports the
 * collapse to the control listener, and resets all of the layout's animations to progress 0 with
 * the flash hidden.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;

class FoldEndListener implements Animator.AnimatorListener {
    final MeetingControllerLayout layout;

    FoldEndListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.expanded = false;
        if (layout.controlListener != null) {
            layout.controlListener.onCollapsed();
        }
        layout.resetState();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
