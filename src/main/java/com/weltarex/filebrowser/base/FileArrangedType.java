/*
 * Source-only int constants for the list layout: 0 for list rows and 1 for thumbnails, checked
 * through IntDef.
 */
package com.weltarex.filebrowser.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文档的布局方式
 */
@Retention(value = RetentionPolicy.SOURCE)
@IntDef({FileArrangedType.LIST_TYPE, FileArrangedType.THUMB_TYPE})
public @interface FileArrangedType {
    int LIST_TYPE = 0, THUMB_TYPE = 1;

}
