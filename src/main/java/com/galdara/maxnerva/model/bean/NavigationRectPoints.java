package com.galdara.maxnerva.model.bean;

import com.galdara.maxnerva.model.OuterFaceHolder;

/**
 * Corners of the navigation rectangle, which starts as the reference face and moves with the
 * view transform.
 */
public class NavigationRectPoints {
    private Point pointTopLeft = new Point();
    private Point pointBottomRight = new Point();

    public NavigationRectPoints() {
        resetRect();
    }

    public void resetRect() {
        pointTopLeft.setX(0);
        pointTopLeft.setY(0);
        pointBottomRight.setX(OuterFaceHolder.OLD_WIDTH_OUTER_FACE);
        pointBottomRight.setY(OuterFaceHolder.OLD_HEIGHT_OUTER_FACE);
    }

    /** Applies the scale and offset of matrix to both corners. */
    public void convert(Matrix matrix) {
        for (Point p : new Point[]{pointTopLeft, pointBottomRight}) {
            p.setX(p.getX() * matrix.m11 + matrix.offsetX);
            p.setY(p.getY() * matrix.m22 + matrix.offsetY);
        }
    }

    public Point getPointTopLeft() {
        return pointTopLeft;
    }

    public Point getPointBottomRight() {
        return pointBottomRight;
    }
}
