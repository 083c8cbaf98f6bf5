/*
 * Uploads one UploadFilePartInfo. It reads that part's byte range from the session's file and
 * wraps it as a multipart field named "file" under the session's file name. It then posts it with
 * its fileId and chunk index to uploadConvertChunk, retrying a failed part through
 * UploadPartRetry.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.UploadFilePartInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UploadFileRequestParameter;
import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.RandomAccessFile;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class UploadPartRequest implements Function<UploadFilePartInfo, ObservableSource<VPanelResponse>> {
    final FileUploadTask session;

    UploadPartRequest(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public ObservableSource<VPanelResponse> apply(@NonNull UploadFilePartInfo uploadFilePartInfo) throws Exception {
        return uploadPart(uploadFilePartInfo);
    }

    public ObservableSource<VPanelResponse> uploadPart(@NonNull UploadFilePartInfo uploadFilePartInfo) throws Exception {
        // A missing file throws FileNotFoundException here, and the enclosing flatMap turns it
        // into a stream error.
        RandomAccessFile randomAccessFile = new RandomAccessFile(session.file, "r");
        // Precondition: the part size must fit in an int, since it sizes the byte array.
        int length = (int) uploadFilePartInfo.getChunkSize();
        byte[] temp = new byte[length];//用来保存分片的字节数组
        randomAccessFile.seek(uploadFilePartInfo.getStartIndex());
        randomAccessFile.read(temp);
        randomAccessFile.close();
        UploadFileRequestParameter parameter = new UploadFileRequestParameter();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), temp);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", session.request.getFileName(), requestBody);
        parameter.setPart(filePart);
        parameter.setFileId(uploadFilePartInfo.getFileId());
        parameter.setChunk(Integer.toString(uploadFilePartInfo.getChunk()));
        // retryWhen wraps only this part's request, so a failing chunk is resent without repeating
        // other parts, and the bytes read once are reused for every resend.
        return RetrofitClient.getRetrofit().create(ApiService.class).uploadConvertChunk(parameter.getFileId(), parameter.getChunk(), parameter.getPart()).retryWhen(new UploadPartRetry(this));
    }
}
