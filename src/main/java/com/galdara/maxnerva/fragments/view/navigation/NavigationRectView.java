/*
 * Draws the minimap's viewport frame. setRect stores a non-null rectangle and invalidates. onDraw
 * dims everything outside the rectangle with translucent black, then outlines the rectangle in
 * red.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在Navigation中显示和用户视野范围所对应的矩形框
 */
public class NavigationRectView extends View {
    private Paint paint;
    private Rect rect;

    public NavigationRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(Color.RED);

        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect != null) {
            canvas.save();
            // XOR against the full-view clip leaves only the area outside the rectangle, inset by
            // the stroke width at top and right, so only the surroundings get shaded.
            canvas.clipRect(rect.left, rect.top + paint.getStrokeWidth(), rect.right - paint.getStrokeWidth(), rect.bottom, Region.Op.XOR);
            canvas.drawColor(Color.parseColor("#30000000"));
            canvas.restore();
            canvas.drawRect(rect.left+1, rect.top, rect.right, rect.bottom-1, paint);
        }
    }

    public void setRect(Rect rect) {
        // A null rectangle is ignored, and the last frame stays on screen.
        if (rect != null) {
            this.rect = rect;
            invalidate();
        }
    }
}
