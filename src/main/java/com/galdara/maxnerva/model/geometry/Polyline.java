/*
 * Ordered list of points with copy and text helpers. clone() clones each point through its own
 * clone method and passes the copies to clone(List), which wraps the given points as they are in a
 * new Polyline.
 */
package com.galdara.maxnerva.model.geometry;

import java.util.ArrayList;
import java.util.List;

public class Polyline<P extends Point2>
{

    private ArrayList<P> points;

    public Object clone(List<P> points)
    {
        Polyline poly = new Polyline();
        poly.getPoints().addAll(points);
        return poly;
    }

    @Override
    public Object clone()
    {
        List<P> cloned = new ArrayList<P>();

        for (P p : this.getPoints())
        {
            Point2 newPoint = (Point2) p.clone();
            cloned.add((P) newPoint);
        }

        return clone(cloned);
    }

    public Polyline()
    {
        points = new ArrayList<P>();
    }

    public ArrayList<P> getPoints()
    {
        return points;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        for (P p : points)
        {
            // Pairs are joined with no separator, e.g. "(1.0,2.0)(3.0,4.0)"; an empty polyline
            // gives an empty string.
            sb.append("(" + p.getX() + "," + p.getY() + ")");
        }

        return sb.toString();
    }

    public static <P extends Point2, K extends Polyline<P>> String toString(List<K> array)
    {

        StringBuilder sb = new StringBuilder();
        for (K p : array)
        {
            // Every polyline is followed by "@", the last one too, e.g. "(0.0,0.0)@(1.0,1.0)@".
            sb.append(p.toString() + "@");
        }

        return sb.toString();
    }

}
