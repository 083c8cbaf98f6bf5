/*
 * Tracks the list's scroll offset for MeetingMemberList and finishes a host switch that first had
 * to scroll the list to the top. When the offset reaches zero while a switch is pending, it shows
 * the current host overlay card and starts the switch animation.
 */
package com.obsavel.meetmenu.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HostScrollListener extends RecyclerView.OnScrollListener{
    final MeetingMemberList owner;

    HostScrollListener(MeetingMemberList owner){
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The offset is read from the list itself, so it matches the real position even when rows
        // above the viewport change.
        owner.scrollOffset = recyclerView.computeVerticalScrollOffset();
            // After scrolling up by slideDistance, the dragged row has moved past the bottom edge,
            // so it is shown again. For example, a start of 900 with a slideDistance of 608 makes
            // any offset below 292 qualify.
            if (owner.scrollOffset < owner.scrollOffsetAtStart - owner.slideDistance) {
                owner.draggedItemView.setVisibility(View.VISIBLE);
            }
            if (owner.scrollOffset == 0 && owner.animating) {
                if (owner.scrollOffset <= owner.currentHostHolder.getCardView().getHeight()) {
                    owner.firstChildView = owner.recyclerView.getChildAt(0);
                    if (owner.firstChildView != null) {
                        owner.firstChildView.setAlpha(0);
                    }
                    owner.currentHostHolder.getCardView().setVisibility(View.VISIBLE);
                    owner.currentHostHolder.getCardView().setTranslationY(-owner.scrollOffset);
                }
                owner.createHostSwitchAnimator(owner.fromMember, owner.toMember).start();
            }

            // Outside a switch, the overlay card is kept hidden during ordinary scrolling.
            if (!owner.animating && owner.currentHostHolder.getCardView().getVisibility() != View.INVISIBLE) {
                owner.currentHostHolder.getCardView().setVisibility(View.INVISIBLE);
            }
    }

}
