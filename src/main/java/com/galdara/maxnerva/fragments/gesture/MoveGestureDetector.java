/*
 * Tracks a drag with one or more fingers by the mean position of all pointers and reports it to a
 * listener. The base class routes events. Before a gesture is in progress, DOWN stores the start
 * event and MOVE asks the listener whether to begin. During a gesture, MOVE measures the focus
 * shift from the start event, and UP or CANCEL ends the gesture and resets it. Every update adds
 * its delta to a running total.
 */
package com.galdara.maxnerva.fragments.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveGestureDetector extends MultiTouchGestureBase {
    /**
     * Used as the delta whenever the pointer count differs from the start event, so that adding or
     * lifting a finger does not make the focus jump; it is shared, so callers of getFocusDelta
     * must not change it.
     */
    private static final PointF ZERO_DELTA = new PointF();
    private final OnMoveGestureListener listener;
    private PointF previousFocus;
    private PointF currentFocus;
    private PointF focusDelta;
    private PointF totalMove;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        super(context);
        totalMove = new PointF();
        focusDelta = new PointF();
        this.listener = listener;
    }

    @Override
    protected void onTouchStart(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                resetEvents();
                startEvent = MotionEvent.obtain(event);
                timeDelta = 0;
                updateEvents(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // The listener's answer sets inProgress; if it returns false, the detector stays
                // in the start phase and asks again on each later MOVE.
                inProgress = listener.onMoveStart(this);
                break;
        }
    }

    @Override
    protected void onTouchProgress(int action, MotionEvent event) {
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                listener.onMoveEnd(this);
                resetEvents();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that arrive after a reset, when there is no start event, are ignored.
                if (null == startEvent) {
                    break;
                }
                updateEvents(event);
                // 压力比超过阈值时才回调移动进度
                if (currentPressure / previousPressure > PRESSURE_RATIO_THRESHOLD) {
                    // Returning true re-bases the start event at this move, so the next delta is
                    // measured from here; while the listener returns false, each delta is measured
                    // from the same older start event.
                    if (listener.onMoveProgress(this)) {
                        startEvent.recycle();
                        startEvent = MotionEvent.obtain(event);
                    }
                }

                break;
        }
    }

    @Override
    protected void updateEvents(MotionEvent event) {
        super.updateEvents(event);
        MotionEvent motionEvent = startEvent;
        currentFocus = computeFocus(event);
        previousFocus = computeFocus(motionEvent);
        // Example: a start focus of (100,100) and a current focus of (130,90) with equal pointer
        // counts give a delta of (30,-10), which is added to totalMove.
        focusDelta = (motionEvent.getPointerCount() != event.getPointerCount())
                ? ZERO_DELTA
                : new PointF(currentFocus.x - previousFocus.x, currentFocus.y - previousFocus.y);
        totalMove.x += focusDelta.x;
        totalMove.y += focusDelta.y;
    }

    /**
     * Averages all pointer coordinates; two fingers at (0,0) and (100,50) give (50,25).
     */
    private PointF computeFocus(MotionEvent move) {
        float x = 0.0f;
        float y = 0.0f;
        int index = 0;
        int pointCount = move.getPointerCount();
        for (int i = 0; i < pointCount; i++) {
            x += move.getX(index);
            y += move.getY(index);
            index++;
        }
        return new PointF(x / pointCount, y / pointCount);
    }

    /**
     * The sum of every delta since construction; resetEvents does not clear it.
     */
    public float getMoveX() {
        return totalMove.x;
    }

    public float getMoveY() {
        return totalMove.y;
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    public interface OnMoveGestureListener {
        boolean onMoveProgress(MoveGestureDetector detector);

        boolean onMoveStart(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    /**
     * Listener that starts every gesture and never re-bases the start event.
     */
    public static class MoveGestureCallback implements OnMoveGestureListener {


        @Override
        public boolean onMoveProgress(MoveGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onMoveStart(MoveGestureDetector detector) {
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {

        }
    }

}
