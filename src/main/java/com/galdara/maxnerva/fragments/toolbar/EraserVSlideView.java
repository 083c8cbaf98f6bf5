/*
 * Vertical press-and-drag eraser control: a ViewGroup stacking a background progress view, an
 * eraser toggle and a draggable scrollbar image along its bottom edge. A touch down checks the
 * toggle and grows the view to the eraser height. It also hides the toggle, fades in the scrollbar
 * and scales in the background. The drag helper then moves the scrollbar under
 * EraserVSlideDragCallback, which updates the progress and slideTriggered. On release the toggle
 * returns, the background hides and the height falls back to the icon height. onSlide fires only
 * if the drag reached the top offset and moved more than half the toggle height.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.fragments.R;

public class EraserVSlideView extends ViewGroup {
    /**
     * Read directly by the drag callback and the animation listener.
     */
    ImageView scrollbarView;
    private ToggleButton eraserToggle;
    private int gravity = Gravity.CENTER;
    private ViewDragHelper dragHelper;
    private int scrollbarX = 0;
    private int scrollbarY = 0;
    /**
     * Raw screen Y at touch down; compared with currentRawY in isPastThreshold.
     */
    private int downRawY;
    private int currentRawY;
    EraseVSlideBackGroundView backGroundView;
    private ToolBarFragment.EraseClickCallback eraseClickListener;
    private AlphaAnimation showEraserAnimation;
    private ScaleAnimation clearAllAnimation;
    /**
     * Set by the drag callback when the scrollbar top reaches the background offset; cleared on
     * each touch down and after a slide fires.
     */
    boolean slideTriggered = false;
    
    private boolean ready = false;
    
    OnSlideListener slideListener;

    public EraserVSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public EraserVSlideView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        
        backGroundView = new EraseVSlideBackGroundView(context);
        scrollbarView = new ImageView(context);
        eraserToggle = new ToggleButton(getContext());
        
        ViewGroup.LayoutParams backgroundParams = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        backGroundView.setLayoutParams(backgroundParams);
        backGroundView.setVisibility(INVISIBLE);
        // Added first, so it is drawn beneath the toggle and the scrollbar.
        addView(backGroundView);
        
        final float iconHeight = getResources().getDimension(R.dimen.toolbar_icon_height);
        final float toggleWidth = DensityUtil.dp2px(getContext(), 81.0f);
        final float toggleHeight = DensityUtil.dp2px(getContext(), 94.0f);
        final float ratio = iconHeight * toggleHeight/toggleWidth;
        
        Drawable eraserDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.eraser, null);
        eraserToggle.setBackgroundDrawable(eraserDrawable);
        // The toggle takes no clicks or focus; its checked state changes only through this view's
        // touch handling and setChecked.
        eraserToggle.setClickable(false);
        eraserToggle.setFocusable(false);
        eraserToggle.setFocusableInTouchMode(false);
        // Empty texts so only the eraser drawable shows.
        eraserToggle.setTextOff("");
        eraserToggle.setTextOn("");
        eraserToggle.setText("");
        addView(eraserToggle);
        
        // Inside a ViewGroup subclass this LayoutParams is ViewGroup.LayoutParams.
        LayoutParams scrollbarParams = new LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollbarView.setLayoutParams(scrollbarParams);
        scrollbarView.setImageResource(R.drawable.eraser_v_scrollbar);
        scrollbarView.setPadding(0, 0, 0, 0);
        // Hidden until the fade-in starts on touch down.
        scrollbarView.setVisibility(INVISIBLE);
        scrollbarView.setFocusable(true);
        scrollbarView.setFocusableInTouchMode(true);
        scrollbarView.requestFocus();
        addView(scrollbarView);
        createDragHelper();
    }

    private void createDragHelper() {
        // Sensitivity 1.0 keeps the helper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new EraserVSlideDragCallback(this));
    }
    
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch is intercepted, so all events reach onTouchEvent and the drag helper rather
        // than the children.
        return true;
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int height = getMeasuredHeight();
        final int width = getMeasuredWidth();
        
        // 定位toggle button
        final int buttonHeight = eraserToggle.getMeasuredHeight();
        
        // 定位滑动滚动条
        scrollbarX = (width - scrollbarView.getMeasuredWidth()) / 2;
        // The scrollbar sits flush with the bottom edge.
        scrollbarY = height - scrollbarView.getMeasuredHeight();
        scrollbarView.layout(0, scrollbarY, scrollbarView.getMeasuredWidth(), height);
        
        // 定位toggle
        eraserToggle.layout(0, height - buttonHeight, width, height);
        
        // 定位背景
        backGroundView.layout(0, 0, width, height);
        // The scrollbar height is passed to the background on every layout pass.
        backGroundView.setDrageHeight(scrollbarView.getMeasuredHeight());
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the parent's specs first; super then sets this view's own
        // size from the same specs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Updated before anything else, so isPastThreshold sees this event's position.
        currentRawY = (int) event.getRawY();
        // Reset value for the background on both down and up; e.g. an eraser height of 300 and a
        // toggle of 60 give 240.
        final int progressHeight = getResources().getDimensionPixelSize(R.dimen.toolbar_eraser_height) - eraserToggle.getMeasuredHeight();
        if (MotionEvent.ACTION_UP == event.getAction()) {
            eraserToggle.setVisibility(VISIBLE);
            scrollbarView.setVisibility(INVISIBLE);
            getShowEraserAnimation().cancel();
            hideBackground();
            
            // Both must hold: the scrollbar reached the top offset, and the finger moved more than
            // half the toggle height since touch down.
            if (slideTriggered && this.isPastThreshold()) {
                
                // 判断是否需要进行清空动作
                slideListener.onSlide();
                slideTriggered = false;
                
            }
            
            backGroundView.setProgress(progressHeight);
            // Collapses back to the toolbar icon height.
            getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.toolbar_icon_height);
        }else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 进入橡皮擦状态
            eraserToggle.setChecked(true);
            // Each new gesture starts untriggered.
            slideTriggered = false;
            
            // Baseline for the threshold distance.
            downRawY = (int) event.getRawY();
            showBackground();
            eraserToggle.setVisibility(INVISIBLE);
            fadeInScrollbar();
            
            backGroundView.setProgress(progressHeight);
            
            if (eraseClickListener != null) {
                eraseClickListener.onEraseClick();
            }
            
            // Grows to the eraser height to make room for the drag.
            getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.toolbar_eraser_height);
        }
        // Every event, down and up included, is forwarded so the helper can capture and release
        // the scrollbar.
        dragHelper.processTouchEvent(event);
        return true;
    }
    
    private void fadeInScrollbar() {
        AlphaAnimation fadeInAnimation = getShowEraserAnimation();
        // The animation object is shared, so it is cancelled first and each touch down restarts
        // the fade from zero.
        fadeInAnimation.cancel();
        scrollbarView.startAnimation(fadeInAnimation);
    }

    @NonNull
    private AlphaAnimation getShowEraserAnimation() {
        // Created lazily once and reused for every touch.
        if (showEraserAnimation != null) {
            return showEraserAnimation;
        }
        
        showEraserAnimation = new AlphaAnimation(0f, 1.0f);
        showEraserAnimation.setDuration(300);
        showEraserAnimation.setAnimationListener(new EraserVSlideAnimationListener(this));
        return showEraserAnimation;
    }
    
    private void hideBackground() {
        backGroundView.setVisibility(GONE);
        // The shared scale animation is stopped when the background hides.
        getShowClearAllBackgroundAnimator().cancel();
    }
    
    private void showBackground() {
        backGroundView.setVisibility(VISIBLE);
        ScaleAnimation clearAllAnimation = getShowClearAllBackgroundAnimator();
        clearAllAnimation.cancel();
        backGroundView.startAnimation(clearAllAnimation);
    }
    
    private ScaleAnimation getShowClearAllBackgroundAnimator() {
        if (clearAllAnimation != null) {
            return clearAllAnimation;
        }
        // Scales Y from 0 to 1 with the pivot at the bottom (relative 1.0), so the background
        // grows upward; X stays unscaled.
        clearAllAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        clearAllAnimation.setDuration(300);
        return clearAllAnimation;
    }
    
    /**
     * E.g. a toggle height of 60 gives a threshold of 30; a touch down at 500 and a current Y of
     * 465 differ by 35, which is past it.
     */
    final boolean isPastThreshold() { return Math.abs(downRawY - currentRawY) > eraserToggle.getMeasuredHeight()/2; }
    
    public void setOnSlideListener(OnSlideListener listener){
        this.slideListener = listener;
    }
    
    public interface OnSlideListener{
        void onSlide();
    }

    /**
     * Delegates to the toggle, the only holder of the checked state.
     */
    public void setChecked(boolean isChecked) {
        eraserToggle.setChecked(isChecked);
    }

    public boolean isChecked() {
        return eraserToggle.isChecked();
    }

    /**
     * Called on each touch down, if set.
     */
    public void setOnEraseClickListner(ToolBarFragment.EraseClickCallback eraseClickListener) {
        this.eraseClickListener = eraseClickListener;
    }
}
