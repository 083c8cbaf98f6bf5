/*
 * On each frame of the fold animation, reports the shrinking controller width, computed the same
 * way as getLayoutWidth, so the width listener can follow the buttons sliding back.
 */
package com.obsavel.meetmenu.ui;

import android.animation.ValueAnimator;

class FoldWidthListener implements ValueAnimator.AnimatorUpdateListener {
    final MeetingControllerLayout layout;

    FoldWidthListener(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        if (layout.widthListener != null) {
            layout.widthListener.onWidthChanged(layout.exitButton.getRight()
                    - layout.micAnimation.getLeft()
                    + (int) layout.exitButton.getTranslationX());
        }
    }
}
