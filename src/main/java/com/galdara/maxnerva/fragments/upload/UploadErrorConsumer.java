/*
 * Passes a failed page upload to the clip subscriber's error mapping. After this no more clips are
 * requested.
 */
package com.galdara.maxnerva.fragments.upload;

import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer {

    final ClipUploadSubscriber subscriber;

    UploadErrorConsumer(ClipUploadSubscriber aClipUploadSubscriber) {
        this.subscriber = aClipUploadSubscriber;
    }

    @Override
    public void accept(Object o) throws Exception {
        onUploadError((Throwable) o);
    }

    public void onUploadError(Throwable e) throws Exception {
        e.printStackTrace();
        // This calls onError directly, so the ResultCallback gets the mapped error.
        subscriber.uploader.clipSubscriber.onError(e);
    }
}
