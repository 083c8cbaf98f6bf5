/*
 * Click handler for a row's mute toggle. It sends the member's userId and the toggle's checked
 * state to onMuteChanged and is skipped while no listener is set.
 */
package com.galdara.maxnerva.fragments.meetingmember;

import android.view.View;
import android.widget.ToggleButton;

class MuteClickListener implements View.OnClickListener {
    final MeetingMemberAdapter adapter;
    final MeetingMemberDisplay member;
    final ToggleButton button;

    MuteClickListener(MeetingMemberAdapter adapter, MeetingMemberDisplay display, ToggleButton muteButton) {
        this.adapter = adapter;
        member = display;
        button = muteButton;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            // The toggle has already flipped when this runs.
            adapter.listener.onMuteChanged(member.userId, button.isChecked());
        }
    }
}
