/*
 * One-shot layout listener that, once the vertical background view has been measured, sets its
 * text bounds to the full measured size and its progress rectangle to full width and zero height,
 * then unregisters itself.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class EraseVSlideGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EraseVSlideBackGroundView backGround;

    EraseVSlideGlobalLayoutListener(EraseVSlideBackGroundView backGround){
        this.backGround = backGround;
    }
    
    
    @Override
    public void onGlobalLayout() {
        backGround.textBounds = new Rect(0,0, backGround.getMeasuredWidth(), backGround.getMeasuredHeight());
        backGround.progressRect = new Rect(0,0, backGround.getMeasuredWidth(), 0);
        backGround.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
