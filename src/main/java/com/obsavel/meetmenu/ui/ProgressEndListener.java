/*
 * When an animation ends, sets the presenter's audio state from the audio toggle's progress. At 1
 * it rewinds the toggle to 0 and disables audio; at any other stopping point, such as 0.5, it
 * enables audio.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;

class ProgressEndListener implements Animator.AnimatorListener {
    final MeetingMenuFragment menu;

    ProgressEndListener(MeetingMenuFragment menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (menu.audioToggleAnimation.getProgress() == 1) {
            menu.audioToggleAnimation.setProgress(0f);
            menu.presenter.setAudioEnabled(false);
        } else {
            menu.presenter.setAudioEnabled(true);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
