/*
 * A horizontal eraser slider made of two children: a full-size EraseSlideBackGroundView and a drag
 * icon laid out at the left edge. Touches go to a ViewDragHelper driven by
 * EraserSlideDragCallback, and computeScroll keeps redrawing while the helper settles. The slide
 * listener is stored here but not called in this class.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdara.maxnerva.fragments.R;

public class EraserSlideView extends ViewGroup {

    public EraseSlideBackGroundView backgroundView;
    ImageView dragIcon;
    ViewDragHelper dragHelper;
    OnSlideListener slideListener;

    public EraserSlideView(Context context) {
        super(context);
        initView(context);
    }

    public EraserSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // 初始化实例
        backgroundView = new EraseSlideBackGroundView(context);
        dragIcon = new ImageView(context);
        // 添加子控件视图
        LayoutParams backLp = new LayoutParams(-1, -1);
        backgroundView.setLayoutParams(backLp);
        addView(backgroundView);
        LayoutParams iconLp = new LayoutParams(-2, -1);
        dragIcon.setScaleType(ImageView.ScaleType.CENTER);
        // Scaling only changes how the icon is drawn; its layout size stays the measured size.
        dragIcon.setScaleX(0.7F);
        dragIcon.setScaleY(0.7F);
        dragIcon.setLayoutParams(iconLp);
        dragIcon.setImageResource(R.drawable.eraserdrag);
        dragIcon.setPadding(0, 0, 0, 0);
        addView(dragIcon);
        // 初始化拖拽辅助类
        dragHelper = ViewDragHelper.create(this, 1.0f, new EraserSlideDragCallback(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides when a drag starts and this group should take over the gesture from
        // its children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 将触摸事件传递给ViewDragHelper
        dragHelper.processTouchEvent(event);
        // Returning true keeps delivering the rest of the gesture to the helper.
        return true;
    }

    @Override
    public void computeScroll() {
        // 持续平滑动画

        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each layout pass puts the icon back at the left edge at its measured size and passes its
        // width to the background for setProgress.
        backgroundView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        dragIcon.layout(0, 0, dragIcon.getMeasuredWidth(), dragIcon.getMeasuredHeight());
        backgroundView.setDrageWidth(dragIcon.getMeasuredWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super only sizes this view; measureChildren gives both children measured sizes, which
        // onLayout reads.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSlideListener(OnSlideListener slideListener) {
        this.slideListener = slideListener;
    }


    public interface OnSlideListener {
        void onSlide();
    }
}
