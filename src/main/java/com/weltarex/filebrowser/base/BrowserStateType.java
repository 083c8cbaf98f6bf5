/*
 * Source-only int constants for browser display states. The local states are 1 and 2 and the cloud
 * states are 17 to 19, so the two groups never overlap.
 */
package com.weltarex.filebrowser.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文档浏览器显示状态
 */

@Retention(RetentionPolicy.SOURCE)
@IntDef({BrowserStateType.LOCAL_ROOT, BrowserStateType.LOCAL_NORMAL,
        BrowserStateType.CLOUD_NOT_LOGIN, BrowserStateType.CLOUD_ROOT, BrowserStateType.CLOUD_NORMAL })
public @interface BrowserStateType {
    int LOCAL_ROOT = 1, LOCAL_NORMAL = 2, CLOUD_NOT_LOGIN = 17, CLOUD_ROOT = 18, CLOUD_NORMAL = 19;

}
