/*
 * Reacts to the menu's fold (collapse) animation. When it starts, the list container is hidden. If
 * the member list is showing, any list expand or collapse animation is cancelled and the list is
 * hidden too. When it ends, it completes an exit if the fragment's exit flag is set, then whitens
 * the left panel, hides the menu container and marks the menu as collapsed.
 */
package com.obsavel.meetmenu.ui;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.util.FileLogger;

import org.greenrobot.eventbus.EventBus;

/**
 * Logic for when menu is hidden / folded
 */

class FoldAnimationListener implements Animation.AnimationListener {
    final MeetingMenuFragment fragment;

    FoldAnimationListener(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.listContainer.setVisibility(View.INVISIBLE);
        // Both list animations are cancelled so neither keeps running on a list that is being
        // hidden with the menu.
        if (fragment.memberList.getVisibility() == View.VISIBLE) {
            if (fragment.getListCollapseAnimation() != null) {
                fragment.getListCollapseAnimation().cancel();
            }
            if (fragment.getListExpandAnimation() != null) {
                fragment.getListExpandAnimation().cancel();
            }
            fragment.memberList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The flag is set by the exit dialog, showLoading, FORCE_EXIT_MEETING or SOCKET_CLOSE.
        // Only then is the fragment hidden, the session reset, and EXITED_MEETING and
        // CHANGE_ACTIVE_CLIP posted.
        if (fragment.exitingMeeting) {
            FileLogger.getInstance().debug("getFoldAnimatorSet " + "mIsExitMeeting ");
            fragment.getFragmentManager().beginTransaction().hide(fragment).commit();
            MeetingSessionManager.getInstance().reset();
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.EXITED_MEETING));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            // Cleared so that a later plain fold does not repeat the exit steps.
            fragment.exitingMeeting = false;
        }
        fragment.leftPanel.setBackgroundColor(Color.parseColor("#FFFFFF"));
        fragment.menuContainer.setVisibility(View.INVISIBLE);
        // Lets expandMenu run again; UnfoldAnimationListener sets this back to true.
        fragment.isExpanded = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
