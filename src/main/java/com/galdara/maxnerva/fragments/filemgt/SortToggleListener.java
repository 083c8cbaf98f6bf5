/*
 * Each click switches the browser between date and name sorting, swaps the button's background to
 * match, and shows the open directory again.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageButton;

import com.galdara.maxnerva.fragments.R;

import java.io.File;

class SortToggleListener implements View.OnClickListener
{
    final FileBrowserView browser;
    final ImageButton sortButton;

    SortToggleListener(FileBrowserView browser, ImageButton sortButton)
    {
        this.browser = browser;
        this.sortButton = sortButton;
    }

    @Override
    public void onClick(View v)
    {
        // FileDate becomes FileName, and any other value becomes FileDate.
        browser.sortMode = (browser.sortMode == FileBrowserView.SortMode.FileDate) ? FileBrowserView.SortMode.FileName : FileBrowserView.SortMode.FileDate;
        // The background follows the new mode: timesort for FileName and file_name_sort otherwise.
        if (browser.sortMode == FileBrowserView.SortMode.FileName)
            sortButton.setBackground(ResourcesCompat.getDrawable(browser.getResources(), R.drawable.timesort, null));
        else
            sortButton.setBackground(ResourcesCompat.getDrawable(browser.getResources(), R.drawable.file_name_sort, null));

        // The directory already open is shown again rather than navigating elsewhere.
        File current = browser.getOpenDirectory();
        browser.showDirectory(current);
    }
}
