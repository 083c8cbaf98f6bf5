package com.weltarex.filebrowser.bean;

/**
 * A file or folder on local storage; the timestamp is in milliseconds.
 */
public class LocalFileData {

    private int fileCategory;
    private String fileName;
    private long fileTimestamp;
    private String path;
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

    public long getFileTimestamp() {
        return fileTimestamp;
    }

    public void setFileTimestamp(long fileTimestamp) {
        this.fileTimestamp = fileTimestamp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }
}
