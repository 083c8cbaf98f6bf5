package com.weltarex.filebrowser.base;

/**
 * 云盘适配器
 */
public class BaseCloudAdapter {
}
