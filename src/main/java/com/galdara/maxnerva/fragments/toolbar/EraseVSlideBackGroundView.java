/*
 * Draws the background of a vertical erase slider: a background drawable and a translucent
 * rectangle from a moving top edge down to the toolbar eraser height. setProgress moves that top
 * edge and empties the rectangle whenever progress reaches the highest value seen so far.
 * progressRect and textBounds are not assigned in this class and must be set before drawing or
 * calling setProgress.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

public class EraseVSlideBackGroundView extends View {

    private Paint backgroundPaint, textPaint;
    Rect progressRect, textBounds;
    /**
     * Subtracted from the rectangle's top edge and added to the full-height value; it is public so
     * callers can shift the fill.
     */
    public int offset = 0;
    /**
     * The highest progress passed to setProgress so far; starting at Integer.MIN_VALUE makes the
     * first call set it.
     */
    int maxProgress = Integer.MIN_VALUE;
    private int dragHeight;

    public EraseVSlideBackGroundView(Context context) {
        super(context);
        initView(context);
    }

    public EraseVSlideBackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        backgroundPaint = new Paint();
        textPaint = new Paint();
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.eraseSlideColor);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAlpha(150);
        textPaint.setTextSize(25F);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.eraser_v_bg, null));
        getViewTreeObserver().addOnGlobalLayoutListener(new EraseVSlideGlobalLayoutListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(progressRect, backgroundPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Same vertical-centring baseline as the horizontal slider: the text box centre minus half
        // of the font's top and bottom.
        int baseLineY = (int) (textBounds.centerY() - top / 2 - bottom / 2);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.eraseSlideTextDrag));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.eraseSlideTextNormal));
        Matrix matrix = new Matrix();
        // Scales the arrow bitmap to 60 percent in both directions when it is copied.
        matrix.postScale(0.6f, 0.6f);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eraser_arrow);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Path path = new Path();
        path.moveTo(35, 45);
        path.lineTo(35, 200);
    }

    public void setDrageHeight(int dragHeight) {
        this.dragHeight = dragHeight;
    }

    public void setProgress(int progress) {
        int maxHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_eraser_height);
        // Progress at or above the running maximum yields maxHeight + offset, so the top edge
        // equals maxHeight and the rectangle is empty; the first call always lands here. Lower
        // progress puts the top at progress - offset. For example, with maximum 200, offset 10,
        // progress 120 and maxHeight 300, the fill spans 110 to 300.
        maxProgress = maxProgress < progress ? progress : maxProgress;
        int newProgress = progress >= maxProgress ? maxHeight + offset : progress;
        progressRect.set(0, newProgress - offset, getMeasuredWidth(), maxHeight);
        invalidate();
    }
}
