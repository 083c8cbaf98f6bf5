/*
 * Toggles the local camera when the meeting menu's camera control fires. It flips the shared
 * video-open flag, reports the new state to the active board model and the event bus, then
 * switches the live room camera to match and restarts the menu's auto-hide timer.
 */
package com.galdara.maxnerva.fragments.video.custom;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.ToastUtils;
import com.zego.zegoliveroom.ZegoLiveRoom;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class CameraToggleConsumer implements Consumer<Object> {
    final VideoMeetingMenuView view;

    CameraToggleConsumer(VideoMeetingMenuView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Raised on every call, including the early return below when no live room exists.
        GlobalState.incrementBusyCount();
        view.hideVolumePopup();

        ZegoLiveRoom zegoLiveRoom = ZegoAppHelper.getLiveRoom();
        if (zegoLiveRoom == null) {
            ToastUtils.showShortToast(view.getContext(),"设置错误，请稍后再试");
            return;
        }

        // 记录状态
        JoinMeetingVideoState.setVideoOpen(!JoinMeetingVideoState.isVideoOpen());
        // The flag was flipped just above, so isVideoOpen now reads the new state; that same value
        // drives both the board model call and enableCamera.
        if(JoinMeetingVideoState.isVideoOpen()){
            ((ClipEditorView)GlobalState.getActiveBoardModel()).changeAudioState(UserSession.getSessionToken(),true);
        }else{
            ((ClipEditorView)GlobalState.getActiveBoardModel()).changeAudioState(UserSession.getSessionToken(),false);
        }
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_CAMERA_STATE));

        zegoLiveRoom.enableCamera(JoinMeetingVideoState.isVideoOpen());

        view.scheduleAutoHide();
    }
}
