/*
 * Source-only int constants, 0 to 3, naming which navigation bar the browser shows; IntDef checks
 * them only at compile time.
 */
package com.weltarex.filebrowser.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文档浏览器导航栏显示类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({FileNavigationType.LOCAL_TYPE, FileNavigationType.YUN_PAN_TYPE, FileNavigationType.EMAIL_TYPE, FileNavigationType.FTP_TYPE})
public @interface FileNavigationType {

    int LOCAL_TYPE = 0, YUN_PAN_TYPE = 1, EMAIL_TYPE = 2, FTP_TYPE = 3;
}
