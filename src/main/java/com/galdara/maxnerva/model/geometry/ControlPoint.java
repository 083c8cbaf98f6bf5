/*
 * Pairs a Point2 with a float weight; VectorMath.isNearBox grows a box by this weight on every
 * side before testing the point.
 */
package com.galdara.maxnerva.model.geometry;

public class ControlPoint {
    private Point2 point;
    private float weight;

    // 构造方法
    public ControlPoint(Point2 point, float weight) {
        this.weight = weight;
        this.point = point;
    }

    // 依次为weight,point的get,set方法
    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public Point2 getPoint() {
        return point;
    }

    public void setPoint(Point2 point) {
        this.point = point;
    }

}
