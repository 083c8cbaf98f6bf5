package com.galdara.maxnerva.network.bean;

public class UploadApplyFileId {
    private String fileId;
    private boolean exist;

    public String getFileId() {
        return fileId;
    }

    public boolean isExist() {
        return exist;
    }
}
