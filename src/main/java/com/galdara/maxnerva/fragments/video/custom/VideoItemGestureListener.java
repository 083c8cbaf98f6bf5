package com.galdara.maxnerva.fragments.video.custom;

import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.video.texture.StreamSurface;

import org.greenrobot.eventbus.EventBus;

/**
 * A tap on a tile asks for the meeting control bar; a double tap opens the tile's stream in the big
 * video view, handing it the tile's texture.
 */
class VideoItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoItemView view;

    VideoItemGestureListener(VideoItemView view) {
        this.view = view;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SHOW_MEETING_CONTROL_BAR));
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!TextUtils.isEmpty(view.boundStreamId)) {
            StreamSurface surface = new StreamSurface(view.boundStreamId, view.getmTextureView());
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.START_BIG_VIDEO, surface));
        }
        return true;
    }
}
