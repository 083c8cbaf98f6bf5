package com.galdara.maxnerva.model.bean;

import android.graphics.Path;

import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.geometry.Polyline;
import com.lorrito.datalayer.share.Guid;

import java.util.List;
import java.util.UUID;

/**
 * A pen stroke: points in view coordinates, colour, width and the smoothed Path drawn from the
 * points (each point is the control of a quadratic ending at the midpoint to the next one).
 */
public class Stroke extends Polyline<Point> {
    public boolean isDelete;
    private String id;
    private int color;
    private Float width;
    private Path mPath = new Path();
    private boolean hasmPath;
    private float minX, minY, maxX, maxY;
    private Matrix selectLoopMatrix = new Matrix();

    public Stroke() {
        id = UUID.randomUUID().toString();
    }

    /** Scales from data-layer units (MetaData) to screen units (IntHolder), as Element does. */
    public Stroke(com.lorrito.datalayer.share.Stroke s, MetaData metaData) {
        id = s.id.toString();
        color = s.color;
        width = (float) s.width * IntHolder.first / metaData.getWidth();
        if (s.points != null) {
            for (com.lorrito.datalayer.share.Point p : s.points) {
                getPoints().add(new Point(p.x * IntHolder.first / metaData.getWidth(), p.y * IntHolder.second / metaData.getHeight()));
            }
        }
        setPath();
    }

    public com.lorrito.datalayer.share.Stroke getDataLayerStroke(MetaData metaData) {
        com.lorrito.datalayer.share.Stroke s = new com.lorrito.datalayer.share.Stroke();
        s.id = new Guid(id);
        s.color = color;
        s.width = s.height = getWidth() * metaData.getWidth() / IntHolder.first;
        s.points = new com.lorrito.datalayer.share.Point[getPoints().size()];
        for (int i = 0; i < s.points.length; i++) {
            s.points[i] = new com.lorrito.datalayer.share.Point();
            s.points[i].x = getPoints().get(i).getX() * metaData.getWidth() / IntHolder.first;
            s.points[i].y = getPoints().get(i).getY() * metaData.getHeight() / IntHolder.second;
        }
        return s;
    }

    /** Appends a touch point and extends the path; the last point closes it with a line. */
    public void addPoint(Point point, boolean isLast) {
        getPoints().add(point);
        int n = getPoints().size();
        if (n == 1) {
            mPath.reset();
            mPath.moveTo(point.getX(), point.getY());
            minX = maxX = point.getX();
            minY = maxY = point.getY();
        } else {
            Point prev = getPoints().get(n - 2);
            mPath.quadTo(prev.getX(), prev.getY(), (prev.getX() + point.getX()) / 2, (prev.getY() + point.getY()) / 2);
            if (isLast) {
                mPath.lineTo(point.getX(), point.getY());
            }
            updateBounds(point);
        }
        hasmPath = true;
    }

    private void updateBounds(Point p) {
        minX = Math.min(minX, p.getX());
        maxX = Math.max(maxX, p.getX());
        minY = Math.min(minY, p.getY());
        maxY = Math.max(maxY, p.getY());
    }

    /** Rebuilds the path and bounds from the points. */
    public void setPath() {
        buildPath(mPath, null);
    }

    /** Moves every point through matrix, then rebuilds the path. */
    public void setPath(Matrix m) {
        for (Point p : getPoints()) {
            float x = p.getX(), y = p.getY();
            p.setX(x * m.m11 + y * m.m21 + m.offsetX);
            p.setY(x * m.m12 + y * m.m22 + m.offsetY);
        }
        setPath();
    }

    public void setPath(android.graphics.Matrix m) {
        float[] xy = new float[2];
        for (Point p : getPoints()) {
            xy[0] = p.getX();
            xy[1] = p.getY();
            m.mapPoints(xy);
            p.setX(xy[0]);
            p.setY(xy[1]);
        }
        setPath();
    }

    /** Builds the path from the points seen through matrix; the points stay as they are. */
    public void drawPathByMatrix(Matrix m) {
        buildPath(mPath, m);
    }

    public void generateTransPath() {
        mPath = new Path();
        setPath();
    }

    private void buildPath(Path path, Matrix m) {
        path.reset();
        int n = getPoints().size();
        float px = 0, py = 0;
        for (int i = 0; i < n; i++) {
            Point p = getPoints().get(i);
            float x = p.getX(), y = p.getY();
            if (m != null) {
                x = p.getX() * m.m11 + p.getY() * m.m21 + m.offsetX;
                y = p.getX() * m.m12 + p.getY() * m.m22 + m.offsetY;
            }
            if (i == 0) {
                path.moveTo(x, y);
                minX = maxX = p.getX();
                minY = maxY = p.getY();
            } else {
                path.quadTo(px, py, (px + x) / 2, (py + y) / 2);
                updateBounds(p);
                if (i == n - 1) {
                    path.lineTo(x, y);
                }
            }
            px = x;
            py = y;
        }
        hasmPath = n > 0;
    }

    /** A new stroke (new id, same colour and width) over the given points; used for split pieces. */
    @Override
    public Object clone(List<Point> points) {
        Stroke s = new Stroke();
        s.color = color;
        s.width = width;
        s.getPoints().addAll(points);
        s.setPath();
        return s;
    }

    @Override
    public Stroke clone() {
        Stroke s = new Stroke();
        s.id = id;
        s.color = color;
        s.width = width;
        for (Point p : getPoints()) {
            s.getPoints().add(p.clonePoint());
        }
        s.mPath = new Path(mPath);
        s.hasmPath = hasmPath;
        s.minX = minX;
        s.minY = minY;
        s.maxX = maxX;
        s.maxY = maxY;
        return s;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public Path getmPath() {
        return mPath;
    }

    public boolean isHasmPath() {
        return hasmPath;
    }

    public float getMinX() {
        return minX;
    }

    public float getMinY() {
        return minY;
    }

    public float getMaxX() {
        return maxX;
    }

    public float getMaxY() {
        return maxY;
    }

    public Matrix getSelectLoopMatrix() {
        return selectLoopMatrix;
    }

    public void setSelectLoopMatrix(Matrix selectLoopMatrix) {
        this.selectLoopMatrix = selectLoopMatrix;
    }
}
