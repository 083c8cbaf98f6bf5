/*
 * Main-looper handler that holds its fragment and, for a message whose what is 0, releases the
 * adapter's caches; it ignores any other message code.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ThumbsRefreshHandler extends Handler {

    final ThumbsListFragment fragment;

    ThumbsRefreshHandler(ThumbsListFragment fragment, Looper mainLooper) {
        super(mainLooper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Relies on the fragment's adapter already existing, which holds only after onViewCreated.
        if (msg.what == 0) {
            fragment.adapter.releaseCaches();
        }
    }
}
