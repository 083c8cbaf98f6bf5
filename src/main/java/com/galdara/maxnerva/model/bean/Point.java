package com.galdara.maxnerva.model.bean;

import com.galdara.maxnerva.model.geometry.Point2;

/**
 * Stroke point in view coordinates with a width factor, the touch pointer id and the eraser's
 * delete mark.
 */
public class Point extends Point2 {
    public int pointId;
    public boolean isDelete;
    private float widthFactor;

    public Point() {
    }

    public Point(float x, float y) {
        super(x, y);
    }

    public Point(float x, float y, float widthFactor) {
        super(x, y);
        this.widthFactor = widthFactor;
    }

    public float getWidthFactor() {
        return widthFactor;
    }

    public void setWidthFactor(float widthFactor) {
        this.widthFactor = widthFactor;
    }

    public Point clonePoint() {
        return (Point) clone();
    }
}
