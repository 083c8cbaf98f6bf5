package com.galdara.maxnerva.fragments.video.custom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds the big video's touches to its gesture detector.
 */
class CustomBigVideoTouchListener implements View.OnTouchListener {
    final CustomBigVideoView view;

    CustomBigVideoTouchListener(CustomBigVideoView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return view.gestureDetector.onTouchEvent(event);
    }
}
