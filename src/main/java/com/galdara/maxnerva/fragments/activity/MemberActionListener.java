package com.galdara.maxnerva.fragments.activity;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberAdapter;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.view.ConfirmCancelDialog;
import com.galdara.maxnerva.model.ClipEditorView;

/**
 * Member card actions of the member list: kick (after confirmation), hand over the host role and
 * mute, sent to the meeting through the remote board model.
 */
class MemberActionListener implements MeetingMemberAdapter.MemberActionListener {

    final MemberListActivity host;

    MemberActionListener(MemberListActivity host) {
        this.host = host;
    }

    @Override
    public void onMemberRemoved(String userId) {
        for (int i = 0; i < host.members.size(); i++) {
            MeetingMemberDisplay member = host.members.get(i);
            if (member.userId.equalsIgnoreCase(userId)) {
                ConfirmCancelDialog dialog = new ConfirmCancelDialog(host, host.getString(R.string.kick_member_confirm, member.title));
                dialog.setCallback(new ItemDeleteListener(this, userId, i));
                dialog.show();
                return;
            }
        }
    }

    @Override
    public void onHostRequested(String userId, String userTitle) {
        ((ClipEditorView) GlobalState.getActiveBoardModel()).changeRole(userId, 3);
    }

    @Override
    public void onMuteChanged(String userId, boolean isMuteOn) {
        ((ClipEditorView) GlobalState.getActiveBoardModel()).changeClientAudioStatus(userId, isMuteOn);
    }

    @Override
    public void onCallStateChanged(String userId, boolean isCallOn) {
    }
}
