/*
 * Drag rules for the horizontal eraser slider. Only the drag icon can be captured, and it moves
 * only along the x axis, within the view's padding. It settles back to the origin when released.
 * Each move passes its left edge to the background as progress, and the slide listener fires once
 * the icon nears the right end.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

class EraserSlideDragCallback extends ViewDragHelper.Callback {
    final EraserSlideView eraserView;

    EraserSlideDragCallback(EraserSlideView eraserView) {
        this.eraserView = eraserView;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return child == eraserView.dragIcon;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        final int leftBound = eraserView.getPaddingLeft();
        // The left padding is subtracted again, so the same gap is kept on the right; e.g. width
        // 300, icon 60 and padding 10 give a range of 10 to 230.
        final int rightbound = eraserView.getWidth() - eraserView.dragIcon.getWidth() - leftBound;
        return Math.min(Math.max(left, leftBound), rightbound);
    }
    
    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Vertical movement is pinned at top 0.
        return 0;
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        if (releasedChild == eraserView.dragIcon) {
            // 设置返回位置
            eraserView.dragHelper.settleCapturedViewAt(0, 0);
            eraserView.invalidate();
        }
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        super.onViewPositionChanged(changedView, left, top, dx, dy);
        if (changedView == eraserView.dragIcon) {
            // Progress is the icon's raw left position in pixels.
            eraserView.backgroundView.setProgress(left);
            
            if (left >= eraserView.getMeasuredWidth() - eraserView.dragIcon.getMeasuredWidth() && eraserView.slideListener != null) {
                eraserView.slideListener.onSlide();
            }
        }
    }
    
}
