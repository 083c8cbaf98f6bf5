/*
 * Computes points and curve controls for an ellipse centred at the origin, with semi-axis a along
 * x and b along y. The radius helpers give the polar radius at an angle, or the y extent at a
 * given x. buildTriangles uses the radius at 45 degrees to place control points. transformCorners
 * maps a rotated, offset ellipse onto a circle of radius b, lets CurveSolver work there, and maps
 * the results back into the same CurveResult.
 */
package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

public class EllipseMath {

    /**
     * Squared polar radius a²b² / (b²cos²θ + a²sin²θ); θ = 0 gives a², θ = π/2 gives b².
     */
    public static float ellipseRadiusSquared(float a, float b, float theta) {
        float cosTheta = (float) Math.cos(theta), sinTheta = (float) Math.sin(theta);
        return a * b * a * b / (cosTheta * (b * b * cosTheta) + sinTheta * (a * a * sinTheta));
    }

    public static float ellipseRadius(float a, float b, float theta) {
        return (float) Math.sqrt(ellipseRadiusSquared(a, b, theta));
    }

    /**
     * Squared y on the ellipse at x = r; for a = 2, b = 1, r = 1 this is 1 · (1 − 0.25) = 0.75,
     * and for |r| > a it is negative, so ellipseScaled returns NaN.
     */
    public static float ellipseScaledSquared(float a, float b, float r) {
        return b * b * (1 - ((r / a) * (r / a)));
    }

    public static float ellipseScaled(float a, float b, float r) {
        return (float) Math.sqrt(ellipseScaledSquared(a, b, r));
    }

    /** Maps the second center into the circle space of the ellipse, solves the arc controls there and maps the resulting points back. */
    public static void transformCorners(float center1x, float center1y, float center2x, float center2y, float a, float b,
            float ellipseAngle, float offsetAngle, CurveSolver.CurveResult rawCurves) {
        // Moving center1 to the origin and undoing offsetAngle puts the second center in the
        // ellipse's own axes.
        Point2 topLeft = new Point2(-center1x, -center1y);
        Point2 om = new Point2(center1x, center1y);
        // Scaling x by b/a turns the ellipse into a circle of radius b, and scaleBack is its
        // inverse; for a = 4, b = 2, x = 4 maps to 2.
        Point2 scaleTo = new Point2((b/a), 1);
        Point2 scaleBack = new Point2((a/b), 1);
        Point2 c2Prime = VectorMath.rotate(VectorMath.add(new Point2(center2x, center2y), topLeft), -offsetAngle);

        Point2 circleCenter = VectorMath.multiply(c2Prime, scaleTo);
        float radius = b;
        CurveSolver.solveArcControls(circleCenter.getX(), circleCenter.getY(), radius, ellipseAngle * b, rawCurves);

        // The mapping back runs in reverse order: unscale x, rotate by offsetAngle, then translate
        // by center1.
        Point2 P0prime = VectorMath.multiply(rawCurves.secondStart, scaleBack);
        Point2 P1prime = VectorMath.multiply(rawCurves.secondEnd, scaleBack);
        Point2 P0 = VectorMath.add(VectorMath.rotate(P0prime, offsetAngle), om);
        Point2 P1 = VectorMath.add(VectorMath.rotate(P1prime, offsetAngle), om);

        P0prime = VectorMath.multiply(rawCurves.firstStart, scaleBack); // Map the first curve
        P1prime = VectorMath.multiply(rawCurves.firstEnd, scaleBack);
        Point2 P2 = VectorMath.add(VectorMath.rotate(P0prime, offsetAngle), om);
        Point2 P3 = VectorMath.add(VectorMath.rotate(P1prime, offsetAngle), om);

        // Write the mapped points back into the result
        rawCurves.secondStart.setX(P0.getX());
        // The mapped results overwrite the points held by rawCurves in place.
        rawCurves.secondStart.setY(P0.getY());
        rawCurves.secondEnd.setX(P1.getX());
        rawCurves.secondEnd.setY(P1.getY());
        rawCurves.firstStart.setX(P2.getX());
        rawCurves.firstStart.setY(P2.getY());
        rawCurves.firstEnd.setX(P3.getX());
        rawCurves.firstEnd.setY(P3.getY());
    }

    public static List<PointTriple<Point2>> buildTriangles(float a, float b) {
        List<PointTriple<Point2>> ret = new ArrayList<>();

        // With a = 2, b = 1: r² = 4 / 2.5 = 1.6, r ≈ 1.265, alpha ≈ 0.735, beta ≈ 0.265.
        float theta = (float) Math.PI / 4;
        float r = ellipseRadius(a, b, theta);
        // alpha and beta depend on a-b, which is zero for a circle, so equal axes use the
        // limit of both weights as b approaches a, which is 1/2.
        float alpha = a == b ? 0.5f : Math.abs((a - r) / (a - b));
        float beta = a == b ? 0.5f : Math.abs((b - r) / (a - b));

        Point2 p0 = new Point2(a, 0);
        Point2 p2 = new Point2(0, b);
        // Each control is solved from its end points and the ellipse point at 45 degrees in that
        // quadrant, weighted by alpha or beta.
        Point2 p1 = VectorMath.solveControlPoint(p0, new Point2(r * (float) Math.cos(theta), r * (float) Math.sin(theta)), p2, alpha);
        Point2 p3 = new Point2(-a, 0);
        Point2 p4 = VectorMath.solveControlPoint(p2, new Point2(-r * (float) Math.cos(theta), r * (float) Math.sin(theta)), p3, beta);
        Point2 p5 = new Point2(0, -b);
        // The ellipse is symmetric about the origin, so the lower-half controls are the negated
        // upper-half ones.
        Point2 p6 = new Point2(-p1.getX(), -p1.getY()); // Mirrored control point
        Point2 p7 = new Point2(-p4.getX(), -p4.getY());
        // The triples chain end to start, running counterclockwise from (a, 0) through (0, b),
        // (−a, 0) and (0, −b).
        ret.add(new PointTriple<Point2>(p0, p1, p2));
        ret.add(new PointTriple<Point2>(p2, p4, p3));
        ret.add(new PointTriple<Point2>(p3, p6, p5));
        ret.add(new PointTriple<Point2>(p5, p7, p0)); // Complete the loop
        return ret;
    }
}
