package com.galdara.maxnerva.fragments.upload;

import io.reactivex.functions.Action;

/**
 * Pulls the next clip once the current page's stream completes, keeping uploads one page at a
 * time.
 */
class RequestNextAction implements Action {

    final ClipUploadSubscriber subscriber;

    RequestNextAction(ClipUploadSubscriber aClipUploadSubscriber) {
        this.subscriber = aClipUploadSubscriber;
    }

    @Override
    public void run() throws Exception {
        subscriber.uploader.clipSubscription.request(1);
        // success is told once the last page is on the server
        if (subscriber.uploader.pageIndex > subscriber.uploader.clipCount()) subscriber.callback.onSucceed(true);
    }
}
