package com.weltarex.filebrowser.bean;

import java.util.List;

/**
 * Reply of xpan/file?method=precreate: the upload id and the part numbers the server still wants.
 */
public class PreCreateResponse {

    private int errno;
    private String uploadid;
    private List<Integer> block_list;

    public int getErrno() {
        return errno;
    }

    public String getUploadid() {
        return uploadid;
    }

    public List<Integer> getBlock_list() {
        return block_list;
    }

    @Override
    public String toString() {
        return "PreCreateResponse{errno=" + errno + ", uploadid='" + uploadid + "', block_list=" + block_list + "}";
    }
}
