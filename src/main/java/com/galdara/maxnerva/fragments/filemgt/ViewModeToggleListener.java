/*
 * Each click switches the browser between list and thumbnail display, swaps the button's
 * background to match, and shows the open directory again.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageButton;

import com.galdara.maxnerva.fragments.R;

import java.io.File;

class ViewModeToggleListener implements View.OnClickListener
{
    final FileBrowserView browser;
    final ImageButton viewModeButton;

    ViewModeToggleListener(FileBrowserView browser, ImageButton viewModeButton)
    {
        this.browser = browser;
        this.viewModeButton = viewModeButton;
    }

    @Override
    public void onClick(View v)
    {
        // ListView becomes ThumbView, and any other value becomes ListView.
        browser.viewMode = (browser.viewMode == FileBrowserView.ViewMode.ListView) ? FileBrowserView.ViewMode.ThumbView : FileBrowserView.ViewMode.ListView;
        // The background follows the new mode: file_thumb for ListView and file_list otherwise.
        if (browser.viewMode == FileBrowserView.ViewMode.ListView)
            viewModeButton.setBackground(ResourcesCompat.getDrawable(browser.getResources(), R.drawable.file_thumb, null));
        else
            viewModeButton.setBackground(ResourcesCompat.getDrawable(browser.getResources(), R.drawable.file_list, null));

        // The directory already open is shown again rather than navigating elsewhere.
        File current = browser.getOpenDirectory();
        browser.showDirectory(current);
    }
}
