/*
 * Listener on the cached list expand animation. It makes the member list visible as the animation
 * starts, so the scale-up is drawn, and does nothing at the end.
 */
package com.obsavel.meetmenu.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * when members list is shown
 */

class ShowMemberListAnimationListener implements Animation.AnimationListener {
    final MeetingMenuFragment fragment;

    ShowMemberListAnimationListener(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.memberList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
