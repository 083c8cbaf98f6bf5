/*
 * Unrolls a list of UploadFilePartInfo into an Observable that emits each part in list order, so
 * later operators handle parts one at a time. The list shape matches what UploadPartSplitter
 * emits, and each item matches what UploadPartRequest accepts; an empty list completes at once.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.UploadFilePartInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

class FlattenPartsFunction implements Function<List<UploadFilePartInfo>, ObservableSource<UploadFilePartInfo>> {
    final FileUploadTask session;

    FlattenPartsFunction(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<UploadFilePartInfo> apply(@NonNull List<UploadFilePartInfo> uploadFilePartInfos) throws Exception {
        return emitParts(uploadFilePartInfos);
    }

    public ObservableSource<UploadFilePartInfo> emitParts(@NonNull List<UploadFilePartInfo> uploadFilePartInfos) throws Exception {
        return Observable.fromIterable(uploadFilePartInfos);
    }
}
