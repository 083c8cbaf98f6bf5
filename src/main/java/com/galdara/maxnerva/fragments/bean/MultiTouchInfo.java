/*
 * Holds the outcome of a touch check: whether the touch fell inside the multi-touch area and the
 * touch size as a float, both writable through setters.
 */
package com.galdara.maxnerva.fragments.bean;

public class MultiTouchInfo {
    /**
     * 是否在操作范围内
     */
    private boolean isInMultiTouchRect;
    /**
     * 屏幕被触摸的大小
     */
    private float touchSize;

    public boolean isInMultiTouchRect() {
        return isInMultiTouchRect;
    }

    public void setInMultiTouchRect(boolean inMultiTouchRect) {
        isInMultiTouchRect = inMultiTouchRect;
    }

    public float getTouchSize() {
        return touchSize;
    }

    public void setTouchSize(float touchSize) {
        this.touchSize = touchSize;
    }
}
