package com.galdara.maxnerva.network.param;

/**
 * One board page to upload to vboard/qr; datas holds the whole file.
 */
public class UploadQrFileRequest {
    private String fileName;
    private String md5;
    private String size;
    private String chunkSize;
    private String groupSysId;
    private String pageIndex;
    private byte[] datas;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getChunkSize() {
        return chunkSize;
    }

    public void setChunkSize(String chunkSize) {
        this.chunkSize = chunkSize;
    }

    public String getGroupSysId() {
        return groupSysId;
    }

    public void setGroupSysId(String groupSysId) {
        this.groupSysId = groupSysId;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public byte[] getDatas() {
        return datas;
    }

    public void setDatas(byte[] datas) {
        this.datas = datas;
    }

    /**
     * A copy carrying only the file name, MD5 and group id; sizes, page and data are set by the caller.
     */
    public UploadQrFileRequest copyBasic() {
        UploadQrFileRequest copy = new UploadQrFileRequest();
        copy.fileName = fileName;
        copy.md5 = md5;
        copy.groupSysId = groupSysId;
        return copy;
    }
}
