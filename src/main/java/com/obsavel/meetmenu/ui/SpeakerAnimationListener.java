/*
 * Reports speaker state from where the speaker animation stopped. Ending at 0.5 signals speaker
 * started. Ending at 1 rewinds to 0 and signals speaker finished, and because the rewind comes
 * before the 0.5 check, a finished run never also reports a start.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;

class SpeakerAnimationListener implements Animator.AnimatorListener {
    final MeetingControllerLayout layout;

    SpeakerAnimationListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (layout.speakerAnimation.getProgress() == 1) {
            layout.speakerAnimation.setProgress(0);
            if (layout.controlListener != null) {
                layout.controlListener.onSpeakerFinished(layout.speakerAnimation);
            }
        }
        if (layout.speakerAnimation.getProgress() == 0.5f) {
            if (layout.controlListener != null) {
                layout.controlListener.onSpeakerStarted(layout.speakerAnimation);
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
