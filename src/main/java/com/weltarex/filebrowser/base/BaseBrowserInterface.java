/*
 * Declares one hook for attaching the list's file-item click listener.
 */
package com.weltarex.filebrowser.base;

import com.weltarex.filebrowser.view.BrowserListView;

/**
 * 浏览器接口
 */

public interface BaseBrowserInterface {

    void setOnFileBrowserStateChangedListener(BrowserListView.OnBrowserListFileItemClickListener listener);

}
