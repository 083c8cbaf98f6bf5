/*
 * Hides the fragment's progress bar once its slide-out animation finishes, then tells the
 * fragment's visibility listener, if one is set, that the bar is hidden; the start and repeat
 * callbacks do nothing.
 */
package com.galdara.maxnerva.fragments.k;

import android.view.View;
import android.view.animation.Animation;

/**
 * 隐藏加载进度条动画监听类
 */
class HideAnimationListener implements Animation.AnimationListener {
    final PageControlFragment fragment;

    HideAnimationListener(PageControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        fragment.loadProgressBar.setVisibility(View.INVISIBLE);
        if (fragment.visibilityListener != null) {
            fragment.visibilityListener.onVisibilityChanged(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
