/*
 * Inflates the email browser layout into this frame; with only a Context constructor it can be
 * built from code but not from XML.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.weltarex.filebrowser.R;

public class EmailBrowserView extends FrameLayout{
    public EmailBrowserView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.email_browser_view,this);
    }
}
