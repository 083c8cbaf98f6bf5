/*
 * WebView with separately rounded corners. The four radii come from XML attributes and are
 * expanded by setCornerRadii into the eight x/y values Path.addRoundRect expects. Each onDraw
 * clips the canvas to a rounded rectangle that follows the current scroll offset and the size
 * recorded in onMeasure.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.galdara.maxnerva.fragments.R;
import com.tencent.smtt.sdk.WebView;

public class CornersWebView extends WebView {

    private float topLeftRadius = 0f, topRightRadius = 0f, bottomLeftRadius = 0f, bottomRightRadius = 0f;
    /**
     * Pairs of x and y radii in clockwise order: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] radii = {0, 0, 0, 0, 0, 0, 0, 0};
    private Paint clearPaint;

    private RectF clipRect = new RectF();
    private int viewWidth;
    private int viewHeight;

    private int scrollX;
    private int scrollY;


    private Paint defaultPaint;


    public CornersWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CornersWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(final Context context, final AttributeSet attrs) {
        clearPaint = new Paint();
        clearPaint.setColor(0xffffffff);
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        defaultPaint = new Paint();
        defaultPaint.setXfermode(null);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CornersWebView);
        topLeftRadius = attributes.getDimension(R.styleable.CornersWebView_cornersWebView_top_left, 0);
        topRightRadius = attributes.getDimension(R.styleable.CornersWebView_cornersWebView_top_right, 0);
        bottomLeftRadius = attributes.getDimension(R.styleable.CornersWebView_cornersWebView_bottom_left, 0);
        bottomRightRadius = attributes.getDimension(R.styleable.CornersWebView_cornersWebView_bottom_right, 0);
        attributes.recycle();

        // Argument order is clockwise, so bottomRight comes before bottomLeft.
        setCornerRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    /**
     * Updates the array read by the next onDraw; it does not request a redraw itself.
     */
    public void setCornerRadii(final float topLeft, final float topRight, final float bottomRight, final float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topLeft;
        radii[2] = topRight;
        radii[3] = topRight;
        radii[4] = bottomRight;
        radii[5] = bottomRight;
        radii[6] = bottomLeft;
        radii[7] = bottomLeft;
    }


    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw, which needs the visible size to build the clip.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        scrollX = getScrollX();
        scrollY = getScrollY();


        // The canvas is in content coordinates, so the clip is shifted by the scroll offset to
        // cover the visible area. For example, with scrollY 300 and height 800 the clip spans 300
        // to 1100. The left edge stays at 0 while the right edge adds scrollX.
        Path path = new Path();
        clipRect.left = 0.0f;
        clipRect.top = scrollY;
        clipRect.right = scrollX + viewWidth;
        clipRect.bottom = scrollY + viewHeight;

        path.addRoundRect(clipRect, radii, Path.Direction.CW);
        canvas.clipPath(path);

        // Content draws after clipPath, so pixels outside the rounded corners are discarded.
        super.onDraw(canvas);
    }


}
