/*
 * Handles a filtered, throttled click on a member's camera icon. It shows the icon opposite to the
 * IsVideoOn2 value of the member captured when the row was bound, and it passes that new on/off
 * state to the active board model through changeAudioState, after casting the model to
 * ClipEditorView. For the local user's own row it first posts a CHANGE_VIDEO_CAMERA_STATE event
 * carrying the same inverted value.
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
 * Shows the toggled state of the IsVideoOn2 captured at bind time, so repeated clicks do not
 * alternate it until the row is rebound.
 */
class CameraStateConsumer implements Consumer<Object> {
    final MemberListAdapter adapter;
    final SessionData member;
    final MemberListAdapter.MemberViewHolder holder;
    CameraStateConsumer(MemberListAdapter adapter, SessionData member, MemberListAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.member = member;
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (member.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
            // The payload is the inverse of the captured flag: IsVideoOn2 of 1 posts false, and
            // any other value, including 0, posts true.
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_CAMERA_STATE, member.IsVideoOn2 == 1 ? false : true));
        }
        if (member.IsVideoOn2 == 1) {
            holder.cameraIcon.setImageResource(R.drawable.list_camera_off);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).changeAudioState(member.sessionId, false);
        } else {
            holder.cameraIcon.setImageResource(R.drawable.list_camera_on);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).changeAudioState(member.sessionId, true);
        }
    }
}
