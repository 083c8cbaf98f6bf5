/*
 * Maps a file name to an integer category by testing case-insensitive extension patterns in a
 * fixed order: documents, then vpd, then images.
 */
package com.weltarex.filebrowser.utils;

import android.text.TextUtils;
import android.util.Log;

public class FileCategoryUtil {

    /**
     * matches() must cover the whole name and ignores case, so "a.PDF" is seen as a document.
     */
    private static final String FILE_REGEX = "(?i)(.*)\\.(ppt|pptx|doc|docx|pdf|xls|xlsx)";
    private static final String VPD_REGEX = "(?i)(.*)\\.(vpd)";
    private static final String IMG_REGEX = "(?i)(.*)\\.(jpg|jpeg|png|bmp)";

    private FileCategoryUtil() {
    }

    /**
     * Passes itemOfFile as true, so this form never returns the folder category.
     */
    public static int getFileCategory(String fileName) {
        return getFileCategory(true, fileName);
    }

    // 分类: 6 其他, 0 文件夹, 4 文档, 8 vpd, 3 图片
    public static int getFileCategory(boolean itemOfFile, String fileName) {
        // A null or empty name stays 6 even for a folder, because the folder test sits inside the
        // emptiness check. For example, ("", false) gives 6, ("a.png", false) gives 0 and
        // ("a.png", true) gives 3.
        int fileCategory = 6;

        if(!TextUtils.isEmpty(fileName)) {
            if (!itemOfFile) {
                fileCategory = 0;
            } else if (fileName.matches(FILE_REGEX)) {
                fileCategory = 4;
            } else if (fileName.matches(VPD_REGEX)) {
                fileCategory = 8;
            }else if(fileName.matches(IMG_REGEX)) {
                fileCategory = 3;
            }
        }

        Log.d("TAG", "getFileCategory: fileCategory = " + fileCategory + " , fileName = " + fileName);

        return fileCategory;
    }
}
