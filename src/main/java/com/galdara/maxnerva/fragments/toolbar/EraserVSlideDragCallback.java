/*
 * Drag rules for the vertical eraser. Only the scrollbar view can be captured, and it moves only
 * vertically, between the background's offset plus top padding and the parent's bottom. Each move
 * updates the background progress once the finger is past the threshold, and records whether the
 * scrollbar's top has reached the offset.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class EraserVSlideDragCallback extends ViewDragHelper.Callback {
    final EraserVSlideView eraserView;

    EraserVSlideDragCallback(EraserVSlideView eraserView) {
        this.eraserView = eraserView;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == eraserView.scrollbarView;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return 0;
    }
    
    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        final int offset = eraserView.backGroundView.offset;
        int topBound = offset + eraserView.scrollbarView.getPaddingTop();
        // Keeps the scrollbar fully inside the parent; e.g. height 400, scrollbar 50 and no
        // padding give a bottom bound of 350.
        int bottomBound = eraserView.getMeasuredHeight() - eraserView.scrollbarView.getMeasuredHeight() - eraserView.scrollbarView.getPaddingBottom();
        int clampedTop = Math.max(top, topBound);
        return Math.min(clampedTop, bottomBound);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (changedView == eraserView.scrollbarView) {
            if (eraserView.isPastThreshold()) {
                eraserView.backGroundView.setProgress(top);
            }
            
            // Recomputed on every move, so dragging back below the offset clears it again; the
            // parent reads it on release.
            eraserView.slideTriggered = top <= eraserView.backGroundView.offset && eraserView.slideListener != null;
        }
    }
}
