/*
 * Gathers rectangles that keep stepping in one diagonal direction and turns them into a single
 * closed Path polygon, tracking that polygon's bounding box. Callers are expected to check
 * canAppend before each addRect. The second rectangle added fixes the direction, stored as
 * quadrant. buildPath then rebuilds the point list, the bounds and the Path from all rectangles,
 * simplify thins the latest point list, and getPath hands out the one Path object that each
 * buildPath rewrites.
 */
package com.galdara.maxnerva.fragments.board;

import android.graphics.Path;
import android.graphics.Rect;
import android.util.Log;

import com.galdara.maxnerva.model.geometry.Point2;
import com.galdara.maxnerva.model.geometry.VectorMath;

import java.util.ArrayList;
import java.util.List;

public class RectPathBuilder {

    /**
     * Rectangles are only ever added here, never removed, so each buildPath covers every rectangle
     * added so far.
     */
    private List<Rect> rects = new ArrayList<Rect>();
    private List<Point2> points = new ArrayList<Point2>();
    /**
     * Direction fixed by the first two rectangles, in screen coordinates where a smaller top is
     * higher: 1 is up-right, 2 is up-left, 3 is down-left and 4 is down-right. It stays 0 until a
     * second rectangle arrives.
     */
    private int quadrant = 0;
    private Path path = new Path();
    private float maxX = 0;
    /**
     * Starts above any expected coordinate, so the first point always lowers it.
     */
    private float minX = 10000000;
    private float maxY = 0;
    private float minY = 10000000;


    private void resetBounds() {
        maxX = 0;
        minX = 10000000;
        maxY = 0;
        minY = 10000000;
    }

    private void updateBounds(Point2 point) {
        if (point.getX() > maxX) {
            maxX = point.getX();
        }
        if (point.getX() < minX) {
            minX = point.getX();
        }
        if (point.getY() > maxY) {
            maxY = point.getY();
        }
        if (point.getY() < minY) {
            minY = point.getY();
        }
    }


    public float getMaxX() {
        return maxX;
    }


    public float getMinX() {
        return minX;
    }


    public float getMaxY() {
        return maxY;
    }


    public float getMinY() {
        return minY;
    }

