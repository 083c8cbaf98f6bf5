package com.weltarex.filebrowser.bean.event;

/**
 * Posted when a file meant for the cloud has been written to the cache; the cloud browser uploads
 * it into cloudPath.
 */
public class SaveTempFileSuccessEvent {

    private String localPath;
    private String fileName;
    private String cloudPath;

    public SaveTempFileSuccessEvent(String localPath, String fileName, String cloudPath) {
        this.localPath = localPath;
        this.fileName = fileName;
        this.cloudPath = cloudPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCloudPath() {
        return cloudPath;
    }
}
