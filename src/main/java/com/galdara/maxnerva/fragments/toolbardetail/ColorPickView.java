/*
 * Shows a round colour palette and lets the user drag a ring over it to pick a colour. Every
 * constructor runs readAttributes, which reads the radii and ring colour, scales the palette
 * drawable to a square of twice circleRadius, and builds the points and paints that onDraw and
 * onTouchEvent use. onMeasure forces the same square, so view coordinates equal bitmap pixel
 * coordinates. On each drag, onTouchEvent moves the cursor, keeps it within circleRadius -
 * centerRadius of the centre, reads the bitmap pixel under it and passes that colour to the
 * OnColorChangedListener, which has to be set before the user first drags.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

public class ColorPickView extends View {
    private Paint bitmapPaint;
    private Bitmap paletteBitmap;

    /**
     * Position of the ring in view pixels; it starts at the centre and is the pixel sampled for
     * the colour.
     */
    private Point cursor;
    private Point center;
    private int distanceFromCenter;

    // 从attribute读的值
    private int circleRadius;
    private int centerRadius;
    private int centerColor;

    private Paint centerPaint;
    private Context context;

    private OnColorChangedListener colorChangedListener;

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.colorChangedListener = listener;
    }

    /**
     * This constructor has no attribute set, so readAttributes falls back to the default values.
     */
    public ColorPickView(Context context) {
        super(context);
        this.context = context;
        readAttributes(null);
    }

    public ColorPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(attrs);
    }

    public ColorPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.color_picker);
        try {
            // Defaults are in pixels: a palette radius of 100 and a ring radius of 10.
            circleRadius = array.getDimensionPixelOffset(R.styleable.color_picker_circle_radius, 100);
            centerRadius = array.getDimensionPixelOffset(R.styleable.color_picker_center_radius, 10);
            centerColor = array.getColor(R.styleable.color_picker_center_color, 0xFFFFFFFF);
        } finally {
            array.recycle();
        }

        paletteBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.piccolor);
        // Scaling to 2 * circleRadius on each side makes bitmap pixel (x, y) the same as view
        // point (x, y), which getPixel in onTouchEvent relies on.
        paletteBitmap = Bitmap.createScaledBitmap(paletteBitmap, 2 * circleRadius, 2 * circleRadius, false);

        // The palette centre in view coordinates, e.g. (100, 100) with the default radius.
        center = new Point(circleRadius, circleRadius);
        cursor = new Point(center);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        centerPaint = new Paint();
        centerPaint.setColor(centerColor);
        centerPaint.setStyle(Paint.Style.STROKE);
        centerPaint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(paletteBitmap, 0, 0, bitmapPaint);
        // The ring has centerRadius as its radius and a 5-pixel stroke, drawn over the palette at
        // the cursor.
        canvas.drawCircle(cursor.x, cursor.y, centerRadius, centerPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press farther than circleRadius - centerRadius from the centre is consumed
                // with no redraw; a press inside does not move the cursor either, which only
                // follows ACTION_MOVE.
                distanceFromCenter = distance(event.getX(), event.getY(), center.x, center.y);
                if (distanceFromCenter > circleRadius - centerRadius) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                distanceFromCenter = distance(event.getX(), event.getY(), center.x, center.y);
                if (distanceFromCenter <= circleRadius - centerRadius) {
                    // With the defaults the limit is 90, so a finger 60 pixels from the centre
                    // puts the ring right under it.
                    cursor.set((int) event.getX(), (int) event.getY());

                } else {
                    // Past the limit the ring is pulled back along the line from the centre
                    // towards the finger, to distance circleRadius - centerRadius.
                    cursor = pointOnCircle(center, new Point((int) event.getX(),
                            (int) event.getY()), circleRadius - centerRadius);
                }
                // getPixel needs a point inside the bitmap; the limit above keeps the cursor
                // within the disc, and so within the bitmap, while centerRadius is positive.
                int color = paletteBitmap.getPixel(cursor.x, cursor.y);
                colorChangedListener.onColorChanged(color);
                break;

            case MotionEvent.ACTION_UP:
                break;

        }
        invalidate();
        // Returning true for every action, ACTION_DOWN included, keeps the following MOVE and UP
        // events coming to this view.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view is always a square of twice circleRadius,
        // matching the scaled bitmap.
        setMeasuredDimension(circleRadius * 2, circleRadius * 2);
    }

    // 计算两个点之间的距离
    public static int distance(float x1, float y1, float x2, float y2) {
        //Java中Math.pow(a,b) 是求a的b次方
        return (int) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Usage: returns the point on the circle whose center is at "center", which lies on the line
     * from "center" to "pointB", with a radius of "radius"
     * center - origin
     * pointB - where you want to find a point on the circle
     * radius - is the radius of the circle with center at the origin
     */
    public static Point pointOnCircle(Point center, Point pointB, int radius) {
        // The angle of the finger as seen from the centre, in radians; its cos and sin then give
        // the offsets at the wanted radius.
        float angle = angleBetween(center, pointB);
        Log.i("View", String.valueOf(angle));
        return new Point(center.x + (int) (radius * Math.cos(angle)), center.x + (int) (radius * Math.sin(angle)));
    }

    /**
     * Usage: returns the angle in radians of an imaginary line drawn from
     * pointA to pointB, in relation to pointA's x-axis
     */
    public static float angleBetween(Point pointA, Point pointB) {
        float dX = pointB.x - pointA.x;
        float dY = pointB.y - pointA.y;
        // acos of dX over the length gives only 0 to π and cannot tell above from below, so the
        // sign is set from y next; coincident points give 0/0, making the angle NaN.
        float angle = (float) Math.acos(dX / (float) Math.sqrt(dX * dX + dY * dY));
        // Screen y grows downwards: A (100, 100) and B (100, 50) give acos(0) = π/2, negated to
        // -π/2 because B is higher.
        if (pointB.y < pointA.y)
            angle = -angle;
        return angle;
    }
}
