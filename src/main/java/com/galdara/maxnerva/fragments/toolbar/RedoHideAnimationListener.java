/*
 * Makes the redo button INVISIBLE once its hide animation ends; the start and repeat callbacks do
 * nothing.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.view.View;
import android.view.animation.Animation;

class RedoHideAnimationListener implements Animation.AnimationListener {
    final ToolBarFragment toolBarFragment;

    RedoHideAnimationListener(ToolBarFragment toolBarFragment) {
        this.toolBarFragment = toolBarFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Visibility changes only at the end, so the scale-out stays on screen while it plays.
        toolBarFragment.redoButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
