/*
 * Listens to the vertical eraser's scrollbar fade-in, making the scrollbar visible as the
 * animation begins, since it starts invisible; the end and repeat events are ignored.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.view.View;
import android.view.animation.Animation;

class EraserVSlideAnimationListener implements Animation.AnimationListener {
    final EraserVSlideView eraserView;

    EraserVSlideAnimationListener(EraserVSlideView eraserView) {
        this.eraserView = eraserView;
    }
    
    @Override
    public void onAnimationStart(Animation animation) {
        eraserView.scrollbarView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onAnimationEnd(Animation animation) {
        
    }
    
    @Override
    public void onAnimationRepeat(Animation animation) {
        
    }
}
