package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * A segment connects two endpoints in 2D.
 */
public class Segment <G extends Point2> {
    private G start, end;
    public G getStart() {
        return start;
    }
    public void setStart(G start) {
        this.start = start;
    }
    public G getEnd() {
        return end;
    }
    public void setEnd(G end) {
        this.end = end;
    }

    public Segment(G start, G end) {
        this.start = start;
        this.end = end;
    }

    /** Both endpoints, with (*,*) standing for a missing one. */
    @Override
    public String toString() {
        String ret = start != null ? start.toString() : "(*,*)";
        return end != null ? ret+"- "+end.toString() : ret+"- (*,*)";
    }

    /** A segment with zero length. */
    public boolean isDegenerate() {
        return VectorMath.isSamePoint(end, start);
    }

    /** Slope of the Segment. Vertical segments give Float.MAX_VALUE when pointing up, Float.MIN_VALUE when pointing down, null when both endpoints coincide. */
    public Float slope() {
        Float m;
        // Vertical test is tolerant, so nearly vertical segments also take this branch and never
        // reach the division below.
        if (DoubleTolerance.isEqual(start.getX(), end.getX())) {
            int comp = DoubleTolerance.compareLoose(end.getY(), start.getY());
            // compareLoose is read as returning exactly 1, -1 or 0; any other return value falls
            // through to null.
            if (comp == 1) {
                m = Float.MAX_VALUE;
            } else if (comp == -1) {
                // Float.MIN_VALUE is the smallest positive float, not a negative number, so a
                // downward vertical slope is a tiny positive value that the equality test in
                // projection relies on.
                m = Float.MIN_VALUE;
            } else {
                m = null;
            }
        } else {
            // The float division here runs only when the x values differ beyond tolerance.
            // Example: (0,0) to (2,4) gives 4/2 = 2.
            m = (end.getY() - start.getY()) / (end.getX() - start.getX());
        }
        return m;
    }

    /** Intersects two segments even if they dont touch, treating them as infinite lines. null if they are parallel. */
    public <P extends Point2> Point2 intersectLines(Segment<P> seg2) {
        Point2 intersection = null;
        if (DoubleTolerance.isEqual(this.start.getX(), this.end.getX())) {
            // easy edge case: this line is vertical and seg2 isn't
            if (!DoubleTolerance.isEqual(seg2.start.getX(), seg2.end.getX())) {
                float x = this.start.getX();
                float y = (x - seg2.end.getX()) * (seg2.start.getY() - seg2.end.getY()) / (seg2.start.getX() - seg2.end.getX()) + seg2.end.getY();
                intersection = new Point2(x,y);
            }
        } else if (DoubleTolerance.isEqual(seg2.start.getX(), seg2.end.getX())) {
            // easy edge case: this line isn't vertical and seg2 is
            float x = seg2.start.getX();
            float y = (x - this.end.getX()) * (this.start.getY() - this.end.getY()) / (this.start.getX() - this.end.getX()) + this.end.getY();
            intersection = new Point2(x,y);
        } else {
            // Both lines are non-vertical here, so slope() returns a finite value and unboxing to
            // float cannot hit null.
            float m1 = this.slope(), m2 = seg2.slope();
            if (!DoubleTolerance.isEqual(m1,m2)) {
                // hard general case: not parallel
                Point2 mid1 = VectorMath.midpoint(this.start, this.end), mid2 = VectorMath.midpoint(seg2.start, seg2.end);
                // Each line is written through its own midpoint rather than an endpoint, and x
                // solves m1(x-x1)+y1 = m2(x-x2)+y2. Example: y=x through (1,1) and y=-x+2 through
                // (1,1) give x = (1-1+(-1)(1)-1)/(-2) = 1.
                float x = (mid1.getY() - mid2.getY() + m2 * mid2.getX() - m1 * mid1.getX()) / (m2 - m1);
                float y1 = m1 * (x - mid1.getX()) + mid1.getY();
                float y2 = m2 * (x - mid2.getX()) + mid2.getY();
                // y is the average of both lines evaluated at x, which spreads the rounding error
                // evenly between them.
                float y = (y1+y2)/2;
                intersection = new Point2(x,y);
            }
        }
        return intersection;
    }

