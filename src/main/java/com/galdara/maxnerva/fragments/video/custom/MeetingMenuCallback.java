/*
 * Turns the three choices of the meeting-end prompt into event bus messages: the first posts a
 * forced exit, the second posts a meeting close, and the third does nothing.
 */
package com.galdara.maxnerva.fragments.video.custom;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.view.ThreeActionCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议结束回调
 */

class MeetingMenuCallback implements ThreeActionCallback {
    final VideoMeetingMenuView view;

    MeetingMenuCallback(VideoMeetingMenuView view) {
        this.view = view;
    }

    @Override
    public void onFirstAction() {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.FORCE_EXIT_MEETING));
    }

    @Override
    public void onSecondAction() {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CLOSE_MEETING));
    }

    @Override
    public void onThirdAction() {

    }
}
