/*
 * Static 2D helpers on Point2 that return new points and leave their inputs unchanged: vector
 * arithmetic, rotation, point reflection, distances and the cosine at a vertex, quadratic Bézier
 * evaluation and its inverse, sorting by distance, bounding boxes and a margin test against a box.
 * Most of the point results are built from scale and add.
 */
package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

public class VectorMath {
    public static Point2 scale(Point2 pt, float val)
    {
//点的缩放
        return new Point2(pt.getX() * val, pt.getY() * val);
    }

    public static Point2 add(Point2 pt1, Point2 pt2)
    {
//两点叠加
        return new Point2(pt1.getX() + pt2.getX(), pt1.getY() + pt2.getY());
    }

    public static Point2 rotate(Point2 pt, float angle)
    {
//点绕坐标圆点的旋转
        float aSin = (float) Math.sin(angle);
        float aCos = (float) Math.cos(angle);
        // A positive angle turns clockwise in a y-up frame: (1, 0) by π/2 gives about (0, -1).
        return new Point2(pt.getX() * aCos + pt.getY() * aSin, pt.getY() * aCos - pt.getX() * aSin);
    }

    public static Point2 multiply(Point2 pt1, Point2 pt2)
    {
        //两点相乘
        return new Point2(pt1.getX() * pt2.getX(), pt1.getY() * pt2.getY());
    }

    static public Point2 solveControlPoint(Point2 p0, Point2 p1, Point2 p2, float t)
    {
        //贝塞尔曲线
        float x1 = 1 - t;

        // Inverse of quadraticPoint: returns the middle control point that makes the curve pass
        // through p1 at t, (p1 - (1-t)²p0 - t²p2) / (2t(1-t)). E.g. p0 (0,0), p2 (2,0), p1 (1,1),
        // t 0.5 give (1,2); t of 0 or 1 divides by zero.
        return scale(
                add(add(p1, scale(p0, -1 * x1 * x1)), scale(p2, -t * t)),
                1.0f / ((x1) * (2.0f * t)));

    }

    public static Point2 quadraticPoint(Point2 p0, Point2 p1, Point2 p2, float t)
    {
        float x1 = 1 - t;
        // Bernstein form, so t 0 gives p0 and t 1 gives p2.
        return add(add(
                scale(p2, t * t),
                scale(p1, 2 * t * x1)),
                scale(p0, x1 * x1));
    }

    public static Point2 reflect(Point2 pt, Point2 c) // flip around c
    {
//目标点绕c点的镜面翻转
        if (pt.getX() == c.getX()) {
            return new Point2(pt.getX(), 2 * c.getY() - pt.getY());
        } else {
            return new Point2(2 * c.getX() - pt.getX(), 2 * c.getY() - pt.getY());
        }

    }

    static public Point2 midpoint(Point2 pt1, Point2 pt2)
    {
//平面点的中点
        return new Point2(
                (pt2.getX() + pt1.getX()) / 2.0f,
                (pt2.getY() + pt1.getY()) / 2.0f);
    }

    static public float squaredDistance(Point2 pt1, Point2 pt2)
    {
//求两点间的距离平方
        float x_diff = pt1.getX() - pt2.getX();
        float y_diff = pt1.getY() - pt2.getY();
        return x_diff * x_diff + y_diff * y_diff;

    }

    static public boolean isSamePoint(Point2 pt1, Point2 pt2)
    {
        return DoubleTolerance.isEqual(pt1.getX(), pt2.getX()) && DoubleTolerance.isEqual(pt1.getY(), pt2.getY());
    }

    static public float distance(Point2 pt1, Point2 pt2)
    {
//距离的开方
        float distanceSqr = squaredDistance(pt1, pt2);
        return (float) Math.sqrt(distanceSqr);
    }

    public static double cosineAtVertex(Point2 left, Point2 vertex, Point2 right)
    {
//返回两个向量夹角的余弦
        Point2 v1 = VectorMath.add(vertex, VectorMath.scale(left, -1.0f));
        Point2 v2 = VectorMath.add(vertex, VectorMath.scale(right, -1.0f));

        // Divides the dot product of the vectors from left and from right to the vertex by the
        // product of their lengths; left (1,0), vertex (0,0), right (0,1) give 0, a right angle. A
        // vertex equal to either neighbour makes the denominator zero, giving NaN or infinity.
        return (
                (v1.getX() * v2.getX()
                        + v1.getY() * v2.getY()))
                / Math.sqrt(VectorMath.squaredDistance(vertex, left) * VectorMath.squaredDistance(vertex, right));

    }

    public static int signOf(double min_val, double t)
    {
        double diff_term = t - min_val;

        return (diff_term == 0) ? 0 : ((diff_term > 0) ? 1 : -1);
    }

    public static<P extends Point2> List<P> sortByDistance(Point2 center, List<P> points) {
        //bubble sort
        List<P> cloned = new ArrayList<P>(points);

        if (points.size() > 1) {
            List<Float> values = new ArrayList<Float>();
            for (int i = 0; i < points.size(); i++) {
                values.add(squaredDistance(center, points.get(i)));
            }

            for (int i = 0; i < values.size() - 1; i++) {
                for (int j = i + 1; j < values.size(); j++) {
                    if (values.get(i) > values.get(j)) {
                        float temp = values.get(i);

                        values.set(i, values.get(j));
                        values.set(j, temp);

                        P tempPoint = cloned.get(i);
                        cloned.set(i, cloned.get(j));
                        cloned.set(j, tempPoint);
                    }
                }
            }
        }
        return cloned;
    }

    //求折线点的包围框
    static public <P extends Point2> ParamPoint boundingBox(List<P> points)
    {
        float maxX = -Float.MAX_VALUE;
        float minX = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;

        // An empty list leaves the extremes at ±Float.MAX_VALUE, giving corner (MAX_VALUE,
        // MAX_VALUE) and sizes that overflow to infinity.
        for (P pt : points)
        {
            if (pt.getX() > maxX)
            {
                maxX = pt.getX();
            }

            if (pt.getX() < minX)
            {
                minX = pt.getX();
            }

            if (pt.getY() > maxY)
            {
                maxY = pt.getY();
            }

            if (pt.getY() < minY)
            {
                minY = pt.getY();
            }
        }

        // The corner is the minimum x and y; start holds the width and end the height, which is
        // how isNearBox reads them.
        ParamPoint rect = new ParamPoint();
        rect.setPoint(new Point2(minX, minY));
        rect.setEnd(Math.abs(maxY - minY));
        rect.setStart(Math.abs(maxX - minX));

        return rect;

    }
    //判断点是否在按权重扩展后的框内
    public static boolean isNearBox( ControlPoint pt, ParamPoint box)
    {
        float left = box.getPoint().getX() - pt.getWeight();
        float right = box.getPoint().getX() + box.getStart() + pt.getWeight();
        float top = box.getPoint().getY() - pt.getWeight();
        float bottom = box.getPoint().getY() + box.getEnd() + pt.getWeight();

        // The comparisons are strict: with corner (0,0), size 10 and weight 2, x must lie strictly
        // between -2 and 12, so a point on the grown edge counts as outside.
        return pt.getPoint().getX() > left && pt.getPoint().getX() < right && pt.getPoint().getY() > top && pt.getPoint().getY() < bottom;
    }

}
