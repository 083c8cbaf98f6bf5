package com.galdara.maxnerva.fragments.video.custom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds the tile's touches to its gesture detector.
 */
class VideoItemTouchListener implements View.OnTouchListener {
    final VideoItemView view;

    VideoItemTouchListener(VideoItemView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return view.gestureDetector.onTouchEvent(event);
    }
}
