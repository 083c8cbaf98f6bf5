/*
 * Groups the token, remote path, size, directory flag, naming policy and conflict type of a
 * pre-create upload request as private fields.
 */
package com.weltarex.filebrowser.params;

public class BaiduUploadPreCreateRequestParams {
    /**
     * api返回的token
     */
    private String token;
    /**
     * 上传的路径
     */
    private String path;
    /**
     * uploadfile.length
     */
    private String size;
    /**
     * 不是文件夹
     */
    private String isdir;
    /**
     * 默认重命名
     */
    private String autoinit;
    /**
     * 默认不覆盖
     */
    private int rtype;
}
