/*
 * Forwards an accepted chairman-icon click to the adapter's listener as onMemberClicked with the
 * member's session id; when no listener is set, the click is dropped.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.functions.Consumer;

class MemberSelectConsumer implements Consumer<Object> {
    final MemberListAdapter adapter;
    final SessionData member;
    MemberSelectConsumer(MemberListAdapter adapter, SessionData member) {
        this.adapter = adapter;
        this.member = member;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (adapter.listener != null) {
            adapter.listener.onMemberClicked(member.sessionId);
        }
    }
}
