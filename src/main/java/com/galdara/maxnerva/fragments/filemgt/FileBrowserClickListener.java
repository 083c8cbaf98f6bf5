/*
 * Forwards a click to the browser's back-item listener, which is read at click time, and does
 * nothing while none is set.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class FileBrowserClickListener implements View.OnClickListener
{
    final FileBrowserView browser;

    FileBrowserClickListener(FileBrowserView browser)
    {
        this.browser = browser;
    }

    @Override
    public void onClick(final View view)
    {
        if (browser.backItemListener != null)
        {
            browser.backItemListener.onBackClicked();
        }
    }
}
