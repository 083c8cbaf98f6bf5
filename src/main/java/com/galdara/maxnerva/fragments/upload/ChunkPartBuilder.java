/*
 * Turns one chunk of page bytes and its position into the request parameter for a chunk upload. It
 * runs as the zip function in ChunkUploadPipeline, so it gets chunks in array order paired with
 * indexes 0, 1, 2 and so on. The file id comes from the server's reply to the upload-apply
 * request.
 */
package com.galdara.maxnerva.fragments.upload;

import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.param.UploadFileRequestParameter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class ChunkPartBuilder implements BiFunction {

    final ChunkUploadPipeline pipeline;
    final UploadApplyFileId applyId;

    ChunkPartBuilder(ChunkUploadPipeline chunkUploadPipeline, UploadApplyFileId uploadApplyFileId) {
        pipeline = chunkUploadPipeline;
        this.applyId = uploadApplyFileId;
    }

    @Override
    public Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {
        return buildChunkPart((byte[]) o, (Integer) o2);
    }

    public UploadFileRequestParameter buildChunkPart(@NonNull byte[] aByte, @NonNull Integer aInteger) throws Exception {
        // Writes the current index to the shared ClipUploader as a side effect, so chunkIndex
        // holds the last chunk built, not the last one sent.
        pipeline.uploader.chunkIndex = aInteger;
        FileLogger.getInstance().debug("正在上传" + "第" + pipeline.uploader.pageIndex + "页的" + "第" + aInteger + "块" + ",fileId = " + applyId.getFileId());
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), aByte);
        // The form field is named "file" and carries the page's file name, such as "42.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", pipeline.uploadInfo.getFileName(), body);
        UploadFileRequestParameter result = new UploadFileRequestParameter();
        result.setChunk(Integer.toString(aInteger));
        result.setFileId(applyId.getFileId());
        result.setPart(part);
        return result;
    }
}
