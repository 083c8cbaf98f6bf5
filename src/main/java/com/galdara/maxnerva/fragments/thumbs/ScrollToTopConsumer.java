/*
 * Receives clicks on the back-to-top view, already throttled to the first click in each 300 ms
 * window, and smooth-scrolls the list to row 0; the click value is ignored.
 */
package com.galdara.maxnerva.fragments.thumbs;

import io.reactivex.functions.Consumer;

class ScrollToTopConsumer implements Consumer<Object> {
    final ThumbsListFragment fragment;

    ScrollToTopConsumer(ThumbsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object v) throws Exception {
        fragment.recyclerView.smoothScrollToPosition(0);
    }
}
