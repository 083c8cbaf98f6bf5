package com.weltarex.filebrowser.params;

/**
 * upload parameters
 */

public class BaiduUploadParams {
}
