/*
 * Decides whether a page's chunks still need sending, based on the server's apply reply. If the
 * server says the file already exists, every chunk is skipped, and a progress event is posted each
 * time the predicate runs.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.fragments.eventbus.UploadFileProgressEvent;
import com.galdara.maxnerva.network.bean.UploadApplyFileId;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class ExistingChunkFilter implements Predicate<byte[]> {
    final ChunkUploadPipeline pipeline;
    final UploadApplyFileId applyId;

    ExistingChunkFilter(ChunkUploadPipeline chunkUploadPipeline, UploadApplyFileId uploadApplyFileId) {
        pipeline = chunkUploadPipeline;
        applyId = uploadApplyFileId;
    }

    @Override
    public boolean test(@NonNull byte[] bytes) throws Exception {
        return shouldUpload(bytes);

    }

    /**
     * This runs once per chunk. For an existing file, uploadedCount rises once per chunk and an
     * event is posted each time, so a three-chunk page adds three to the count.
     */
    public boolean shouldUpload(@NonNull byte[] bytes) throws Exception {
        FileLogger.getInstance().debug("第" + pipeline.uploader.pageIndex + "页, UploadApplyFileId = " + applyId.toString());
        boolean exist = applyId.isExist();
        if (exist) {
            UploadFileProgressEvent event = new UploadFileProgressEvent();
            event.setTotalPart(pipeline.uploader.clipCount());
            event.setCurrentPart(++pipeline.uploader.uploadedCount);
            EventBus.getDefault().post(event);
        }
        return !exist;
    }
}
