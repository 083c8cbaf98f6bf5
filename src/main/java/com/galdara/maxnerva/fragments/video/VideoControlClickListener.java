/*
 * Turns a click on the video area into a request, posted on the default event bus, to show the
 * meeting control bar.
 */
package com.galdara.maxnerva.fragments.video;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

class VideoControlClickListener implements View.OnClickListener {
    final VideoFragment fragment;

    VideoControlClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SHOW_MEETING_CONTROL_BAR));
    }
}
