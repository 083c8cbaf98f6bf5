/*
 * Source-only int constants for entry kinds, 0 to 11. DIR is 0, the int default, and
 * BaseFileBrowser sends DIR to openDir and every other category to openFile.
 */
package com.weltarex.filebrowser.base;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 文件类型
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({FileCategory.DIR, FileCategory.VIDEO, FileCategory.AUDIO, FileCategory.PIC,
        FileCategory.DOC, FileCategory.APPLICATION, FileCategory.OTHER, FileCategory.SEED,
        FileCategory.VPD, FileCategory.PPT, FileCategory.WORD, FileCategory.PDF})
public @interface FileCategory {

    int DIR = 0, VIDEO = 1, AUDIO = 2, PIC = 3, DOC = 4, APPLICATION = 5, OTHER = 6, SEED = 7,
    VPD = 8, PPT = 9, WORD = 10, PDF = 11;
}