    /** Interior or endpoint. */
    public boolean containsPoint(Point2 pt) {
        return isEndpoint(pt) || isBetween(pt);
    }

    /** Endpoint of this segment. */
    public boolean isEndpoint(Point2 pt) {
        return (DoubleTolerance.isEqual(pt.getX(), this.start.getX()) && DoubleTolerance.isEqual(pt.getY(), this.start.getY()))
            || (DoubleTolerance.isEqual(pt.getX(), this.end.getX()) && DoubleTolerance.isEqual(pt.getY(), this.end.getY()));
    }

    /** Only a line containing this segment; the point can be outside. */
    public boolean isCollinear(Point2 pt) {
        // When pt shares start's x on a non-vertical line, only start itself counts as collinear;
        // the slope from start cannot be formed without dividing by zero.
        return (DoubleTolerance.isEqual(this.start.getX(), this.end.getX())) ? DoubleTolerance.isEqual(pt.getX(),this.start.getX()) // vertical
            : (DoubleTolerance.isEqual(pt.getX(), this.start.getX())) ? DoubleTolerance.isEqual(pt.getY(), this.start.getY())
            : DoubleTolerance.isEqual((pt.getY() - this.start.getY()) / (pt.getX() - this.start.getX()), this.slope()) ;
    }

    /** Interior point of this segment. */
    public boolean isBetween(Point2 pt) {
        boolean ret;
        if (isCollinear(pt)) {
            // Lines that are not vertical bound the point by x, and vertical ones by y; endpoints
            // are excluded because the comparisons are strict.
            if (DoubleTolerance.compareLoose(this.start.getX(), this.end.getX()) != 0) {
                double minX = this.start.getX(), maxX = this.end.getX(); // within endpoints?
                if (DoubleTolerance.compareLoose(this.start.getX(), this.end.getX()) == 1) {
                    minX = this.end.getX();
                    maxX = this.start.getX();
                }
                ret = DoubleTolerance.compareLoose(pt.getX(), minX) == 1 && DoubleTolerance.compareLoose(pt.getX(), maxX) == -1;
            } else {
                double minY = this.start.getY(), maxY = this.end.getY(); // vertical line - use Ys
                if (DoubleTolerance.compareLoose(this.start.getY(), this.end.getY()) == 1) {
                    minY = this.end.getY();
                    maxY = this.start.getY();
                }
                ret = DoubleTolerance.compareLoose(pt.getY(), minY) == 1 && DoubleTolerance.compareLoose(pt.getY(), maxY) == -1;
            }
        } else {
            ret = false;
        }
        return ret;
    }

    /** Each is within this, or their endpoints match. */
    public <P extends Point2> boolean containsSegment(Segment<P> query) {
        return this.containsPoint(query.start) && this.containsPoint(query.end);
    }

    /** Both endpoints of the query are interior points of this Segment. */
    public <P extends Point2> boolean isInterior(Segment<P> query) {
        return this.isBetween(query.start) && this.isBetween(query.end);
    }

    /** Intersects the segments, but returns null if their intersection point isn't between them. null if one is degenerate. */
    public <P extends Point2> Point2 intersectSegments(Segment<P> seg2) {
        Point2 pt;
        if (this.isDegenerate() || seg2.isDegenerate()) {
            pt = null;
        } else {
            pt = intersectLines(seg2); // nullity is passed through
            // Lines can meet outside either segment, so the point must lie strictly within both
            // bounding boxes; an intersection exactly at an endpoint is rejected.
            if (pt != null && (!this.isWithinBox(pt) || !seg2.isWithinBox(pt))) { // is 'between' the two of them?
                pt = null;
            }
        }
        return pt;
    }

