/*
 * Smooth scroller that takes its direction from the layout manager and its pace from the manager's
 * scrollSpeed.
 */
package com.obsavel.meetmenu.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

class ManagerSmoothScroller extends LinearSmoothScroller {
    final ScrollLinearLayoutManager manager;

    ManagerSmoothScroller(ScrollLinearLayoutManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return manager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

        // Returns milliseconds per pixel, so a larger scrollSpeed means slower scrolling;
        // scrollSpeed 3.6 at density 2 gives 1.8 ms per pixel.
        return manager.scrollSpeed / displayMetrics.density;
    }
}
