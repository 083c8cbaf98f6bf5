/*
 * Plain click listener that the adapter binds only to the local user's mic icon. It flips the
 * shared mic-open flag in JoinMeetingVideoState, sets the icon and the board model's state from
 * the new flag, enables or disables the live room mic to match, and then posts a
 * CHANGE_VIDEO_MIC_STATE event. Nothing changes when no live room is available.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import android.view.View;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.network.UserSession;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.greenrobot.eventbus.EventBus;

class MicToggleClickListener implements View.OnClickListener {
    final MemberListAdapter adapter;
    final MemberListAdapter.MemberViewHolder holder;
    MicToggleClickListener(MemberListAdapter adapter, MemberListAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // Debounces against the adapter-wide lastMicClickTime: a click within 600 ms of the last
        // accepted one returns at once, and only accepted clicks move the timestamp.
        if (now - adapter.lastMicClickTime < 600) {
            return;
        }
        adapter.lastMicClickTime = now;
        GlobalState.incrementPendingOps();
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            JoinMeetingVideoState.setMicOpen(!JoinMeetingVideoState.isMicOpen());
            if (JoinMeetingVideoState.isMicOpen()) {
                holder.micIcon.setImageResource(R.drawable.list_speak_on);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).changeVideoState(UserSession.getSessionToken(), true);
            } else {
                holder.micIcon.setImageResource(R.drawable.list_speak_off);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).changeVideoState(UserSession.getSessionToken(), false);
            }
            // The flag is read again after the toggle, so the engine gets the new state.
            liveRoom.enableMic(JoinMeetingVideoState.isMicOpen());
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_MIC_STATE));
        }
    }
}
