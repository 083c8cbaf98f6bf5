/*
 * Handles a tap on a member's admin icon. It acts only when that icon is not the current host's
 * and no promotion animation is running: it installs a fresh IconAnimatorListener, records the
 * tapped member as selectedMember and plays the icon.
 */
package com.obsavel.meetmenu.ui.members;

import io.reactivex.functions.Consumer;

class AdminIconClickConsumer implements Consumer<Object> {
    final MemberAdapter adapter;
    final MemberAdapter.MemberViewHolder holder;

    AdminIconClickConsumer(MemberAdapter adapter, MemberAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void accept(Object o) throws Exception {
        if (holder.adminIcon != adapter.lastAnimatedIcon && !adapter.animating) {
            // Removing the old listener first keeps exactly one listener on a reused icon, so one
            // animation never fires the swap twice.
            holder.adminIcon.removeAnimatorListener(holder.adminIconListener);
            holder.adminIconListener = new IconAnimatorListener(this);
            holder.adminIcon.addAnimatorListener(holder.adminIconListener);
            adapter.selectedMember = adapter.members.get(holder.getAdapterPosition());
            // Progress 0 is the host state set in bindMember, so that icon runs 0 to 0.3; other
            // rows sit at 0.3 and run to 1.
            if (holder.adminIcon.getProgress() == 0) {
                holder.adminIcon.playAnimation(0, .3f);
            } else {
                holder.adminIcon.playAnimation(.3f, 1f);
            }
            if (adapter.lastAnimatedIcon != null) {
                adapter.lastAnimatedIcon.playAnimation(0, .3f);
            }
        }
    }
}
