/*
 * Draws a clip's strokes and turns touch input into pen strokes, eraser sweeps, element selection,
 * move and resize, and two-finger pan and zoom of the clip. onTouchEvent routes each event by
 * stroke mode and touchState to the loop view, to handleEraser, or to handleMultiTouch, which
 * sends early two-finger input through handleStrokeMove to handleGesture and everything else to
 * dispatchTouchAction. Eraser samples are drawn at once as CLEAR paths and queued on eraseQueue
 * for a dedicated thread that splits strokes in the shared clip list; commitErase waits for it,
 * then diffs against a snapshot for undo and meeting sync. boardWriting, operateLayout,
 * elementView and the loop view must be set before drawing, touching or changing modes.
 */
package com.galdara.maxnerva.fragments.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.ClearPath;
import com.galdara.maxnerva.fragments.bean.MultiTouchInfo;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeModeEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.utility.QrCodeDecoder;
import com.galdara.maxnerva.fragments.view.SelectLoopView;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Point;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.bean.ext.CurveUtil;
import com.galdara.maxnerva.model.element.table.TableElement;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.geometry.Point2;
import com.galdara.maxnerva.task.TaskExecutor;
import com.galdara.maxnerva.util.FileLogger;
import com.weltarex.filebrowser.utils.StorageUtil;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class BoardView extends View {
    /**
     * Values of touchState. onTouchEvent sends STATE_ERASER events to handleEraser and all others
     * to handleMultiTouch, which sets STATE_STROKE while a two-finger gesture runs and
     * STATE_GESTURE for single-finger dispatch; every ACTION_UP returns the state to STATE_IDLE.
     */
    private static final int STATE_IDLE = 1;
    private static final int STATE_STROKE = 2;
    private static final int STATE_ERASER = 3;
    private static final int STATE_GESTURE = 4;
    /**
     * Divisor that turns the spread of a pinch, the outward plus inward finger movement of one
     * event in pixels, into a scale step: one finger moving 20 px right and the other 30 px left
     * give (20 + 30) / 500 = 0.1.
     */
    private static final int GESTURE_SPEED = 500;
    /**
     * Multiplies clip.getScaleType() for the value reported to ScaleRatioListener; a scale type of
     * 1.5 is reported as 150.
     */
    private static final float SCALE_LEVEL = 100;
    /**
     * Touch-major bands used by buildMultiTouchInfo to pick the eraser bitmap: above 0.2 and below
     * 0.35 picks the small bitmap, 0.35 up to 0.55 the big one, and 0.55 or more the hug one; 0.2
     * or less leaves the current bitmap in place.
     */
    private static final float ERASER_SMALL = 0.35f;
    private static final float ERASER_MIDDLE = 0.55f;

    /**
     * boardWriting, operateLayout and elementView are assigned from outside; onDraw, the stroke
     * methods and the selection methods call them directly, so they must be set before the first
     * draw or touch. syncElementView is the one path that skips a null elementView.
     */
    public BoardWriting boardWriting;// 临时笔迹
    public ElementOperateLayout operateLayout;// 元素编辑Layout
    public ElementView elementView;//当前Clip笔迹和元素
    /**
     * Fills with PorterDuff CLEAR, so drawing clearPaths with it turns already drawn stroke pixels
     * transparent inside the layer saved in onDraw.
     */
    Paint clearPaint = new Paint();//清除笔迹
    Element selectedElement;//当前选择元素
    Clip clip;//当前Clip
    private RectF bounds = new RectF();
    /**
     * 多点处理，存放多点位置
     */
    private List<List<Point>> touchHistory = new ArrayList<>();
    /**
     * 橡皮检擦除点
     */
    private List<Point> eraserPoints = new ArrayList<>();
    /**
     * Single Point reused by handleEraser for every sample; the same object is appended to
     * eraserPoints each time, which is enough because onDraw only reads whether that list is
     * empty.
     */
    private Point eraserPoint = new Point();
    private Point downPoint;
    private Point lastPoint;
    /**
     * Change lists for the undo record and meeting sync. Both eraseStrokes and diffStrokes put
     * strokes that left the clip into addedStrokes and strokes that the erase created into
     * deletedStrokes; commitErase passes them to clip.addUndoOperation(deletedStrokes,
     * addedStrokes) and clears both afterwards.
     */
    private List<Stroke> deletedStrokes = new ArrayList<>();
    private List<Stroke> addedStrokes = new ArrayList<>();
    private Stroke currentStroke;//当前笔迹
    private Paint strokePaint = new Paint();//笔迹Paint
    private Paint selectionPaint = new Paint();//选择元素Paint
    private Paint handlePaint = new Paint();//选择元素拉伸Paint
    private Path eraserPath = new Path();
    /**
     * Eraser bitmaps decoded once per view; buildMultiTouchInfo and the eraser-down path swap
     * eraserBitmap between them, and the chosen bitmap's size sets the erase rectangle through
     * bitmapRectAt.
     */
    private Bitmap eraserSmallBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eraser_small);
    private Bitmap eraserNormalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eraser_normal);
    private Bitmap eraserBigBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eraser_big);
    private Bitmap eraserHugBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eraser_hug);
    int saveLayerId = 0;
    private Bitmap eraserBitmap = null;//当前橡皮擦Bitmap
    private MultiTouchInfo touchInfo;//手写时多指触摸信息
    private MultiTouchInfo multiTouchInfo;
    /**
     * Number of fingers the pen logic accepts: 1 normally, 2 while multiTouchMode is on.
     * startStroke and continueStroke add points only when it is 1, and every ACTION_UP dispatched
     * here resets it to 1.
     */
    private int touchCount = 1;//手指规定在手写时只能落1
    /**
     * ARGB colour for new strokes; -1 is 0xFFFFFFFF, opaque white. With mark pen on, setIsMarkPen
     * and setPenColor rewrite its alpha byte.
     */
    private Integer penColor = -1;//当前笔颜色
    /**
     * Pointer id captured at pen down; continueStroke and endStroke read coordinates only from the
     * pointer with this id, so other fingers do not add to the stroke.
     */
    private Integer pointerId = -1;//当前笔迹手指id
    private Float penWidth = 1.5f;//当前笔迹宽度
    /**
     * Holds the down point and then samples more than 10 px apart while writing, or every move
     * sample while dragging an element; moveSelectedElement moves by the difference of its last
     * two entries.
     */
    List<Point> selectionPath = new ArrayList<>();//选择元素移动点记录
    boolean touchedSelected;//移动元素标识
    /**
     * True while a two-finger zoom or pan is changing the clip; it makes onDraw draw every stroke
     * from its stored path and is passed to the element view. ACTION_UP commits the clip's
     * single-touch matrix and clears it.
     */
    private boolean singleTouchScaling = false;//画布缩放/平移中
    private float touchMajor;//单指手写记录手指在手指最大点大小
    private boolean elementMoved = false;//元素是否移动过
    private boolean elementDeselected;//元素是否取消选择
    private List<Point> touchPoints = new ArrayList<>();//单指触摸点
    boolean elementTouched;//元素是否触摸到
    private List<Float> touchSizes = new ArrayList<>();//单指触摸大小
    Handler mainHandler = new BoardMessageHandler(this, Looper.getMainLooper());
    private Handler drawHandler = new BoardUiHandler(this);
    private boolean eraserDragging = false;//橡皮移动标志
    private float eraserTouchSize = 0;//橡皮擦大小
    private Point eraserCenter = new Point();//橡皮擦中心
    private Point eraserOffset = new Point();//橡皮擦偏移点
    /**
     * Scratch values of handleGesture, reset at each qualifying move: the largest and smallest
     * signed pointer movements, the pointers that made them, and the offset of the largest mover,
     * used as the pan step.
     */
    float maxDistance, minDistance, deltaX, deltaY;
    Point maxPoint = new Point();
    Point minPoint = new Point();
    int touchState = STATE_IDLE;//手势状态
    private Point touchAnchor;//元素拖拽初始点
    /**
     * Schedules the long-press task one second after a pen down that lands on an element;
     * handleStrokeMove and endStroke cancel it. A cancelled Timer cannot schedule again, so
     * startStroke creates a new one each time.
     */
    private Timer strokeTimer = new Timer();
    private TimerTask longPressTask;
    /**
     * Runs DisarmMultiTouchTask 150 ms after a single-finger down; a second finger arriving before
     * that cancels it and starts a two-finger gesture.
     */
    private Timer longPressTimer;
    private boolean markPenEnabled;//是否为马克笔（半透明）模式
    /**
     * Index of the resize handle grabbed at select-down, from findHandleIndex, or -1 when none;
     * while it is not -1, move events resize instead of moving the element.
     */
    private int handleIndex = -1;//拖拽锚点
    /**
     * Element size when the resize began; the resize methods always apply the finger offset to
     * these values, not to the current size, so successive move steps do not accumulate.
     */
    private float widthAtStart = 0;//元素拖拽元素起点宽度
    private float heightAtStart = 0;

    private float touchX = 0;//橡皮擦处理TouchX
    private float touchY = 0;     //橡皮擦处理TouchY
    private ScaleRatioListener scaleRatioListener;
    /**
     * Unrotated corners of the selected element's on-screen bounds at resize start, in order
     * top-left, top-right, bottom-right, bottom-left; with rotateOrigPoint, the bounds centre,
     * they let getRotatedCorner keep one corner still while the size changes.
     */
    Point[] handlePoints = new Point[4];
    Point rotateOrigPoint = new Point();
    private boolean multiTouchMode = false;
    /**
     * True from a single-finger down until DisarmMultiTouchTask clears it on the Timer thread 150
     * ms later; only while it is true can a second finger start pan or zoom.
     */
    private boolean longPressArmed = true;
    private boolean pendingFlag = false;
    StrokeMode strokeMode = StrokeMode.StrokeMode_Pen;
    /**
     * Stroke references copied when an eraser sweep starts, compared by id against the clip's list
     * in commitErase.
     */
    private List<Stroke> strokesSnapshot = new ArrayList<>();
    /**
     * Strokes completed by endStroke, handed to a StrokeCommitRunnable on the shared TaskExecutor.
     */
    List<Stroke> finishedStrokes = new ArrayList<>();
    /**
     * Hand-off from the touch thread to the erase thread, holding up to 2000 batches; add throws
     * IllegalStateException once it is full, while take on the erase thread blocks until a batch
     * arrives.
     */
    private ArrayBlockingQueue<RectPathBuilder> eraseQueue = new ArrayBlockingQueue<>(2000);
    private Thread eraseThread;
    /**
     * Milliseconds the erase thread sleeps before taking each batch, so every queued batch costs
     * at least this long to apply.
     */
    int sleepInterval = 30;
    /**
     * Every eraser rectangle of the current sweep; a non-empty list makes onDraw draw strokes into
     * an offscreen layer so the clear paths can cut them out.
     */
    private CopyOnWriteArrayList<Rect> eraseRects = new CopyOnWriteArrayList<>();
    private List<List<Point2>> eraseLines = new ArrayList<>();
    /**
     * Quads from addClearPath covering the eraser's swept area, drawn with clearPaint until
     * commitErase clears them.
     */
    private List<Path> clearPaths = new ArrayList<>();
    private List<RectPathBuilder> eraseRectPaths = new ArrayList<>();
    /**
     * Batch that collects consecutive eraser rectangles until it refuses one; queueErase then
     * queues it and starts a new batch seeded with the previous rectangle, which lastEraseRect
     * holds.
     */
    private RectPathBuilder eraseRectPath = new RectPathBuilder();
    private Rect lastEraseRect = new Rect();
    /**
     * Set by the erase thread for the duration of processErase; commitErase polls it together with
     * the queue size to know when every batch has been applied.
     */
    private boolean erasing = false;
    private boolean touchUp = false;
    private SelectLoopView loopView;
    Context context;

    /**
     * 手势枚举
     */
    public enum StrokeMode {
        StrokeMode_Pen,//笔迹
        StrokeMode_Eraser,//橡皮
        StrokeMode_Select,//选择
        StrokeMode_Loop//回圈
    }

    /**
     * Both constructors run initPaints before storing context; initPaints reads resources through
     * getContext and the active clip from GlobalState, which must already exist.
     */
    public BoardView(Context context) {
        super(context);
        initPaints();
        this.context = context;
    }

    public BoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        this.context = context;
    }

    /**
     * Rewrites the alpha byte of penColor through its hex form: 0x80, about half opacity, for mark
     * pen and 0xFF otherwise. For 0xFF336699 the string is ff336699, which becomes #80336699. An
     * eight-digit string has its first two digits replaced; a six-digit one, seen when the alpha
     * byte is zero, gets the alpha prefixed; any other length, or a parse failure, leaves the
     * colour unchanged.
     */
    public void setIsMarkPen(boolean isMarkPen) {
        markPenEnabled = isMarkPen;
        int color = penColor;
        try {
            String r = Integer.toHexString(penColor);
            if (!TextUtils.isEmpty(r)) {
                String s = null;
                if (r.length() == 8) {
                    if (isMarkPen) {
                        s = "#80" + r.substring(2);
                    } else {
                        s = "#ff" + r.substring(2);
                    }
                } else if (r.length() == 6) {
                    if (isMarkPen) {
                        s = "#80" + r;
                    } else {
                        s = "#ff" + r;
                    }
                }
                if (!TextUtils.isEmpty(s)) {
                    color = Color.parseColor(s);
                }
            }
        } catch (Exception exc) {
        }
        penColor = color;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public interface ScaleRatioListener {
        void onScaleRatioChanged(float ratio);
    }

    public void setOnScaleRatioChangedListener(ScaleRatioListener scaleRatioListener) {
        this.scaleRatioListener = scaleRatioListener;
    }

    /**
     * Leaving select mode, or any mode change while an element is still flagged selected, clears
     * the selection; entering eraser mode drops the points of the live stroke; leaving loop mode
     * empties and hides a visible loop view. clearSelection may switch strokeMode to pen on the
     * way, but the requested mode is assigned last and wins. loopView must be set first, since it
     * is read directly.
     */
    public void setStrokeMode(StrokeMode strokeMode) {
        //当前按钮不为选择
        if (strokeMode != StrokeMode.StrokeMode_Select) {
            if (this.strokeMode == StrokeMode.StrokeMode_Select) {
                clearSelection();
            }
        }
        //不存在选择模式但存在选中元素
        if (strokeMode != StrokeMode.StrokeMode_Select && this.selectedElement != null) {
            if (this.selectedElement.isSelected()) {
                clearSelection();
            }
        }
        if (strokeMode == StrokeMode.StrokeMode_Eraser) {
            if (currentStroke != null) {
                currentStroke.getPoints().clear();
            }
            invalidate();
        }
        //存在回圈
        if (strokeMode != StrokeMode.StrokeMode_Loop) {
            if (loopView.getVisibility() == VISIBLE) {
                loopView.clearSelection();
                loopView.setVisibility(INVISIBLE);
            }
        }
        this.strokeMode = strokeMode;
    }

    /**
     * Links both ways: the board keeps the loop view for loop-mode touches, and the loop view is
     * given this board.
     */
    public void setSelectLoopView(SelectLoopView loopView) {
        this.loopView = loopView;
        loopView.setBoardView(this);
    }

    /**
     * Shared setup for both constructors: resets the touch points, takes the active clip, builds
     * the paints, clears the image cache and starts the erase thread, which is started here and
     * nowhere else.
     */
    private void initPaints() {
        downPoint = new Point();
        lastPoint = new Point();
        // The active clip is read before any setClip call, so the view draws the model's current
        // clip from its first frame.
        clip = GlobalState.getActiveBoardModel().getActiveClip();
        eraserBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.eraser_small);
        int bitmapWidth = eraserBitmap.getWidth();
        int bitmapHeight = eraserBitmap.getHeight();
        Matrix matrix = new Matrix();
        // Halves the default eraser bitmap, e.g. 80 x 80 to 40 x 40; the other eraser bitmaps are
        // used at full size when chosen later.
        matrix.preScale(0.5f, 0.5f);
        eraserBitmap = Bitmap.createBitmap(eraserBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        ImageCache imageCache = new ImageCache(getContext());
        imageCache.clearCache();
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setColor(getContext().getResources().getColor(R.color.isdChecked));
        selectionPaint.setStrokeWidth(2.0f);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Round caps and joins make a one-point stroke, drawn with drawPoint, appear as a dot as
        // wide as the stroke.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setStrokeCap(Paint.Cap.ROUND);
        // With the round cap, each handle drawn by drawPoint in onDraw is a white dot 12 px
        // across.
        handlePaint.setStrokeWidth(12.0f);
        handlePaint.setColor(Color.WHITE);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 启动后台线程调用
        // On its own thread, which runs until the view leaves its window: on the shared pool every
        // board view would hold one of its five threads as long.
        eraseThread = new Thread(new BoardRefreshRunnable(this));
        eraseThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Interrupting ends runEraseLoop: both its sleep and its take throw InterruptedException,
        // which leaves the loop.
        eraseThread.interrupt();
    }

    /**
     * Sends what 0 to drawHandler, while postPartialRedraw sends what 1; BoardUiHandler chooses
     * the redraw for each. The message is queued, so the redraw happens after the current call
     * returns.
     */
    public void postFullRedraw() {
        Message msg = new Message();
        msg.obj = "";
        msg.what = 0;
        drawHandler.sendMessage(msg);
    }

    public void postPartialRedraw() {
        Message msg = new Message();
        msg.obj = "";
        msg.what = 1;
        drawHandler.sendMessage(msg);
    }

    /**
     * Switches to pen mode without posting a StrokeModeEvent, unlike setPenColor. startStroke
     * multiplies this width by the clip's scale type, so 1.5 at scale type 2 gives a 3 px stroke.
     */
    public void setPenWidth(float width) {
        this.strokeMode = StrokeMode.StrokeMode_Pen;
        this.penWidth = width;
    }

    /**
     * Posting StrokeModeEvent lets listeners follow the switch to pen mode. With mark pen on, the
     * alpha byte becomes 0x80, so 0xFF00AA00 becomes #8000aa00. With it off, the colour is stored
     * exactly as given, so a translucent input stays translucent.
     */
    public void setPenColor(int penColor) {
        if (this.strokeMode != StrokeMode.StrokeMode_Pen) {
            StrokeModeEvent strokeModeEvent = new StrokeModeEvent(StrokeMode.StrokeMode_Pen);
            EventBus.getDefault().post(strokeModeEvent);
            this.strokeMode = StrokeMode.StrokeMode_Pen;
        }
        int color = penColor;
        if (markPenEnabled) {
            try {
                String r = Integer.toHexString(color);
                if (!TextUtils.isEmpty(r)) {
                    String s = null;
                    if (r.length() == 8) {
                        s = "#80" + r.substring(2);
                    } else if (r.length() == 6) {
                        if (markPenEnabled) {
                            s = "#80" + r;
                        }
                    }
                    if (!TextUtils.isEmpty(s)) {
                        color = Color.parseColor(s);
                    }
                }
            } catch (Exception exc) {
            }
        }
        this.penColor = color;
    }

    /**
     * Switching to a different clip drops the selection and rebuilds both bitmap caches from the
     * new clip's element data. Elements with no bitmap are skipped. The element view gets the clip
     * and the redraw is posted even when the clip is unchanged.
     */
    public void setClip(Clip clip) {
        // Only a different clip rebuilds the caches. elementView.cachedBitmaps and scaledBitmaps
        // each receive a one-entry map from element id to bitmap for every element with data, the
        // second holding the downscaled copy from scaleBitmap.
        if (!this.clip.equals(clip)) {
            clearSelection();
            this.clip = clip;
            elementView.cachedBitmaps.clear();
            elementView.scaledBitmaps.clear();
            for (int i = 0; i < this.clip.getElements().size(); i++) {
                Map<String, Bitmap> temp = new HashMap<>();
                Bitmap bitmap = this.clip.getElements().get(i).getElementData();
                if (bitmap == null) {
                    continue;
                }
                temp.put(this.clip.getElements().get(i).getId(), bitmap);
                this.elementView.cachedBitmaps.add(temp);

                Map<String, Bitmap> tempScaled = new HashMap<>();
                Bitmap bitmapScaled = scaleBitmap(bitmap);
                if (bitmapScaled == null) {
                    continue;
                }
                tempScaled.put(this.clip.getElements().get(i).getId(), bitmapScaled);
                this.elementView.scaledBitmaps.add(tempScaled);
            }
            this.clip.refreshUndoRedoState();
        }
        syncElementView(this.clip);
        BoardView.this.postFullRedraw();
    }

    /**
     * Shrinks a bitmap so its width is at most half of IntHolder.first, the width also used for
     * the layer saved in onDraw. With IntHolder.first 1920 and a 1600 px bitmap, 1600 / 1920 * 2 =
     * 1.67, so the scale is 0.6 and the result is 960 px wide; a 900 px bitmap gives 0.94 and is
     * returned as the same object.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        Bitmap resultBitmap = null;
        Matrix clipMatrix = new Matrix();
        float bW = bitmap.getWidth();
        float picsScale = bW / IntHolder.first * 2.0f;
        if (picsScale > 1) {
            float scale = 1.0f / picsScale;
            clipMatrix.postScale(scale, scale);
            resultBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), clipMatrix, true);
        } else {
            resultBitmap = bitmap;
        }
        return resultBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.v("eraser1", "begin");
        // This is the list the erase thread edits, so each frame shows whatever state processErase
        // has reached.
        List<Stroke> strokes = clip.getStrokes();
        if (eraseRects.size() > 0) {
            // While an eraser sweep is in progress, strokes go into an offscreen layer sized
            // IntHolder.first by IntHolder.second, so the CLEAR paths drawn later erase only
            // stroke pixels inside that layer.
            saveLayerId = canvas.saveLayer(0, 0, IntHolder.first, IntHolder.second, null, 2);
        }
        //缩放平移中、橡皮擦除中时逐条绘制笔迹
        if (singleTouchScaling || (this.strokeMode == StrokeMode.StrokeMode_Eraser && eraserPoints.size() > 0) || (eraserTouchSize > 0)) {
            // In this branch each stroke is drawn from its stored path only if it has one and more
            // than one point, and one-point strokes as dots; the live stroke's points are cleared
            // so boardWriting stops showing it.
            if (currentStroke != null) {
                currentStroke.getPoints().clear();
            }
            for (int i = 0; i < strokes.size(); i++) {
                Stroke stroke = strokes.get(i);
                if (stroke != null) {
                    strokePaint.setColor(stroke.getColor());
                    strokePaint.setStrokeWidth(stroke.getWidth());
                    if (stroke.isHasmPath()) {
                        strokePaint.setStyle(Paint.Style.STROKE);
                        if (stroke.getPoints().size() > 1) {
                            canvas.drawPath(stroke.getmPath(), strokePaint);
                        }

                    }
                    if (stroke.getPoints().size() == 1) {
                        canvas.drawPoint(stroke.getPoints().get(0).getX(), stroke.getPoints().get(0).getY(), strokePaint);
                    }
                }
            }
            if (eraseRects.size() > 0) {
                for (int i = 0; i < clearPaths.size(); i++) {
                    canvas.drawPath(clearPaths.get(i), clearPaint);
                }
            }
        } else {
            // In the normal case every stroke is drawn: a dot for a one-point stroke and the
            // stored path otherwise.
            for (Stroke stroke : strokes) {
                strokePaint.setColor(stroke.getColor());
                strokePaint.setStrokeWidth(stroke.getWidth());
                if (stroke.getPoints().size() == 1) {
                    Point point = stroke.getPoints().get(0);
                    canvas.drawPoint(point.getX(), point.getY(), strokePaint);
                } else {

                    canvas.drawPath(stroke.getmPath(), strokePaint);
                }
            }
        }
        //执行擦除笔迹
        if (eraseRects.size() > 0) {
            for (int i = 0; i < clearPaths.size(); i++) {
                canvas.drawPath(clearPaths.get(i), clearPaint);
            }
        }
        //选中元素，绘制元素矩形
        if (strokeMode == StrokeMode.StrokeMode_Select && selectedElement != null) {
            // For a flagged selection the operate layout follows the element on every frame, and
            // the frame gets eight handle dots at corners and edge midpoints, unrotated; a missing
            // bounds entry gives an empty rect at the origin. Outside select mode the layout is
            // hidden on every draw.
            if (selectedElement.isSelected()) {
                operateLayout.showElement(selectedElement);
                RectF bf = elementView.getElementBounds(selectedElement.getId());
                if (bf == null) {
                    bf = new RectF();
                }
                canvas.drawRect(bf, selectionPaint);
                canvas.drawPoint(bf.left, bf.top, handlePaint);
                canvas.drawPoint(bf.right, bf.top, handlePaint);
                canvas.drawPoint(bf.left, bf.bottom, handlePaint);
                canvas.drawPoint(bf.right, bf.bottom, handlePaint);
                canvas.drawPoint((bf.right + bf.left) / 2, bf.top, handlePaint);
                canvas.drawPoint((bf.right + bf.left) / 2, bf.bottom, handlePaint);
                canvas.drawPoint(bf.left, (bf.top + bf.bottom) / 2, handlePaint);
                canvas.drawPoint(bf.right, (bf.top + bf.bottom) / 2, handlePaint);
            }
        } else {
            operateLayout.hide();
        }
        //绘制橡皮Bitmap
        if ((strokeMode == StrokeMode.StrokeMode_Eraser && eraserPoints.size() > 0) || (eraserTouchSize > 0)) {
            // eraserOffset is the touch point minus half the bitmap size, so the bitmap is centred
            // under the finger.
            canvas.drawBitmap(eraserBitmap, eraserOffset.getX(), eraserOffset.getY(), null);
        }
    }

    /**
     * Rotates point about theOrigPoint by angle degrees with the standard rotation matrix. Because
     * y grows downward on screen, positive angles turn clockwise: (10, 0) about (0, 0) by 90 gives
     * about (0, 10).
     */
    private Point rotatePoint(Point point, Point theOrigPoint, double angle) {
        double theta = angle * (Math.PI / 180.0);
        double cosine = Math.cos(theta);
        double sine = Math.sin(theta);
        float newX = (float) ((point.getX() - theOrigPoint.getX())
                * cosine - (point.getY() - theOrigPoint.getY()) * sine + theOrigPoint.getX());
        float y = (float) ((point.getX() - theOrigPoint.getX())
                * sine + (point.getY() - theOrigPoint.getY()) * cosine + theOrigPoint.getY());
        Point newPoint = new Point();
        newPoint.setX(newX);
        newPoint.setY(y);
        return newPoint;
    }

    /**
     * True when (x, y) in view-local coordinates lies inside the view grown by inset on all sides;
     * for a 100 px wide view and inset 5, x passes from -5 up to but not including 105.
     */
    public boolean isInside(float x, float y, float inset) {
        return x >= -inset && y >= -inset
                && x < getRight() - getLeft() + inset && y < getBottom() - getTop() + inset;
    }

    /**
     * Appends the position of every pointer to touchPoints; onTouchEvent clears that list at the
     * start of each event.
     */
    private void recordPointers(MotionEvent event) {
        int i;
        for (i = 0; i < event.getPointerCount(); i++) {
            Point newPoint = new Point();
            newPoint.setX(event.getX(i));
            newPoint.setY(event.getY(i));
            touchPoints.add(newPoint);
        }
    }

    /**
     * During a meeting without write permission it returns false, declining the touch. Otherwise
     * ACTION_UP first cancels the long press, commits a finished pan or zoom and reports a moved
     * element, and only then is the event routed by mode.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MeetingSessionManager.getInstance().hasMeetingId() && !GlobalState.meetingHandler.isPermissionOpen()) {
            return false;
        }
        touchPoints.clear();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchState = STATE_IDLE;
            touchSizes.clear();
            if (longPressTask != null) {
                longPressTask.cancel();
            }
            // 缩放平移结束，同步矩阵
            if (singleTouchScaling) {
                // The single-touch matrix gathered during the gesture goes to the meeting, then
                // resetSingleTouchScale and clearUndoRedoOperation end the gesture on the clip
                // side.
                com.galdara.maxnerva.model.bean.Matrix matrix = clip.getSingleTouchMatrix();
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                    clipEditorView.applyScaledMatrix(matrix, clip.getScaleType());
                }
                singleTouchScaling = false;
                clip.resetSingleTouchScale();
                clip.clearUndoRedoOperation();
            }
            if (elementMoved) {
                // 刷新元素
                elementMoved = false;
                ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_ELEMENT);
                EventBus.getDefault().post(clipEvent);
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                    clipEditorView.updateElement(clip, selectedElement);
                }
            }
        }
        if (multiTouchMode) {
            boardWriting.setPoints(touchPoints);
        }
        Log.v("touchreceive", "begin");
        // Select mode always goes through handleMultiTouch and returns before the end-of-touch
        // block below, so that block never runs in select mode.
        if (this.strokeMode == StrokeMode.StrokeMode_Select) {
            handleMultiTouch(event);
            return true;
        }
        // Loop mode makes the loop view visible and hands every event to it.
        if (loopView != null && this.strokeMode == StrokeMode.StrokeMode_Loop) {
            if (loopView.getVisibility() != VISIBLE) {
                loopView.setVisibility(VISIBLE);
            }
            handleLoopTouch(event);
            return true;
        }
        // handleMultiTouch returns false except after a caught exception, so for idle and gesture
        // states control reaches the end-of-touch block; handleEraser always returns true and
        // skips it.
        if (touchState == STATE_IDLE) {
            if (handleMultiTouch(event)) {
                return true;
            }
        } else if (touchState == STATE_ERASER) {
            if (handleEraser(event, touchInfo)) {
                return true;
            }
        } else if (handleMultiTouch(event)) {
            return true;
        }
        //手指抬起，结束本次触摸
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Drops the pointer history, commits a finger-size eraser sweep if one is still
            // active, and resets the per-touch flags.
            touchHistory.clear();
            if (eraserTouchSize > 0) {
                eraserTouchSize = 0;
                commitErase();
            }
            invalidate();
            touchState = STATE_IDLE;
            elementTouched = false;
            elementDeselected = false;
            eraserTouchSize = 0;
        }
        return true;
    }

    private void handleLoopTouch(MotionEvent event) {
        loopView.handleTouch(event);
    }

    /**
     * Decides between single-finger dispatch and a two-finger gesture. A lone ACTION_DOWN arms a
     * 150 ms window; a second finger while armed and in STATE_GESTURE switches to multiTouchMode.
     * E.g. a second finger 100 ms after the first pans or zooms, while one after 200 ms leaves the
     * stroke on the first pointer. Returns false in normal operation and true only when an
     * exception was caught and printed.
     */
    private boolean handleMultiTouch(MotionEvent event) {
        boolean handled;
        try {
            handled = false;
            int pointerCount = event.getPointerCount();
            if (pointerCount == 1 && (event.getAction() == MotionEvent.ACTION_DOWN)) {
                multiTouchMode = false;
                singleTouchScaling = false;
                touchCount = 1;
                if (longPressTimer != null) {
                    longPressTimer.cancel();
                }
                longPressArmed = true;
                longPressTimer = new Timer();
                longPressTimer.schedule(new DisarmMultiTouchTask(), 150);
            } else if (pointerCount > 1) {
                if (!longPressArmed) {
                    multiTouchMode = false;
                    touchCount = 1;
                } else if (touchState == STATE_GESTURE) {
                    if (longPressTimer != null) {
                        longPressTimer.cancel();
                    }
                    multiTouchMode = true;
                    touchCount = 2;
                }
            }
            // Two-finger input outside eraser mode clears boardWriting's live stroke so the
            // partial pen stroke is not shown during pan or zoom.
            if (multiTouchMode && this.strokeMode != StrokeMode.StrokeMode_Eraser) {
                touchState = STATE_STROKE;
                boardWriting.stroke = null;
                boardWriting.invalidate();
                handleStrokeMove(event);
            } else {
                touchState = STATE_GESTURE;
                dispatchTouchAction(event);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            handled = true;
        }
        return handled;
    }

    /**
     * Finds the pointer with the largest touch major, remembering its position in touchX and
     * touchY, and fills the reused multiTouchInfo with that size. It counts as an eraser touch
     * when the size exceeds 0.2 or an eraser sweep is already running; the size band then chooses
     * eraserBitmap, e.g. 0.4 picks eraserBigBitmap.
     */
    private MultiTouchInfo buildMultiTouchInfo(MotionEvent event) {
        touchUp = false;
        float maxSize = 0;
        int i;
        for (i = 0; i < event.getPointerCount(); i++) {
            touchMajor = event.getTouchMajor(i);
            if (maxSize < touchMajor) {
                maxSize = touchMajor;
                touchX = event.getX(i);
                touchY = event.getY(i);
            }
        }
        if (multiTouchInfo == null) {
            multiTouchInfo = new MultiTouchInfo();
        }
        multiTouchInfo.setTouchSize(maxSize);
        multiTouchInfo.setInMultiTouchRect(maxSize > 0.2f
                || eraserTouchSize > 0 || eraserDragging);
        if (maxSize > 0.2f && maxSize < ERASER_SMALL) {
            eraserBitmap = eraserSmallBitmap;
        } else if (maxSize >= ERASER_SMALL && maxSize < ERASER_MIDDLE) {
            eraserBitmap = eraserBigBitmap;
        } else if (maxSize >= ERASER_MIDDLE) {
            eraserBitmap = eraserHugBitmap;
        }
        return multiTouchInfo;
    }

    /**
     * Handles one event of a finger-size eraser sweep. The first event snapshots the strokes for
     * the later diff; each event centres the eraser bitmap, adds a clear quad for display, queues
     * the same rectangle for the erase thread and redraws. ACTION_UP ends the sweep and blocks in
     * commitErase until the queue is applied. touchInfo must not be null.
     */
    private boolean handleEraser(MotionEvent event, MultiTouchInfo touchInfo) {
        if (!eraserDragging) {
            snapshotStrokes();
            eraserDragging = true;
        }
        boardWriting.clear();
        eraserTouchSize = touchInfo.getTouchSize();
        // Bitmap sizes are ints, so half of an odd width rounds down: a 41 px bitmap gives an
        // offset of 20.
        eraserOffset.setX(event.getX() - eraserBitmap.getWidth() / 2);
        eraserOffset.setY(event.getY() - eraserBitmap.getHeight() / 2);
        eraserCenter.setX(event.getX());
        eraserCenter.setY(event.getY());
        eraserPoint.setX(event.getX());
        eraserPoint.setY(event.getY());
        addClearPath(bitmapRectAt(eraserBitmap, eraserPoint.getX(), eraserPoint.getY()));
        queueErase(copyRect(bitmapRectAt(eraserBitmap, eraserPoint.getX(), eraserPoint.getY())));
        eraserPoints.add(eraserPoint);
        recordTouchPoints(event);
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            eraserDragging = false;
            eraserTouchSize = 0;
            touchState = STATE_IDLE;
            commitErase();
        }
        return true;
    }

    /**
     * 记录触摸点
     *
     * @param event
     */
    private void recordTouchPoints(MotionEvent event) {
        // Each snapshot tags every pointer with its pointer id; handleGesture pairs the last two
        // snapshots by id, so pointers still match when their indexes change. touchHistory grows
        // for the whole touch until ACTION_UP clears it.
        List<Point> pointList = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            Point point = new Point();
            point.setX(event.getX(i));
            point.setY(event.getY(i));
            point.pointId = event.getPointerId(i);
            pointList.add(point);
        }
        touchHistory.add(pointList);
    }

    /**
     * 多指触摸：记录触摸点并处理平移缩放
     *
     * @param event
     */
    private void handleStrokeMove(MotionEvent event) {
        // Cancelling strokeTimer stops a pending long press as soon as two-finger input arrives.
        // ACTION_UP leaves multi-touch mode and reloads the element view with full-size bitmaps,
        // while each move records pointers, applies the pan or zoom step and asks navigation to
        // refresh.
        strokeTimer.cancel();
        if (StrokeMode.StrokeMode_Eraser == this.strokeMode) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchPoints(event);
                break;
            case MotionEvent.ACTION_UP:
                multiTouchMode = false;
                elementView.useOriginalBitmaps = true;
                elementView.setClip(clip, false);
                break;
            case MotionEvent.ACTION_MOVE:
                try {
                    recordTouchPoints(event);
                    handleGesture(touchHistory);
                    UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.REFRESH_NAVIGATION);
                    EventBus.getDefault().post(uiEvent);
                } catch (Exception ex) {
                    FileLogger.getInstance().debug(ex.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 记录多只手指移动事件
     *
     * @param touchHistory
     */
    private void handleGesture(List<List<Point>> touchHistory) {
        // Classifies one move step from the last two snapshots. Each pointer's movement is signed
        // by its horizontal direction; a positive largest and negative smallest means the fingers
        // spread or converge, a zoom, while one shared sign pans by the largest mover's offset. A
        // zero at either end does nothing. E.g. the left finger moving 30 px left (-30) and the
        // right 20 px right (+20) give 50 / 500 = 0.1; with the negative mover on the right the
        // fingers converge and scale becomes -0.1.
        if (touchHistory.size() >= 2) {
            elementView.useOriginalBitmaps = false;
            eraserPoints.clear();
            List<Point> currentPoints = touchHistory.get(touchHistory.size() - 1);
            List<Point> prevPoints = touchHistory.get(touchHistory.size() - 2);
            // Fewer than two pointers in either snapshot, such as on the first move after a second
            // finger lands, is not a gesture step.
            if (currentPoints.size() >= 2 && prevPoints.size() >= 2) {
                maxDistance = -1000000;
                minDistance = 1000000;
                deltaX = 0;
                deltaY = 0;
                maxPoint = new Point();
                minPoint = new Point();
                for (int i = 0; i < currentPoints.size(); i++) {
                    Point point = currentPoints.get(i);
                    Point prevPoint = findPointById(prevPoints, point.pointId);
                    if (prevPoint != null) {
                        float signedDistance = signedDistance(point, prevPoint);
                        if (maxDistance < signedDistance) {
                            maxDistance = signedDistance;
                            maxPoint = point;
                            deltaX = point.getX() - prevPoint.getX();
                            deltaY = point.getY() - prevPoint.getY();
                        }
                        if (minDistance > signedDistance) {
                            minDistance = signedDistance;
                            minPoint = point;
                        }
                    }
                }
                if (!(maxDistance == 0 || minDistance == 0)) {
                    if (maxDistance > 0 && minDistance < 0) {
                        float scale = (maxDistance - minDistance) / GESTURE_SPEED;
                        if (minPoint.getX() - maxPoint.getX() > 0) {
                            scale = -scale;
                        }
                        // In select mode the pinch resizes the selected element by scale / 4.5, so
                        // a 0.1 step becomes about 0.022.
                        if (this.strokeMode == StrokeMode.StrokeMode_Select) {
                            if (selectedElement != null) {
                                elementMoved = true;
                                clip.scaleElement(selectedElement, (float) (scale / 4.5));
                                operateLayout.showElement(selectedElement);
                                syncElementView(clip);
                            }
                        } else {
                            float scaleRatio = clip.getScaleType() * SCALE_LEVEL;
                            Point max = maxPoint.clonePoint();
                            Point min = minPoint.clonePoint();
                            // Pinch anchors are turned from screen into clip coordinates before
                            // being passed to scale.
                            max.setX(toClipX(max.getX()));
                            min.setX(toClipX(min.getX()));
                            max.setY(toClipY(max.getY()));
                            min.setY(toClipY(min.getY()));
                            // The active clip from GlobalState is transformed here, while the
                            // element view is refreshed from this view's own clip field.
                            Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
                            if (clip != null) {
                                // The flag is raised before scaleElement so elements scale in
                                // single-touch mode; it stays set until ACTION_UP commits the
                                // matrix.
                                singleTouchScaling = true;
                                com.galdara.maxnerva.model.bean.Matrix matrix = clip.scale(scale, scale, max, min);
                                clip.scaleElement(matrix, singleTouchScaling);
                                applyMatrix(matrix);
                                syncElementView(this.clip);
                                if (scaleRatioListener != null) {
                                    scaleRatioListener.onScaleRatioChanged(clip.getScaleType() * SCALE_LEVEL);
                                }
                            }
                        }
                    } else if (maxDistance * minDistance > 0) {
                        if (this.strokeMode == StrokeMode.StrokeMode_Select) {
                            if (selectedElement != null) {
                                elementMoved = true;
                                // Screen offsets are divided by m11 to become clip units: at m11 =
                                // 2 a 10 px finger step moves the element 5 units.
                                clip.moveElement(selectedElement, deltaX / clip.getDeltaMatrix().m11, deltaY / clip.getDeltaMatrix().m11);
                                operateLayout.showElement(selectedElement);
                                syncElementView(clip);
                            }
                        } else {
                            Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
                            if (clip != null) {
                                // Pans the clip, its elements and, through applyMatrix, every
                                // stroke by the screen offset of the largest mover.
                                com.galdara.maxnerva.model.bean.Matrix matrix = clip.move(deltaX, deltaY);
                                clip.moveElement(matrix, singleTouchScaling);
                                applyMatrix(matrix);
                                singleTouchScaling = true;
                                syncElementView(this.clip);
                            }
                        }
                    }
                    // One full redraw per step that changed something; steps that hit the zero
                    // case end without it.
                    postFullRedraw();
                }
            }
        }
    }

    /**
     * Skips the identity matrix; otherwise scales every stroke's width by m11 and transforms its
     * path, then the clip's record and navigation points. At m11 = 1.1 a 3 px stroke becomes 3.3
     * px, so widths track the zoom.
     */
    private void applyMatrix(com.galdara.maxnerva.model.bean.Matrix matrix) {
        if (matrix.m11 != 1.0f || matrix.m22 != 1.0f || matrix.offsetX != 0.0f || matrix.offsetY != 0.0f) {
            Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
            if (clip != null) {
                for (Stroke stroke : clip.getStrokes()) {
                    stroke.setWidth(stroke.getWidth() * matrix.m11);
                    stroke.setPath(matrix);
                }
                clip.transformRecordPoint(matrix);
                clip.transformNavigationPoint(matrix);
            }
        }
    }

    private void dispatchTouchAction(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按钮按下时触发，第一次单点触摸
                //Hide MainPopMenu
                UIEvent hideMenu = new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU);
                EventBus.getDefault().post(hideMenu);
                switch (this.strokeMode) {
                    case StrokeMode_Pen:
                        startStroke(event);
                        break;
                    case StrokeMode_Eraser:
                        // A finger-down in eraser mode switches to the normal-size bitmap and
                        // snapshots the strokes before the first sample is erased, so commitErase
                        // diffs against the state before this sweep.
                        eraserBitmap = eraserNormalBitmap;
                        snapshotStrokes();
                        eraserPoints.clear();
                        eraseAt(event);
                        recordTouchPoints(event);
                        break;
                    case StrokeMode_Select:
                        elementDeselected = false;
                        handleSelectDown(event);
                        break;
                    default:
                        break;
                }
                break;
            case MotionEvent.ACTION_UP://按钮抬起时触发，结束笔画/擦除/拖拽
                touchUp = true;
                switch (this.strokeMode) {
                    case StrokeMode_Pen:
                        // When this touch first deselected an element, as clearSelection records,
                        // while touching it, the touch draws nothing: both up and move skip the
                        // pen stroke.
                        if (elementDeselected && elementTouched) {
                            break;
                        }
                        endStroke(event);
                        break;
                    case StrokeMode_Eraser:
                        // The up position is erased too before commitErase waits for the erase
                        // thread and records undo data.
                        eraseAt(event);
                        commitErase();
                        break;
                    case StrokeMode_Select:
                        // Clears the resize state, then keeps select mode only if the down hit an
                        // element.
                        resetDrag();
                        endSelectionDrag();
                        break;
                    default:
                        break;
                }
                touchCount = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                switch (this.strokeMode) {
                    case StrokeMode_Pen:
                        if (elementDeselected && elementTouched) {
                            break;
                        }
                        continueStroke(event);
                        break;
                    case StrokeMode_Eraser:
                        eraseAt(event);
                        break;
                    case StrokeMode_Select:
                        // A grabbed handle resizes; otherwise the element is dragged unless
                        // elementMoved is set, which startResize and pinch steps do.
                        if (handleIndex != -1) {
                            handleResizeDrag(event);
                            break;
                        }
                        if (!elementMoved) {
                            moveSelectedElement(event);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Hit-tests from the last element down, so later elements are checked first. An element of
     * type above 2 is returned at once; the first element of type 2 or below is kept as a
     * fallback, so if a type-1 element lies over a type-3 one at the point, the type-3 element
     * wins. The edges of an element's rect do not count as hits.
     */
    private Element findElementAt(Point p) {
        Element element = null;
        Element picture = null;
        int i = 0;
        for (i = clip.getElements().size() - 1; i >= 0; i--) {
            Element e = this.clip.getElements().get(i);
            if (pointInRect(p, e.getRect())) {
                if (e.getElementType() <= 2 && picture == null) {
                    picture = e;
                    e = null;
                } else {
                    if (e.getElementType() <= 2) {
                        e = null;
                    }
                }
                if (e != null) {
                    element = e;
                    break;
                }
            }
        }
        if (element == null) {
            element = picture;
        }
        return element;
    }

    /**
     * 取消选择
     */
    final void clearSelection() {
        // Deselects in two cases: select mode with any selected element, or another mode while the
        // element is still flagged selected. That sets elementDeselected, returns to pen mode,
        // refreshes the element view and hides the operate layout. Every element's flag is then
        // cleared regardless, and selectedElement keeps its reference.
        if ((this.strokeMode == StrokeMode.StrokeMode_Select && this.selectedElement != null)
                || (this.strokeMode != StrokeMode.StrokeMode_Select && this.selectedElement != null && this.selectedElement.isSelected())) {
            elementDeselected = true;
            selectedElement.setSelected(false);
            strokeMode = StrokeMode.StrokeMode_Pen;
            syncElementView(clip);
            operateLayout.hide();
            invalidate();
        }
        for (int i = this.clip.getElements().size() - 1; i >= 0; i--) {
            Element e = this.clip.getElements().get(i);
            e.setSelected(false);
        }
    }

    /**
     * Resolves a select-mode down: a handle hit starts a resize; otherwise an empty spot
     * deselects, the current selection starts a drag, and another element becomes the selection.
     * For elements of type 2 or below the QR result is decoded once and cached, and it controls
     * the scan button; an empty decode is not stored, so the next selection decodes again.
     */
    private void handleSelectDown(MotionEvent event) {
        elementTouched = true;
        // findHandleIndex reads selectedElement, so this path expects a selection; select mode is
        // entered through selectElement, which sets one.
        if (tryStartHandleDrag(event)) {
            return;
        }
        selectionPath.clear();
        Point point = new Point();
        point.setY(event.getY());
        point.setX(event.getX());
        if (this.strokeMode == StrokeMode.StrokeMode_Select) {
            Element element = findElementAt(point);
            if (element == null) {
                touchedSelected = false;
                clearSelection();
            } else if (element == selectedElement) {
                touchedSelected = true;
                point = new Point();
                point.setY(event.getY());
                point.setX(event.getX());
                selectionPath.add(point);
            } else {
                if (element.getElementType() > 2) {
                    operateLayout.setQrScanVisible(false);
                } else {
                    if (element.getQrResult() == null) {
                        if (element.getElementData() != null) {
                            String qrResult = QrCodeDecoder.decodeQrCode(element.getElementData());
                            if (!TextUtils.isEmpty(qrResult)) {
                                operateLayout.setQrScanVisible(true);
                                element.setQrResult(qrResult);
                            } else {
                                operateLayout.setQrScanVisible(false);
                            }
                        }
                    } else {
                        // An empty cached result hides the scan button; any other cached text
                        // shows it.
                        if (element.getQrResult().equals("")) {
                            operateLayout.setQrScanVisible(false);
                        } else {
                            operateLayout.setQrScanVisible(true);
                        }
                    }
                }
                touchedSelected = true;
                selectElement(element);
            }
        }
    }

    /**
     * 判断选择元素拉伸锚点是否点击
     *
     * @param event
     */
    private boolean tryStartHandleDrag(MotionEvent event) {
        // Returns true and starts a resize when the down lands on a handle; otherwise clears
        // elementMoved so the following move events drag the element.
        boolean drag = false;
        int index = findHandleIndex(event);
        if (index == -1) {
            elementMoved = false;
        } else {
            drag = true;
            Point point = new Point();
            point.setX(event.getX());
            point.setY(event.getY());
            startResize(point, index);
        }
        return drag;
    }

    /**
     * 找到选择元素的拉伸点
     *
     * @param event
     * @return
     */
    private int findHandleIndex(MotionEvent event) {
        // Places the eight handles of the selected element's bounds, rotated by its angle about
        // the bounds centre, and returns the first within 18 px of the touch on both axes.
        // Indexes: 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right, 4 left midpoint, 5
        // right midpoint, 6 top midpoint, 7 bottom midpoint, or -1 for none. Overlapping hit boxes
        // on a small element resolve in that test order.
        float px = event.getX();
        float py = event.getY();
        RectF bounds = elementView.getElementBounds(selectedElement.getId());
        if (bounds == null) {
            bounds = new RectF();
        }
        float newCenterX = bounds.centerX();
        float newCenterY = bounds.centerY();
        Point centerPoint = new Point();
        centerPoint.setX(newCenterX);
        centerPoint.setY(newCenterY);
        Point newPoint0 = new Point();
        Point newPoint1 = new Point();
        Point newPoint2 = new Point();
        Point newPoint3 = new Point();
        Point newPoint4 = new Point();
        Point newPoint5 = new Point();
        Point newPoint6 = new Point();
        Point newPoint7 = new Point();
        float elementLeft = bounds.left;
        float elementTop = bounds.top;
        float elementWidth = bounds.right - bounds.left;
        float elementHeight = bounds.bottom - bounds.top;
        newPoint0.setX(elementLeft);
        newPoint0.setY(elementTop);
        newPoint0 = rotatePoint(newPoint0, centerPoint, selectedElement.getAngle());
        float rotatedPoint0X = newPoint0.getX();
        float rotatedPoint0Y = newPoint0.getY();
        newPoint1.setX(elementLeft + elementWidth);
        newPoint1.setY(elementTop);
        newPoint1 = rotatePoint(newPoint1, centerPoint, selectedElement.getAngle());
        float rotatedPoint1X = newPoint1.getX();
        float rotatedPoint1Y = newPoint1.getY();
        newPoint2.setX(elementLeft);
        newPoint2.setY(elementTop + elementHeight);
        newPoint2 = rotatePoint(newPoint2, centerPoint, selectedElement.getAngle());
        float rotatedPoint2X = newPoint2.getX();
        float rotatedPoint2Y = newPoint2.getY();
        newPoint3.setX(elementLeft + elementWidth);
        newPoint3.setY(elementTop + elementHeight);
        newPoint3 = rotatePoint(newPoint3, centerPoint, selectedElement.getAngle());
        float rotatedPoint3X = newPoint3.getX();
        float rotatedPoint3Y = newPoint3.getY();
        newPoint4.setX(elementLeft);
        newPoint4.setY(elementHeight / 2 + elementTop);
        newPoint4 = rotatePoint(newPoint4, centerPoint, selectedElement.getAngle());
        float rotatedPoint4X = newPoint4.getX();
        float rotatedPoint4Y = newPoint4.getY();
        newPoint5.setX(elementLeft + elementWidth);
        newPoint5.setY(elementHeight / 2 + elementTop);
        newPoint5 = rotatePoint(newPoint5, centerPoint, selectedElement.getAngle());
        float rotatedPoint5X = newPoint5.getX();
        float rotatedPoint5Y = newPoint5.getY();
        newPoint6.setX(elementWidth / 2 + elementLeft);
        newPoint6.setY(elementTop);
        newPoint6 = rotatePoint(newPoint6, centerPoint, selectedElement.getAngle());
        float rotatedPoint6X = newPoint6.getX();
        float rotatedPoint6Y = newPoint6.getY();
        newPoint7.setX(elementLeft + elementWidth / 2);
        newPoint7.setY(elementHeight + elementTop);
        newPoint7 = rotatePoint(newPoint7, centerPoint, selectedElement.getAngle());
        float rotatedPoint7X = newPoint7.getX();
        float rotatedPoint7Y = newPoint7.getY();
        // Each hit box is a 36 px square: with the top-left handle at (100, 100), a touch at (115,
        // 90) is within both 18 px limits and returns 0.
        if (Math.abs(px - rotatedPoint0X) <= 18.0f && Math.abs(py - rotatedPoint0Y) <= 18.0f) {
            return 0;
        } else if (Math.abs(px - rotatedPoint2X) <= 18.0f && Math.abs(py - rotatedPoint2Y) <= 18.0f) {
            return 1;
        } else if (Math.abs(px - rotatedPoint1X) <= 18.0f && Math.abs(py - rotatedPoint1Y) <= 18.0f) {
            return 2;
        } else if (Math.abs(px - rotatedPoint3X) <= 18.0f && Math.abs(py - rotatedPoint3Y) <= 18.0f) {
            return 3;
        } else if (Math.abs(px - rotatedPoint4X) <= 18.0f && Math.abs(py - rotatedPoint4Y) <= 18.0f) {
            return 4;
        } else if (Math.abs(px - rotatedPoint5X) <= 18.0f && Math.abs(py - rotatedPoint5Y) <= 18.0f) {
            return 5;
        } else if (Math.abs(px - rotatedPoint6X) <= 18.0f && Math.abs(py - rotatedPoint6Y) <= 18.0f) {
            return 6;
        } else if (Math.abs(px - rotatedPoint7X) <= 18.0f && Math.abs(py - rotatedPoint7Y) <= 18.0f) {
            return 7;
        } else {
            return -1;
        }
    }

    /**
     * 处理移动选择元素拉伸
     *
     * @param event
     */
    private boolean handleResizeDrag(MotionEvent event) {
        // Offsets are measured from the anchor stored at the down, not from the previous move. The
        // switch maps each findHandleIndex value to the method that resizes for that handle: index
        // 1, the bottom-left handle, runs resizeTopRight, which keeps the top-right corner fixed.
        // The return value is always false.
        float deltaX = event.getX() - touchAnchor.getX();
        float deltaY = event.getY() - touchAnchor.getY();
        switch (handleIndex) {
            case 0:
                resizeTopLeft(deltaX, deltaY);
                break;
            case 1:
                resizeTopRight(deltaX, deltaY);
                break;
            case 2:
                resizeBottomRight(deltaX, deltaY);
                break;
            case 3:
                resizeBottomLeft(deltaX, deltaY);
                break;
            case 4:
                resizeRightEdge(deltaX, deltaY);
                break;
            case 5:
                resizeLeftEdge(deltaX, deltaY);
                break;
            case 6:
                resizeTopEdge(deltaX, deltaY);
                break;
            case 7:
                resizeBottomEdge(deltaX, deltaY);
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 元素拖拽初始化
     *
     * @param anchor
     * @param handleIndex
     */
    private void startResize(Point anchor, int handleIndex) {
        // Captures what the resize steps work from: start size, anchor touch, handle index, and
        // the bounds corners and centre on screen. Setting elementMoved makes ACTION_UP report the
        // change and keeps the move branch from dragging.
        elementMoved = true;
        widthAtStart = selectedElement.getWidth();
        heightAtStart = selectedElement.getHeight();
        this.touchAnchor = anchor;
        this.handleIndex = handleIndex;
        RectF bounds = elementView.getElementBounds(selectedElement.getId());
        if (bounds == null) {
            bounds = new RectF();
        }
        handlePoints[0] = new Point(bounds.left, bounds.top);
        handlePoints[1] = new Point(bounds.right, bounds.top);
        handlePoints[2] = new Point(bounds.right, bounds.bottom);
        handlePoints[3] = new Point(bounds.left, bounds.bottom);
        rotateOrigPoint.setX(bounds.centerX());
        rotateOrigPoint.setY(bounds.centerY());
    }

    /**
     * 计算拉伸点
     *
     * @param handleIndex
     * @return
     */
    private Point getHandlePosition(int handleIndex) {
        // Corner of the selected element from its location plus its matrix offset and size,
        // ignoring rotation: index 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left; any
        // other index, or no selection, gives (0, 0).
        Point point = new Point();
        point.setX(0f);
        point.setY(0f);
        if (selectedElement != null) {
            if (handleIndex == 0) {
                point.setX(selectedElement.getLocationX() + selectedElement.getMatrix().offsetX);
                point.setY(selectedElement.getLocationY() + selectedElement.getMatrix().offsetY);
            } else if (handleIndex == 1) {
                point.setX(selectedElement.getLocationX() + selectedElement.getMatrix().offsetX + selectedElement.getWidth());
                point.setY(selectedElement.getLocationY() + selectedElement.getMatrix().offsetY);
            } else if (handleIndex == 2) {
                point.setX(selectedElement.getLocationX() + selectedElement.getMatrix().offsetX + selectedElement.getWidth());
                point.setY(selectedElement.getLocationY() + selectedElement.getMatrix().offsetY + selectedElement.getHeight());
            } else if (handleIndex == 3) {
                point.setX(selectedElement.getLocationX() + selectedElement.getMatrix().offsetX);
                point.setY(selectedElement.getLocationY() + selectedElement.getMatrix().offsetY + selectedElement.getHeight());
            }
        }
        return point;
    }

    /**
     * Computes the element location that keeps corner handleIndex, in handlePoints order, still on
     * screen while the size changes. At angle 0 the corner is taken as is and the new size
     * subtracted as needed: with bottom-right (300, 200) and new size 250 x 150, index 2 yields
     * (50, 50). At 90, 180 and -90 the corner is first rotated about the start centre, then
     * rotated back about a point offset by half the new size. Other angles start from (0, 0).
     */
    private Point getRotatedCorner(int handleIndex) {
        Point point = new Point();
        point.setX(0f);
        point.setY(0f);
        if (selectedElement != null) {
            float angle = selectedElement.getAngle();
            if (handleIndex == 0) {
                if (angle == 0) {
                    // At angle 0 the handlePoints entry itself is returned rather than a copy; the
                    // resize methods only read it.
                    point = handlePoints[0];
                } else if (angle == 90) {
                    Point newPoint0 = rotatePoint(handlePoints[0], rotateOrigPoint, 90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() - selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() + selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, -90);
                } else if (angle == 180) {
                    Point newPoint0 = rotatePoint(handlePoints[0], rotateOrigPoint, 180);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() - selectedElement.getWidth() / 2);
                    rotatePoint.setY(newPoint0.getY() - selectedElement.getHeight() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 180);
                } else if (angle == -90) {
                    Point newPoint0 = rotatePoint(handlePoints[0], rotateOrigPoint, -90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() + selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() - selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 90);
                }
            } else if (handleIndex == 1) {
                if (angle == 0) {
                    point.setY(handlePoints[1].getY());
                    point.setX(handlePoints[1].getX());
                } else if (angle == 90) {
                    Point newPoint0 = rotatePoint(handlePoints[1], rotateOrigPoint, 90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() - selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() - selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, -90);
                } else if (angle == 180) {
                    Point newPoint0 = rotatePoint(handlePoints[1], rotateOrigPoint, 180);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() + selectedElement.getWidth() / 2);
                    rotatePoint.setY(newPoint0.getY() - selectedElement.getHeight() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 180);
                } else if (angle == -90) {
                    Point newPoint0 = rotatePoint(handlePoints[1], rotateOrigPoint, -90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() + selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() + selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 90);
                }
                // Index 1 is the top-right corner, so the new width is subtracted to reach the
                // left edge.
                point.setX(point.getX() - selectedElement.getWidth());
            } else if (handleIndex == 2) {
                if (angle == 0) {
                    point.setY(handlePoints[2].getY());
                    point.setX(handlePoints[2].getX());
                } else if (angle == 90) {
                    Point newPoint0 = rotatePoint(handlePoints[2], rotateOrigPoint, 90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() + selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() - selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, -90);
                } else if (angle == 180) {
                    Point newPoint0 = rotatePoint(handlePoints[2], rotateOrigPoint, 180);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() + selectedElement.getWidth() / 2);
                    rotatePoint.setY(newPoint0.getY() + selectedElement.getHeight() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 180);
                } else if (angle == -90) {
                    Point newPoint0 = rotatePoint(handlePoints[2], rotateOrigPoint, -90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() - selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() + selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 90);
                }
                // Index 2 is the bottom-right corner, so both the new height and the new width are
                // subtracted.
                point.setY(point.getY() - selectedElement.getHeight());
                point.setX(point.getX() - selectedElement.getWidth());
            } else if (handleIndex == 3) {
                if (angle == 0) {
                    point.setY(handlePoints[3].getY());
                    point.setX(handlePoints[3].getX());
                } else if (angle == 90) {
                    Point newPoint0 = rotatePoint(handlePoints[3], rotateOrigPoint, 90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() + selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() + selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, -90);
                } else if (angle == 180) {
                    Point newPoint0 = rotatePoint(handlePoints[3], rotateOrigPoint, 180);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() - selectedElement.getWidth() / 2);
                    rotatePoint.setY(newPoint0.getY() + selectedElement.getHeight() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 180);
                } else if (angle == -90) {
                    Point newPoint0 = rotatePoint(handlePoints[3], rotateOrigPoint, -90);
                    Point rotatePoint = new Point();
                    rotatePoint.setX(newPoint0.getX() - selectedElement.getHeight() / 2);
                    rotatePoint.setY(newPoint0.getY() - selectedElement.getWidth() / 2);
                    point = rotatePoint(newPoint0, rotatePoint, 90);
                }
                // Index 3 is the bottom-left corner, so only the new height is subtracted.
                point.setY(point.getY() - selectedElement.getHeight());
            }
        }
        return point;
    }

    /**
     * 拖拽结束，重置拉伸状态
     */
    private void resetDrag() {
        // Back to the no-handle state; touchAnchor becomes null, so handleResizeDrag is only
        // reachable again after the next startResize.
        touchAnchor = null;
        handleIndex = -1;
        widthAtStart = 0;
        heightAtStart = 0;
    }

    /**
     * Driven by the top-left handle, index 0: dragging left or up grows the element while the
     * bottom-right corner stays fixed. Each axis updates only if its new value is at least 100, so
     * a width of 300 dragged 250 px right keeps the last accepted width rather than going to 50.
     * At 90 and -90 the screen axes swap roles, and at 180 both signs flip.
     */
    private void resizeTopLeft(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (widthAtStart - deltaX >= 100) {
                selectedElement.setWidth(widthAtStart - deltaX);
            }
            if (heightAtStart - deltaY >= 100) {
                selectedElement.setHeight(heightAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (widthAtStart - deltaY >= 100) {
                selectedElement.setWidth(widthAtStart - deltaY);
            }
            if (heightAtStart + deltaX >= 100) {
                selectedElement.setHeight(heightAtStart + deltaX);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (widthAtStart + deltaX >= 100) {
                selectedElement.setWidth(widthAtStart + deltaX);
            }
            if (heightAtStart + deltaY >= 100) {
                selectedElement.setHeight(heightAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (widthAtStart + deltaY >= 100) {
                selectedElement.setWidth(widthAtStart + deltaY);
            }
            if (heightAtStart - deltaX >= 100) {
                selectedElement.setHeight(heightAtStart - deltaX);
            }
        }
        Point newPoint = getRotatedCorner(2);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
        Log.d("TAG", String.format("handleLeftRightPoint: %s,%s", deltaX, deltaY));
    }

    /**
     * Driven by the bottom-left handle, index 1: at angle 0 moving left widens and moving down
     * heightens, while the top-right corner stays fixed. The same 100 minimum and rotated axis
     * mapping apply as in the other resize methods.
     */
    private void resizeTopRight(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (widthAtStart - deltaX >= 100) {
                selectedElement.setWidth(widthAtStart - deltaX);
            }
            if (heightAtStart + deltaY >= 100) {
                selectedElement.setHeight(heightAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (widthAtStart - deltaY >= 100) {
                selectedElement.setWidth(widthAtStart - deltaY);
            }
            if (heightAtStart - deltaX >= 100) {
                selectedElement.setHeight(heightAtStart - deltaX);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (widthAtStart + deltaX >= 100) {
                selectedElement.setWidth(widthAtStart + deltaX);
            }
            if (heightAtStart - deltaY >= 100) {
                selectedElement.setHeight(heightAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (widthAtStart + deltaY >= 100) {
                selectedElement.setWidth(widthAtStart + deltaY);
            }
            if (heightAtStart + deltaX >= 100) {
                selectedElement.setHeight(heightAtStart + deltaX);
            }
        }
        Point newPoint = getRotatedCorner(1);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * Driven by the top-right handle, index 2: at angle 0 moving right widens and moving up
     * heightens, with the bottom-left corner fixed.
     */
    private void resizeBottomRight(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (widthAtStart + deltaX >= 100) {
                selectedElement.setWidth(widthAtStart + deltaX);
            }
            if (heightAtStart - deltaY >= 100) {
                selectedElement.setHeight(heightAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (widthAtStart + deltaY >= 100) {
                selectedElement.setWidth(widthAtStart + deltaY);
            }
            if (heightAtStart + deltaX >= 100) {
                selectedElement.setHeight(heightAtStart + deltaX);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (widthAtStart - deltaX >= 100) {
                selectedElement.setWidth(widthAtStart - deltaX);
            }
            if (heightAtStart + deltaY >= 100) {
                selectedElement.setHeight(heightAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (widthAtStart - deltaY >= 100) {
                selectedElement.setWidth(widthAtStart - deltaY);
            }
            if (heightAtStart - deltaX >= 100) {
                selectedElement.setHeight(heightAtStart - deltaX);
            }
        }
        Point newPoint = getRotatedCorner(3);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * Driven by the bottom-right handle, index 3: at angle 0 moving right and down grows the
     * element, with the top-left corner fixed. A start of 300 x 200 dragged by (40, -20) gives 340
     * x 180.
     */
    private void resizeBottomLeft(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (widthAtStart + deltaX >= 100) {
                selectedElement.setWidth(widthAtStart + deltaX);
            }
            if (heightAtStart + deltaY >= 100) {
                selectedElement.setHeight(heightAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (widthAtStart + deltaY >= 100) {
                selectedElement.setWidth(widthAtStart + deltaY);
            }
            if (heightAtStart - deltaX >= 100) {
                selectedElement.setHeight(heightAtStart - deltaX);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (widthAtStart - deltaX >= 100) {
                selectedElement.setWidth(widthAtStart - deltaX);
            }
            if (heightAtStart - deltaY >= 100) {
                selectedElement.setHeight(heightAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (widthAtStart - deltaY >= 100) {
                selectedElement.setWidth(widthAtStart - deltaY);
            }
            if (heightAtStart + deltaX >= 100) {
                selectedElement.setHeight(heightAtStart + deltaX);
            }
        }
        Point newPoint = getRotatedCorner(0);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * Driven by the top midpoint, index 6: changes only the height, growing when dragged up at
     * angle 0, with the bottom-left corner fixed.
     */
    private void resizeTopEdge(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (heightAtStart - deltaY >= 100) {
                selectedElement.setHeight(heightAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (heightAtStart + deltaX >= 100) {
                selectedElement.setHeight(heightAtStart + deltaX);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (heightAtStart + deltaY >= 100) {
                selectedElement.setHeight(heightAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (heightAtStart - deltaX >= 100) {
                selectedElement.setHeight(heightAtStart - deltaX);
            }
        }
        Point newPoint = getRotatedCorner(3);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * Driven by the left midpoint, index 4: changes only the width, growing when dragged left at
     * angle 0, with the top-right corner fixed.
     */
    private void resizeRightEdge(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (widthAtStart - deltaX >= 100) {
                selectedElement.setWidth(widthAtStart - deltaX);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (widthAtStart - deltaY >= 100) {
                selectedElement.setWidth(widthAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (widthAtStart + deltaX >= 100) {
                selectedElement.setWidth(widthAtStart + deltaX);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (widthAtStart + deltaY >= 100) {
                selectedElement.setWidth(widthAtStart + deltaY);
            }
        }
        Point newPoint = getRotatedCorner(1);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * Driven by the right midpoint, index 5: changes only the width, growing when dragged right at
     * angle 0, with the top-left corner fixed.
     */
    private void resizeLeftEdge(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (widthAtStart + deltaX >= 100) {
                selectedElement.setWidth(widthAtStart + deltaX);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (widthAtStart + deltaY >= 100) {
                selectedElement.setWidth(widthAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (widthAtStart - deltaX >= 100) {
                selectedElement.setWidth(widthAtStart - deltaX);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (widthAtStart - deltaY >= 100) {
                selectedElement.setWidth(widthAtStart - deltaY);
            }
        }
        Point newPoint = getRotatedCorner(0);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * Driven by the bottom midpoint, index 7: changes only the height, growing when dragged down
     * at angle 0, with the top-left corner fixed.
     */
    private void resizeBottomEdge(float deltaX, float deltaY) {
        if (selectedElement.getAngle() == 0f) {
            if (heightAtStart + deltaY >= 100) {
                selectedElement.setHeight(heightAtStart + deltaY);
            }
        } else if (selectedElement.getAngle() == 90f) {
            if (heightAtStart - deltaX >= 100) {
                selectedElement.setHeight(heightAtStart - deltaX);
            }
        } else if (selectedElement.getAngle() == 180f) {
            if (heightAtStart - deltaY >= 100) {
                selectedElement.setHeight(heightAtStart - deltaY);
            }
        } else if (selectedElement.getAngle() == -90f) {
            if (heightAtStart + deltaX >= 100) {
                selectedElement.setHeight(heightAtStart + deltaX);
            }
        }
        Point newPoint = getRotatedCorner(0);
        selectedElement.setLocationY(newPoint.getY());
        selectedElement.setLocationX(newPoint.getX());
        syncElementView(clip);
        invalidate();
    }

    /**
     * 处理移动拖拽
     *
     * @param event
     */
    private void moveSelectedElement(MotionEvent event) {
        // Drags by the step between the last two samples, scaled into clip units by m11 and m22.
        // The list starts with the down point, so the first move only adds a second sample and
        // movement begins with the next; at m11 = m22 = 2 a 10 px step moves the element 5 units.
        // When the down missed the selection, the operate layout is hidden instead.
        if (!touchedSelected) {
            operateLayout.setVisibility(INVISIBLE);
        } else if (this.strokeMode == StrokeMode.StrokeMode_Select) {
            Point point = new Point();
            point.setY(event.getY());
            point.setX(event.getX());
            selectionPath.add(point);
            if (selectionPath.size() > 2) {
                float deltaX = selectionPath.get(selectionPath.size() - 1).getX() -
                        selectionPath.get(selectionPath.size() - 2).getX();
                float deltaY = selectionPath.get(selectionPath.size() - 1).getY() -
                        selectionPath.get(selectionPath.size() - 2).getY();
                clip.moveElement(selectedElement, deltaX / clip.getDeltaMatrix().m11, deltaY / clip.getDeltaMatrix().m22);
                postPartialRedraw();
            }
        }
    }

    /**
     * 释放完成
     */
    private void endSelectionDrag() {
        // Stays in select mode only if the down hit an element, otherwise returns to pen mode.
        // Navigation is refreshed and, in a meeting, the current selectedElement is sent even when
        // nothing moved.
        elementTouched = false;
        if (touchedSelected) {
            this.strokeMode = StrokeMode.StrokeMode_Select;
        } else {
            this.strokeMode = StrokeMode.StrokeMode_Pen;
        }
        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_ELEMENT);
        EventBus.getDefault().post(clipEvent);
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
            clipEditorView.updateElement(clip, selectedElement);
        }
    }

    /**
     * Inverts screen = clip * m11 + offsetX: with offsetX 100 and m11 2, screen x 300 maps to clip
     * x 100. toClipY does the same with offsetY and m22.
     */
    private float toClipX(float x) {
        return (x - clip.getDeltaMatrix().offsetX) / clip.getDeltaMatrix().m11;
    }

    private float toClipY(float y) {
        return (y - clip.getDeltaMatrix().offsetY) / clip.getDeltaMatrix().m22;
    }

    /**
     * Begins a pen stroke: the element view is disabled and taken off its original bitmaps for the
     * duration, leftover eraser visuals are dropped, and a new Stroke is handed to boardWriting
     * for live drawing. Its width is penWidth times the clip's scale type, and its first point
     * carries the pointer id.
     */
    private void startStroke(MotionEvent event) {
        elementView.useOriginalBitmaps = false;
        elementView.setEnabled(false);
        eraseLines.clear();
        clearPaths.clear();
        eraserPoints.clear();
        syncElementView(clip);
        selectionPath.clear();
        currentStroke = new Stroke();
        boardWriting.paint = strokePaint;
        boardWriting.stroke = currentStroke;
        boardWriting.clip = clip;
        Point point = new Point();
        point.setY(event.getY());
        point.setX(event.getX());
        point.pointId = event.getPointerId(0);
        selectionPath.add(point);
        if (touchCount == 1) {
            pointerId = event.getPointerId(0);
            currentStroke.setWidth(penWidth * clip.getScaleType());
            currentStroke.setColor(penColor);
            currentStroke.addPoint(point, false);
        }
        // A press on an element fires LongPressTask after 1000 ms unless two-finger input or the
        // pen-up cancels it first. longPressTask is replaced on every pen down, even when no
        // element is hit and nothing is scheduled.
        if (this.strokeMode == StrokeMode.StrokeMode_Pen) {
            Element element = findElementAt(point);
            if (strokeTimer != null) {
                strokeTimer.cancel();
            }
            strokeTimer = new Timer();
            longPressTask = new LongPressTask(this, element);
            if (element != null) {
                strokeTimer.schedule(longPressTask, 1000);
            }
        }
        boardWriting.invalidate();
    }

    /**
     * Adds the tracked pointer's position to the live stroke, ignoring events from which that
     * pointer has gone. selectionPath keeps only samples more than 10 px from the last kept one:
     * after (0, 0), a sample at (6, 6), 8.5 px away, is skipped.
     */
    private void continueStroke(MotionEvent event) {
        if (touchCount == 1) {
            if (pointerId == -1) {
                return;
            }
            if (event.findPointerIndex(pointerId) == -1) {
                return;
            }
            if (currentStroke.getPoints().size() > 0) {
                if (currentStroke.getPoints().get(0).pointId != event.getPointerId(pointerId)) {
                    return;
                }
            }
            Point point = new Point();
            point.setY(event.getY(event.findPointerIndex(pointerId)));
            point.setX(event.getX(event.findPointerIndex(pointerId)));
            currentStroke.addPoint(point, false);
            if (selectionPath.size() > 0) {
                float distance = distance(selectionPath.get(selectionPath.size() - 1), point);
                if (distance > 10.0f) {
                    selectionPath.add(point);
                }
            }
        }
        boardWriting.invalidate(0, 0, 10, 10);
    }

    /**
     * Copies the clip's stroke references while holding the list's monitor. The erase replaces
     * strokes with new objects and ids, so an id missing on either side in diffStrokes marks a
     * change.
     */
    private void snapshotStrokes() {
        strokesSnapshot.clear();
        synchronized (clip.getStrokes()) {
            for (int i = 0; i < clip.getStrokes().size(); i++) {
                strokesSnapshot.add(clip.getStrokes().get(i));
            }
        }
    }

    /**
     * Processes one eraser sample at the touch: moves the drawn bitmap, adds a clear quad for
     * immediate display and queues a copy of the rectangle for the erase thread. eraserPoints only
     * needs to be non-empty for onDraw to show the bitmap.
     */
    private void eraseAt(MotionEvent event) {
        Point point = new Point();
        eraserOffset.setX(event.getX() - eraserBitmap.getWidth() / 2);
        eraserOffset.setY(event.getY() - eraserBitmap.getHeight() / 2);
        point.setX(event.getX());
        point.setY(event.getY());
        addClearPath(bitmapRectAt(eraserBitmap, point.getX(), point.getY()));
        queueErase(copyRect(bitmapRectAt(eraserBitmap, point.getX(), point.getY())));
        eraserPoints.add(point);
        recordTouchPoints(event);
        invalidate();
    }

    /**
     * Finishes a pen stroke. The final point is added only in single-finger mode; a two-finger
     * gesture instead discards the points. A single-finger stroke with points and a width joins
     * the clip and finishedStrokes, navigation is told, and a StrokeCommitRunnable is queued.
     * Clearing boardWriting.stroke ends the live preview.
     */
    private void endStroke(MotionEvent event) {
        elementView.useOriginalBitmaps = true;
        elementView.setEnabled(true);
        strokeTimer.cancel();
        selectionPath.clear();
        Point point = new Point();
        if (event.findPointerIndex(pointerId) != -1 && !multiTouchMode) {
            point.setY(event.getY(event.findPointerIndex(pointerId)));
            point.setX(event.getX(event.findPointerIndex(pointerId)));
            currentStroke.addPoint(point, true);
        }
        if (!multiTouchMode) {
            if (longPressTimer != null) {
                longPressTimer.cancel();
            }
        } else {
            currentStroke.getPoints().clear();
        }
        if (touchCount == 1 && !multiTouchMode) {
            if (currentStroke.getPoints().size() > 0 && currentStroke.getWidth() != null) {
                finishedStrokes.add(currentStroke);
                clip.getStrokes().add(currentStroke);
            }
            ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_STROKE);
            EventBus.getDefault().post(clipEvent);
            currentStroke = new Stroke();
            if (finishedStrokes.size() > 0) {
                TaskExecutor.getInstance().execute(new StrokeCommitRunnable(this));
            }
        }
        boardWriting.stroke = null;
        // Update UI
        boardWriting.invalidate(0, 0, 10, 10);
    }

    /**
     * Ends an eraser sweep. The partial batch is queued, then the calling thread, the touch thread
     * here, sleeps in 100 ms steps until the erase thread has emptied the queue and finished its
     * current batch; with 30 ms before each take, five queued batches hold it at least 150 ms.
     * Only then are the display paths cleared, the snapshot diffed for the undo record and meeting
     * sync, and the change lists emptied.
     */
    private void commitErase() {
        sleepInterval = 30;
        eraseRectPath.buildPath();
        eraseQueue.add(eraseRectPath);
        // 等待后台线程处理完擦除队列
        while (eraseQueue.size() > 0 || erasing) {
            try {
                Thread.sleep(100L);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        sleepInterval = 30;
        eraseRects.clear();
        eraseLines.clear();
        clearPaths.clear();
        eraseRectPaths.clear();
        eraseRectPath = new RectPathBuilder();
        invalidate();
        diffStrokes(strokesSnapshot, clip.getStrokes());
        eraserPoints.clear();
        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_STROKE);
        EventBus.getDefault().post(clipEvent);
        clip.addUndoOperation(deletedStrokes, addedStrokes);
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
            clipEditorView.updateStrokes(clip, deletedStrokes, addedStrokes);
        }
        deletedStrokes.clear();
        addedStrokes.clear();
    }

    /**
     * Compares two stroke lists by id in quadratic time. Strokes of the first list missing from
     * the second go to addedStrokes; strokes of the second missing from the first go to
     * deletedStrokes. commitErase passes the snapshot first, so removed strokes land in
     * addedStrokes and created pieces in deletedStrokes.
     */
    private void diffStrokes(List<Stroke> newStrokes, List<Stroke> oldStrokes) {
        boolean existed = false;
        for (int i = 0; i < newStrokes.size(); i++) {
            for (int j = 0; j < oldStrokes.size(); j++) {
                if (newStrokes.get(i).getId().equals(oldStrokes.get(j).getId())) {
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                addedStrokes.add(newStrokes.get(i));
            }
            existed = false;
        }
        existed = false;
        for (int i = 0; i < oldStrokes.size(); i++) {
            for (int j = 0; j < newStrokes.size(); j++) {
                if (newStrokes.get(j).getId().equals(oldStrokes.get(i).getId())) {
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                deletedStrokes.add(oldStrokes.get(i));
            }
            existed = false;
        }
    }

    /**
     * Bounding-box overlap with touching edges counted as overlap: a stroke spanning x 10 to 50
     * meets a rect whose left is 50.
     */
    private boolean strokeIntersects(Stroke stroke, Rect rect) {
        return !(stroke.getMaxX() < rect.left || stroke.getMinX() > rect.right
                || stroke.getMaxY() < rect.top || stroke.getMinY() > rect.bottom);
    }

    /**
     * The same box test against the bounding box of a point list. An empty list leaves a box whose
     * minimum lies above its maximum, which normally gives false.
     */
    private boolean strokeHitsPoints(Stroke stroke, List<Point2> points) {
        boolean intersected = false;
        float max_x = 0;
        float min_x = 1000000;
        float max_y = 0;
        float min_y = 100000;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getX() > max_x) {
                max_x = points.get(i).getX();
            }
            if (points.get(i).getX() < min_x) {
                min_x = points.get(i).getX();
            }
            if (points.get(i).getY() > max_y) {
                max_y = points.get(i).getY();
            }
            if (points.get(i).getY() < min_y) {
                min_y = points.get(i).getY();
            }
        }
        if (stroke.getMaxX() < min_x || stroke.getMinX() > max_x
                || stroke.getMaxY() < min_y || stroke.getMinY() > max_y) {
            return intersected;
        } else {
            return true;
        }
    }

    /**
     * Strict comparisons: a point on any edge counts as outside, e.g. x equal to rect.left fails.
     */
    private boolean pointInRect(Point2 p, Rect rect) {
        if (p.getX() > rect.left && p.getX() < rect.right
                && p.getY() > rect.top && p.getY() < rect.bottom) {
            return true;
        }
        return false;
    }

    private boolean pointInRect(Point2 p, RectF rect) {
        if (p.getX() > rect.left && p.getX() < rect.right
                && p.getY() > rect.top && p.getY() < rect.bottom) {
            return true;
        }
        return false;
    }


    /**
     * Trims, in place, a stroke whose start was erased. Leading points are dropped while the first
     * two are both flagged; trimStrokeStart then moves the first point to the rectangle's edge.
     * The stroke is returned in a one-element list if it keeps more than two points, or two points
     * more than 1 px apart; otherwise the list is empty.
     */
    private List<Stroke> splitStrokeHead(Stroke stroke, Rect rect) {
        List<Stroke> hstrokes = new ArrayList<>();
        while (stroke.getPoints().size() > 1
                && (stroke.getPoints().get(0).isDelete
                && stroke.getPoints().get(1).isDelete)) {
            stroke.getPoints().remove(0);
        }
        if (stroke.getPoints().size() > 1) {
            trimStrokeStart(stroke, rect);
            if (stroke.getPoints().size() > 2) {
                hstrokes.add(stroke);
            } else if (stroke.getPoints().size() == 2
                    && distance(stroke.getPoints().get(0), stroke.getPoints().get(1)) > 1) {
                hstrokes.add(stroke);
            }
        }
        return hstrokes;
    }

    /**
     * Mirror of splitStrokeHead for an erased end: trailing points are dropped while the last two
     * are flagged, trimStrokeEnd pulls the end back to the rectangle's edge, and the same length
     * rule decides whether the stroke is returned.
     */
    private List<Stroke> splitStrokeTail(Stroke stroke, Rect rect) {
        List<Stroke> tstrokes = new ArrayList<>();
        while (stroke.getPoints().size() > 1 && (stroke.getPoints().get(stroke.getPoints().size() - 1).isDelete
                && stroke.getPoints().get(stroke.getPoints().size() - 2).isDelete)) {
            stroke.getPoints().remove(stroke.getPoints().size() - 1);
        }
        Point p = new Point();
        p.setX((stroke.getPoints().get(stroke.getPoints().size() - 1).getX() +
                stroke.getPoints().get(stroke.getPoints().size() - 2).getX()) / 2);
        p.setY((stroke.getPoints().get(stroke.getPoints().size() - 1).getY() +
                stroke.getPoints().get(stroke.getPoints().size() - 2).getY()) / 2);
        trimStrokeEnd(stroke, rect);
        if (stroke.getPoints().size() > 2) {
            tstrokes.add(stroke);
        } else if (stroke.getPoints().size() == 2 &&
                distance(stroke.getPoints().get(0), stroke.getPoints().get(1)) > 1) {
            tstrokes.add(stroke);
        }
        return tstrokes;
    }

    /**
     * Splits one stroke around its flagged points. A flagged first point trims the head, a flagged
     * last point trims the tail, and a flagged interior point cuts the stroke in two; no flag
     * returns the stroke unchanged. E.g. A B C D E with C flagged gives A B ending at the edge
     * near C, and a second piece starting at a flagged midpoint between B and C, then C D E, whose
     * start is moved to the edge. Pieces with more flags recurse; the monitor is reentrant.
     */
    private synchronized List<Stroke> eraseFromStroke(Stroke stroke, Rect rect) {
        int state = 0;
        boolean hasDel = false;
        List<Stroke> strokes = new ArrayList<>();
        if (stroke != null) {
            // 1: 起点被擦除，2: 终点被擦除，3: 中间被擦除
            if (stroke.getPoints().get(0).isDelete) {
                state = 1;
            } else if (stroke.getPoints().get(stroke.getPoints().size() - 1).isDelete) {
                state = 2;
            } else {
                for (int i = 0; i < stroke.getPoints().size(); i++) {
                    if (stroke.getPoints().get(i).isDelete) {
                        state = 3;
                        break;
                    }
                }
            }
            switch (state) {
                case 1:
                    if (splitStrokeHead(stroke, rect).size() > 0) {
                        Stroke stroke1 = splitStrokeHead(stroke, rect).get(0);
                        for (int i = 1; i < stroke1.getPoints().size(); i++) {
                            if (stroke1.getPoints().get(i).isDelete) {
                                hasDel = true;
                                break;
                            }
                        }
                        if (hasDel) {
                            List<Stroke> ss = eraseFromStroke(stroke1, rect);
                            strokes.addAll(ss);
                        } else {
                            strokes.add(stroke1);
                        }
                    }
                    break;
                case 2:
                    strokes.addAll(splitStrokeTail(stroke, rect));
                    break;
                case 3:
                    // Case 3 builds two fresh strokes with the source colour and width: s1 from
                    // the start through the first flagged point, s2 from that point on.
                    Stroke s1 = new Stroke();
                    Stroke s2 = new Stroke();
                    s1.setColor(stroke.getColor());
                    s1.setWidth(stroke.getWidth());
                    s2.setColor(stroke.getColor());
                    s2.setWidth(stroke.getWidth());
                    int index = 0;
                    for (int i = 0; i < stroke.getPoints().size(); i++) {
                        s1.getPoints().add(stroke.getPoints().get(i).clonePoint());
                        if (stroke.getPoints().get(i).isDelete) {
                            index = i;
                            break;
                        }
                    }
                    if (s1.getPoints().size() > 1) {
                        strokes.addAll(splitStrokeTail(s1, rect));
                    }
                    for (int i = index; i < stroke.getPoints().size(); i++) {
                        // Runs of flagged points collapse here: only the last flagged point of
                        // each run is kept.
                        if (i < stroke.getPoints().size() - 1 &&
                                (stroke.getPoints().get(i).isDelete
                                        && stroke.getPoints().get(i + 1).isDelete)) {
                            continue;
                        }
                        // Before a flagged point followed by a kept one, a flagged midpoint with
                        // the previous point is inserted and the flag on the source point is
                        // cleared, so s2 begins with one flagged point that trimStrokeStart can
                        // move to the edge.
                        if (i < stroke.getPoints().size() - 1 && (stroke.getPoints().get(i).isDelete && !stroke.getPoints().get(i + 1).isDelete)) {
                            Point p = new Point();
                            p.isDelete = true;
                            p.setX((stroke.getPoints().get(i).getX() + stroke.getPoints().get(i - 1).getX()) / 2);
                            p.setY((stroke.getPoints().get(i).getY() + stroke.getPoints().get(i - 1).getY()) / 2);
                            stroke.getPoints().get(i).isDelete = false;

                            s2.getPoints().add(p);
                        }
                        s2.getPoints().add(stroke.getPoints().get(i).clonePoint());
                    }
                    if (s2.getPoints().size() > 1 && splitStrokeHead(s2, rect).size() > 0) {
                        Stroke stroke2 = splitStrokeHead(s2, rect).get(0);
                        for (int i = 0; i < stroke2.getPoints().size(); i++) {
                            if (stroke2.getPoints().get(i).isDelete) {
                                hasDel = true;
                                break;
                            }
                        }
                        if (hasDel) {
                            List<Stroke> ss = eraseFromStroke(stroke2, rect);
                            strokes.addAll(ss);
                        } else {
                            strokes.add(stroke2);
                        }
                    }
                    // Pieces whose total length is 3 px or less are dropped.
                    for (int i = strokes.size() - 1; i >= 0; i--) {
                        if (!hasLongSegment(strokes.get(i))) {
                            strokes.remove(i);
                        }
                    }
                    break;
                case 0:
                default:
                    strokes.add(stroke);
                    break;
            }
        }
        return strokes;
    }

    /**
     * Sums segment lengths and returns true once the running total exceeds 3 px; segments of 1,
     * 1.5 and 1 px reach 3.5 at the third. It measures the stroke's length so far, not a single
     * segment.
     */
    private boolean hasLongSegment(Stroke stroke) {
        boolean longSegment = false;
        float length = 0;
        for (int j = 0; j < stroke.getPoints().size(); j++) {
            if (j > 0) {
                length += distance(stroke.getPoints().get(j - 1), stroke.getPoints().get(j));
                if (length > 3.0f) {
                    longSegment = true;
                    break;
                }
            }
        }
        return longSegment;
    }

    /**
     * If the first point is flagged and the second is not, the first point is moved to the
     * inside-rectangle sample nearest an edge on the way from it to the midpoint with the second
     * point, and unflagged; otherwise every leading flagged point is removed.
     */
    private synchronized void trimStrokeStart(Stroke stroke, Rect rect) {
        Point point0 = new Point();
        Point point00 = new Point();
        Point point01 = new Point();
        Point point11 = stroke.getPoints().get(0);
        if (stroke.getPoints().size() > 1 && (point11.isDelete && !stroke.getPoints().get(1).isDelete)) {
            Point point1 = stroke.getPoints().get(1);
            // A two-point stroke is padded to three: the second point moves to the midpoint and a
            // copy of it is inserted before it, so the shortened stroke still has a middle point.
            if (stroke.getPoints().size() == 2) {
                Point midPoint = new Point();
                point1.setX((point1.getX() + point11.getX()) / 2);
                point1.setY((point1.getY() + point11.getY()) / 2);
                midPoint.setX(point1.getX());
                midPoint.setY(point1.getY());
                stroke.getPoints().remove(1);
                stroke.getPoints().add(midPoint);
                stroke.getPoints().add(point1);
            }
            point00.setX(point11.getX());
            point00.setY(point11.getY());
            point0.setY((point11.getY() + stroke.getPoints().get(1).getY()) / 2);
            point0.setX((point11.getX() + stroke.getPoints().get(1).getX()) / 2);
            point01.setX(point11.getX());
            point01.setY(point11.getY());
            // With the first two control points equal, the sampled curve is the straight segment
            // from the first point to the midpoint.
            Point point = nearestRectIntersection(point01, point00, point0, rect);
            stroke.getPoints().get(0).setY(point.getY());
            stroke.getPoints().get(0).setX(point.getX());
            stroke.getPoints().get(0).isDelete = false;
        } else {
            while (stroke.getPoints().size() > 0 && stroke.getPoints().get(0).isDelete) {
                stroke.getPoints().remove(0);
            }
        }
    }

    /**
     * If the last point is flagged and the one before is not, the end is pulled back to the
     * rectangle's edge; otherwise a lone flagged point is removed. For three or more points the
     * boundary point is sought between the midpoints of the last spans, and the last point becomes
     * the reflection of the second-last through it, so their midpoint lands on the boundary:
     * second-last (0, 0) and boundary (5, 0) put the last point at (10, 0).
     */
    private synchronized void trimStrokeEnd(Stroke stroke, Rect rect) {
        Point point0 = new Point();
        Point point00 = new Point();
        Point point01 = new Point();
        if (stroke.getPoints().size() >= 2 && (stroke.getPoints().get(stroke.getPoints().size() - 1).isDelete && !stroke.getPoints().get(stroke.getPoints().size() - 2).isDelete)) {
            if (stroke.getPoints().size() > 2) {
                point0.setX((stroke.getPoints().get(stroke.getPoints().size() - 3).getX() + stroke.getPoints().get(stroke.getPoints().size() - 2).getX()) / 2);
                point0.setY((stroke.getPoints().get(stroke.getPoints().size() - 3).getY() + stroke.getPoints().get(stroke.getPoints().size() - 2).getY()) / 2);
            }
            if (stroke.getPoints().size() == 2) {
                point0.setX(stroke.getPoints().get(stroke.getPoints().size() - 2).getX());
                point0.setY(stroke.getPoints().get(stroke.getPoints().size() - 2).getY());
            }
            point00.setX(stroke.getPoints().get(stroke.getPoints().size() - 2).getX());
            point00.setY(stroke.getPoints().get(stroke.getPoints().size() - 2).getY());
            point01.setX((stroke.getPoints().get(stroke.getPoints().size() - 1).getX()
                    + stroke.getPoints().get(stroke.getPoints().size() - 2).getX()) / 2);
            point01.setY((stroke.getPoints().get(stroke.getPoints().size() - 1).getY()
                    + stroke.getPoints().get(stroke.getPoints().size() - 2).getY()) / 2);
            Point point;
            if (stroke.getPoints().size() > 2) {
                // p2 and p3 are equal, so the sampled curve is the straight line from point0 to
                // point01.
                point = nearestRectIntersection(point0, point01, point01, rect);
            } else {
                // With only two points the first crossing of the segment with a rectangle side
                // becomes the new end.
                List<Point> intersections = intersectionsWithRect(stroke.getPoints().get(stroke.getPoints().size() - 1),
                        stroke.getPoints().get(stroke.getPoints().size() - 2), rect);
                if (intersections.size() > 0) {
                    point = intersections.get(0);
                } else {
                    point = null;
                }
            }

            // The second-last point follows the boundary point on an axis only when that
            // coordinate lies strictly between the second-last and third-last points, keeping it
            // on the stroke's last span.
            if (stroke.getPoints().size() > 2) {
                if (point.getX() < stroke.getPoints().get(stroke.getPoints().size() - 2).getX() &&
                        point.getX() > stroke.getPoints().get(stroke.getPoints().size() - 3).getX()) {
                    point00.setX(point.getX());
                } else if (point.getX() > stroke.getPoints().get(stroke.getPoints().size() - 2).getX()
                        && point.getX() < stroke.getPoints().get(stroke.getPoints().size() - 3).getX()) {
                    point00.setX(point.getX());
                }
                if (point.getY() < stroke.getPoints().get(stroke.getPoints().size() - 2).getY() &&
                        point.getY() > stroke.getPoints().get(stroke.getPoints().size() - 3).getY()) {
                    point00.setY(point.getY());
                } else if (point.getY() > stroke.getPoints().get(stroke.getPoints().size() - 2).getY()
                        && point.getY() < stroke.getPoints().get(stroke.getPoints().size() - 3).getY()) {
                    point00.setY(point.getY());
                }
            }
            if (stroke.getPoints().size() > 2) {
                stroke.getPoints().get(stroke.getPoints().size() - 1).setY(2 * point.getY() - point00.getY());
                stroke.getPoints().get(stroke.getPoints().size() - 1).setX(2 * point.getX() - point00.getX());
                stroke.getPoints().get(stroke.getPoints().size() - 2).setY(point00.getY());
                stroke.getPoints().get(stroke.getPoints().size() - 2).setX(point00.getX());
                stroke.getPoints().get(stroke.getPoints().size() - 1).isDelete = false;
            } else if (stroke.getPoints().size() == 2) {
                // The new end is then duplicated and both copies unflagged, so the two-point
                // stroke leaves with three points.
                stroke.getPoints().get(stroke.getPoints().size() - 1).setY(point.getY());
                stroke.getPoints().get(stroke.getPoints().size() - 1).setX(point.getX());

                stroke.getPoints().add((stroke.getPoints().get(stroke.getPoints().size() - 1)).clonePoint());

                stroke.getPoints().get(stroke.getPoints().size() - 1).isDelete = false;
                stroke.getPoints().get(stroke.getPoints().size() - 2).isDelete = false;
            }
        } else {
            if (stroke.getPoints().size() == 1 && stroke.getPoints().get(0).isDelete) {
                stroke.getPoints().remove(0);
            }
        }
    }

    private float distance(Point point0, Point point1) {
        return (float) (Math.sqrt(Math.pow(point0.getX() - point1.getX(), 2) + Math.pow(point0.getY() - point1.getY(), 2)));
    }

    /**
     * Crossings of segment p1 to p2 with the rectangle's sides, tested left, top, right, bottom,
     * in that order; a crossing at a corner can appear twice, once per side.
     */
    private List<Point> intersectionsWithRect(Point p1, Point p2, Rect rect) {
        List<Point> intersections = new ArrayList<>();
        Point sidePoint0 = new Point();
        Point sidePoint1 = new Point();
        Point intersection;
        sidePoint0.setX(rect.left);
        sidePoint0.setY(rect.top);
        sidePoint1.setX(rect.left);
        sidePoint1.setY(rect.bottom);
        intersection = lineIntersection(p1, p2, sidePoint0, sidePoint1);
        if (intersection != null) {
            intersections.add(intersection);
        }
        sidePoint0.setX(rect.left);
        sidePoint0.setY(rect.top);
        sidePoint1.setX(rect.right);
        sidePoint1.setY(rect.top);
        intersection = lineIntersection(p1, p2, sidePoint0, sidePoint1);
        if (intersection != null) {
            intersections.add(intersection);
        }
        sidePoint0.setX(rect.right);
        sidePoint0.setY(rect.bottom);
        sidePoint1.setX(rect.right);
        sidePoint1.setY(rect.top);
        intersection = lineIntersection(p1, p2, sidePoint0, sidePoint1);
        if (intersection != null) {
            intersections.add(intersection);
        }
        sidePoint0.setX(rect.right);
        sidePoint0.setY(rect.bottom);
        sidePoint1.setX(rect.left);
        sidePoint1.setY(rect.bottom);
        intersection = lineIntersection(p1, p2, sidePoint0, sidePoint1);
        if (intersection != null) {
            intersections.add(intersection);
        }
        return intersections;
    }

    /**
     * Intersects segment 0 with segment 1, solving on segment 0's line directly when segment 1 is
     * vertical or horizontal, as rectangle sides are, and by the general two-line formula
     * otherwise. The point is dropped when it lies outside either segment's box by more than
     * 0.0015: (0, 0) to (10, 10) against the side x = 5, y 0 to 20, gives (5, 5), while x = 15
     * gives (15, 15), beyond both ends, so null.
     */
    private Point lineIntersection(Point startPoint0, Point endPoint0, Point startPoint1, Point endPoint1) {
        Point crossPoint = new Point();
        if (startPoint1.getX() == endPoint1.getX()) {
            crossPoint.setX(startPoint1.getX());
            crossPoint.setY((crossPoint.getX() - startPoint0.getX()) * (endPoint0.getY() - startPoint0.getY()) / (endPoint0.getX() - startPoint0.getX()) + startPoint0.getY());
        } else if (startPoint1.getY() == endPoint1.getY()) {
            crossPoint.setY(startPoint1.getY());
            crossPoint.setX((crossPoint.getY() - startPoint0.getY()) * (endPoint0.getX() - startPoint0.getX()) / (endPoint0.getY() - startPoint0.getY()) + startPoint0.getX());
        } else {
            crossPoint.setX(startPoint0.getX() * endPoint0.getY() * endPoint1.getX() - endPoint0.getX() * startPoint0.getY() * endPoint1.getX()
                    - startPoint0.getX() * endPoint0.getY() * startPoint1.getX() + endPoint0.getX() * startPoint0.getY() * startPoint1.getX()
                    - startPoint1.getX() * endPoint1.getY() * endPoint0.getX() + endPoint1.getX() * startPoint1.getY() * endPoint0.getX()
                    + startPoint1.getX() * endPoint1.getY() * startPoint0.getX() - endPoint1.getX() * startPoint1.getY() * startPoint0.getX());
            crossPoint.setX(crossPoint.getX() / (endPoint0.getY() * endPoint1.getX() - startPoint0.getY() * endPoint1.getX()
                    - endPoint0.getY() * startPoint1.getX() + startPoint0.getY() * startPoint1.getX()
                    - endPoint1.getY() * endPoint0.getX() + startPoint1.getY() * endPoint0.getX()
                    + endPoint1.getY() * startPoint0.getX() - startPoint1.getY() * startPoint0.getX()));
            if (endPoint1.getX() != startPoint1.getX()) {
                crossPoint.setY((crossPoint.getX() * endPoint1.getY() - crossPoint.getX() * startPoint1.getY()
                        - startPoint1.getX() * endPoint1.getY()
                        + endPoint1.getX() * startPoint1.getY()) / (endPoint1.getX() - startPoint1.getX()));
            } else if (endPoint0.getX() != startPoint0.getX()) {
                crossPoint.setY((crossPoint.getX() - startPoint0.getX()) * (endPoint0.getY() - startPoint0.getY())
                        / (endPoint0.getX() - startPoint0.getX())
                        + startPoint0.getY());
            }

        }
        // 交点不在两条线段范围内时返回null
        float offset = 0.0015f;
        if ((crossPoint.getX() > endPoint0.getX() + offset && crossPoint.getX() > startPoint0.getX() + offset)
                || (crossPoint.getY() > endPoint0.getY() + offset && crossPoint.getY() > startPoint0.getY() + offset)) {
            crossPoint = null;
        } else if ((crossPoint.getX() < endPoint0.getX() - offset && crossPoint.getX() < startPoint0.getX() - offset)
                || (crossPoint.getY() < endPoint0.getY() - offset && crossPoint.getY() < startPoint0.getY() - offset)) {
            crossPoint = null;
        } else if ((crossPoint.getX() < startPoint1.getX() - offset && crossPoint.getX() < endPoint1.getX() - offset)
                || (crossPoint.getY() < startPoint1.getY() - offset && crossPoint.getY() < endPoint1.getY() - offset)) {
            crossPoint = null;
        } else if ((crossPoint.getX() > startPoint1.getX() + offset && crossPoint.getX() > endPoint1.getX() + offset)
                || (crossPoint.getY() > startPoint1.getY() + offset && crossPoint.getY() > endPoint1.getY() + offset)) {
            crossPoint = null;
        }
        return crossPoint;
    }

    /**
     * Only samples strictly inside the rectangle count, and min starts at 20000 so the first
     * inside sample is taken. When none is inside, p3 is returned; a chosen sample at exactly x =
     * 0 is treated the same way, since the result is tested by a non-zero x.
     */
    private Point nearestRectIntersection(Point p1, Point p2, Point p3, Rect rect) {
        float min = 20000;
        float yy = 0;
        float xx = 0;
        float p1x;
        float p1y;
        float p2x;
        float p2y;
        Point closest = new Point();
        closest.setX(0f);
        closest.setY(0f);
        // 沿二次贝塞尔曲线采样，取矩形内最靠近矩形边的点
        for (float t = 0; t <= 1; t += 0.1f) {
            p1x = p1.getX() + (p2.getX() - p1.getX()) * t;
            p1y = p1.getY() + (p2.getY() - p1.getY()) * t;
            p2x = p2.getX() + (p3.getX() - p2.getX()) * t;
            p2y = p2.getY() + (p3.getY() - p2.getY()) * t;
            xx = p1x + (p2x - p1x) * t;
            yy = p1y + (p2y - p1y) * t;
            Point p = new Point();
            p.setY(yy);
            p.setX(xx);
            if (pointInRect(p, rect)) {
                if (min > (float) Math.sqrt(Math.pow(xx - rect.left, 2))) {
                    min = (float) Math.sqrt(Math.pow(xx - rect.left, 2));
                    closest.setX(xx);
                    closest.setY(yy);
                }
                if (min > (float) Math.sqrt(Math.pow(xx - rect.right, 2))) {
                    min = (float) Math.sqrt(Math.pow(xx - rect.right, 2));
                    closest.setX(xx);
                    closest.setY(yy);
                }
                if (min > (float) Math.sqrt(Math.pow(yy - rect.bottom, 2))) {
                    min = (float) Math.sqrt(Math.pow(yy - rect.bottom, 2));
                    closest.setX(xx);
                    closest.setY(yy);
                }
                if (min > (float) Math.sqrt(Math.pow(yy - rect.top, 2))) {
                    min = (float) Math.sqrt(Math.pow(yy - rect.top, 2));
                    closest.setX(xx);
                    closest.setY(yy);
                }
            }
        }
        if (closest.getX() != 0) {
            return closest;
        }
        return p3;
    }

    /**
     * Batches consecutive eraser rectangles. When the current batch refuses a rectangle, its path
     * is built and it goes to the erase thread, and a new batch starts with the previous rectangle
     * and this one, so consecutive batches share a rectangle and leave no gap between them.
     */
    private void queueErase(Rect rect) {
        if (eraseRectPath.canAppend(rect)) {
            eraseRectPath.addRect(rect);
        } else {
            eraseRectPath.buildPath();
            eraseRectPaths.add(eraseRectPath);
            eraseQueue.add(eraseRectPath);
            eraseRectPath = new RectPathBuilder();
            eraseRectPath.addRect(lastEraseRect);
            eraseRectPath.addRect(rect);
        }
        lastEraseRect = rect;
    }

    /**
     * Adds a closed clear path for one eraser sample. The first rectangle of a sweep is cleared as
     * itself; each later one is joined to the previous by a quad through the two corners across
     * the direction of travel. Moving up-right or down-left uses top-left and bottom-right
     * corners, other diagonals bottom-left and top-right. From (0, 0, 40, 40) to (30, -20, 70, 20)
     * the quad runs (0, 0), (30, -20), (70, 20), (40, 40), covering the band between samples.
     */
    private void addClearPath(Rect rect) {
        eraseRects.add(rect);
        ClearPath clearPath = new ClearPath();
        if (eraseRects.size() > 1) {
            Rect rectBefore = eraseRects.get(eraseRects.size() - 2);
            if (rect.top <= rectBefore.top) {
                if (rect.left >= rectBefore.left) {
                    clearPath.moveTo(rectBefore.left, rectBefore.top);
                    clearPath.lineTo(rect.left, rect.top);
                    clearPath.lineTo(rect.right, rect.bottom);
                    clearPath.lineTo(rectBefore.right, rectBefore.bottom);
                } else {
                    clearPath.moveTo(rectBefore.left, rectBefore.bottom);
                    clearPath.lineTo(rect.left, rect.bottom);
                    clearPath.lineTo(rect.right, rect.top);
                    clearPath.lineTo(rectBefore.right, rectBefore.top);
                }
            } else {
                if (rect.left <= rectBefore.left) {
                    clearPath.moveTo(rectBefore.left, rectBefore.top);
                    clearPath.lineTo(rect.left, rect.top);
                    clearPath.lineTo(rect.right, rect.bottom);
                    clearPath.lineTo(rectBefore.right, rectBefore.bottom);
                } else {
                    clearPath.moveTo(rectBefore.left, rectBefore.bottom);
                    clearPath.lineTo(rect.left, rect.bottom);
                    clearPath.lineTo(rect.right, rect.top);
                    clearPath.lineTo(rectBefore.right, rectBefore.top);
                }
            }
            clearPath.close();
            clearPaths.add(clearPath);
        } else {
            clearPath.moveTo(rect.left, rect.top);
            clearPath.lineTo(rect.right, rect.top);
            clearPath.lineTo(rect.right, rect.bottom);
            clearPath.lineTo(rect.left, rect.bottom);
            clearPath.close();
            clearPaths.add(clearPath);
        }
    }

    // 后台线程：依次取出擦除区域并处理
    final void runEraseLoop() {
        // The loop sleeps sleepInterval ms, then blocks on take() until the next erase region is
        // queued. The interrupt sent when the view leaves its window ends it.
        try {
            while (true) {
                Thread.sleep(sleepInterval);
                // Batches are applied one at a time in queue order on this thread, which edits the
                // same stroke list that onDraw reads on the UI thread.
                processErase(eraseQueue.take());
            }
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Applies one batch on the erase thread. The stroke references are copied, the batch path is
     * simplified to a polygon, and CurveUtil's calculator fills the lists of new and removed
     * strokes; new strokes get their paths built and are appended, and removed ones are taken out
     * by id, walking backwards so removals do not shift entries still to be checked. The finally
     * block resets erasing even after the early return on an empty clip or an exception, so
     * commitErase's wait ends.
     */
    private void processErase(RectPathBuilder rectPath) {
        erasing = true;
        List<Stroke> addStrokes = new ArrayList<>();
        ArrayList<Stroke> deleteStrokes = new ArrayList<>();
        List<Stroke> delete_strokes = new ArrayList<>();
        List<Stroke> strokes = new ArrayList<>();
        try {
            for (int i = 0; i < clip.getStrokes().size(); i++) {
                strokes.add(clip.getStrokes().get(i));
            }
            if (strokes.size() == 0) {
                return;
            }
            List<Point2> poly = rectPath.simplify();
            CurveUtil.getExQbCalculator().extractCurvesInto(poly, strokes, delete_strokes, addStrokes, deleteStrokes);
            for (int i = 0; i < addStrokes.size(); i++) {
                Stroke stroke = addStrokes.get(i);
                stroke.setPath();
                clip.getStrokes().add(stroke);
            }

            for (int i = clip.getStrokes().size() - 1; i >= 0; i--) {
                for (int j = 0; j < delete_strokes.size(); j++) {
                    if (clip.getStrokes().get(i).getId().equals(delete_strokes.get(j).getId())) {
                        clip.getStrokes().remove(i);
                        break;
                    }
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
            return;
        } finally {
            erasing = false;
            addStrokes.clear();
            delete_strokes.clear();
            strokes.clear();
        }
    }

    /**
     * Box overlap between a stroke and a batch's extent, touching edges included.
     */
    private boolean isStrokeInBuilder(Stroke stroke, RectPathBuilder rectPath) {
        return !(stroke.getMaxX() < rectPath.getMinX()) && !(stroke.getMinX() > rectPath.getMaxX())
                && !(stroke.getMaxY() < rectPath.getMinY()) && !(stroke.getMinY() > rectPath.getMaxY());
    }

    /**
     * Rectangle of size[0] by size[1] centred on the point, edges truncated toward zero: {40, 20}
     * at (100, 50) gives left 80, top 40, right 120, bottom 60.
     */
    public Rect rectAt(float[] size, float startX, float startY) {
        float top = startY - size[1] / 2;
        float left = startX - size[0] / 2;
        return new Rect((int) left, (int) top, (int) (left + size[0]), (int) (top + size[1]));
    }

    /**
     * Same centring with the bitmap's size; half sizes use integer division, so a 41 x 41 bitmap
     * at (100, 100) gives left 80, top 80, right 121, bottom 121.
     */
    public Rect bitmapRectAt(Bitmap bitmap, float startX, float startY) {
        Rect rect = new Rect();
        float top = startY - bitmap.getHeight() / 2;
        float left = startX - bitmap.getWidth() / 2;
        rect.left = (int) left;
        rect.top = (int) top;
        rect.right = (int) (left + bitmap.getWidth());
        rect.bottom = (int) (top + bitmap.getHeight());
        return rect;
    }

    /**
     * Returns a separate Rect with the same four edges; changing one leaves the other intact.
     */
    public Rect copyRect(Rect rect) {
        Rect copy = new Rect();
        copy.bottom = rect.bottom;
        copy.top = rect.top;
        copy.left = rect.left;
        copy.right = rect.right;
        return copy;
    }

    /**
     * Runs on longPressTimer's thread 150 ms after a single-finger down, closing the window in
     * which a second finger starts a gesture.
     */
    private class DisarmMultiTouchTask extends TimerTask {
        @Override
        public void run() {
            BoardView.this.longPressArmed = false;
            BoardView.this.multiTouchMode = false;
        }
    }

    /**
     * Pushes the clip to the element view together with the current zoom flag; a null element view
     * is skipped.
     */
    private void syncElementView(Clip clip) {
        if (elementView != null) {
            elementView.setClip(clip, singleTouchScaling);
        }
    }

    /**
     * First point with the given pointer id, or null when that pointer was not down in the
     * snapshot; handleGesture skips such pointers.
     */
    private Point findPointById(List<Point> prevPoints, int pointId) {
        Point point = null;
        for (int i = 0; i < prevPoints.size(); i++) {
            if (prevPoints.get(i).pointId == pointId) {
                return prevPoints.get(i);
            }
        }
        return point;
    }

    /**
     * Distance between the points, negative when p1 lies left of p2: p1 (7, 4) and p2 (10, 0) give
     * -5. A purely vertical move counts as positive.
     */
    private float signedDistance(Point p1, Point p2) {
        return (p1.getX() - p2.getX() < 0 ? -1 : 1) * (float) Math.sqrt(Math.pow(p1.getX() - p2.getX(), 2) + Math.pow(p1.getY() - p2.getY(), 2));
    }

    /**
     * Flags the points of a stroke whose box meets the rectangle. The first two points are tested
     * themselves; from the third on, the midpoint of the segment ending at the point is tested, so
     * a flag marks a segment inside the rectangle. Every flag is rewritten, clearing old ones; a
     * stroke whose box misses is left untouched.
     */
    private void markDeletedPoints(Rect rect, Stroke stroke) {
        if (strokeIntersects(stroke, rect)) {
            for (int i = 0; i < stroke.getPoints().size(); i++) {
                boolean isIn = false;
                if ((i == 0 || i == 1) && pointInRect(stroke.getPoints().get(i), rect)) {
                    isIn = true;
                } else if (i > 1) {
                    Point point = new Point();
                    point.setY((stroke.getPoints().get(i).getY() + stroke.getPoints().get(i - 1).getY()) / 2);
                    point.setX((stroke.getPoints().get(i).getX() + stroke.getPoints().get(i - 1).getX()) / 2);
                    if (pointInRect(point, rect)) {
                        isIn = true;
                    }
                }
                stroke.getPoints().get(i).isDelete = isIn;
            }
        }
    }

    /**
     * Erases one rectangle from the clip's strokes in place, holding both this view's monitor and
     * the class monitor. Points are flagged as in markDeletedPoints; if none is flagged, a segment
     * passing through the rectangle gets its two crossings inserted as flagged points in travel
     * order. Each hit stroke is replaced by its pieces from eraseFromStroke, and strokes with no
     * pieces are removed in a final backward pass.
     */
    private synchronized void eraseStrokes(Rect rect) {
        List<Stroke> strokes = clip.getStrokes();
        synchronized (BoardView.class) {
            for (int i = 0; i < strokes.size(); i++) {
                boolean hasDel = false;
                if (strokeIntersects(strokes.get(i), rect)) {
                    for (int j = 0; j < strokes.get(i).getPoints().size(); j++) {
                        boolean isIn = false;
                        if ((j == 0 || j == 1) && pointInRect(strokes.get(i).getPoints().get(j), rect)) {
                            isIn = true;
                            hasDel = true;
                        } else if (j > 1) {
                            Point point = new Point();
                            point.setY((strokes.get(i).getPoints().get(j).getY() + strokes.get(i).getPoints().get(j - 1).getY()) / 2);
                            point.setX((strokes.get(i).getPoints().get(j).getX() + strokes.get(i).getPoints().get(j - 1).getX()) / 2);
                            if (pointInRect(point, rect)) {
                                isIn = true;
                                hasDel = true;
                            }
                        }
                        strokes.get(i).getPoints().get(j).isDelete = isIn;
                    }

                    // 没有点落在矩形内时，检查线段是否穿过矩形
                    if (!hasDel) {
                        for (int j = 0; j < strokes.get(i).getPoints().size(); j++) {
                            if (j > 0) {
                                List<Point> intersections = intersectionsWithRect(strokes.get(i).getPoints().get(j - 1),
                                        strokes.get(i).getPoints().get(j), rect);
                                // Two crossings means the segment passes through; crossings under
                                // 10 px apart end the search for this stroke without an erase.
                                if (intersections.size() > 1) {
                                    Point p1 = intersections.get(0);
                                    Point p2 = intersections.get(1);
                                    if (distance(p1, p2) < 10.0f) {
                                        break;
                                    }
                                    p2.isDelete = true;
                                    p1.isDelete = true;
                                    // Crossings sharing an x, as on a vertical pass, count as a
                                    // hit without inserted points.
                                    if (p1.getX() != p2.getX()) {
                                        if ((p1.getX() > p2.getX() && strokes.get(i).getPoints().get(j - 1).getX() >
                                                strokes.get(i).getPoints().get(j).getX())
                                                || (p1.getX() < p2.getX() && strokes.get(i).getPoints().get(j - 1).getX() <
                                                strokes.get(i).getPoints().get(j).getX())) {
                                            strokes.get(i).getPoints().add(j, p1);
                                            strokes.get(i).getPoints().add(j + 1, p2);
                                        } else {
                                            strokes.get(i).getPoints().add(j, p2);
                                            strokes.get(i).getPoints().add(j + 1, p1);
                                        }

                                        hasDel = true;
                                        break;
                                    } else {
                                        hasDel = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // If the stroke is itself a piece from an earlier rectangle it is only dropped
                    // from deletedStrokes; otherwise a clone of the original goes to addedStrokes,
                    // so each stroke from before the erase is recorded once.
                    if (hasDel) {
                        boolean hasDeleted = false;
                        for (int k = 0; k < deletedStrokes.size(); k++) {
                            if (deletedStrokes.get(k).getId().equals(strokes.get(i).getId())) {
                                hasDeleted = true;
                                deletedStrokes.remove(k);
                                break;
                            }
                        }
                        if (!hasDeleted) {
                            addedStrokes.add(strokes.get(i).clone());
                        }

                        List<Stroke> result = eraseFromStroke(strokes.get(i), rect);
                        for (int j = 0; j < result.size(); j++) {
                            // Pieces that reuse the original object get a fresh UUID, so a diff by
                            // id sees the original as removed.
                            if (result.get(j).getId().equals(strokes.get(i).getId())) {
                                result.get(j).setId(UUID.randomUUID().toString());
                            }
                            result.get(j).setPath();
                            deletedStrokes.add(result.get(j));
                        }

                        if (result.size() == 0) {
                            strokes.get(i).isDelete = true;
                        } else if (strokes.size() > 0) {
                            strokes.remove(i);
                            for (int j = 0; j < result.size(); j++) {
                                strokes.add(i + j, result.get(j));
                            }
                            // Skips the inserted pieces: with 2 pieces at index 5, i becomes 6 and
                            // the loop continues at 7, the next stroke not yet checked.
                            i = i - 1 + result.size();
                        }
                    }
                }
            }
            for (int i = strokes.size() - 1; i >= 0; i--) {
                if (strokes.get(i).isDelete) {
                    strokes.remove(i);
                }
            }
        }
    }

    /**
     * Reloads the element view from the current clip without redrawing this view.
     */
    public void refreshClip() {
        syncElementView(clip);
    }

    /**
     * Removes the first element equal to the selection, returns to pen mode and reports the
     * change; in a meeting the removed id is sent with an empty addition list. selectedElement
     * keeps pointing at the removed element.
     */
    public void deleteSelectedElement() {

        ArrayList<Element> newElements = new ArrayList<>();
        List<String> deletedElements = new ArrayList<>();
        if (selectedElement != null) {
            for (int i = 0; i < clip.getElements().size(); i++) {
                if (clip.getElements().get(i).equals(selectedElement)) {
                    deletedElements.add(clip.getElements().get(i).getId());
                    clip.getElements().remove(i);
                    break;
                }
            }
        }
        strokeMode = StrokeMode.StrokeMode_Pen;
        syncElementView(clip);
        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_ELEMENT);
        EventBus.getDefault().post(clipEvent);
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
            clipEditorView.updateElements(clip, newElements, deletedElements);
        }
        invalidate();
    }

    /**
     * Makes element the only flagged element and enters select mode, clearing any live pen points.
     * element must not be null.
     */
    public void selectElement(Element element) {
        for (int i = this.clip.getElements().size() - 1; i >= 0; i--) {
            Element e = clip.getElements().get(i);
            e.setSelected(false);
        }
        element.setSelected(true);
        this.selectedElement = element;
        this.strokeMode = StrokeMode.StrokeMode_Select;
        if (currentStroke != null) {
            currentStroke.getPoints().clear();
        }
        postPartialRedraw();
    }

    /**
     * Rotates the selection by angle through the clip, refreshes the element view and navigation,
     * and in a meeting sends the element. Nothing happens without a selection.
     */
    public void rotateSelected(float angle) {
        if (selectedElement != null) {
            clip.rotateElement(selectedElement, angle);
            syncElementView(clip);
            ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.REFRESH_NAVIGATION_ELEMENT);
            EventBus.getDefault().post(clipEvent);
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                clipEditorView.updateElement(clip, selectedElement);
            }
            invalidate();
        }
    }

    /**
     * An empty string when nothing is selected; otherwise the element's cached value, null if
     * nothing has been stored on it.
     */
    public String getQrResult() {
        return selectedElement == null ? "" : selectedElement.getQrResult();
    }

    /**
     * Pans the active clip by (x, y) as a touch pan step does, but commits at once: the
     * single-touch matrix goes to the meeting and is reset, and the navigation rect is reset, work
     * that a touch pan leaves for ACTION_UP.
     */
    public void moveClip(float x, float y) {
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        if (clip != null) {
            com.galdara.maxnerva.model.bean.Matrix matrix = clip.move(x, y);
            clip.moveElement(matrix, singleTouchScaling);
            applyMatrix(matrix);
            syncElementView(this.clip);
            com.galdara.maxnerva.model.bean.Matrix pdfMatrix = this.clip.getSingleTouchMatrix();
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                clipEditorView.applyScaledMatrix(pdfMatrix, this.clip.getScaleType());
            }
            this.clip.resetSingleTouchScale();
            invalidate();
            clip.resetNavigationRect();
            UIEvent refreshNavigation = new UIEvent(UIEvent.EventBusMsgType.REFRESH_NAVIGATION);
            EventBus.getDefault().post(refreshNavigation);
        }
    }

    /**
     * Copies a selected element of type above 2 under a new UUID, adds it to the clip and moves
     * the selection reference to the copy, unflagging the original. Elements of type 2 or below
     * are not duplicated.
     */
    public void duplicateSelected() {
        if (selectedElement != null && selectedElement.getElementType() > 2) {
            Element element = selectedElement.copyElement();
            element.setId(UUID.randomUUID().toString());
            clip.addElement(element);
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                List<Element> addElements = new ArrayList<>();
                addElements.add(element);
                ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                clipEditorView.updateElements(clip, addElements, null);
            }
            selectedElement.setSelected(false);
            selectedElement = element;
            syncElementView(clip);
            invalidate();
        }
    }

    /**
     * Swaps a selected table for the resized one from resize(row, column); a null result leaves
     * everything unchanged. The replacement is appended at the end of the element list, which
     * findElementAt checks first.
     */
    public void replaceSelectedElement(int row, int column) {
        if (selectedElement instanceof TableElement) {
            Element newElement = ((TableElement) selectedElement).resize(row, column);
            if (newElement != null) {
                clip.getElements().remove(selectedElement);
                clip.getElements().add(newElement);
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    List<Element> addElements = new ArrayList<>();
                    List<String> removeElements = new ArrayList<>();
                    addElements.add(newElement);
                    removeElements.add(selectedElement.getId());
                    ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                    clipEditorView.updateElements(clip, addElements, removeElements);
                }
                selectedElement = newElement;
                newElement.setSelected(true);
                syncElementView(clip);
                invalidate();
            }
        }
    }

    /**
     * Replaces this view's clip with a new Clip built from the active model's clip group; the
     * element view is not re-synced here.
     */
    public void reloadClip() {
        this.clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
        postPartialRedraw();
    }
}
