/*
 * A Splitter whose cut ignores the segment and returns the given point p as it is.
 */
package com.galdara.maxnerva.model.geometry.cutter;

import com.galdara.maxnerva.model.geometry.Point2;
import com.galdara.maxnerva.model.geometry.Segment;
import com.galdara.maxnerva.model.geometry.Splitter;

/**
 * 点不切割
 */

public class PassThroughCut implements Splitter<Point2> {
    @Override
    public Point2 cut(Segment<Point2> seg, Point2 p) {
        return p;
    }
}
