/*
 * Runs when the host switch animator set ends. It commits the new roles to the members and the
 * adapter, then undoes every temporary change made for the animation: the hidden rows, the overlay
 * cards, their offsets and elevation. Finally it clears the animating flag so touches pass through
 * again.
 */
package com.obsavel.meetmenu.ui.view;

import android.animation.Animator;
import android.view.View;

import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;

class HostSwitchAnimatorListener implements Animator.AnimatorListener{
    final MeetingMemberList owner;

    final MeetingMemberDisplay fromMember;

    final MeetingMemberDisplay toMember;

    HostSwitchAnimatorListener(MeetingMemberList owner, MeetingMemberDisplay fromMember,MeetingMemberDisplay toMember){
        this.owner = owner;
        this.fromMember = fromMember;
        this. toMember = toMember;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        owner.nextHostHolder.restoreElevation();
        // The overlay cards showed the old roles, and only now are the real members flipped, so
        // the rebound list shows the new host.
        fromMember.isHost = false;
        toMember.isHost = true;
        owner.adapter.swapMembers(fromMember, toMember);
        owner.recyclerView.getAdapter().notifyDataSetChanged();
        owner.draggedItemView.setVisibility(View.VISIBLE);

            if (owner.recyclerView.getChildAt(0) != null) {
                owner.recyclerView.getChildAt(0).setAlpha(1f);
            }

        owner.nextHostHolder.getCardView().setVisibility(View.INVISIBLE);
        owner.currentHostHolder.getCardView().setVisibility(View.INVISIBLE);

        owner.currentHostHolder.getCardView().setTranslationY(0);
        owner.nextHostHolder.getCardView().setTranslationY(0);
        owner.recyclerView.setEnabled(true);
        if (owner.hostChangeListener != null)
            owner.hostChangeListener.onHostChangeCompleted();
        // Cleared last, after the listener runs, so dispatchTouchEvent keeps swallowing touches
        // until everything is reset.
        owner.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
