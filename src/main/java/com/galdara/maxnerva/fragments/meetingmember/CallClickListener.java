package com.galdara.maxnerva.fragments.meetingmember;

import android.view.View;
import android.widget.ToggleButton;

/**
 * This also reports through onMuteChanged, not onCallStateChanged, using the call toggle's checked
 * state.
 */
class CallClickListener implements View.OnClickListener {
    final MeetingMemberAdapter adapter;
    final MeetingMemberDisplay member;
    final ToggleButton button;

    CallClickListener(MeetingMemberAdapter adapter, MeetingMemberDisplay display, ToggleButton callButton) {
        this.adapter = adapter;
        member = display;
        button = callButton;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onMuteChanged(member.userId, button.isChecked());
        }
    }
}
