/*
 * On each frame of the extend animation, reports the controller's width to the width listener. The
 * width is the exit button's right edge minus the mic's left edge, plus the exit button's current
 * horizontal translation.
 */
package com.obsavel.meetmenu.ui;

import android.animation.ValueAnimator;

class ExtendWidthListener implements ValueAnimator.AnimatorUpdateListener {
    final MeetingControllerLayout layout;

    ExtendWidthListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float layoutWidth = layout.exitButton.getRight()
                - layout.micAnimation.getLeft()
                + (int) layout.exitButton.getTranslationX();
        if (layout.widthListener != null) {
            layout.widthListener.onWidthChanged((int) layoutWidth);
        }
    }
}
