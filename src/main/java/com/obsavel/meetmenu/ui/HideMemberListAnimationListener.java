/*
 * Hides the member list when the cached list collapse animation ends. getListCollapseAnimation
 * attaches one instance of this listener.
 */
package com.obsavel.meetmenu.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * when members list is hidden
 */

class HideMemberListAnimationListener implements Animation.AnimationListener {
    final MeetingMenuFragment fragment;

    HideMemberListAnimationListener(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Done at the end rather than the start, so the list stays visible while it scales down to
        // zero height.
        fragment.memberList.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
