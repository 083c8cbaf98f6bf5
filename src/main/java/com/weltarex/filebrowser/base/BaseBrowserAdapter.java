package com.weltarex.filebrowser.base;

/**
 * 基本适配器，无需配置Adapter，使用BaseFileBrowser默认的就行。
 */
public abstract class BaseBrowserAdapter {
}
