/*
 * Draws a clip's pen strokes scaled down into the minimap. setData stores the clip and a
 * board-to-minimap Matrix and invalidates. onDraw maps each stroke point through that matrix and
 * smooths consecutive points into quadratic curves. It then merges strokes of equal colour into
 * one Path per colour, so each colour needs a single drawPath call.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Stroke;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Navigation界面中用来显示笔记的view
 */
public class NavigationBoardView extends View {
    private Clip clip;
    /**
     * Maps board coordinates to view pixels as (board - offset) / m11 for x and (board - offset) /
     * m22 for y.
     */
    private com.galdara.maxnerva.model.bean.Matrix matrix;
    private Path strokePath = new Path();
    private Path colorPath = new Path();
    private android.graphics.Matrix drawMatrix = new android.graphics.Matrix();
    private Paint paint = new Paint();
    /**
     * Holds one accumulated Path per stroke colour, keyed by the colour int and cleared at the
     * start of every draw.
     */
    private SparseArray<Path> pathsByColor = new SparseArray<>();

    public NavigationBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.RED);
    }


    public void setData(Clip clip, com.galdara.maxnerva.model.bean.Matrix matrix) {
        this.clip = clip;
        this.matrix = matrix;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clip == null || matrix == null) return;
        CopyOnWriteArrayList<Stroke> strokes = clip.getStrokes();
        if (strokes.size() <= 0) return;
        colorPath.reset();
        pathsByColor.clear();
        for (int i = 0; i < strokes.size(); i++) {
            strokePath.reset();
            Stroke stroke = strokes.get(i);
            if (paint.getStyle() == Paint.Style.FILL) {
                paint.setStyle(Paint.Style.STROKE);
            }
            paint.setColor(stroke.getColor());
            strokePath.reset();
            int pointSize = stroke.getPoints().size();
            // A stroke with zero or one point has no segment and is skipped, so single dots never
            // reach the minimap.
            if (pointSize <= 1) continue;
            for (int j = 0; j < pointSize - 1; j++) {
                float current_x = (stroke.getPoints().get(j).getX() - matrix.offsetX) / matrix.m11;
                float current_y = (stroke.getPoints().get(j).getY() - matrix.offsetY) / matrix.m22;
                float next_x = (stroke.getPoints().get(j + 1).getX() - matrix.offsetX) / matrix.m11;
                float next_y = (stroke.getPoints().get(j + 1).getY() - matrix.offsetY) / matrix.m22;
                // With four points, j=0 moves to p0, j=1 curves via control p1 to the midpoint of
                // p1 and p2, and j=2 curves via p2 to p3. With two points, only j=0 runs, and it
                // both moves to p0 and draws a straight quadTo to p1.
                if (j == 0) {
                    strokePath.moveTo(current_x, current_y);
                } else if (j < pointSize - 2) {
                    strokePath.quadTo(current_x, current_y, (next_x + current_x) / 2, (next_y + current_y) / 2);
                }
                if (j == pointSize - 2) {
                    strokePath.quadTo(current_x, current_y, next_x, next_y);
                }
            }

            // The first stroke of a colour creates that colour's Path, and later strokes of the
            // same colour are appended to it.
            if (pathsByColor.get(stroke.getColor()) == null) {
                colorPath = new Path();
                pathsByColor.put(stroke.getColor(), colorPath);
            } else {
                colorPath = pathsByColor.get(stroke.getColor());
            }
            colorPath.addPath(strokePath);
        }
        // All colour groups are drawn with width 1, in the SparseArray's ascending key order.
        paint.setStrokeWidth(1);
        for (int i = 0; i < pathsByColor.size(); i++) {
            int key = pathsByColor.keyAt(i);
            paint.setColor(key);
            canvas.drawPath(pathsByColor.get(key), paint);
        }
    }
}
