package com.weltarex.filebrowser.bean;

/**
 * Reply of xpan/file?method=create; errno 0 means the file was put together.
 */
public class CreateFileResponse {

    private int errno;

    public int getErrno() {
        return errno;
    }
}
