/*
 * Reuses BrowserListView for FTP, adding the FTP layout and keeping the list clear of its add
 * button.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.weltarex.filebrowser.R;

public class FtpBrowserListView extends BrowserListView{
    public FtpBrowserListView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ftp_browser_list_view,this);
        // The list ends above the add button.
        mRecyclerView.setPadding(0, 0, 0, findViewById(R.id.btn_ftp_add).getLayoutParams().height);
    }
}
