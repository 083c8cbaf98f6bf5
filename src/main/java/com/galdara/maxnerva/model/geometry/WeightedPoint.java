/*
 * Pairs a point with a float weight; both can be replaced through setters.
 */
package com.galdara.maxnerva.model.geometry;

public class WeightedPoint<P extends Point2> {
    private P point;
    /**
     * The weight is stored as given, and no range or sign is checked here.
     */
    private float weight;

    public P getPoint() {
        return point;
    }

    public void setPoint(P point) {
        this.point = point;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public WeightedPoint(P point, float weight) {
        this.point = point;
        this.weight = weight;
    }
}
