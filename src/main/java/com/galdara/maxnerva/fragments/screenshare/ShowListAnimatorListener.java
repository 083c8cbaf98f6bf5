/*
 * Listener of the fragment's show animator: it makes the list visible and swaps the arrow when the
 * slide starts, then re-enables the toggle when the slide ends.
 */
package com.galdara.maxnerva.fragments.screenshare;

import android.animation.Animator;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

class ShowListAnimatorListener implements Animator.AnimatorListener {
    final ScreenShareFragment fragment;

    ShowListAnimatorListener(ScreenShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The list must be VISIBLE before it slides in, since HideListAnimatorListener leaves it
        // INVISIBLE.
        fragment.meetingList.setVisibility(View.VISIBLE);
        fragment.showMeetingListArrow.setImageResource(R.drawable.icon_youjiantou);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Undoes the disable done in the fragment's onClick.
        fragment.showMeetingListButton.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
