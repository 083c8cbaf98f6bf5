/*
 * Four private fields for one conversion record, with no accessors.
 */
package com.galdara.maxnerva.fragments.bean;

/**
 * 记录文档转换结果
 */

public class ConvertImages {
    private String fileId;
    private String imageId;
    private long lastModifiedData;
    private boolean isCompleted;
}
