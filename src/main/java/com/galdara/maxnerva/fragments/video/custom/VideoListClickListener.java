package com.galdara.maxnerva.fragments.video.custom;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A click on a video page asks for the meeting control bar.
 */
class VideoListClickListener implements View.OnClickListener {
    final VideoListView listView;

    VideoListClickListener(VideoListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SHOW_MEETING_CONTROL_BAR));
    }
}
