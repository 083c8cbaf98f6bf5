package com.weltarex.filebrowser.bean;

/**
 * One entry of the browser list, whatever source it comes from. The create time is in seconds.
 */
public class FileData {

    private int fileCategory;
    private String fileName;
    private String filePath;
    private long fileLocalCreateTime;
    private long fileId;
    private long fileSize;
    private String fileMd5;
    private boolean isDir;

    public int getFileCategory() {
        return fileCategory;
    }

    public void setFileCategory(int fileCategory) {
        this.fileCategory = fileCategory;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileLocalCreateTime() {
        return fileLocalCreateTime;
    }

    public void setFileLocalCreateTime(long fileLocalCreateTime) {
        this.fileLocalCreateTime = fileLocalCreateTime;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    @Override
    public String toString() {
        return "FileData{fileCategory=" + fileCategory + ", fileName='" + fileName + "', filePath='" + filePath
                + "', fileLocalCreateTime=" + fileLocalCreateTime + ", fileId=" + fileId + ", fileSize=" + fileSize
                + ", fileMd5='" + fileMd5 + "', isDir=" + isDir + "}";
    }
}
