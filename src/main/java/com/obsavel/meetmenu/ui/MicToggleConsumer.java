/*
 * Plays the menu fragment's audio toggle animation one half at a time: from progress 0 it plays to
 * 0.5, and from any other progress it plays 0.5 to 1.
 */
package com.obsavel.meetmenu.ui;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.functions.Consumer;

class MicToggleConsumer implements Consumer<Object> {
    final MeetingMenuFragment menu;

    MicToggleConsumer(MeetingMenuFragment menu) {
        this.menu = menu;
    }

    @Override
    public void accept(Object o) throws Exception {
        final LottieAnimationView audioToggleAnimation = menu.audioToggleAnimation;
        if (audioToggleAnimation.getProgress() == 0) {
            audioToggleAnimation.playAnimation(0, 0.5F);
        } else {
            audioToggleAnimation.playAnimation(0.5F, 1);
        }
    }
}
