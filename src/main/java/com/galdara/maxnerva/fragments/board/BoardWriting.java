package com.galdara.maxnerva.fragments.board;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galdara.maxnerva.fragments.view.TouchPointDrawer;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Point;
import com.galdara.maxnerva.model.bean.Stroke;

import java.util.List;

public class BoardWriting extends View {
    public Paint paint;
    public Stroke stroke;
    public Clip clip;
    public BoardWriting(Context context) {
        super(context);
    }
    public BoardWriting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Point> points;
    private boolean hasNewPoints;
    private boolean cleared;
    private boolean clearing;

    public void setPoints(List<Point> points) {
        this.points = points;
        hasNewPoints = true;
    }

    /**
     * The flag is raised before invalidate(), which only schedules a redraw, and onDraw resets
     * clearing to false when it draws nothing. The cleared flag stops repeat calls until new
     * points are drawn.
     */
    public void clear() {
        if (!cleared) {
            clearing = true;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clearing) {
            // A view's canvas starts empty on each draw, so drawing nothing here wipes the old
            // stroke and touch points; the zero color with OVERLAY mode changes no pixel.
            canvas.drawColor(0, PorterDuff.Mode.OVERLAY);
            cleared = true;
            clearing = false;
        } else if (hasNewPoints && points != null) {
            // An empty list still wipes the canvas, so passing an empty list clears the old touch
            // points.
            if (points.size() == 0) {
                canvas.drawColor(0, PorterDuff.Mode.OVERLAY);
            }
            for (Point point : points) {
                TouchPointDrawer.drawTouchPoint(getContext(), canvas, point.getX(), point.getY());
            }
            cleared = false;
            hasNewPoints = false;
        } else {
            if (paint != null && stroke != null && stroke.getPoints().size() > 0) {
                // The clip rectangle is the stroke bounds padded by 5 units, mapped into view
                // space with the clip matrix. For example, a minimum x of 100 with m11 of 2 and
                // offsetX of 10 gives a left edge of 190.
                float left = mapX(stroke.getMinX() - 5);
                float right = mapX(stroke.getMaxX() + 5);
                float top = mapY(stroke.getMinY() - 5);
                float bottom = mapY(stroke.getMaxY() + 5);
                canvas.clipRect(left, top, right, bottom, Region.Op.UNION);

                paint.setColor(stroke.getColor());
                paint.setStrokeWidth(stroke.getWidth());
                paint.setAntiAlias(true);
                canvas.drawPath(stroke.getmPath(), paint);
            }
            hasNewPoints = false;
            Log.v("drawPath", "end move");
        }
    }

    private float mapX(float x) {
        // This needs clip to be set; a null clip throws when a stroke is drawn.
        return x * clip.getMatrix().m11 + clip.getMatrix().offsetX;
    }

    private float mapY(float y) {
        return y * clip.getMatrix().m22 + clip.getMatrix().offsetY;
    }
}
