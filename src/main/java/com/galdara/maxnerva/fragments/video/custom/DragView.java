/*
 * Moves an image around the screen by rewriting the right and top margins of its
 * MarginLayoutParams as the finger moves. Both margins are clamped so the view stays inside the
 * width and height read from IntHolder. A touch that ends without moving more than 10 px counts as
 * a click, and clicks closer than 500 ms to the previous one are dropped.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdara.maxnerva.model.IntHolder;

@SuppressLint("AppCompatCustomView")
public class DragView extends ImageView {

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        this.clickListener = onMyClickListener;
    }

    private OnMyClickListener clickListener;

    private Context context;
    private int screenWidth;
    private int screenHeight;
    private float downRawX;
    private float downRawY;
    private float startRightMargin;
    private float startTopMargin;
    private int viewWidth;
    private int viewHeight;
    /**
     * Milliseconds of the last reported click; it starts at 0, so the first click always passes.
     */
    private long lastClickTime;

    /**
     * Set once a move passes the 10 px threshold and reset on every DOWN; callers read it through
     * isDragging.
     */
    private boolean dragging = false;

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public boolean isDragging() {
        return dragging;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The bounds are read again on every measure, so a change in IntHolder takes effect at the
        // next layout pass.
        screenWidth = IntHolder.first;
        screenHeight = IntHolder.second;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {//按下
                    setPressed(true);
                    dragging = false;
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();

                    //获得按下时View的位置
                    ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    startRightMargin = lParams.rightMargin;
                    startTopMargin = lParams.topMargin;
                }

                break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    setPressed(false);
                    // An UP or CANCEL that ends the touch without a drag reports a click, subject
                    // to the 500 ms gap.
                    if (!dragging && clickListener != null) {
                        if (System.currentTimeMillis() - lastClickTime > 500) {
                            lastClickTime = System.currentTimeMillis();
                            clickListener.onDragClick();
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    Log.e("kid", "ACTION_MOVE");
                    // dx is reversed (down minus current) because a rightward move has to shrink
                    // the right margin. Example: start margin 50 and a finger moving 30 px left
                    // gives dx = 30 and a margin of 80.
                    float dx = downRawX - event.getRawX();
                    float dy = event.getRawY() - downRawY;
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        Log.e("kid", "Drag");

                        dragging = true;
                        //每次移动重新计算margin值
                        int newRightMargin = (int) (startRightMargin + dx);
                        int newTopMargin = (int) (startTopMargin + dy);

                        //屏幕以内的判断
                        if (newRightMargin < 0) {
                            newRightMargin = 0;
                        } else if (newRightMargin > screenWidth - viewWidth) {
                            newRightMargin = screenWidth - viewWidth;
                        }

                        if (newTopMargin < 0) {
                            newTopMargin = 0;
                        } else if (newTopMargin > screenHeight - viewHeight) {
                            newTopMargin = screenHeight - viewHeight;
                        }

                        //设定margin到这个View上
                        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                        lParams.rightMargin = newRightMargin;
                        lParams.topMargin = newTopMargin;
                        setLayoutParams(lParams);
                    }
                }
                break;
            }
            // While enabled, every event is consumed so that MOVE and UP keep arriving; when
            // disabled it returns false.
            return true;
        }
        return false;
    }


    public interface OnMyClickListener {
        void onDragClick();
    }

}
