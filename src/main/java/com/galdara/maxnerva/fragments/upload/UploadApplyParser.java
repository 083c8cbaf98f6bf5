/*
 * Reads the server's upload-apply reply. On success it parses the JSON result into an
 * UploadApplyFileId for ChunkUploadPipeline. On failure it clears the token when the code requires
 * it, then ends the page with an error.
 */
package com.galdara.maxnerva.fragments.upload;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadApplyParser implements Function {

    final ClipUploader uploader;

    UploadApplyParser(ClipUploader aClipUploader) {
        this.uploader = aClipUploader;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return parseUploadApply((VPanelResponse) o);
    }

    public ObservableSource<UploadApplyFileId> parseUploadApply(@NonNull VPanelResponse aVPanelResponse) throws Exception {
        if (aVPanelResponse.isStatus()) {
            Gson gson = new Gson();
            String json = aVPanelResponse.getResult();
            // The result is JSON in a string, parsed with a new Gson instance each time.
            UploadApplyFileId fileId = gson.fromJson(json, UploadApplyFileId.class);
            return Observable.just(fileId);
        }
        uploader.handleError(aVPanelResponse.getErrorCode());
        // The error code is used as both the code and the message of the throwable that reaches
        // UploadErrorConsumer.
        return Observable.error(new VPanelThrowable(aVPanelResponse.getErrorCode(), aVPanelResponse.getErrorCode()));
    }
}
