/*
 * Implements a lasso selection overlay for the board. While pending, touches draw a free-hand
 * closed loop; on lift the loop points go to a curve calculator that splits the active clip's
 * strokes into removed, inner and selected lists, and the selection is painted into an offscreen
 * mask bitmap. Once selected, a touch inside the loop feeds scale and move detectors that update
 * scale and translate, which are folded into an Android Matrix used to draw the mask; a touch
 * outside starts a new loop instead. On lift the matrix is baked into the selected strokes'
 * points, the strokes get new ids and go back into the clip with an undo record, and during a
 * meeting the change is sent to the remote board model.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeModeEvent;
import com.galdara.maxnerva.fragments.gesture.MoveGestureDetector;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.bean.ext.CurveUtil;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.geometry.Point2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SelectLoopView extends View {

    private static final String TAG = "SelectLoopView";

    /**
     * Gesture states are set by the detector listeners: TRANSFORM on scale begin and DRAW on move
     * start. They go back to NONE on lift or reset. In ACTION_MOVE every state feeds both
     * detectors in the same way.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_TRANSFORM = 1;
    private static final int MODE_DRAW = 2;

    // 选择套索状态
    // 已选择
    private static final int MODE_SELECTED = 1;
    // 待绘制
    private static final int MODE_PENDING = 2;
    // 交由回调处理
    private static final int MODE_CALLBACK = 3;

    /**
     * Starts pending, so the first touch draws a loop. selectState and gestureState are separate
     * fields, so selection constants that share numbers with gesture constants never meet.
     */
    private int selectState = MODE_PENDING;

    private int gestureState = MODE_NONE;

    /**
     * Holds the highlighted selected strokes plus the shaded loop in the coordinates they had when
     * selected. onDraw draws it through matrix, so moving the selection moves this image rather
     * than redrawing strokes. maskCanvas is created lazily in onDraw; until then computeSelection
     * skips painting and clearCanvas does nothing.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;

    private ScaleGestureDetector scaleDetector;

    private Paint strokePaint;
    private Paint fillPaint;
    private Paint highlightPaint;

    /**
     * Pointer followed while drawing a loop, taken from index 0 on each ACTION_DOWN.
     */
    private int activePointerId;
    private float lastX;
    private float lastY;

    /**
     * touchPoints collects every tracked event position in draw mode and is copied into
     * sampledPoints for the calculator, then cleared. pathPoints keeps only down/move positions
     * and is remapped in place by commitSelection to rebuild path.
     */
    private List<Point2> touchPoints = new ArrayList<>();
    private List<Point2> sampledPoints = new ArrayList<>();
    private List<Point2> pathPoints = new ArrayList<>();

    private boolean dirty;

    private Path path = new Path();
    private List<Path> pathHistory = new ArrayList<>();

    /**
     * Strokes picked by the calculator that the transform moves. clonedStrokes holds copies taken
     * before each commit; they keep the old ids and serve both to remove the pre-move entries and
     * as the old side of the undo record.
     */
    private List<Stroke> selectedStrokes = new ArrayList<>();

    private List<Stroke> clonedStrokes = new ArrayList<>();

    private MoveGestureDetector moveDetector;

    /**
     * translateX/Y is the centre of the scaled canvas-sized box, and matrix maps x to x*scale +
     * translateX - canvasWidth*scale/2. Example on a 1920-wide screen: at scale 1 and translateX
     * 960 the offset is 0 (identity); at scale 2 it is 960-1920 = -960, so x = 960 maps to 960,
     * meaning scaling happens about the screen centre.
     */
    private float scale = 1.0f;
    private float translateX = 0.0f;
    private float translateY = 0.0f;

    private int screenWidth;
    private int screenHeight;

    private float canvasWidth;
    private float canvasHeight;

    /**
     * Rebuilt from path on each ACTION_DOWN in selected state to test whether the touch is inside
     * the loop.
     */
    private Region hitRegion = new Region();

    private RectF pathBounds = new RectF();

    /**
     * Copy of the outside down event, replayed into handleDrawTouch so that the same touch starts
     * the new loop.
     */
    private MotionEvent lastEvent;

    /**
     * Screen transform of the selection. Only scale and translate are ever posted, so only
     * MSCALE_X/Y and MTRANS_X/Y of matrixValues are read.
     */
    private Matrix matrix = new Matrix();
    private float[] matrixValues = new float[9];

    /**
     * Set by computeSelection for a new selection. The first inside ACTION_DOWN consumes it, so
     * the calculator's split is applied to the clip exactly once.
     */
    private boolean transformPending;

    private ArrayList<Stroke> allStrokes = new ArrayList<>();
    private List<Stroke> oldStrokes = new ArrayList<>();
    private List<Stroke> newStrokes = new ArrayList<>();

    private BoardView boardView;

    /**
     * Records the screen transform already baked into pathPoints, so commitSelection can remove it
     * before applying the current matrix. It is reset at the start of every new loop.
     */
    private com.galdara.maxnerva.model.bean.Matrix selectionMatrix = new com.galdara.maxnerva.model.bean.Matrix();

    /**
     * Filled by the curve calculator. When the transform is first applied, removedStrokes are
     * taken out of the clip and innerStrokes are added in.
     */
    List<Stroke> removedStrokes = new CopyOnWriteArrayList<Stroke>();
    List<Stroke> innerStrokes = new CopyOnWriteArrayList<Stroke>();

    /**
     * selectionBounds is the loop's rectangle under the current matrix; originalBounds is the
     * loop's rectangle at selection time. Both are checked against IntHolder.first and
     * IntHolder.second as the right and bottom limits.
     */
    private RectF selectionBounds = new RectF();
    private RectF originalBounds = new RectF();

    /**
     * outOfBounds is refreshed on each move and stops onScale from enlarging the selection.
     * dragging marks a move since the last down, so resetSelection knows to commit it.
     */
    private boolean outOfBounds;
    private boolean dragging;

    private SelectTouchCallback callback;

    public SelectLoopView(Context context) {
        super(context, null);
        initView(context);
    }

    public SelectLoopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setBoardView(BoardView boardView) {
        this.boardView = boardView;
    }

    public void setSelectTouchCallback(SelectTouchCallback callback) {
        this.callback = callback;
    }


    /**
     * Sizes the mask by IntHolder.first by IntHolder.second. It prepares three paints: a dashed
     * loop outline, a shade fill, and a highlight recoloured per stroke. Translation starts at the
     * screen centre, so the initial matrix is the identity.
     */
    private void initView(Context context) {

        maskBitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_4444);
        scaleDetector = new ScaleGestureDetector(getContext().getApplicationContext(), new ScaleListener());
        moveDetector = new MoveGestureDetector(getContext().getApplicationContext(), new MoveGestureListener());

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(3f);

        int loopColor = context.getResources().getColor(R.color.select_loop_point);
        int shadeColor = context.getResources().getColor(R.color.select_loop_shade);
        strokePaint.setColor(loopColor);

        // Dashes of 3 px drawn and 9 px skipped, starting at phase 0.
        DashPathEffect effect = new DashPathEffect(new float[] { 3, 9 }, 0);
        strokePaint.setPathEffect(effect);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(shadeColor);

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        highlightPaint.setStrokeJoin(Paint.Join.ROUND);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(5f);
        highlightPaint.setColor(Color.RED);


        // The screen size doubles as the canvas size, which makes the transform scale about the
        // screen centre.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();


        canvasWidth = screenWidth;
        canvasHeight = screenHeight;

        translateX = screenWidth / 2.0f;
        translateY = screenHeight / 2.0f;
        scale = 1.0f;
    }


    /**
     * Returns scale and translation to the identity transform, matching initView.
     */
    private void resetTransform() {
        translateX = screenWidth / 2.0f;
        translateY = screenHeight / 2.0f;
        scale = 1.0f;
    }


    public int getSelectState() {
        return selectState;
    }


    /**
     * Makes the view visible on first use, then dispatches on selectState. In the callback state
     * it only notifies the callback, and does so for every event.
     */
    public void handleTouch(MotionEvent event) {

        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }

        switch (selectState) {
            case MODE_SELECTED:
                handleLoopTouch(event);
                break;

            case MODE_PENDING:
                handleDrawTouch(event);
                break;

            case MODE_CALLBACK:
                if (callback != null) {
                    callback.onSelectionFinished();
                }
                break;

        }
    }


    /**
     * Needs an active clip and ignores the event without one. event.getAction() is compared
     * unmasked, so only plain down, move, up and cancel actions reach the cases below.
     */
    private void handleLoopTouch(MotionEvent event) {

        final int action = event.getAction();

        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        if (null == clip) return;

        com.galdara.maxnerva.model.bean.Matrix canvasMatrix = clip.getMatrix();
        switch (action) {

            // Feeds the lift to both detectors so they can end their gestures, then bakes the
            // current matrix into the strokes and the loop.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                // 释放拖拽
                dragging = false;

                scaleDetector.onTouchEvent(event);
                moveDetector.onTouchEvent(event);

                commitSelection(clip, canvasMatrix);

                gestureState = MODE_NONE;

                break;

            case MotionEvent.ACTION_DOWN: {

                dragging = false;

                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU, -1));
                // Region.setPath needs a clip region, so the path's bounds are truncated to ints
                // and used as the clip.
                path.computeBounds(pathBounds, true);
                hitRegion.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));


                // 是否落在选择区域内
                insideSelection = hitRegion.contains((int) event.getX(), (int) event.getY());
                // An outside touch drops the selection without a commit, returns to pending with
                // an identity transform and a cleared mask, and replays the down so this touch
                // begins a new loop. Later events in the gesture then go to handleDrawTouch
                // through handleTouch.
                if (!insideSelection) {

                    // 外部点击
                    lastEvent = MotionEvent.obtain(event);

                    pathPoints.clear();
                    path.reset();
                    path.moveTo(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();

                    selectState = MODE_PENDING;

                    selectedStrokes.clear();
                    touchPoints.clear();
                    matrix.reset();
                    resetTransform();
                    clearCanvas(maskCanvas);
                    invalidate();

                    handleDrawTouch(lastEvent);

                } else {

                    // 内部点击
                    com.galdara.maxnerva.fragments.utility.GlobalState.tokenValid = true;

                    // 手指已按下，识别手势
                    scaleDetector.onTouchEvent(event);
                    moveDetector.onTouchEvent(event);

                    float curWidth = canvasWidth * scale;
                    float curHeight = canvasHeight * scale;

                    // Applies the calculator's split once. Inner strokes are drawn with the clip
                    // matrix and added, removed strokes are dropped by id, an undo is recorded
                    // with removed as old and inner plus selected as new, and in a meeting the
                    // remote model gets inner plus selected as updated strokes.
                    if (transformPending) {

                        innerStrokes.forEach((stroke -> {
                            stroke.drawPathByMatrix(canvasMatrix);
                            clip.getStrokes().add(stroke);
                        }));

                        // Walks the clip backwards so a removal never shifts indices not yet
                        // visited. The break stops after the first id match for each entry.
                        for (int i = clip.getStrokes().size() - 1; i >= 0; i--) {
                            for (int j = 0; j < removedStrokes.size(); j++) {
                                if (clip.getStrokes().get(i).getId().equals(removedStrokes.get(j).getId())) {
                                    clip.getStrokes().remove(i);
                                    break;
                                }
                            }
                        }

                        oldStrokes = new ArrayList<>();
                        newStrokes = new ArrayList<>();

                        oldStrokes.addAll(removedStrokes);
                        newStrokes.addAll(innerStrokes);
                        newStrokes.addAll(selectedStrokes);
                        clip.addUndoOperation(newStrokes, oldStrokes);

                        transformPending = false;

                        allStrokes.clear();
                        allStrokes.addAll(innerStrokes);
                        allStrokes.addAll(selectedStrokes);
                        if (MeetingSessionManager.getInstance().hasMeetingId()) {
                            GlobalState.getRemoteBoardModel().updateStrokes(clip,allStrokes,removedStrokes);
                        }

                    }

                    // Drops clip entries whose id matches a selected stroke before the board is
                    // redrawn. commitSelection re-adds these strokes on lift.
                    for (int i = clip.getStrokes().size() - 1; i >= 0; i--) {
                        for (int j = 0; j < selectedStrokes.size(); j++) {
                            if (clip.getStrokes().get(i).getId().equals(selectedStrokes.get(j).getId())) {
                                clip.getStrokes().remove(i);
                                break;
                            }
                        }
                    }

                    boardView.invalidate();

                    // Rebuilds matrix from the current scale and translation so the mask is drawn
                    // where earlier gestures left it.
                    matrix.reset();
                    matrix.postScale(scale, scale);
                    matrix.postTranslate(translateX - (curWidth / 2), translateY - (curHeight / 2));
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // 拖动状态
                dragging = true;

                // 按手势状态交给检测器处理
                switch (gestureState) {
                    case MODE_NONE:
                        // 手指已按下，识别手势
                        scaleDetector.onTouchEvent(event);
                        moveDetector.onTouchEvent(event);
                        break;

                    case MODE_TRANSFORM:
                        // 手指已按下，两指按下
                        scaleDetector.onTouchEvent(event);
                        moveDetector.onTouchEvent(event);
                        break;

                    case MODE_DRAW:
                        // 手指已按下，单指按下
                        scaleDetector.onTouchEvent(event);
                        moveDetector.onTouchEvent(event);
                        break;
                }


                // 任一边触及边界时，不再放大
                if (selectionBounds.left <= 0 || selectionBounds.right >= IntHolder.first
                        || selectionBounds.top <= 0 || selectionBounds.bottom >= IntHolder.second) {
                    outOfBounds = true;
                } else {
                    outOfBounds = false;
                }


                float curWidth = canvasWidth * scale;
                float curHeight = canvasHeight * scale;

                // Canvas不能移动，选择区域才能平移
                matrix.reset();
                matrix.postScale(scale, scale);
                matrix.postTranslate(translateX - (curWidth / 2), translateY - (curHeight / 2));

                // 映射到屏幕坐标系
                matrix.getValues(matrixValues);
                // Maps the original loop bounds through the scale and translation. Example: left
                // 100 at scale 2 with offset -960 gives 100*2-960 = -760.
                selectionBounds.left = originalBounds.left * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X];
                selectionBounds.right = originalBounds.right * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X];
                selectionBounds.top = originalBounds.top * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MTRANS_Y];
                selectionBounds.bottom = originalBounds.bottom * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MTRANS_Y];

                // 防止越界
                if (selectionBounds.left < 0 || selectionBounds.right > IntHolder.first
                        || selectionBounds.top < 0 || selectionBounds.bottom > IntHolder.second) {

                    float maxX  = 0.0f;
                    float maxY = 0.0f;

                    // 防止越过左边
                    if (selectionBounds.left < 0) {
                        maxX = -selectionBounds.left;
                        selectionBounds.left = 0.0f;
                        selectionBounds.right += maxX;
                    } else if (selectionBounds.right > IntHolder.first) {
                        // 防止越过右边
                        maxX = IntHolder.first - selectionBounds.right;
                        selectionBounds.right = IntHolder.first;
                        selectionBounds.left += maxX;
                    }

                    // 防止越过上边
                    if (selectionBounds.top < 0) {
                        maxY = -selectionBounds.top;
                        selectionBounds.top = 0.0f;
                        selectionBounds.bottom += maxY;
                    } else if (selectionBounds.bottom > IntHolder.second) {
                        // 防止越过下边
                        maxY = IntHolder.second - selectionBounds.bottom;
                        selectionBounds.bottom = IntHolder.second;
                        selectionBounds.top += maxY;
                    }

                    // Canvas不平移，Matrix平移
                    matrix.postTranslate(maxX, maxY);

                }

                invalidate();

                break;
            }
        }
    }


    /**
     * Bakes the current screen transform into the selection. Each point is first taken back
     * through the stroke's own loop matrix, then mapped through the current one. Example: a point
     * at x 500 with an identity loop matrix, sX 2 and tX -960 becomes 40. A later commit with tX
     * -900 gives (40+960)/2 = 500, then 500*2-900 = 100, so the point is always placed from its
     * pre-move position.
     */
    private void commitSelection(Clip clip, com.galdara.maxnerva.model.bean.Matrix canvasMatrix) {

        // 屏幕坐标系
        matrix.getValues(matrixValues);
        float sX = matrixValues[Matrix.MSCALE_X];
        float sY = matrixValues[Matrix.MSCALE_Y];
        float tX = matrixValues[Matrix.MTRANS_X];
        float tY = matrixValues[Matrix.MTRANS_Y];

        clonedStrokes.clear();

        // 克隆选择笔迹
        for (Stroke stroke : selectedStrokes) {
            Stroke cloned = stroke.clone();
            // The clone keeps the old matrix object. The stroke receives a new Matrix below, so
            // the clone's reference is not changed.
            cloned.setSelectLoopMatrix(stroke.getSelectLoopMatrix());
            clonedStrokes.add(cloned);

            // 选择套索矩阵
            com.galdara.maxnerva.model.bean.Matrix matrix = stroke.getSelectLoopMatrix();

            // 映射到Canvas坐标系
            for (Point2 point : stroke.getPoints()) {
                float px = point.getX();
                float py = point.getY();

                // Divisors stored by this method come from scale, which is clamped to 0.1–3.0, so
                // they are never zero.
                px = (px - matrix.offsetX) / matrix.m11;
                py = (py - matrix.offsetY) / matrix.m22;

                // 映射到屏幕坐标系
                px = px * sX + tX;
                py = py * sY + tY;

                // 保存当前坐标系坐标点
                point.setX(px);
                point.setY(py);
            }

            // 重置变化(当前Canvas坐标系)
            com.galdara.maxnerva.model.bean.Matrix updated = new com.galdara.maxnerva.model.bean.Matrix();
            updated.m11 = sX;
            updated.m22 = sY;
            updated.offsetX = tX;
            updated.offsetY = tY;

            stroke.setSelectLoopMatrix(updated);
        }

        // 替换笔迹标识符和矩阵
        for (Stroke stroke : selectedStrokes) {
            stroke.setId(UUID.randomUUID().toString());
            stroke.setPath();
            stroke.drawPathByMatrix(canvasMatrix);
            clip.addStroke(stroke);
        }


        for (int i = clip.getStrokes().size() - 1; i >= 0; i--) {
            for (int j = 0; j < clonedStrokes.size(); j++) {
                if (clip.getStrokes().get(i).getId().equals(clonedStrokes.get(j).getId())) {
                    clip.getStrokes().remove(i);
                    break;
                }
            }
        }

        // 记录笔迹恢复操作
        oldStrokes = new ArrayList<>();
        newStrokes = new ArrayList<>();

        newStrokes.addAll(selectedStrokes);
        oldStrokes.addAll(clonedStrokes);
        clip.addUndoOperation(newStrokes, oldStrokes);

        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_STROKE));

        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            GlobalState.getRemoteBoardModel().updateStrokes(clip, selectedStrokes, clonedStrokes);
        }


        // 代入当前Canvas坐标系
        path.reset();
        for (int i = 0; i < pathPoints.size(); i++) {
            Point2 point = pathPoints.get(i);
            float px = point.getX();
            float py = point.getY();

            px = (px - selectionMatrix.offsetX) / selectionMatrix.m11;
            py = (py - selectionMatrix.offsetY) / selectionMatrix.m22;

            px = px * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X];
            py = py * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MTRANS_Y];

            point.setX(px);
            point.setY(py);

            if (i == 0) {
                path.moveTo(px, py);
            } else {
                Point2 after = pathPoints.get(i - 1);
                // Uses the same midpoint smoothing as drawing: the previous point is the control
                // point and the midpoint is the end point.
                path.quadTo(after.getX(), after.getY(), (px + after.getX()) / 2, (after.getY() + py) / 2);
            }
        }

        // 重置变化(当前Canvas坐标系)
        selectionMatrix.m11 = matrixValues[0];
        selectionMatrix.m22 = matrixValues[4];
        selectionMatrix.offsetX = matrixValues[2];
        selectionMatrix.offsetY = matrixValues[5];

        path.close();

        boardView.invalidate();
        invalidate();
    }


    /**
     * Creates, activates and announces a new clip if none is active, mirroring it remotely during
     * a meeting. It then tracks the first pointer of the gesture and appends its position to
     * touchPoints on every event, including the lift.
     */
    private void handleDrawTouch(MotionEvent event) {
        if (GlobalState.getActiveBoardModel().getActiveClip() == null)
        {
            Clip clip;
            clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
            GlobalState.getActiveBoardModel().getClipGroup().addClip(clip);
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(clip.getId());

            // 通知添加新Clip
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Loop));
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                GlobalState.getRemoteBoardModel().createClip(clip);
                GlobalState.getRemoteBoardModel().showClipById(clip.getId());
            }
        }

        final int action = event.getAction();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activePointerId = event.getPointerId(0);
        }

        if (activePointerId == -1) {
            return;
        }


        final int pointerIndex = event.findPointerIndex(activePointerId);
        // If the tracked pointer is absent from this event, a lift still closes the loop and
        // computes the selection.
        if (pointerIndex == -1) {
            // 松手
            if (event.getAction() == MotionEvent.ACTION_UP) {
                path.close();
                invalidate();

                computeSelection();
            }
            return;
        }

        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);

        Point2 point = new Point2();
        point.setX(x);
        point.setY(y);
        touchPoints.add(point);


        switch (action) {
            case MotionEvent.ACTION_UP:

                path.close();
                invalidate();

                computeSelection();

                break;

            case MotionEvent.ACTION_DOWN:

                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU, -1));

                // 第一次按下重置
                pathHistory.clear();
                pathPoints.clear();
                selectionMatrix.reset();

                path.reset();
                path.moveTo(x, y);

                pathPoints.add(new Point2(x, y));

                lastX = x;
                lastY = y;

                break;

            case MotionEvent.ACTION_MOVE:

                // 曲线
                path.quadTo(lastX, lastY, (lastX + x) / 2, (lastY + y) / 2);

                pathPoints.add(new Point2(x, y));

                lastX = x;
                lastY = y;

                invalidate();

                break;
        }
    }


    private void createMaskCanvas() {
        maskCanvas = new Canvas(maskBitmap);
    }


    /**
     * Pending draws the live loop outline, selected draws the mask through matrix, and the
     * callback state draws nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if (null == maskCanvas) {
            createMaskCanvas();
        }

        if (selectState == MODE_PENDING) {
            canvas.drawPath(path, strokePaint);
        } else if (selectState == MODE_SELECTED) {
            // 按当前变换绘制选区蒙层
            canvas.drawBitmap(maskBitmap, matrix, null);
        }
    }


    private boolean insideSelection;


    /**
     * 根据套索轨迹计算被选中的笔迹
     */
    private void computeSelection() {
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        removedStrokes.clear();
        innerStrokes.clear();
        selectedStrokes.clear();

        sampledPoints.clear();

        sampledPoints.addAll(touchPoints);

        if (sampledPoints.size() == 0) {
            path.reset();
            invalidate();
            return;
        }
        try {
            CurveUtil.getSelectLoopExQbCalculator().extractCurvesWithTrace(sampledPoints, clip.getStrokes(), true, removedStrokes, innerStrokes, selectedStrokes);
        } catch (NullPointerException | IndexOutOfBoundsException | ConcurrentModificationException e) {
            e.printStackTrace();
            path.reset();
            pathPoints.clear();
            invalidate();
            return;
        }

        if (selectedStrokes.size() == 0) {
            path.reset();
            invalidate();
        } else {
            path.computeBounds(selectionBounds, true);
            originalBounds.left = selectionBounds.left;
            originalBounds.top = selectionBounds.top;
            originalBounds.right = selectionBounds.right;
            originalBounds.bottom = selectionBounds.bottom;

            transformPending = true;

            for (Stroke stroke : selectedStrokes) {
                stroke.setId(UUID.randomUUID().toString());
                stroke.setPath();
            }

            if (null != maskCanvas) {

                for (Stroke stroke : selectedStrokes) {
                    highlightPaint.setColor(stroke.getColor());
                    highlightPaint.setStrokeWidth(stroke.getWidth());
                    maskCanvas.drawPath(stroke.getmPath(), highlightPaint);
                }

                maskCanvas.drawPath(path, fillPaint);
                maskCanvas.drawPath(path, strokePaint);
            }

            selectState = MODE_SELECTED;
        }
        touchPoints.clear();
    }

    /***
     * 恢复
     */
    public void resetSelection() {
        if (dragging) {
            Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
            commitSelection(clip, clip.getMatrix());
            gestureState = MODE_NONE;
            dragging = false;
        }

        gestureState = MODE_NONE;

        path.reset();
        pathPoints.clear();
        selectState = MODE_PENDING;

        selectedStrokes.clear();
        touchPoints.clear();
        matrix.reset();
        resetTransform();


        clearCanvas(maskCanvas);

        invalidate();

        com.galdara.maxnerva.fragments.utility.GlobalState.tokenValid = false;
    }

    /**
     * 透出接口，上层可调用，关闭面选择
     */
    public void clearSelection() {
        com.galdara.maxnerva.fragments.utility.GlobalState.tokenValid = false;
        pathPoints.clear();
        selectionMatrix.reset();
        path.reset();
        clearCanvas(maskCanvas);
        selectState = MODE_PENDING;
        matrix.reset();
        resetTransform();
        invalidate();
    }


    private Paint clearPaint = new Paint();

    /**
     * CLEAR mode sets every pixel to transparent. A null canvas, before the first onDraw, is
     * skipped.
     */
    private void clearCanvas(Canvas canvas) {

        if (canvas != null) {
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(clearPaint);
        }
    }


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // 双指按下
            gestureState = MODE_TRANSFORM;
            return super.onScaleBegin(detector);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 任一边触及边界时，停止放大
            float final_scale = scale * detector.getScaleFactor();
            if (outOfBounds && final_scale >= scale) {

            } else {
                // Don't let the object get too small or too large.
                scale = scale * detector.getScaleFactor();
                scale = Math.max(0.1f, Math.min(scale, 3.0f));
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
        }
    }

    private class MoveGestureListener extends MoveGestureDetector.MoveGestureCallback {

        boolean scrolled;

        @Override
        public boolean onMoveStart(MoveGestureDetector detector) {
            // 单指按下
            gestureState = MODE_DRAW;
            scrolled = true;
            return super.onMoveStart(detector);
        }

        @Override
        public boolean onMoveProgress(MoveGestureDetector detector) {
            PointF depta = detector.getFocusDelta();
            translateX += depta.x;
            translateY += depta.y;

            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
            super.onMoveEnd(detector);
        }
    }


    /**
     * handleTouch calls onSelectionFinished for every event while in the callback state.
     */
    public interface SelectTouchCallback {

        void onSelectionReset();

        void onSelectionCleared();

        void onSelectionChanged();

        void onSelectionFinished();
    }
}
