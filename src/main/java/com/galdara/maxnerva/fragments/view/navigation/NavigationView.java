/*
 * A card-styled minimap of a zoomed whiteboard clip, stacking a background image, a stroke layer,
 * an element layer and a viewport frame. setClip, updateClip, updateElements and updateBackground
 * refresh only while the view is visible. Through updateMatrix they recompute the
 * bounds-to-minimap mapping and the frame rectangle that the child layers share by reference. A
 * tap outside the frame posts a MoveEvent with the shift in board units. showNavigation fades the
 * view in, and a Timer then fades it out through HideNavigationHandler three seconds after the
 * last show call.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.MoveEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.IntHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 当白板放大后，用来显示当前显示在屏幕上的内容，可以定位当前在白板上所看到的内容  <br>
 */
public class NavigationView extends CardView {
    private static final long ANIMATION_DURATION_MS = 500;                 // 动画显示和隐藏持续时间
    /**
     * Milliseconds between the last showNavigation call on a visible view and the start of the
     * fade-out.
     */
    private static final long HIDE_DELAY_MS = 3000;

    private ImageView backgroundImage;     // 画板背景（各种样式）
    private NavigationBoardView boardView; // 用来显示笔记
    private NavigationRectView rectView;   // 用来显示视野区域的矩形框
    private NavigationElementView elementView;   // 用来显示白板上的元素
    private TextView scaleText;            // 显示当前白板缩放比例

    /**
     * Uniform factor that fits the clip bounds into IntHolder.first by IntHolder.second; unitWidth
     * and unitHeight are those sizes divided by it, giving the board units spanned by the view.
     */
    private float scale;
    private float unitWidth;
    private float unitHeight;

    private OnNavigationLocateListener locateListener;

    /**
     * Viewport frame in minimap pixels, filled by updateMatrix and handed to rectView as the same
     * instance.
     */
    private Rect navigationRect = new Rect();
    private Clip clip;
    /**
     * Mapping shared by both drawing layers; updateMatrix mutates it in place, so the layers see
     * the new values on their next draw.
     */
    private Matrix boardMatrix = new Matrix();
    /**
     * Last applied background type, starting at 0; the image resource is reset only when a clip
     * reports a different value.
     */
    private int backgroundType;

    /**
     * Bound to the main looper, so the hide animation starts on the UI thread even though the
     * Timer fires on its own thread.
     */
    private Handler handler = new HideNavigationHandler(this, Looper.getMainLooper());

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;
    /**
     * Reused buffer returned by getNavigationRectCenter, so callers must read it before the next
     * call overwrites it.
     */
    private float[] rectCenter = new float[2];

