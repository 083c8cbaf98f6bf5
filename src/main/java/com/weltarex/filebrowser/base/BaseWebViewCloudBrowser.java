/*
 * A FrameLayout subclass with the two usual view constructors. The one-argument form passes a null
 * attribute set, and the class adds no behaviour.
 */
package com.weltarex.filebrowser.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 基础的云盘Browser
 */

public class BaseWebViewCloudBrowser extends FrameLayout {
    public BaseWebViewCloudBrowser(@NonNull Context context) {
        super(context, null);
    }

    public BaseWebViewCloudBrowser(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


}
