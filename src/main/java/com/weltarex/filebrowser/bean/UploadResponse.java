package com.weltarex.filebrowser.bean;

/**
 * Reply of pcs/superfile2 for one uploaded part; only its arrival is used.
 */
public class UploadResponse {
}
