/*
 * Keeps the meeting menu from auto-hiding while its animation runs. Start pins the menu; end
 * unpins it, re-enables auto-hide and restarts the hide timer, while cancel and repeat do nothing.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.animation.Animator;

class MenuAnimatorListener implements Animator.AnimatorListener {
    final VideoMeetingMenuView view;

    MenuAnimatorListener(VideoMeetingMenuView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // 过程中状态
        view.pinned = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // 结束后重置定时器
        view.autoHideEnabled = true;
        view.pinned = false;
        view.scheduleAutoHide();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // 无处理
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // 无处理
    }
}
