package com.galdara.maxnerva.ftp;

/**
 * Cache record of a converted page image: file id (key), local path and state (2 = stored,
 * -1 = file gone).
 */
public class ConvertImageInfo {
    private String fileId;
    private String filePath;
    private int state;

    public ConvertImageInfo(String fileId, String filePath, int state) {
        this.fileId = fileId;
        this.filePath = filePath;
        this.state = state;
    }

    public ConvertImageInfo() {
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
