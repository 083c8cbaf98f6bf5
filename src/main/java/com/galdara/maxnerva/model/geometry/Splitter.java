package com.galdara.maxnerva.model.geometry;

/** Interface for creating new points. */
public interface Splitter <P extends Point2> {
    /** Creates the point at which the segment is cut. */
    P cut(Segment<P> segment, Point2 entryPoint);
}
