/*
 * Base for gesture detectors that splits touch handling into two phases using inProgress. It keeps
 * copies of the start event and the latest event, along with the time between them and their
 * pressures. Subclasses set inProgress, call updateEvents with each new event, and call
 * resetEvents to release the copies and end the gesture.
 */
package com.galdara.maxnerva.fragments.gesture;

import android.content.Context;
import android.view.MotionEvent;

public abstract class MultiTouchGestureBase {
    protected static final float PRESSURE_RATIO_THRESHOLD = 0.67f;
    protected final Context context;
    protected boolean inProgress;
    protected MotionEvent startEvent;
    protected MotionEvent currentEvent;
    protected float currentPressure;
    protected float previousPressure;
    protected long timeDelta;

    public MultiTouchGestureBase(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so the action compares equal to the MotionEvent
        // action constants; the method always reports the event as consumed.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (!inProgress) {
            onTouchStart(action, event);
        } else {
            onTouchProgress(action, event);
        }
        return true;
    }

    /**
     * Needs startEvent to be set. The previous copy is recycled before a new one is obtained, so
     * only one copy of the current event is held at a time.
     */
    protected void updateEvents(MotionEvent currentEvent) {
        MotionEvent first = startEvent;
        if (this.currentEvent != null) {
            this.currentEvent.recycle();
            this.currentEvent = null;
        }
        this.currentEvent = MotionEvent.obtain(currentEvent);
        timeDelta = currentEvent.getEventTime() - first.getEventTime();
        currentPressure = currentEvent.getPressure(currentEvent.getActionIndex());
        previousPressure = first.getPressure(first.getActionIndex());
    }

    /**
     * Also clears inProgress, which sends the next event back to the start phase.
     */
    protected void resetEvents() {
        if (startEvent != null) {
            startEvent.recycle();
            startEvent = null;
        }
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        inProgress = false;
    }

    protected abstract void onTouchStart(int action, MotionEvent event);

    protected abstract void onTouchProgress(int action, MotionEvent event);

    public boolean isInProgress() {
        return inProgress;
    }

    public long getTimeDelta() {
        return timeDelta;
    }

    /**
     * Valid only between an updateEvents call and the next reset, while currentEvent is set.
     */
    public long getCurrentEventTime() {
        return currentEvent.getEventTime();
    }
}
