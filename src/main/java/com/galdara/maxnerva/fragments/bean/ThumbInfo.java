/*
 * Pairs a clip id with the time the object was created and defines equality by clip id alone.
 */
package com.galdara.maxnerva.fragments.bean;

import java.util.Date;

/**
 * Collections要求的比较对象
 */

public class ThumbInfo {
    private String mClipId;
    /**
     * 当前对象产生日期，每次构造函数中产生当前时间
     */
    private Date mGenerateDate;

    public ThumbInfo(String clipId) {
        mClipId = clipId;
        // The timestamp is taken once per construction; setClipId does not refresh it.
        mGenerateDate = new Date();
    }

    public String getClipId() {
        return mClipId;
    }

    public void setClipId(String clipId) {
        mClipId = clipId;
    }

    public Date getGenerateDate() {
        return mGenerateDate;
    }


    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;

        // Equality ignores case and the date: ThumbInfo("AB") equals ThumbInfo("ab"), while a null
        // clip id on either side makes the result false, even against itself.
        if(o != null && mClipId != null && o instanceof ThumbInfo) {
            ThumbInfo innerThumbInfo = (ThumbInfo) o;
            String clipId = innerThumbInfo.getClipId();
            if (clipId != null && clipId.equalsIgnoreCase(mClipId)) {
                isEqual = true;
            }
        }

        return isEqual;
    }
}
