/*
 * Upload step that starts an OSS multipart upload for the owning UploadFileTask's file under its
 * fileId.
 */
package com.galdara.maxnerva.network.api;

import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.galdara.maxnerva.network.oss.AliyunOssManager;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class UploadFileFunction implements Function<String, ObservableSource<CompleteMultipartUploadResult>> {
    final UploadFileTask uploadFileTask;

    UploadFileFunction(UploadFileTask uploadFileTask) {
        this.uploadFileTask = uploadFileTask;
    }

    @Override
    public ObservableSource<CompleteMultipartUploadResult> apply(String s) throws Exception {
        // The incoming string is ignored. fileId and file are read from UploadFileTask when this
        // step runs, so they must already be set.
        return AliyunOssManager.getInstance().upload(uploadFileTask.fileId, uploadFileTask.file.getAbsolutePath());
    }
}
