/*
 * Hides the fragment's popup container only once an animation ends, so the container stays on
 * screen for the whole animation. Start and repeat events are ignored.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;
import android.view.animation.Animation;

class HideAfterAnimationListener implements Animation.AnimationListener {
    
    final FileChooseFragment fragment;
    
    HideAfterAnimationListener(FileChooseFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
    
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also drops the container from layout, not just from view.
        fragment.popContainer.setVisibility(View.GONE);
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
    
    }
    
}
