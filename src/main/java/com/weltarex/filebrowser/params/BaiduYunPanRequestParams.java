/*
 * Mutable holder of values for cloud-drive requests, exposed through plain getters and setters
 * that check nothing, so a null string or any number is stored and returned unchanged.
 */
package com.weltarex.filebrowser.params;

/**
 * 百度网盘请求参数
 */

public class BaiduYunPanRequestParams {
    /**
     * api返回的token
     */
    private String token;
    /**
     * 要列出的目录，默认为根目录
     */
    private String dir;
    /**
     * 是否需要下载地址，0为否，1为是，默认为0，注：需要在头部添加”User-Agent:pan.baidu.com”
     */
    private int dlink = 1;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns 1 for a fresh instance, because the field is initialised to 1.
     */
    public int getDlink() {
        return dlink;
    }

    public void setDlink(int dlink) {
        this.dlink = dlink;
    }

    /**
     * fsids [id]
     */
    private long fsid;
    /**
     * 默认为1，0为不包含目录信息，1为包含
     */
    private int extra;
    private String fileName;

    /**
     * Returns 0 for a fresh instance, because the field has no initialiser.
     */
    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public long getFsid() {
        return fsid;
    }

    public void setFsid(long fsid) {
        this.fsid = fsid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Quotes dlink and extra like strings even though they are ints, leaves fsid unquoted, and
     * prints a null token, dir or name as null.
     */
    @Override
    public String toString() {
        return "BaiduYunPanRequestParams{" +
                "token='" + token + '\'' +
                ", dir='" + dir + '\'' +
                ", dlink='" + dlink + '\'' +
                ", extra='" + extra + '\'' +
                ", fsid=" + fsid +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
