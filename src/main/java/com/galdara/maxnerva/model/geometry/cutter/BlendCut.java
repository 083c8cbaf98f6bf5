/*
 * Implements PointCutter by ignoring a, b, c and t and returning the given point p unchanged.
 */
package com.galdara.maxnerva.model.geometry.cutter;

import com.galdara.maxnerva.model.geometry.Point2;
import com.galdara.maxnerva.model.geometry.PointCutter;

public class BlendCut implements PointCutter<Point2> {
    @Override
    public Point2 Cut(Point2 a, Point2 b, Point2 c, float t, Point2 p) {
        return p;
    }
}
