/*
 * Runs after the server answers the file-ID application. It splits the session's file size into
 * parts of 1,024,000 bytes tagged with session.fileId, shows the loading indicator at 0, records
 * the part count and emits the whole list at once.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.bean.UploadFilePartInfo;
import com.galdara.maxnerva.util.LoadingUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

class UploadPartSplitter implements Function<UploadApplyFileId, ObservableSource<List<UploadFilePartInfo>>> {
    final FileUploadTask session;

    UploadPartSplitter(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<List<UploadFilePartInfo>> apply(@NonNull UploadApplyFileId uploadApplyFileId) throws Exception {
        return splitFileIntoParts(uploadApplyFileId);
    }

    public ObservableSource<List<UploadFilePartInfo>> splitFileIntoParts(@NonNull UploadApplyFileId uploadApplyFileId) throws Exception {
        // Parts take their id from session.fileId; the UploadApplyFileId argument is not read.
        List<UploadFilePartInfo> partInfoList = session.splitIntoChunks(session.request.getSize(),
                1024000L, session.fileId);
        LoadingUtils.setLoading(true);
        LoadingUtils.setProgress(0);
        // This must be set before any part finishes, because UploadProgressAccumulator divides by
        // it and CheckPartCount compares against it.
        session.uploadProgress = partInfoList.size();
        return Observable.just(partInfoList);
    }
}
