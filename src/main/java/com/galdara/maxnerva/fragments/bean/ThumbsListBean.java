/*
 * Marks a clip id as active or not, plus an isJustRemoveBitmap flag that the constructor does not
 * set, so it starts false.
 */
package com.galdara.maxnerva.fragments.bean;

public class ThumbsListBean {

    public ThumbsListBean(String clipId, boolean isActiveClip) {
        this.clipId = clipId;
        this.isActiveClip = isActiveClip;
    }

    public boolean isJustRemoveBitmap;
    public boolean isActiveClip;
    public String clipId;

    @Override
    public String toString() {
        return "ThumbsListBean{" +
                "clipId='" + clipId + '\'' +
                ", isActiveClip=" + isActiveClip +
                ", isJustRemoveBitmap=" + isJustRemoveBitmap +
                '}';
    }
}