    /** Strictly inside the box spanned by the two endpoints; an axis along which the segment is flat is not checked. */
    public boolean isWithinBox(Point2 query) {
        // A horizontal or vertical segment has a zero-width box on one axis, and a strict test
        // there would always fail, so that axis is skipped.
        return !isDegenerate() && (DoubleTolerance.isEqual(this.start.getX(), this.end.getX()) || isXWithin(query)) && (DoubleTolerance.isEqual(this.start.getY(), this.end.getY()) || isYWithin(query));
    }

    public boolean isXWithin(Point2 query) {
        // strictly between the x values of the endpoints
        double maxX = this.start.getX(), minX = this.end.getX();
        if (DoubleTolerance.compareLoose(this.end.getX(), this.start.getX()) == 1) {
            maxX = this.end.getX();
            minX = this.start.getX();
        }
        return DoubleTolerance.compareLoose(minX, query.getX()) == -1 && DoubleTolerance.compareLoose(maxX, query.getX()) == 1;
    }

    public boolean isYWithin(Point2 query) {
        double maxY = this.start.getY(), minY = this.end.getY();
        if (DoubleTolerance.compareLoose(this.end.getY(), this.start.getY()) == 1) {
            maxY = this.end.getY();
            minY = this.start.getY();
        }
        return DoubleTolerance.compareLoose(minY, query.getY()) == -1 && DoubleTolerance.compareLoose(maxY, query.getY()) == 1;
    }

    /** Squared distance from the point to its projection on the supporting line. */
    public float distanceTo(Point2 pt) {
        Point2 nearest = projection(pt);
        return VectorMath.squaredDistance(nearest, pt);
    }

    /** Foot of the perpendicular from the point onto the supporting line. */
    public Point2 projection(Point2 pt) {
        Point2 ret = new Point2();
        Float m = slope();
        // A null slope means a degenerate segment, which is handled like a vertical line through
        // start.
        if (m == null) {
            ret.setX(this.start.getX());
            ret.setY(pt.getY());
        } else if (m == 0) { // flat line
            ret.setX(pt.getX());
            ret.setY(this.start.getY());
        } else if (m == Float.MAX_VALUE || m == Float.MIN_VALUE) { // vertical line
            ret.setX(this.start.getX());
            ret.setY(pt.getY());
        } else { // general case
            // This solves the given line against the perpendicular through pt with slope -1/m.
            // Example: line y=x, pt (2,0) gives x=(0+2+0-0)/2=1, y=-(1-2)+0=1.
            ret.setX((m*this.start.getX()+pt.getX()/m+pt.getY()-this.start.getY())/(1/m+m));
            ret.setY(-1/m*(ret.getX()-pt.getX())+pt.getY());
        }
        return ret;
    }

    /** Attempt to re-join segments that naturally belong together into Polylines/Polygons. */
    public static <P extends Point2> List<List<P>> toPolylines(List<Segment<P>> input) {
        List<List<P>> output = new ArrayList<>();
        if (input.size() != 0) {
            List<P> polyline = new ArrayList<>();
            polyline.add(input.get(0).start);
            polyline.add(input.get(0).end);
            output.add(polyline);

            // Only consecutive segments that chain end-to-start are merged; a closed ring is
            // returned with its first point repeated at the end, and out-of-order inputs start new
            // polylines.
            for (int i = 1; i < input.size(); i++) {
                Segment<P> seg = input.get(i);
                P last = polyline.get(polyline.size() - 1);
                // An identity match is tried before the tolerant coordinate match.
                if (last == seg.start || VectorMath.isSamePoint(last, seg.start)) {
                    polyline.add(seg.end);
                } else {
                    polyline = new ArrayList<>();
                    polyline.add(seg.start);
                    polyline.add(seg.end);
                    output.add(polyline);
                }
            }
        }
        return output;
    }
}
