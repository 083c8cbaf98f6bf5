package com.galdara.maxnerva.fragments.view;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round knob. A tap toggles it with an animation;
 * a press held past the drag delay lets the knob be dragged and settles on the nearer side.
 * animateState: 0 idle, 1 pending drag, 2 dragging, 3 back to the old state, 4 to the new state,
 * 5 animated toggle (checked flips when it ends).
 */
public class CustomSwitchButton extends View {
    static class ViewState {
        float buttonX;
        float radius;
        int checkStateColor;
        int checkedLineColor;

        void copy(ViewState source) {
            buttonX = source.buttonX;
            radius = source.radius;
            checkStateColor = source.checkStateColor;
            checkedLineColor = source.checkedLineColor;
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomSwitchButton view, boolean isChecked);
    }

    int animateState = 0;
    boolean checked;
    final ViewState viewState = new ViewState();
    final ViewState beforeState = new ViewState();
    final ViewState afterState = new ViewState();
    float viewRadius;
    float buttonMinX;
    float buttonMaxX;
    int uncheckColor = 0xFFDDDDDD;
    int checkedColor = 0xFF51D367;
    int checkLineColor = Color.WHITE;
    final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Runnable dragStarter = new ApplyStateRunnable(this);
    private long touchDownTime;
    private OnCheckedChangeListener listener;

    public CustomSwitchButton(Context context) {
        this(context, null);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        animator.setDuration(300);
        animator.addUpdateListener(new SwitchAnimatorUpdateListener(this));
        animator.addListener(new SwitchAnimatorListener(this));
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = Math.max(1f, h * 0.05f);
        track.set(inset, inset, w - inset, h - inset);
        viewRadius = track.height() / 2f;
        buttonMinX = track.left + viewRadius;
        buttonMaxX = track.right - viewRadius;
        applyState(viewState, checked);
    }

    private void applyState(ViewState state, boolean on) {
        state.buttonX = on ? buttonMaxX : buttonMinX;
        state.radius = on ? viewRadius : 0f;
        state.checkStateColor = on ? checkedColor : uncheckColor;
        state.checkedLineColor = on ? checkLineColor : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(viewState.checkStateColor);
        canvas.drawRoundRect(track, viewRadius, viewRadius, paint);
        // The white inside shrinks as radius grows, so the checked colour fills the track.
        float inner = Math.max(0f, viewRadius - viewState.radius - 2f);
        if (inner > 0f) {
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(track.centerX() - (track.width() / 2f - viewRadius) - inner,
                    track.centerY() - inner, track.centerX() + (track.width() / 2f - viewRadius) + inner,
                    track.centerY() + inner), inner, inner, paint);
        }
        paint.setColor(viewState.checkedLineColor);
        paint.setStrokeWidth(Math.max(2f, viewRadius / 6f));
        float lineX = track.left + viewRadius * 0.9f;
        canvas.drawLine(lineX, track.centerY() - viewRadius / 3f, lineX, track.centerY() + viewRadius / 3f, paint);
        paint.setColor(0x33000000);
        canvas.drawCircle(viewState.buttonX, track.centerY() + 1f, viewRadius - 1f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(viewState.buttonX, track.centerY(), viewRadius - 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                removeCallbacks(dragStarter);
                postDelayed(dragStarter, 100);
                break;
            case MotionEvent.ACTION_MOVE:
                if (animateState == 2) {
                    viewState.buttonX = Math.max(buttonMinX, Math.min(buttonMaxX, event.getX()));
                    float progress = (viewState.buttonX - buttonMinX) / (buttonMaxX - buttonMinX);
                    viewState.checkStateColor = (Integer) argbEvaluator.evaluate(progress, uncheckColor, checkedColor);
                    viewState.radius = viewRadius * progress;
                    viewState.checkedLineColor = (Integer) argbEvaluator.evaluate(progress, 0, checkLineColor);
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(dragStarter);
                boolean tap = event.getActionMasked() == MotionEvent.ACTION_UP
                        && System.currentTimeMillis() - touchDownTime < 300 && animateState != 2;
                if (tap) {
                    if (animateState == 1) {
                        animator.cancel();
                        animateState = 0;
                    }
                    performClick();
                    setChecked(!checked);
                } else if (animateState == 1 || animateState == 2) {
                    animator.cancel();
                    boolean newChecked = event.getActionMasked() == MotionEvent.ACTION_UP
                            && viewState.buttonX > (buttonMinX + buttonMaxX) / 2f;
                    if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        newChecked = checked;
                    }
                    animateState = newChecked == checked ? 3 : 4;
                    checked = newChecked;
                    startAnimation(checked);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startAnimation(boolean target) {
        beforeState.copy(viewState);
        applyState(afterState, target);
        animator.start();
    }

    boolean isAnimating() {
        return animateState != 0;
    }

    /**
     * Starts the drag: the track fills while the knob stays, and the drag itself begins when this
     * animation ends.
     */
    void enterDragState() {
        animator.cancel();
        animateState = 1;
        beforeState.copy(viewState);
        afterState.copy(viewState);
        afterState.checkStateColor = checkedColor;
        afterState.radius = viewRadius;
        afterState.checkedLineColor = 0;
        animator.start();
    }

    void notifyCheckedChanged() {
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    /**
     * Without animation (or before the view is laid out) the state changes at once and no
     * listener is told.
     */
    public void setChecked(boolean checked, boolean animate) {
        // Cancelling first commits a running animation, so this.checked is final below.
        animator.cancel();
        if (!animate || getWidth() == 0 || checked == this.checked) {
            animateState = 0;
            this.checked = checked;
            applyState(viewState, checked);
            postInvalidate();
            return;
        }
        // The animation ends in state 5, which flips checked and notifies.
        animateState = 5;
        startAnimation(checked);
    }
}