    /**
     * With zero or one rectangle anything is accepted, and with more than 15 nothing is, so a
     * caller that respects this stops at 16. Otherwise the new rectangle's left and top must move,
     * relative to the last rectangle, in the direction of quadrant; equal values count as movement
     * in either direction.
     */
    public boolean canAppend(Rect rect) {
        if (rects.size() <= 1) {
            return true;
        }

        if (rects.size() > 15) {
            return false;
        }

        Rect lastRect = rects.get(rects.size() - 1);


        switch (quadrant) {
            case 1:
                if (rect.left >= lastRect.left && rect.top <= lastRect.top) {
                    return true;
                }
                break;
            case 2:
                if (rect.left <= lastRect.left && rect.top <= lastRect.top) {
                    return true;
                }
                break;
            case 3:
                if (rect.left <= lastRect.left && rect.top >= lastRect.top) {
                    return true;
                }
                break;
            case 4:
                if (rect.left >= lastRect.left && rect.top >= lastRect.top) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }


    public void addRect(Rect rect) {
        rects.add(rect);

        // Only the second rectangle sets quadrant, so later rectangles never change it. The four
        // tests cover every case, so quadrant becomes 1 to 4 here, and a second rectangle with the
        // same left and top as the first gives 1.
        if (rects.size() == 2) {
            Rect r0 = rects.get(0);
            Rect r1 = rects.get(1);
            if (r1.top <= r0.top && r1.left >= r0.left) {
                quadrant = 1;
            } else if (r1.top <= r0.top && r1.left <= r0.left) {
                quadrant = 2;
            } else if (r1.top >= r0.top && r1.left <= r0.left) {
                quadrant = 3;
            } else if (r1.top >= r0.top && r1.left >= r0.left) {
                quadrant = 4;
            }
        }
    }

    /**
     * With fewer than two rectangles, quadrant is 0 and no points are made, so the Path is left
     * empty and the bounds stay at their reset values.
     */
    public void buildPath() {
        resetBounds();
        points.clear();
        switch (quadrant) {
            case 1:
                for (int i = 0; i < rects.size(); i++) {
                    Rect rect = rects.get(i);
                    if (i == 0) {
                        Point2 point = new Point2(rect.left, rect.bottom);
                        points.add(point);
                    }

                    // Inserting at i extends the forward chain of corners on one side, and
                    // inserting at i+1 puts each new opposite corner ahead of the earlier ones, so
                    // that side ends up in reverse order. Example with two rectangles: the points
                    // are r0 top-left, r1 top-left, r1 top-right, r1 bottom-right, r0
                    // bottom-right, r0 bottom-left, giving 2n+2 points for n rectangles.
                    points.add(i, new Point2(rect.left, rect.top));
                    points.add(i + 1, new Point2(rect.right, rect.bottom));
                    if (i == rects.size() - 1) {
                        points.add(i + 1, new Point2(rect.right, rect.top));
                    }
                }
                break;
            case 2:
                for (int i = 0; i < rects.size(); i++) {
                    Rect rect = rects.get(i);
                    if (i == 0) {
                        Point2 point = new Point2(rect.right, rect.bottom);
                        points.add(point);
                    }
                    points.add(i, new Point2(rect.left, rect.bottom));
                    points.add(i + 1, new Point2(rect.right, rect.top));
                    if (i == rects.size() - 1) {
                        points.add(i + 1, new Point2(rect.left, rect.top));
                    }
                }
                break;
            case 3:
                for (int i = 0; i < rects.size(); i++) {
                    Rect rect = rects.get(i);
                    if (i == 0) {
                        Point2 point = new Point2(rect.right, rect.top);
                        points.add(point);
                    }

                    points.add(i, new Point2(rect.left, rect.top));
                    points.add(i + 1, new Point2(rect.right, rect.bottom));
                    if (i == rects.size() - 1) {
                        points.add(i + 1, new Point2(rect.left, rect.bottom));
                    }
                }
                break;
            case 4:
                for (int i = 0; i < rects.size(); i++) {
                    Rect rect = rects.get(i);
                    if (i == 0) {
                        Point2 point = new Point2(rect.left, rect.top);
                        points.add(point);
                    }

                    points.add(i, new Point2(rect.left, rect.bottom));
                    points.add(i + 1, new Point2(rect.right, rect.top));
                    if (i == rects.size() - 1) {
                        points.add(i + 1, new Point2(rect.right, rect.bottom));
                    }
                }
                break;
            default:
                break;
        }

        path.reset();

        // Bounds are widened by each point as it is added to the Path, so they enclose the whole
        // polygon.
        for (int i = 0; i < points.size(); i++) {
            updateBounds((points.get(i)));
            if (i == 0) {
                path.moveTo(points.get(i).getX(), points.get(i).getY());
            } else {
                path.lineTo(points.get(i).getX(), points.get(i).getY());
            }
        }
        // close() joins the last point back to the first, which in every quadrant is the extra
        // corner of the first rectangle.
        path.close();
    }

    /**
     * Works on the points of the most recent buildPath and is empty before any build. Each point
     * is appended, and whenever the last three meet isNearCollinear, the middle one is removed.
     * Example: if the first two of three points give a squaredDistance of 25, the middle point is
     * dropped.
     */
    public List<Point2> simplify() {
        List<Point2> points2 = new ArrayList<Point2>();
        for (int i = 0; i < points.size(); i++) {
            points2.add(points.get(i));
            int count = points2.size();
            if (count > 2 && isNearCollinear(points2.get(count - 3), points2.get(count - 2), points2.get(count - 1))) {
                points2.remove(count - 2);
            }
        }

        // Logs the kept count and the original count; the returned list shares its Point2 objects
        // with the builder's list.
        Log.v("clearPoint", "org:" + String.valueOf(points2.size()));
        Log.v("clearPoint", "now:" + String.valueOf(points.size()));
        return points2;
    }

    /**
     * Checks only nearness: true when either adjacent pair has a VectorMath.squaredDistance below
     * 100. The angle between the points is never tested.
     */
    public static boolean isNearCollinear(Point2 p1, Point2 p2,
                                          Point2 p3) {
        return VectorMath.squaredDistance(p1, p2) < 100 || VectorMath.squaredDistance(p2, p3) < 100;
    }


    /**
     * Always the same Path instance, so a Path held by a caller changes on the next buildPath.
     */
    public Path getPath() {
        return path;
    }

}
