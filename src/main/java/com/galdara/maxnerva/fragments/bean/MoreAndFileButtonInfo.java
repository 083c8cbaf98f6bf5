/*
 * Describes one button by its drawable resource id, a string key and an enabled flag, all set at
 * construction and changeable later.
 */
package com.galdara.maxnerva.fragments.bean;

import android.support.annotation.DrawableRes;

public class MoreAndFileButtonInfo {
    /**
     * icon 资源id
     */
    @DrawableRes
    private int drawableResId;
    /**
     * 是否可用
     */
    private boolean isEnable;
    /**
     * 按钮key
     */
    private String btnKey;

    /**
     * Arguments come as drawable id, key, enabled flag, unlike the field order of id, flag, key.
     */
    public MoreAndFileButtonInfo(int drawableResId, String btnKey, boolean isEnable) {
        this.drawableResId = drawableResId;
        this.btnKey = btnKey;
        this.isEnable = isEnable;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public String getBtnKey() {
        return btnKey;
    }

    public void setBtnKey(String btnKey) {
        this.btnKey = btnKey;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    @Override
    public String toString() {
        return "MoreAndFileButtonInfo{" +
                "drawableResId=" + drawableResId +
                ", isEnable=" + isEnable +
                ", btnKey='" + btnKey + '\'' +
                '}';
    }
}
