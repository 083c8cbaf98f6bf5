/*
 * Plain click listener that the adapter binds only to the local user's camera icon. It flips the
 * shared video-open flag in JoinMeetingVideoState, updates the icon and the board model, switches
 * the live room camera to match, and posts a CHANGE_VIDEO_CAMERA_STATE event. The last click time
 * lives on the adapter, so every instance the adapter creates shares it.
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

class CameraToggleClickListener implements View.OnClickListener {
    final MemberListAdapter adapter;
    final MemberListAdapter.MemberViewHolder holder;

    CameraToggleClickListener(MemberListAdapter adapter, MemberListAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // A click less than 600 ms after the last accepted one is dropped before anything changes.
        // For example, with clicks at 1000 and 1500 ms, the second is ignored.
        if (now - adapter.lastCameraClickTime < 600) {
            return;
        }
        adapter.lastCameraClickTime = now;
        // The busy count is incremented whether or not a live room exists, but only for clicks
        // that pass the time check.
        GlobalState.incrementBusyCount();
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            JoinMeetingVideoState.setVideoOpen(!JoinMeetingVideoState.isVideoOpen());
            if (JoinMeetingVideoState.isVideoOpen()) {
                holder.cameraIcon.setImageResource(R.drawable.list_camera_on);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).changeAudioState(UserSession.getSessionToken(), true);
            } else {
                holder.cameraIcon.setImageResource(R.drawable.list_camera_off);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).changeAudioState(UserSession.getSessionToken(), false);
            }
            liveRoom.enableCamera(JoinMeetingVideoState.isVideoOpen());
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_CAMERA_STATE));
        }
    }
}
