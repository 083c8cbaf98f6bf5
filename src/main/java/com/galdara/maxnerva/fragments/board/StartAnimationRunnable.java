/*
 * Runnable that starts the given animation on the fragment's scale toast, reaching the fragment
 * through the host's fragment field. The view is touched directly, so the runnable must run on the
 * thread that owns it.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.animation.Animation;

class StartAnimationRunnable implements Runnable {
    final BoardFragment.ToastHideTask host;
    final Animation animation;

    StartAnimationRunnable(BoardFragment.ToastHideTask host, Animation animation) {
        this.host = host;
        this.animation = animation;
    }

    @Override
    public void run() {
        host.fragment.scaleToast.startAnimation(this.animation);
    }
}
