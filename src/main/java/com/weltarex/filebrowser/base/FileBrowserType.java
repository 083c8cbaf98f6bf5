/*
 * Source-only int constants, 0 to 4, for the browser's mode. BaseFileBrowser reads SAVE_TYPE to
 * allow only directories, and passes OPEN_TYPE when asking the open filter.
 */
package com.weltarex.filebrowser.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件浏览器类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({FileBrowserType.OPEN_TYPE, FileBrowserType.SAVE_TYPE, FileBrowserType.EMAIL_TYPE,
        FileBrowserType.FTP_TYPE, FileBrowserType.LAN_TYPE})
public @interface FileBrowserType {
    int OPEN_TYPE = 0, SAVE_TYPE = 1, EMAIL_TYPE = 2, FTP_TYPE = 3, LAN_TYPE = 4;
}
