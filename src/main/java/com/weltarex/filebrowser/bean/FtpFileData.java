package com.weltarex.filebrowser.bean;

/**
 * One entry of an FTP folder listing. The path is relative to the folder the login starts in
 * until the browser puts its own prefix before it; the timestamp is in milliseconds.
 */
public class FtpFileData {
    private String name;
    private String path;
    private long size;
    private long timestamp;
    private boolean isDir;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }
}
