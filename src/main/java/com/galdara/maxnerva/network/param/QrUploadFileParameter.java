/*
 * Describes a file for chunked upload. The constructor takes the raw bytes and a name, records the
 * byte length as fileSize and derives chunkSize and chunkCounts from it.
 */
package com.galdara.maxnerva.network.param;

import android.support.annotation.NonNull;

public class QrUploadFileParameter {
    private String fileName;
    private int chunkSize;
    private long fileSize;
    private int chunkCounts;
    private byte[] fileBytes;

    public QrUploadFileParameter(@NonNull byte[] fileBytes, String fileName) {
        this.fileBytes = fileBytes;
        this.fileName = fileName;
        fileSize = this.fileBytes.length;
        splitIntoChunks(fileBytes.length);
    }

    /**
     * Uses a chunk limit of 1024 * 1000 = 1,024,000 bytes with ceiling division. For example,
     * 2,500,000 bytes gives 2 full chunks plus a remainder, so 3 chunks of 1,024,000 bytes. A file
     * at or under the limit, including an empty one, becomes one chunk of its own size.
     */
    private void splitIntoChunks(int fileSize) {
        if (fileSize > 1024 * 1000) {
            chunkCounts = fileSize / (1024 * 1000);
            if (fileSize % (1024 * 1000) != 0) { // filesize不能整除1000kb候需要多分一块
                chunkCounts++;
            }
            chunkSize = 1024 * 1000;
        } else {
            chunkSize = fileSize;
            chunkCounts = 1;
        }

    }

    public String getFileName() {
        return fileName;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getChunkCounts() {
        return chunkCounts;
    }

    @Override
    public String toString() {
        return "QrUploadFileParameter{" +
                "fileName='" + fileName + '\'' +
                ", chunkSize=" + chunkSize +
                ", fileSize=" + fileSize +
                ", chunkCounts=" + chunkCounts +
                '}';
    }
}