    public NavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.navigation_view, this);
        backgroundImage = (ImageView) findViewById(R.id.iv_navigation_bg);
        boardView = (NavigationBoardView) findViewById(R.id.navigation_board_view);
        rectView = (NavigationRectView) findViewById(R.id.navigation_rect_view);
        elementView = (NavigationElementView) findViewById(R.id.navigation_element_view);

        scaleText = (TextView) findViewById(R.id.tv_scale);

        findViewById(R.id.iv_restore).setOnClickListener(new RestoreClickListener(this));


        getViewTreeObserver().addOnGlobalLayoutListener(new LocationLayoutListener(this));
    }

    public void setOnNavigationLocateListener(OnNavigationLocateListener locateListener) {
        this.locateListener = locateListener;
    }

    /**
     * 恢复白板原本大小
     */
    final void restoreBoard() {
        // Does nothing without a clip or when convertTo100 yields null. Otherwise it posts a clip
        // reload and a navigation refresh, and during a meeting it also applies the matrix and
        // scale type to the active board.
        if (clip != null) {
            Matrix matrix = clip.convertTo100();
            if (matrix != null) {
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP));
                // the minimap and the zoom toast show the new scale
                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.REFRESH_NAVIGATION));
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).applyScaledMatrix(matrix, clip.getScaleType());
                }
            }
        }
    }

    /**
     * 判断视野矩形框是否完全覆盖了视图
     *
     * @return true 完全覆盖， false部分覆盖
     */
    private boolean isRectCoveringView() {
        // True when the frame is at least as large as the view in both dimensions; in that case
        // taps never move the board.
        return getNavigationRectWidth() >= getMeasuredWidth() && getNavigationRectHeight() >= getMeasuredHeight();
    }

    /**
     * 如果触摸点在矩形内，则不移动
     */
    private void moveToTouch(float x, float y) {
        // 当矩形只占据了View的一部分，且触摸点不在矩形框内，才移动矩形框
        if (!isRectCoveringView()) {
            float[] navigationRectCenter = getNavigationRectCenter();
            if (!isTouchInsideRect(x, y, getNavigationRectWidth(), getNavigationRectHeight())) {
                float deltaX = 0, deltaY = 0;
                // Each axis picks a target that keeps the frame inside the view: pinned to the
                // near edge, pinned to the far edge, or centred on the tap, with delta equal to
                // current minus target. For example, with view width 200 and frame 50..100, a tap
                // at 10 gives 75 - 25 = 50, at 190 gives 101 - 200 = -99, and at 120 gives 75 -
                // 120 = -45.
                if (x <= getNavigationRectWidth() / 2) {//左边两个角
                    deltaX = navigationRectCenter[0] - getNavigationRectWidth() / 2;
                } else if (x >= getMeasuredWidth() - getNavigationRectWidth() / 2) { // 右边两个角
                    deltaX = navigationRect.right + 1 - getMeasuredWidth();
                } else {//中间
                    deltaX = navigationRectCenter[0] - x;
                }
                if (y <= getNavigationRectHeight() / 2) { // 上边两个角
                    deltaY = navigationRectCenter[1] - getNavigationRectHeight() / 2;
                } else if (y >= getMeasuredHeight() - getNavigationRectHeight() / 2) { // 下边两个角
                    deltaY = navigationRect.bottom - getMeasuredHeight();
                } else {//中间
                    deltaY = navigationRectCenter[1] - y;
                }
                // Converts minimap pixels to board units, since the view width spans unitWidth
                // units; with unitWidth 4000 and width 200, 50 px becomes 1000.
                deltaX = deltaX / getMeasuredWidth() * unitWidth;
                deltaY = deltaY / getMeasuredHeight() * unitHeight;
                // When both shifts are zero, no event is posted.
                if (deltaX != 0 || deltaY != 0) {
                    EventBus.getDefault().post(new MoveEvent(deltaX, deltaY));
                }
            }
        }
    }


    public void setClip(Clip clip) {
        // Ignored while the view is not visible or for a null clip; otherwise it refreshes the
        // background, scale label, frame and both drawing layers.
        if (getVisibility() != View.VISIBLE) return;
        if (clip == null) return;
        this.clip = clip;
        Integer background = clip.getBackgroundType();
        // The Integer is unboxed, so the types are compared as numbers.
        if (background != this.backgroundType) {
            this.backgroundType = background;
            int bgResId = BoardBackgroundCreator.getNavigationRes(getContext(), backgroundType);
            backgroundImage.setImageResource(bgResId);
        }
        // The frame and matrix are recomputed before the children are invalidated, so every child
        // draws the new values.
        updateScaleText();
        updateMatrix();
        rectView.setRect(navigationRect);
        boardView.setData(clip, boardMatrix);
        elementView.setData(clip, boardMatrix);
    }

    private void updateScaleText(){
        // Shows the scale type as a percentage clamped to 30..300: 0.25 shows 30%, 1.5 shows 150%
        // and 4 shows 300%, with the cast truncating any fraction.
        int type = (int) (clip.getScaleType() * 100);
        type = type < 30 ? 30 : type;
        type = type <= 300 ? type : 300;
        scaleText.setText(type + "%");
    }

    /**
     * 当笔记有更新时调用此方法
     */
    public void updateClip(Clip clip) {
        // Stroke-only refresh that leaves the element layer, background and scale label as they
        // were.
        if (getVisibility() != View.VISIBLE) return;
        this.clip = clip;
        updateMatrix();
        rectView.setRect(navigationRect);
        boardView.setData(clip, boardMatrix);
    }

    private void updateMatrix() {
        RectF onlyRectF = clip.getMinNavigationRectF();

        float boardWidth = onlyRectF.right - onlyRectF.left;
        float boardHeight = onlyRectF.bottom - onlyRectF.top;
        // For example, bounds of 4000 x 2000 with both IntHolder values at 1000 give min(0.25,
        // 0.5) = 0.25, so unitWidth and unitHeight are both 4000 and the shorter board axis leaves
        // spare room.
        scale = Math.min(IntHolder.first / boardWidth, IntHolder.second / boardHeight);

        unitWidth = IntHolder.first / scale;
        unitHeight = IntHolder.second / scale;
        // 根据白板在笔记中的缩放比例换算出NavigationRect的width和height
        float realWidth = getMeasuredWidth() * IntHolder.first / unitWidth;
        float realHeight = getMeasuredHeight() * IntHolder.second / unitHeight;

        //换算出用户视图区域左上角和页面左上角之间的距离（论NavigationView大小换算）
        float x = -onlyRectF.left * getMeasuredWidth() / unitWidth;
        float y = -onlyRectF.top * getMeasuredHeight() / unitHeight;


        navigationRect.left = (int) x;
        navigationRect.top = (int) y;
        navigationRect.right = (int) (navigationRect.left + realWidth);
        navigationRect.bottom = (int) (navigationRect.top + realHeight);

        // m11 and m22 are board units per minimap pixel (4000 / 200 = 20 in the example), and the
        // offsets are the bounds' top-left, matching the layers' (board - offset) / m formula.
        boardMatrix.m11 = unitWidth / getMeasuredWidth() * 1f;
        boardMatrix.m22 = unitHeight / getMeasuredHeight() * 1f;
        boardMatrix.offsetX = onlyRectF.left;
        boardMatrix.offsetY = onlyRectF.top;
    }


    /**
     * 当笔记上的element有更新时调用
     */
    public void updateElements(Clip clip) {

        // Element-only refresh that leaves strokes, background and scale label untouched.
        if (getVisibility() != View.VISIBLE) return;
        this.clip = clip;
        updateMatrix();
        rectView.setRect(navigationRect);
        elementView.setData(clip, boardMatrix);
    }

    /**
     * 更新背景
     */
    public void updateBackground(Clip clip) {
        // Swaps only the background image; the frame, matrix and layers are not recomputed.
        if (getVisibility() != View.VISIBLE) return;
        if (clip == null) return;
        this.clip = clip;
        Integer background = clip.getBackgroundType();
        if (background != this.backgroundType) {
            this.backgroundType = background;
            int bgResId = BoardBackgroundCreator.getNavigationRes(getContext(), backgroundType);
            backgroundImage.setImageResource(bgResId);
        }
    }

    public void showNavigation() {
        // While visible, each call restarts the hide countdown; otherwise it starts the fade-in,
        // whose end listener schedules the countdown.
        if (getVisibility() == View.VISIBLE) {
            if (hideTimer != null) hideTimer.cancel();
            hideTimer = new Timer();
            hideTimer.schedule(new HideTimerTask(), HIDE_DELAY_MS);
        } else {
            getShowNavigationAnimation().start();
        }
    }

    public void hideNavigation() {
        // Starts the fade-out whatever the current visibility, and HideAnimatorListener makes the
        // view invisible when it ends.
        getHideNavigationAnimation().start();
    }

    private ObjectAnimator getShowNavigationAnimation() {
        // Each animator is built once and reused, so repeated calls restart the same instance
        // without adding listeners.
        if (showAnimator != null) {
            return showAnimator;
        } else {
            showAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            showAnimator.setDuration(ANIMATION_DURATION_MS);
            showAnimator.addListener(new ShowAnimatorListener(this));
            return showAnimator;
        }
    }


    private ObjectAnimator getHideNavigationAnimation() {
        if (hideAnimator != null) {
            return hideAnimator;
        } else {
            hideAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            hideAnimator.setDuration(ANIMATION_DURATION_MS);
            hideAnimator.addListener(new HideAnimatorListener(this));
            return hideAnimator;
        }
    }

    /**
     * Pending auto-hide Timer, replaced by showNavigation and ShowAnimatorListener, each of which
     * cancels the old one first.
     */
    Timer hideTimer;

    class HideTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's thread, so it only passes message 123 to the main-looper handler
            // rather than touching the view directly.
            Message msg = Message.obtain();
            msg.what = 123;
            handler.sendMessage(msg);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event is consumed, but only ACTION_DOWN moves the board, so drags do
        // nothing.
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveToTouch(x, y);
                break;

        }
        return true;
    }

    private boolean isTouchInsideRect(float x, float y, float w, float h) {
        return x >= navigationRect.left && x <= navigationRect.right && y >= navigationRect.top && y <= navigationRect.bottom &&
                (
                        (x <= w / 2 && y <= h / 2)
                                || (x <= w / 2)
                                || (y >= getMeasuredHeight() - w / 2)
                                || (x >= getMeasuredWidth() - w / 2 && y <= h / 2)
                                || (x >= getMeasuredWidth() - w / 2 && y >= getMeasuredHeight() - w / 2)
                );
    }

    public interface OnNavigationLocateListener {
        void onLocate(float x, float y);
    }

    /**
     * Integer edges give whole-pixel sizes, returned as float so later halving keeps fractions.
     */
    private float getNavigationRectWidth() {
        return navigationRect.right - navigationRect.left;
    }

    private float getNavigationRectHeight() {
        return navigationRect.bottom - navigationRect.top;
    }

    private float[] getNavigationRectCenter() {
        rectCenter[0] = navigationRect.left + getNavigationRectWidth() / 2;
        rectCenter[1] = navigationRect.top + getNavigationRectHeight() / 2;
        return rectCenter;
    }

}
