/*
 * After every scroll of the thumbnail list, shows the back-to-top view whenever the fragment's
 * estimated offset is non-zero and makes it invisible when the list is at the very top.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ThumbsScrollListener extends RecyclerView.OnScrollListener {
    final ThumbsListFragment fragment;
    final View overlayView;

    ThumbsScrollListener(ThumbsListFragment fragment, View overlayView) {
        this.fragment = fragment;
        this.overlayView = overlayView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.getScrollOffset() == 0) {
            // INVISIBLE keeps the view's layout space, so nothing around it moves when it hides.
            overlayView.setVisibility(View.INVISIBLE);
        } else {
            overlayView.setVisibility(View.VISIBLE);
        }
    }
}
