package com.galdara.maxnerva.fragments.video.custom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A tap on the big video asks for the meeting control bar; a double tap returns to the grid.
 */
class CustomBigVideoGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CustomBigVideoView view;

    CustomBigVideoGestureListener(CustomBigVideoView view) {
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
        view.setBigViewShown(false);
        return true;
    }
}
