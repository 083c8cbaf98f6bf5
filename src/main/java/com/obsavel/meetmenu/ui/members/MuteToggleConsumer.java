/*
 * Toggles a member's mute on tap: the listener receives the new state before the local isMuteOn
 * flips, then every row is rebound to redraw the mic icon.
 */
package com.obsavel.meetmenu.ui.members;

import io.reactivex.functions.Consumer;

import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;

class MuteToggleConsumer implements Consumer<Object> {
    final MemberAdapter adapter;
    final MemberAdapter.MemberViewHolder holder;

    MuteToggleConsumer(MemberAdapter adapter, MemberAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        int position = holder.getAdapterPosition();
        // A negative position means the row has left the adapter, so the tap is dropped.
        if (position < 0) {
            return;
        }
        MeetingMemberDisplay member = adapter.members.get(position);
        if (adapter.listener != null) {
            adapter.listener.onMuteChange(holder.muteView, member.userId, !member.isMuteOn);
        }
        member.isMuteOn = !member.isMuteOn;
        adapter.notifyDataSetChanged();
    }
}
