/*
 * Click handler for a row's close button. It passes the bound member's userId to onMemberRemoved
 * and does nothing while the adapter has no listener.
 */
package com.galdara.maxnerva.fragments.meetingmember;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MeetingMemberAdapter adapter;
    final MeetingMemberDisplay member;

    CloseClickListener(MeetingMemberAdapter adapter, MeetingMemberDisplay display) {
        this.adapter = adapter;
        member = display;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onMemberRemoved(member.userId);
        }
    }
}
