/*
 * File browser whose init and listener setup do nothing; it only supplies an EmailBrowserView
 * built on the shared CloudGlobal context.
 */
package com.weltarex.filebrowser.browser;

import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.base.BaseBrowser;
import com.weltarex.filebrowser.base.OnFileBrowserStateChangedListener;
import com.weltarex.filebrowser.view.EmailBrowserView;

public class EmailBrowser extends BaseBrowser<EmailBrowserView> {

    @Override
    public void init(String initLoadPath) {

    }

    /**
     * A new view is built on every call, so a caller that needs one instance must keep it.
     */
    @Override
    public EmailBrowserView getBrowserView() {

        return new EmailBrowserView(CloudGlobal.sContext);
    }

    @Override
    public void setOnFileBrowserStateChangedListener(OnFileBrowserStateChangedListener onFileBrowserStateChangedListener) {

    }
}
