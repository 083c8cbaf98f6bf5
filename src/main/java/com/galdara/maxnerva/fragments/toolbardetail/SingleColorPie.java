/*
 * Draws a round button: a grey outer disc whose visible rim is wider when active, a coloured disc
 * or a bitmap inside it, and an optional dark core dot. Each instance installs a PieClickListener
 * on itself, which flips active and reports through OnActiveChangedListener. Disabled pies draw
 * their inner disc and core in the disabled colours.
 */
package com.galdara.maxnerva.fragments.toolbardetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.galdara.maxnerva.util.DisplayUtils;

public class SingleColorPie extends View {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    //未激活圈环宽度
    private int inactiveWidth = DisplayUtils.dpToPx(getContext(), 1);
    //激活圈环宽度
    private int activeWidth = DisplayUtils.dpToPx(getContext(), 3);
    //外圈环颜色
    private int outerColor = Color.parseColor("#c1c3c6");

    /**
     * One Paint is shared by every shape; onDraw sets its colour before each circle.
     */
    Paint paint = new Paint();

    private int pieColor = Color.parseColor("#ededed");
    //中间圆心圆半径
    private int coreRadius = 0;
    //中间圆心圆颜色
    private int coreColor = Color.parseColor("#303336");

    //不可选颜色
    private int disabledColor = Color.parseColor("#d2d3d5");
    //不可选的coreRadius的颜色
    private int disabledCoreColor = Color.parseColor("#4d303336");

    OnActiveChangedListener activeListener;
    /**
     * Package-private so PieClickListener can flip it directly and redraw afterwards; setActive
     * does both in one call.
     */
    boolean active = false;

    public int getPieColor() {
        return pieColor;
    }

    public void setPieColor(int pieColor) {
        this.pieColor = pieColor;
    }

    public int getCoreRadius() {
        return coreRadius;
    }

    public void setCoreRadius(int coreRadius) {
        this.coreRadius = coreRadius;
    }

    public int getCoreColor() {
        return coreColor;
    }

    public void setOnActiveChangedListener(OnActiveChangedListener listener) {
        activeListener = listener;
    }

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    public SingleColorPie(Context context) {
        super(context);
        initPaint();
    }

    public SingleColorPie(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        setOnClickListener(new PieClickListener(this));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = getMeasuredWidth() / 2;
        int y = getMeasuredHeight() / 2;
        //激活边圆圈的宽度
        int defaultCircleWidth = Math.abs(activeWidth);
        if (!active) {
            defaultCircleWidth = Math.abs(inactiveWidth);
        }
        //圈环宽度不超过激活宽度
        if (inactiveWidth > activeWidth) {
            defaultCircleWidth = activeWidth;
        }

        // The inner radius works out to min(x, y) - activeWidth in either state, and only the
        // outer grey disc grows: with min 20, activeWidth 6 and inactiveWidth 2, an active pie
        // gets outer 20 and inner 14, an inactive one outer 16 and inner 14, so a rim of 6 or 2
        // shows.
        int outerRadius = Math.min(x, y) - activeWidth + defaultCircleWidth;
        paint.setColor(outerColor);
        canvas.drawCircle(x, y, outerRadius, paint);

        int innerRadius = Math.abs(outerRadius - defaultCircleWidth);
        //如果位图控件未填充数据
        if (bitmap == null) {
            if (!isEnabled()) {
                Log.d("TAG", "onDraw: isDisable ---> ");
                paint.setColor(disabledColor);

            } else {
                Log.d("TAG", "onDraw: isEnabled --->");
                paint.setColor(getPieColor());
            }
            canvas.drawCircle(x, y, innerRadius, paint);
        } else {
            // The bitmap is inset by activeWidth - inactiveWidth on each side and stretched to
            // that rectangle, whatever the enabled state.
            int bitmapWidth = activeWidth - inactiveWidth;
            Rect rect = new Rect(bitmapWidth, bitmapWidth, getMeasuredWidth() - bitmapWidth, getMeasuredHeight() - bitmapWidth);
            //绘制位图
            canvas.drawBitmap(bitmap, null, rect, null);
        }

        // The core dot is skipped while coreRadius is 0, its default.
        if (getCoreRadius() > 0) {
            if (!isEnabled()) {
                paint.setColor(disabledCoreColor);
            } else {
                paint.setColor(getCoreColor());
            }
            canvas.drawCircle(x, y, getCoreRadius(), paint);
        }
    }

    public interface OnActiveChangedListener {
        void onActiveChanged(SingleColorPie pie);
    }
}
