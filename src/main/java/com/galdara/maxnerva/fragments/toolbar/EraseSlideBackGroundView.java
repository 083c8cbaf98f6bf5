/*
 * Draws the background of a horizontal erase slider: a background drawable, a translucent
 * rectangle growing from the left edge with progress, and a hint text. seekBarRect and textBounds
 * are never assigned in this class, so they must be set before the first draw or setProgress call.
 * EraserSlideView supplies the drag icon width through setDrageWidth.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

public class EraseSlideBackGroundView extends View {

    private Paint backgroundPaint, textPaint;
    Rect seekBarRect, textBounds;
    /**
     * Width of the drag icon, added to any non-zero progress.
     */
    private int dragWidth;

    public EraseSlideBackGroundView(Context context) {
        super(context);
        initView(context);
    }

    public EraseSlideBackGroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        backgroundPaint = new Paint();
        textPaint = new Paint();
        int backgroundColor = ContextCompat.getColor(getContext(), R.color.eraseSlideColor);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        // An alpha of 150 out of 255 makes the progress fill translucent.
        backgroundPaint.setAlpha(150);
        textPaint.setTextSize(19F);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sliderbg, null));
        // The listener receives this view and is called on every global layout pass.
        getViewTreeObserver().addOnGlobalLayoutListener(new EraseSlideGlobalLayoutListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(seekBarRect, backgroundPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Centres the text vertically in textBounds; top is negative, so subtracting half of top
        // and half of bottom moves the centre down to the baseline. For example, centre 20, top
        // -18 and bottom 5 give 20 + 9 - 2.5 = 26.5, which truncates to 26.
        int baseLineY = (int) (textBounds.centerY() - top / 2 - bottom / 2);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.eraseSlideTextDrag));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.eraseSlideTextNormal));
        // 绘制文字
        canvas.drawText(getContext().getString(R.string.erase_slide_bg_hint), textBounds.centerX() + 35, baseLineY, textPaint);
        // Drawing the fill a second time lays the translucent colour over the part of the text it
        // covers.
        canvas.drawRect(seekBarRect, backgroundPaint);
    }

    public void setDrageWidth(int dragWidth) {
        this.dragWidth = dragWidth;
    }

    public void setProgress(int progress) {
        // Zero progress gives an empty rectangle. Otherwise the width is progress plus the drag
        // width; for example, 40 with a 30-pixel icon gives 70.
        int newProgress = progress != 0 ? progress + dragWidth : 0;
        seekBarRect.set(0, 0, newProgress, getMeasuredHeight());
        invalidate();
    }
}
