/*
 * Tells a call start from a call end by where the call animation stopped. At progress 1 it rewinds
 * the animation, reports the call finished, and folds an expanded layout or reports a collapse. At
 * progress 0.6 it replays the flash from its first frame and reports the call started. Both checks
 * run in turn.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;
import android.view.View;

class CallAnimationListener implements Animator.AnimatorListener {
    final MeetingControllerLayout layout;

    CallAnimationListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reached the end: the call has finished
        if (layout.callAnimation.getProgress() == 1) {
            // Rewinding to 0 sends the next tap in toggleCallAnimation down the start path, and it
            // keeps the 0.6 check below from firing.
            layout.callAnimation.setProgress(0);
            if (layout.controlListener != null) {
                layout.controlListener.onCallFinished(layout.callAnimation);
            }

            // A folded layout has no fold animation to end with a collapse callback, so the
            // collapse is reported directly.
            if (layout.expanded) {
                layout.foldLayout();
            } else {
                if (layout.controlListener != null) {
                    layout.controlListener.onCollapsed();
                }
            }
        }

        // Stopped at the middle: the call has started
        if (layout.callAnimation.getProgress() == 0.6F) {
            layout.flashAnimation.setProgress(0);
            layout.flashAnimation.setVisibility(View.VISIBLE);
            layout.flashAnimation.playAnimation();
            if (layout.controlListener != null) {
                layout.controlListener.onCallStarted(layout.callAnimation);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
