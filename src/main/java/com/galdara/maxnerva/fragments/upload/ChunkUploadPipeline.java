/*
 * Uploads every chunk of one page once the server has replied to the upload-apply request. Chunks
 * are filtered, paired with their indexes, turned into request parameters, sent, and retried on
 * failure. It holds the page's chunk array and request info for the helper classes it creates,
 * which reach the ClipUploader through it.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UploadFileRequestParameter;
import com.galdara.maxnerva.network.param.UploadQrFileRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ChunkUploadPipeline implements Function {

    final ClipUploader uploader;
    final byte[][] chunks;
    final UploadQrFileRequest uploadInfo;

    ChunkUploadPipeline(ClipUploader aClipUploader, byte[][] chunks, UploadQrFileRequest uploadInfo) {
        this.uploader = aClipUploader;
        this.chunks = chunks;
        this.uploadInfo = uploadInfo;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return uploadChunksFor((UploadApplyFileId) o);
    }

    public ObservableSource<VPanelResponse> uploadChunksFor(@NonNull UploadApplyFileId aUploadApplyFileId) throws Exception {
        // One index per chunk, from 0 to chunks.length - 1.
        Observable<Integer> indexes = Observable.range(0, chunks.length);
        Observable<byte[]> chunksObservable = Observable.fromArray(chunks);
        // The filter's answer depends only on applyId.isExist(), so either every chunk passes or
        // none does. If none pass, the zip emits nothing and the page completes without sending a
        // chunk request.
        Observable<byte[]> existingChuncks = chunksObservable.filter(new ExistingChunkFilter(this, aUploadApplyFileId));
        Observable<UploadFileRequestParameter> chunkParams = existingChuncks.zipWith(indexes, new ChunkPartBuilder(this, aUploadApplyFileId));
        // retryWhen resubscribes the whole chain after an error, so a retry sends every chunk
        // again from index 0, not just the one that failed.
        Observable<VPanelResponse> vPanelResponseObservable = chunkParams.flatMap(new ChunkRequestMapper(this)).retryWhen(new RetryHandler(this));
        return vPanelResponseObservable;
    }
}
