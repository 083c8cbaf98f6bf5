/*
 * Emits each Clip in the uploader's list into a buffered Flowable and then completes.
 * ClipUploadSubscriber requests one clip at a time, so the buffer holds the clips that are not yet
 * uploaded.
 */
package com.galdara.maxnerva.fragments.upload;

import android.util.Log;

import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.model.bean.Clip;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;

class ClipEmitter implements FlowableOnSubscribe<Clip> {

    final ClipUploader uploader;

    ClipEmitter(ClipUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void subscribe(@NonNull FlowableEmitter<Clip> emitter) throws Exception {
        Log.d("TAG", "subscribe: " + uploader.clips.size());
        for (Clip clip : uploader.clips) {
            FileLogger.getInstance().debug("开始：" + clip.getId());
            // After cancellation no clip is emitted, but the loop still runs to the end and
            // onComplete is still called.
            if (!emitter.isCancelled()) {
                emitter.onNext(clip);
            }
        }
        emitter.onComplete();
    }
}
