/*
 * Inflates the FTP configuration layout into this LinearLayout and adds no behaviour; only the XML
 * constructor exists.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.weltarex.filebrowser.R;

public class FtpConfigView extends LinearLayout {
    public FtpConfigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ftp_config_view, this);
    }

}
