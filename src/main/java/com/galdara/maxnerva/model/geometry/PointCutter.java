/*
 * Callback that builds a P at a parameter position from a span's three control points and the raw
 * curve point.
 */
package com.galdara.maxnerva.model.geometry;

public interface PointCutter<P extends Point2> {
    
    public P Cut(P startPoint, P middlePoint, P endPoint, float controlPointWeight, Point2  cut);
    
}
