/*
 * Sends one chunk upload request per UploadFileRequestParameter and returns the server's reply as
 * an Observable. ChunkUploadPipeline uses it in a flatMap, so every chunk gets its own request.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UploadFileRequestParameter;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ChunkRequestMapper implements Function {

    final ChunkUploadPipeline pipeline;

    ChunkRequestMapper(ChunkUploadPipeline aChunkUploadPipeline) {
        this.pipeline = aChunkUploadPipeline;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return requestChunk((UploadFileRequestParameter) o);
    }

    public ObservableSource<VPanelResponse> requestChunk(@NonNull UploadFileRequestParameter aUploadFileRequestParameter) throws Exception {
        // A new ApiService is created from the shared Retrofit instance on each chunk.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The chunk index travels as a string, for example "0" for the first chunk.
        return apiService.uploadQrChunk(
                aUploadFileRequestParameter.getFileId(),
                aUploadFileRequestParameter.getChunk(),
                aUploadFileRequestParameter.getPart()
        );
    }
}
