/*
 * Reports mic state from where the mic animation stopped. Ending at 0.5 signals mic started.
 * Ending at 1 rewinds to 0 and signals mic finished, and because the rewind comes before the 0.5
 * check, a finished run never also reports a start.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;

class MicAnimationListener implements Animator.AnimatorListener {
    final MeetingControllerLayout layout;

    MicAnimationListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.micAnimation.getProgress() == 1) {
            layout.micAnimation.setProgress(0);
            if (layout.controlListener != null) {
                layout.controlListener.onMicFinished(layout.micAnimation);
            }
        }
        if (layout.micAnimation.getProgress() == 0.5f) {
            if (layout.controlListener != null) {
                layout.controlListener.onMicStarted(layout.micAnimation);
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
