/*
 * Makes the redo button VISIBLE as soon as its show animation starts, so the scale-in can be seen;
 * the end and repeat callbacks do nothing.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.view.View;
import android.view.animation.Animation;

class RedoShowAnimationListener implements Animation.AnimationListener {
    final ToolBarFragment toolBarFragment;

    RedoShowAnimationListener(ToolBarFragment toolBarFragment) {
        this.toolBarFragment = toolBarFragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        toolBarFragment.redoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
