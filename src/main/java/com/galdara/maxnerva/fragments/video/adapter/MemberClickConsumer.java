/*
 * Forwards an accepted close-button click to the adapter's listener, if one is set, with the
 * member's session id and the holder's adapter position. The position is read at click time rather
 * than at bind time, so it reflects later moves of the row.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.functions.Consumer;

class MemberClickConsumer implements Consumer<Object> {
    final MemberListAdapter adapter;
    final SessionData member;
    final MemberListAdapter.MemberViewHolder holder;
    MemberClickConsumer(MemberListAdapter adapter, SessionData member, MemberListAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.member = member;
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (adapter.listener != null) {
            adapter.listener.onMemberPositionClicked(member.sessionId, ((MemberListAdapter.MemberViewHolder) holder).getAdapterPosition());
        }
    }
}
