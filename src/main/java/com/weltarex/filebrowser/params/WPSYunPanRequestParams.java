package com.weltarex.filebrowser.params;

/**
 * WPS云盘请求参数
 */

public class WPSYunPanRequestParams {
}
