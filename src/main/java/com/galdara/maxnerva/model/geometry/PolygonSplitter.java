package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a segment against a polygon into pieces outside and inside of it.
 */
public class PolygonSplitter {
    /** Finds cut points along the input segment and splits it into pieces outside and inside the polygon. */
    public static <G extends Point2, P extends Point2> PathGroup<G> splitPolygon(G start, G end, List<P> shape, Splitter<G> splitter) {
        List<Segment<P>> noHoles = PolygonSplitter.edgesOf(shape);
        PathGroup<G> soFar = splitPolygonBy(start, end, shape, noHoles, splitter);
        return soFar;
    }

    /** Finds cut points along the input segment and splits it into pieces outside and inside the polygon, using the given edges of the polygon. */
    public static <G extends Point2, P extends Point2> PathGroup<G> splitPolygonBy(G start, G end, List<P> shape, List<Segment<P>> edges, Splitter<G> splitter) {
        PathGroup<G> soFar = new PathGroup<G>();
        Segment<G> seg = new Segment<G>(start, end);
        List<G> cuts = new ArrayList<>();
        // Each edge yields at most one cut, and only when the crossing is strictly inside both
        // boxes, so touching at a vertex adds no cut.
        for (Segment<P> object : edges) {
            Point2 cut = seg.intersectSegments(object);
            if (cut != null) {
                cuts.add(splitter.cut(seg, cut));
            }
        }

        /*
         * Sort the 'cut' points by distance from the start and bracket them with both endpoints.
         */
        List<G> sorted = VectorMath.sortByDistance(start, cuts);
        // Start and end bracket the sorted cuts so that consecutive pairs cover the whole segment
        // from start to end.
        sorted.add(0, start);
        sorted.add(end);

        /*
         * Pieces outside the polygon go to segments, pieces inside to reverseSegments.
         */
        for (int i = 0; i < sorted.size() - 1; i++) {
            Segment<G> cutmate = new Segment<G>(sorted.get(i), sorted.get(i + 1));
            // Degenerate pieces, such as a cut that sits on an endpoint, are dropped.
            if (!cutmate.isDegenerate()) {
                if (!isWithinPolygon(shape, edges, cutmate)) {
                    soFar.segments.add(cutmate);
                } else {
                    soFar.reverseSegments.add(cutmate);
                }
            }
        }
        return soFar;
    }

    /** Connects the points in the order they appear as a closed loop. */
    public static <P extends Point2> List<Segment<P>> edgesOf(List<P> input) {
        List<Segment<P>> vec = new ArrayList<>();
        // Fewer than two points give no edges; for two or more, the last edge closes the loop back
        // to the first point.
        if (input.size() > 1) {
            for (int i = 0; i < input.size() - 1; i++) {
                vec.add(new Segment<P>(input.get(i), input.get(i + 1)));
            }
            vec.add(new Segment<P>(input.get(input.size() - 1), input.get(0)));
        }
        return vec;
    }

    public static <P extends Point2> boolean isVisible(Segment<P> seg, List<P> bounds, List<Segment<P>> edges) {
        return isSegmentVisible(bounds, edges, seg);
    }

    /** True if the segment lies along an edge, false if it crosses one, otherwise whether it lies within the polygon. */
    public static <G extends Point2, P extends Point2> boolean isSegmentVisible(List<G> bounds, List<Segment<G>> edges, Segment<P> seg) {
        boolean done = false;
        for (int i = 0; i < edges.size(); i++) {
            Segment<G> wall = edges.get(i);
            // The first edge that fully holds the segment wins; if an earlier edge is crossed
            // instead, the result is false without checking later edges.
            if (wall.containsSegment(seg)) {
                done = true;
                return done;
            }
            if (wall.intersectSegments(seg) != null) {
                return done;
            }
        }
        done = isWithinPolygon(bounds, edges, seg);
        return done;
    }

    /** Both endpoints and the midpoint lie on an edge or inside the polygon. */
    static <G extends Point2, P extends Point2> boolean isWithinPolygon(List<G> bounds, List<Segment<G>> edges, Segment<P> seg) {
        Point2 mid = VectorMath.midpoint(seg.getStart(), seg.getEnd());
        // Sampling only the endpoints and the midpoint can miss a piece that leaves and reenters
        // the polygon, but the pieces from splitPolygonBy contain no crossings.
        return (liesOnEdge(edges, seg.getStart()) || containsPoint(bounds, seg.getStart())) && (liesOnEdge(edges, seg.getEnd()) || containsPoint(bounds, seg.getEnd()))
                && (liesOnEdge(edges, mid) || containsPoint(bounds, mid));
    }

    /** true if this point lies on one of the edges. */
    public static <G extends Point2, P extends Point2> boolean liesOnEdge(List<Segment<G>> edges, P point) {
        for (Segment<G> seg : edges) {
            if (seg.containsPoint(point)) {
                return true;
            }
        }
        return false;
    }

    /** Is the point inside the polygon. */
    public static <G extends Point2, P extends Point2> boolean containsPoint(List<G> polygon, P point) {
        int counter = 0;
        int i;
        double xinters;
        G p1, p2;
        // An empty polygon throws here. Ray casting counts how many edges lie right of the point
        // at its y, and an odd count means inside.
        p1 = polygon.get(0);
        for (i = 1; i <= polygon.size(); i++) {
            p2 = polygon.get(i % polygon.size());
            if (point.getY() > Math.min(p1.getY(), p2.getY())) {
                if (point.getY() <= Math.max(p1.getY(), p2.getY())) {
                    if (point.getX() <= Math.max(p1.getX(), p2.getX())) {
                        // Horizontal edges are skipped, and using > min with <= max counts a
                        // shared vertex only once.
                        if (p1.getY() != p2.getY()) {
                            xinters = (point.getY() - p1.getY()) * (p2.getX() - p1.getX()) / (p2.getY() - p1.getY()) + p1.getX();
                            if (p1.getX() == p2.getX() || point.getX() <= xinters)
                                counter++;
                        }
                    }
                }
            }
            p1 = p2;
        }
        return (counter % 2 == 1);
    }

    /** Is the point inside the polygon, or closer than minDistance to one of its edges? */
    public static <P extends Point2> boolean isCloseToPolygon(List<P> polygon, List<Segment<P>> edges, Point2 point, float minDistance) {
        // The limit is squared because the edge distance is a squared distance; the distance is to
        // the edge segment itself.
        float minDistanceSq = minDistance * minDistance;
        boolean isInside = containsPoint(polygon, point);
        if (!isInside) {
            // Check the squared distance from the point to each edge of the polygon
            for (Segment<P> edge : edges) {
                if (distanceSqToSegment(edge.getStart(), edge.getEnd(), point) < minDistanceSq) {
                    isInside = true;
                    break;
                }
            }
        }
        return isInside;
    }

    /** Squared distance from the point to the segment from a to b. */
    private static double distanceSqToSegment(Point2 a, Point2 b, Point2 p) {
        double dx = b.getX() - a.getX();
        double dy = b.getY() - a.getY();
        double lenSq = dx * dx + dy * dy;
        double t = lenSq == 0 ? 0 : ((p.getX() - a.getX()) * dx + (p.getY() - a.getY()) * dy) / lenSq;
        t = Math.max(0, Math.min(1, t));
        double ex = a.getX() + t * dx - p.getX();
        double ey = a.getY() + t * dy - p.getY();
        return ex * ex + ey * ey;
    }

}
