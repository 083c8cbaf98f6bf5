/*
 * Listener of the fragment's hide animator that updates the list controls at each end of the
 * slide, reading the fragment's package-visible fields directly.
 */
package com.galdara.maxnerva.fragments.screenshare;

import android.animation.Animator;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

class HideListAnimatorListener implements Animator.AnimatorListener {
    final ScreenShareFragment fragment;

    HideListAnimatorListener(ScreenShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The arrow changes as soon as hiding begins, to icon_zuojiantou, the same image
        // stopScreenShare restores.
        fragment.showMeetingListArrow.setImageResource(R.drawable.icon_zuojiantou);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Re-enables the toggle that onClick disabled, and hides the list only after its fade to
        // zero alpha is done.
        fragment.showMeetingListButton.setEnabled(true);
        fragment.meetingList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
