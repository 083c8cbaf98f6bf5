/*
 * One-shot layout listener that, once the background view has been measured, sets its text bounds
 * to the full measured size and its seek bar rectangle to zero width and full height, then
 * unregisters itself.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class EraseSlideGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EraseSlideBackGroundView backGround;

    EraseSlideGlobalLayoutListener(EraseSlideBackGroundView backGround){
        this.backGround = backGround;
    }

    @Override
    public void onGlobalLayout() {
        backGround.textBounds = new Rect(0, 0, backGround.getMeasuredWidth(), backGround.getMeasuredHeight());
        backGround.seekBarRect = new Rect(0, 0, 0, backGround.getMeasuredHeight());
        backGround.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
