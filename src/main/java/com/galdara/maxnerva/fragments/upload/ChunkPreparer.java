/*
 * Splits one page's JPEG bytes into chunks of at most 1024000 bytes. It fills in the chunk size,
 * total size and page index for the upload-apply request, then passes the request and the chunks
 * to ClipUploader.uploadChunks.
 */
package com.galdara.maxnerva.fragments.upload;

import android.util.Log;

import com.galdara.maxnerva.util.ByteChunker;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UploadQrFileRequest;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ChunkPreparer implements Function {

    final ClipUploadSubscriber subscriber;

    ChunkPreparer(ClipUploadSubscriber aClipUploadSubscriber) {
        this.subscriber = aClipUploadSubscriber;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return prepareChunks((UploadQrFileRequest) o);
    }

    public ObservableSource<VPanelResponse> prepareChunks(@NonNull UploadQrFileRequest fullRequest) throws Exception {
        Log.d("TAG", "apply: 上传中...");
        UploadQrFileRequest uploadInfo = fullRequest.copyBasic();
        byte[][] chunks = ByteChunker.split(fullRequest.getDatas(), 1024000);
        //直接设定上传块要大特定尺寸的值
        uploadInfo.setChunkSize(chunks.length == 1 ? Integer.toString(chunks[0].length) : Integer.toString(1024000));
        uploadInfo.setSize(fullRequest.getSize());
        uploadInfo.setPageIndex(fullRequest.getPageIndex());
        return subscriber.uploader.uploadChunks(uploadInfo, chunks);
    }
}
