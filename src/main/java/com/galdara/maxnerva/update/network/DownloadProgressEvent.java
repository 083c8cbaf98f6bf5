package com.galdara.maxnerva.update.network;

/**
 * Posted on the EventBus as a download body is read; done is set by the end-of-stream read.
 */
public class DownloadProgressEvent {
    private long downloadedBytes;
    private long totalBytes;
    private boolean done;

    public DownloadProgressEvent(long downloadedBytes, long totalBytes, boolean done) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.done = done;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }
}
