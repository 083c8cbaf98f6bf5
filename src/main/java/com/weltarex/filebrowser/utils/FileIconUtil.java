/*
 * Picks a drawable resource for a list row from a category number (0, 3, 4 and 8, as
 * FileCategoryUtil assigns them) and an icon size. The public method switches on category
 * separately for each size. For documents it defers to getDocRes, which tests the name against
 * Word, Excel, PDF and PowerPoint patterns in that order. The patterns must match the whole name
 * and ignore case, so "Report.DOCX" gets the Word icon.
 */
package com.weltarex.filebrowser.utils;

import android.support.annotation.DrawableRes;

import com.weltarex.filebrowser.R;

public class FileIconUtil {

    private static final String WORD_REGEX = "(?i)(.*)\\.(doc|docx)";
    private static final String EXCEL_REGEX = "(?i)(.*)\\.(xls|xlsx)";
    private static final String PPT_REGEX = "(?i)(.*)\\.(ppt|pptx)";
    private static final String PDF_REGEX = "(?i)(.*)\\.(pdf)";

    private FileIconUtil() {
    }

    // iconType: 0 小图标, 1 大图标
    @DrawableRes
    public static int getFileIconResByFileCategoryAndName(int fileCategory, String fileName, int iconType) {
        // pic_normal survives only when iconType is neither 0 nor 1; any unlisted category with a
        // valid size falls to the unknown icon of that size.
        int imgRes = R.drawable.pic_normal;
        if (iconType == 0) {
            switch (fileCategory) {
                case 0:
                    imgRes = R.drawable.folder_small;
                    break;
                case 8:
                    imgRes = R.drawable.vpd_small;
                    break;
                case 4:
                    // fileName must be non-null for category 4, because getDocRes calls matches on
                    // it.
                    imgRes = getDocRes(fileName, iconType);
                    break;
                case 3:
                    imgRes = R.drawable.img_small;
                    break;
                default:
                    imgRes = R.drawable.unknown_small;
                    break;

            }
        } else if (iconType == 1) {
            switch (fileCategory) {
                case 0:
                    imgRes = R.drawable.folder_big;
                    break;
                case 8:
                    imgRes = R.drawable.vpd_big;
                    break;
                case 4:
                    imgRes = getDocRes(fileName, iconType);
                    break;
                case 3:
                    imgRes = R.drawable.img_big;
                    break;
                default:
                    imgRes = R.drawable.unknown_big;
                    break;

            }
        }
        return imgRes;
    }

    /**
     * Called only with iconType 0 or 1, so the initial small unknown icon is always overwritten. A
     * name in category 4 that matches none of the four patterns, such as "a.txt", gets the unknown
     * icon of the requested size.
     */
    private static int getDocRes(String fileName, int iconType) {
        int imgRes = R.drawable.unknown_small;
        switch (iconType) {
            case 0:
                if (fileName.matches(WORD_REGEX)) {
                    imgRes = R.drawable.word_small;
                } else if (fileName.matches(EXCEL_REGEX)) {
                    imgRes = R.drawable.excel_small;
                } else if (fileName.matches(PDF_REGEX)) {
                    imgRes = R.drawable.pdf_small;
                } else if (fileName.matches(PPT_REGEX)) {
                    imgRes = R.drawable.ppt_small;
                } else {
                    imgRes = R.drawable.unknown_small;
                }
                break;
            case 1:
                if (fileName.matches(WORD_REGEX)) {
                    imgRes = R.drawable.wrod_big;
                } else if (fileName.matches(EXCEL_REGEX)) {
                    imgRes = R.drawable.excel_big;
                } else if (fileName.matches(PDF_REGEX)) {
                    imgRes = R.drawable.pdf_big;
                } else if (fileName.matches(PPT_REGEX)) {
                    imgRes = R.drawable.ppt_big;
                } else {
                    imgRes = R.drawable.unknown_big;
                }
                break;
        }
        return imgRes;
    }
}
