/*
 * Click handler the adapter creates for each row. It holds that row's member and toggle so that a
 * click reports that row's userId.
 */
package com.galdara.maxnerva.fragments.meetingmember;

import android.view.View;
import android.widget.ToggleButton;

/**
 * Reports the call toggle's checked state through onCallStateChanged.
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
            // ToggleButton flips its checked state before onClick runs, so this value is the new
            // state.
            adapter.listener.onCallStateChanged(member.userId, button.isChecked());
        }
    }
}
