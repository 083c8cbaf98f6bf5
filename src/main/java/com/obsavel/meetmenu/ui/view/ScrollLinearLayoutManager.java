/*
 * Linear layout manager whose smooth scrolls use ManagerSmoothScroller, so the scrollSpeed set
 * here controls how long a scroll to a position takes.
 */
package com.obsavel.meetmenu.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    float scrollSpeed;
    private Context context;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
        this.scrollSpeed = 1f;
        this.context = context;
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on each call, so it always reads the current scrollSpeed.
        LinearSmoothScroller linearSmoothScroller =
                new ManagerSmoothScroller(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public void setScrollSpeed(float scrollSpeed){
        // Raises the base by 0.3 times the screen density; a base of 3 at density 2 stores 3.6.
        this.scrollSpeed = scrollSpeed + (0.3f * context.getResources().getDisplayMetrics().density);
    }
}
