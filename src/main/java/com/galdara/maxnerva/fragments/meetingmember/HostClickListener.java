/*
 * Click handler for a row's host button. It passes the bound member's userId and title to
 * onHostRequested and is skipped while the adapter has no listener.
 */
package com.galdara.maxnerva.fragments.meetingmember;

import android.view.View;

class HostClickListener implements View.OnClickListener {
    final MeetingMemberAdapter adapter;
    final MeetingMemberDisplay member;

    HostClickListener(MeetingMemberAdapter adapter, MeetingMemberDisplay display) {
        this.adapter = adapter;
        member = display;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onHostRequested(member.userId, member.title);
        }
    }
}
