/*
 * Handles a filtered, throttled click on a member's mic icon. It shows the icon opposite to the
 * IsAudioOn2 value captured at bind time and passes that new state to the active board model
 * through changeVideoState, after casting the model to ClipEditorView. When the row is the local
 * user's, it posts a CHANGE_VIDEO_MIC_STATE event carrying the same inverted value before the icon
 * changes.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.network.UserSession;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the toggled state of the IsAudioOn2 captured at bind time; nothing here changes member, so
 * the shown state stays fixed until the row is rebound.
 */
class MicStateConsumer implements Consumer<Object> {
    final MemberListAdapter adapter;
    final SessionData member;
    final MemberListAdapter.MemberViewHolder holder;
    MicStateConsumer(MemberListAdapter adapter, SessionData member, MemberListAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.member = member;
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (member.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_MIC_STATE, member.IsAudioOn2 == 1 ? false : true));
        }
        // Only 1 counts as on; 0 or any other value is treated as off and flips to on.
        if (member.IsAudioOn2 == 1) {
            holder.micIcon.setImageResource(R.drawable.list_speak_off);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).changeVideoState(member.sessionId, false);
        } else {
            holder.micIcon.setImageResource(R.drawable.list_speak_on);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).changeVideoState(member.sessionId, true);
        }
    }
}
