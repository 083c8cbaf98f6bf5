/*
 * Describes one byte range of a local file, from startIndex up to but not including endIndex, and
 * turns that range into an OkHttp multipart form part or an MD5 digest. getPart and getMd5 each
 * open the file afresh, seek to startIndex, read endIndex - startIndex bytes and close it again.
 * So every call costs a disk read, and its result is kept in the part or md5 field. The part id,
 * sequence number, upload id and cloud path are plain values that are stored and returned
 * unchanged, and toString shows them.
 */
package com.weltarex.filebrowser.bean;

import com.weltarex.filebrowser.utils.FileUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FilePart {

    /**
     * Offset of the first byte of the range; the range length is always computed as endIndex -
     * startIndex.
     */
    private long startIndex;
    /**
     * The last part built by getPart; it is null until getPart is first called.
     */
    private MultipartBody.Part part;
    private String filePath;
    private int partId;
    /**
     * The last digest computed by getMd5; a later failed read leaves it unchanged.
     */
    private String md5;
    private int partseq;
    private long endIndex;
    private String uploadId;
    private String cloudPath;

    /**
     * Example: a 4 MiB chunk at the start of a file is new FilePart(path, 0, 4194304).
     */
    public FilePart(String filePath, long startIndex, long endIndex) {
        this.filePath = filePath;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public String getCloudPath() {
        return cloudPath;
    }

    public void setCloudPath(String cloudPath) {
        this.cloudPath = cloudPath;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public long getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(long endIndex) {
        this.endIndex = endIndex;
    }

    public long getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(long startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Reads the range into a byte array and wraps it as a form field named "file" with the file
     * name "file_1" ("file_" + 1). Each call rereads the file and replaces part. A failure to open
     * or read becomes an IllegalStateException that carries the path and the cause.
     */
    public MultipartBody.Part getPart() {
        RandomAccessFile randomAccessFile = null;
        byte[] data = null;
        try {
            randomAccessFile = new RandomAccessFile(filePath, "r");
            randomAccessFile.seek(startIndex);
            // The length is cast to int, so a range must stay below 2 GiB; for example, 0..4194304
            // allocates a 4194304-byte buffer.
            data = new byte[(int) (endIndex - startIndex)];
            randomAccessFile.read(data);

        } catch (FileNotFoundException e) {
            throw new IllegalStateException("Cannot open " + filePath, e);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + filePath, e);
        } finally {
            // The file is closed on every path; a failure to close is only printed, because the
            // data has already been read.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If opening or reading failed, an exception has already been thrown before the body is
        // built here.
        part = MultipartBody.Part.createFormData("file", "file_" + 1, RequestBody.create(
                MediaType.parse("multipart/form-data"),
                data
        ));
        return part;
    }

    /**
     * Decodes the bytes as UTF-8. flip() makes decode read from position 0 up to the last byte
     * written. The char array is sized to what the decoder produced, which is fewer than the byte
     * count when the text has multibyte characters.
     */
    private char[] getChars(byte[] bytes) {
        Charset cs = Charset.forName("UTF-8");
        ByteBuffer bb = ByteBuffer.allocate(bytes.length);
        bb.put(bytes);
        bb.flip();
        CharBuffer cb = cs.decode(bb);

        char[] chars = new char[cb.remaining()];
        cb.get(chars);
        return chars;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    /**
     * Unlike getPart, a failure here is only printed, and the method then returns the previous
     * md5, which is null if no digest was ever computed.
     */
    public String getMd5() {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(filePath, "r");
            randomAccessFile.seek(startIndex);
            byte[] data = new byte[(int) (endIndex - startIndex)];
            randomAccessFile.read(data);
            md5 = FileUtil.getMD5(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return md5;
    }

    public int getPartseq() {
        return partseq;
    }

    public void setPartseq(int partseq) {
        this.partseq = partseq;
    }

    @Override
    public String toString() {
        return "FilePart{" +
                "startIndex=" + startIndex +
                ", part=" + part +
                ", filePath='" + filePath + '\'' +
                ", partId=" + partId +
                ", md5='" + md5 + '\'' +
                ", partseq=" + partseq +
                ", endIndex=" + endIndex +
                ", uploadId='" + uploadId + '\'' +
                ", cloudPath='" + cloudPath + '\'' +
                '}';
    }
}
