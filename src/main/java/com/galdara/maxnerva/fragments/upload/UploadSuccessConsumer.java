/*
 * Counts each chunk reply that arrives, and posts an UploadFileProgressEvent with the running
 * count and the total number of clips.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.fragments.eventbus.UploadFileProgressEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

class UploadSuccessConsumer implements Consumer {

    final ClipUploadSubscriber subscriber;

    UploadSuccessConsumer(ClipUploadSubscriber aClipUploadSubscriber) {
        this.subscriber = aClipUploadSubscriber;
    }

    @Override
    public void accept(Object o) throws Exception {
        onUploadSuccess((Boolean) o);
    }

    public void onUploadSuccess(Boolean aBoolean) throws Exception {
        FileLogger.getInstance().debug("上传成功");
        // It runs once per chunk reply, so a page with several chunks adds more than one to
        // uploadedCount.
        subscriber.uploader.uploadedCount++;
        UploadFileProgressEvent event = new UploadFileProgressEvent();
        event.setTotalPart(subscriber.uploader.clipCount());
        event.setCurrentPart(subscriber.uploader.uploadedCount);
        EventBus.getDefault().post(event);
    }
}
