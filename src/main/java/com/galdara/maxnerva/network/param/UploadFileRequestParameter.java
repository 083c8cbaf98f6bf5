package com.galdara.maxnerva.network.param;

import okhttp3.MultipartBody;

public class UploadFileRequestParameter {
    private String fileId;
    private String chunk;
    private MultipartBody.Part part;

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getChunk() {
        return chunk;
    }

    public void setChunk(String chunk) {
        this.chunk = chunk;
    }

    public MultipartBody.Part getPart() {
        return part;
    }

    public void setPart(MultipartBody.Part part) {
        this.part = part;
    }
}
