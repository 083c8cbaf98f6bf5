/*
 * Keeps one drawing page: its pen strokes, inserted elements (pictures and other kinds), zoom and
 * pan state, a short undo/redo history and a cached thumbnail. Pages are read in from IsdClip or
 * ClipData by reloadData and written out by getIsdClip or getClipData. A gesture goes through
 * scale or move, which update the cumulative matrix and set the single-step delta mNewMatrix;
 * setAllStrokesPath then applies that delta to strokes and elements, and trackViewStep adds each
 * step to viewMatrix so convertTo100 can later invert the whole zoom. syncElementData walks the
 * elements on an io thread, one at a time, and swaps picture elements for versions built from
 * local or downloaded image files. dataChanged is the shared "modified" mark: it stamps
 * lastUpdateDate and drops the cached thumbnail, which isThumbNeedUpdate, isContentModified and
 * getThumbBitmap rely on.
 */
package com.galdara.maxnerva.model.bean;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.model.OuterFaceHolder;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.eventbus.event.UndoRedoStateEvent;
import com.galdara.maxnerva.model.element.table.ElementFactory;
import com.galdara.maxnerva.model.geometry.Polyline;
import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.util.StorageUtil;
import com.lorrito.datalayer.isd.format.IsdClip;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.ClipDataShell;
import com.lorrito.datalayer.share.Guid;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 剪辑的类
 *
 */
public class Clip {
    /**
     * Set to true only at the end of reloadData(ClipData), after the element sync pass has been
     * started, and set to false by the shell constructor.
     */
    public boolean hasSynchronized = false;
    /**
     * Starts true. syncElementData sets it to true again when the element list is empty or when a
     * sync pass reaches onComplete.
     */
    public boolean hasImageSynchronized = true;
    public boolean isSend = true;
    public boolean isFilling = false;
    /**
     * For a new clip, id is a random UUID string; reloadData(IsdClip) replaces it with a fresh
     * random one, and reloadData(ClipData) takes it from the data. length is only set from a
     * ClipDataShell.
     */
    private String id,length;
    /**
     * Cached result of getThumbBitmap. dataChanged sets it to null, which forces the next call to
     * draw it again.
     */
    private Bitmap thumbBitmap;
    /**
     * A copy-on-write list, so a for-each loop over it (drawing, export, bounds) works on a
     * snapshot while other code adds or removes strokes. Both reloadData methods replace the whole
     * list object, so a reference taken earlier from getStrokes no longer sees the page after a
     * reload.
     */
    CopyOnWriteArrayList<Stroke> strokes = new CopyOnWriteArrayList<>();
    /**
     * The cumulative view transform: scale adds each zoom increment to m11/m22 and clamps them,
     * and move adds each pan to the offsets. setMatrix does not write to this field.
     */
    private Matrix matrix = new Matrix();
    /**
     * Stored boxed. Export narrows it to a byte, and reload widens the byte back.
     */
    private Integer backgroundType = 0;
    CopyOnWriteArrayList<Element> elements = new CopyOnWriteArrayList<>();
    /**
     * Each entry is already the reverse of the edit it records, so undo can apply it directly.
     * addUndoOperation and undo cap their lists at 10 entries by dropping the oldest.
     */
    private List<StrokeOperation> undoOperations = new ArrayList<>();
    private List<StrokeOperation> redoOperations = new ArrayList<>();
    /**
     * Stamped by dataChanged. isThumbNeedUpdate and isContentModified compare it against other
     * dates.
     */
    private Date lastUpdateDate = new Date();
    private ClipGroup belongClipGroup;
    /**
     * Working clones of the strokes and elements, filled by refreshTransStrokesElements and
     * emptied by clearTransStrokesElements. Changing them does not touch the live lists.
     */
    private List<Stroke> mTranStrokes = new CopyOnWriteArrayList<>();
    private List<Element> mTransElements = new CopyOnWriteArrayList<>();
    private NavigationRectPoints mNavigationRectPoints = new NavigationRectPoints();
    /**
     * Changed in place by transformNavigationRectRectificationPoint, and the same object is
     * returned to every caller.
     */
    private Point mNavigationRectRectificationPoint = new Point(0f, 0f);
    /**
     * True from the start of an element sync pass until its onComplete. Together with a non-null
     * mSubscription, it makes syncElementData skip starting a second pass.
     */
    AtomicBoolean isElementSync = new AtomicBoolean(false);
    private Flowable<Element> mElementFlowable;
    private Subscriber<Element> mElementSubscriber;
    Subscription mSubscription;
    /**
     * The latest single step of the view transform, set by scale, move, setMatrix or
     * setDeltaMatrix. setAllStrokesPath applies it, and getClipData exports it as the page matrix.
     */
    private Matrix mNewMatrix = new Matrix();
    /**
     * When the thumbnail was last marked fresh. Null means never, which isThumbNeedUpdate treats
     * as needing an update.
     */
    private Date thumbGeneratedDate;
    public boolean isConvertImageDownloaded = false;
    public String convertFilePath;
    public String convertFileImageUrl;
    public String uploadFileId;
    public int syncDataCount;

    public boolean isCover = false;

    public boolean isPrepared = true;

    /**
     * Zoom level kept by adding increments: scale adds each scaleX, a reload sets it from the
     * saved m11, and convertTo100 resets it to 1. convertTo100 also reads it to decide whether any
     * zoom needs undoing.
     */
    private float mLimitScaleX = 1f;
    private float mLimitScaleY = 1f;
    /**
     * Marks the cached content bounds (and so the thumbnail) as stale. Gestures and element moves
     * or scales set it; only refreshMinClipRectF clears it.
     */
    private boolean mIsMinClipChanged = true;

    /**
     * Bounds on the multiplied zoom factor mLimitPointX. scale refuses any step that would reach
     * 3.0 or go down to 0.3.
     */
    private final static float MIN_SCALE_PARAMS = 0.3f;
    private final static float MAX_SCALE_PARAMS = 3.0f;
    private Matrix mSingleTouchMatrix = new Matrix();
    /**
     * The two record points start at (1,1) and (2,2), so with no transform getSingleTouchMatrix
     * gives m11 = 2 − 1 = 1 and offset = 1 − 1 = 0, which is the identity.
     */
    private Point mRecordPoint1 = new Point(1, 1, 0);
    private Point mRecordPoint2 = new Point(2, 2, 0);
    /**
     * Zoom level kept by multiplying: scale multiplies it by each delta factor. getIsdClip saves
     * it as the page's m11. Example: steps of 1.1 and then 1.2 from 1 give 1.32.
     */
    private float mLimitPointX = 1f;
    /**
     * Reused return object of convertTo100. Callers share it, and the next conversion overwrites
     * it.
     */
    private Matrix mRemoteConvertTo100Matrix = new Matrix();
    /**
     * Bounds of the page content. All four sides at zero means "not computed", so getMinClipRectF
     * recomputes it. A refresh only widens it from its current values, and scale and clearAllStoke
     * zero it.
     */
    private RectF mMinClipRectF = new RectF(0, 0, 0, 0);
    private RectF mNavigationRectF = new RectF();
    private RectF preRectF = new RectF();
    /**
     * Outer navigation corners. They start at the face width on x and the face height on y, and
     * translateMaxNavigationPoint only lets them move outward.
     */
    private Point mMaxNavigationPoint = new Point(OuterFaceHolder.OLD_WIDTH_OUTER_FACE, 0f);
    private Point mMaxNavigationPoint2 = new Point(0f, OuterFaceHolder.OLD_HEIGHT_OUTER_FACE);

    private String sourceElementUrl;

    public void setSourceElementUrl(String sourceElementUrl) {
        this.sourceElementUrl = sourceElementUrl;
    }

    public String getSourceElementUrl() {
        return sourceElementUrl;
    }

    /**
     * Maps the shared point through the matrix as x' = x·m11 + offsetX and y' = y·m22 + offsetY,
     * and keeps the result. Example: x 10, m11 2, offsetX 5 gives 25. A second call applies the
     * matrix on top of that.
     */
    public Point transformNavigationRectRectificationPoint(Matrix matrix) {
        mNavigationRectRectificationPoint.setX(mNavigationRectRectificationPoint.getX() * matrix.m11 + matrix.offsetX);
        mNavigationRectRectificationPoint.setY(mNavigationRectRectificationPoint.getY() * matrix.m22 + matrix.offsetY);
        return mNavigationRectRectificationPoint;
    }

    public void updateThumbGeneratedDate() {
        thumbGeneratedDate = new Date();
    }

    /**
     * True when no thumbnail was ever marked as generated, or when content changed strictly after
     * it was. Equal timestamps count as up to date.
     */
    public boolean isThumbNeedUpdate() {
        return thumbGeneratedDate == null || lastUpdateDate.after(thumbGeneratedDate);
    }

    public ClipGroup getBelongClipGroup() {
        return belongClipGroup;
    }

    public void setBelongClipGroup(ClipGroup belongClipGroup) {
        this.belongClipGroup = belongClipGroup;
    }

    /**
     * True only when there are no elements and no strokes. The undo history is not considered.
     */
    public boolean isEmpty() {
        return elements.size() == 0 && strokes.size() == 0;
    }

    /**
     * A new page gets a random id. dataChanged then stamps it as modified, so isContentModified is
     * true for any earlier base date.
     */
    public Clip(ClipGroup belongClipGroup) {
        this.belongClipGroup = belongClipGroup;
        this.id = UUID.randomUUID().toString();
        this.matrix = new Matrix();
        this.elements = new CopyOnWriteArrayList<>();
        this.strokes = new CopyOnWriteArrayList<>();
        dataChanged();
    }

    /**
     * Builds a placeholder from a shell: it takes id and length only and starts with empty
     * content. dataChanged is not called, so lastUpdateDate is the construction time. reloadData
     * is expected to fill in the content.
     */
    public Clip(ClipDataShell clipDataShell, ClipGroup belongClipGroup) {
        this.hasSynchronized = false;
        this.belongClipGroup = belongClipGroup;
        this.id = clipDataShell.id.toString();
        this.length = clipDataShell.length;
        this.matrix = new Matrix();
        this.elements = new CopyOnWriteArrayList<>();
        this.strokes = new CopyOnWriteArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLength() {
        return length;
    }

    /**
     * 根据elementId获取Element对象
     *
     * @param elementId
     * @return
     */
    public Element getElement(String elementId) {
        // Linear scan with case-sensitive equals. Returns the first element whose id matches, or
        // null when none does.
        Element result = null;
        Iterator<Element> iter = elements.iterator();
        while (iter.hasNext()) {
            Element element = (Element) iter.next();
            if (element.getId().equals(elementId)) {
                result = element;
                break;
            }
        }
        return result;
    }

    public CopyOnWriteArrayList<Element> getElements() {
        return elements;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /**
     * Replaces only the delta step (kept by reference, not copied). The cumulative matrix is
     * untouched until scale or move changes it.
     */
    public void setMatrix(Matrix newMatrix) {
        this.mNewMatrix = newMatrix;
    }

    /**
     * Does the same as setMatrix: the given object becomes the pending step that setAllStrokesPath
     * will apply.
     */
    public void setDeltaMatrix(Matrix newMatrix) {
        this.mNewMatrix = newMatrix;
    }

    public Integer getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(Integer backgroundType) {
        this.backgroundType = backgroundType;
    }

    public CopyOnWriteArrayList<Stroke> getStrokes() {
        return strokes;
    }

    /**
     * Keeps the same list object and only swaps its contents, so references obtained from
     * getStrokes still see the new strokes.
     */
    public void setStrokes(List<Stroke> strokes) {
        this.strokes.clear();
        for (Stroke stroke : strokes) {
            this.strokes.add(stroke);
        }
    }

    /**
     * The returned list holds the same Stroke objects, not clones, so changing them changes the
     * page.
     */
    public List<Polyline> toGStrokes() {
        List<Polyline> gStrokes = new ArrayList<Polyline>();
        gStrokes.addAll(strokes);
        return gStrokes;
    }

    /**
     * Returns clones, so the caller can edit them without touching the page. The loop holds the
     * strokes lock, which addStroke also takes, so no stroke is added through addStroke while
     * copying.
     */
    public List<Stroke> getStrokesCopy() {
        ArrayList<Stroke> list = new ArrayList<>();

        synchronized (strokes) {
            for (int i = 0; i < strokes.size(); i++) {
                list.add(strokes.get(i).clone());
            }
            return list;
        }
    }

    /**
     * A light descriptor with an empty name, the id parsed into a Guid, and the length.
     */
    public ClipDataShell getClipDataShell() {
        ClipDataShell result = new ClipDataShell();
        result.name = "";
        result.id = new Guid(id);
        result.length = length;
        return result;
    }

    /**
     * Builds the page from saved data: a fresh random id, the saved matrix, and a zoom taken from
     * m11 into both zoom counters. viewMatrix is reseeded with that zoom and the saved offsets, so
     * convertTo100 can undo them. Strokes and elements are built into new lists and then swapped
     * in whole. Needs belongClipGroup to be set, because every stroke and element reads its
     * metadata.
     */
    public void reloadData(IsdClip isdClip) {
        dataChanged();
        id = UUID.randomUUID().toString();
        matrix = new Matrix(isdClip.matrix);
        mLimitScaleX = (float) isdClip.matrix.m11;
        mLimitPointX = mLimitScaleX;
        // The page stands at the zoom it was saved at: its scale and offsets.
        viewMatrix.setScale(mLimitScaleX, mLimitScaleX);
        viewMatrix.postTranslate((float) isdClip.matrix.offsetX, (float) isdClip.matrix.offsetY);
        Log.d("TAG", "reloadData: mLimitPointX = " + mLimitPointX);
        // The saved byte is widened to int and then boxed.
        backgroundType = (int) isdClip.backgroundType;
        CopyOnWriteArrayList<Stroke> localStrokes = new CopyOnWriteArrayList<>();
        for (int i = 0; i < isdClip.strokes.length; i++) {
            localStrokes.add(new Stroke(isdClip.strokes[i], belongClipGroup.getMetaData()));
        }
        // Replaces the list object instead of clearing the old one, so code still holding the old
        // list keeps its snapshot.
        strokes = localStrokes;
        CopyOnWriteArrayList<Element> localElements = new CopyOnWriteArrayList<Element>();
        for (int i = 0; i < isdClip.elements.length; i++) {
            Element localElement = ElementFactory.createFromElement(isdClip.elements[i],
                    belongClipGroup.getMetaData());
            localElements.add(localElement);
        }
        elements = localElements;
    }

    /**
     * Sets both zoom counters to the same value without touching the matrices or viewMatrix.
     */
    public void setScale(float _mLimitScaleX) {
        mLimitScaleX = _mLimitScaleX;
        mLimitPointX = _mLimitScaleX;
    }

    /**
     * Serializes the page for saving. The matrix scale is replaced by mLimitPointX, the multiplied
     * zoom, and the offsets by those of viewMatrix, which is exactly what reloadData(IsdClip)
     * reads back. Strokes and elements are converted one by one with the group metadata.
     */
    public IsdClip getIsdClip() {
        IsdClip isdClip = new IsdClip();
        isdClip.clipId = new Guid(id);
        isdClip.name = "";
        isdClip.matrix = matrix.getMatrix22();
        isdClip.matrix.m11 = mLimitPointX;
        // The offsets saved are those of the zoom, so that reloadData can undo it.
        float[] view = new float[9];
        viewMatrix.getValues(view);
        isdClip.matrix.offsetX = view[2];
        isdClip.matrix.offsetY = view[5];
        // Unboxes to int and then narrows to a byte. Values outside −128..127 wrap around; for
        // example 200 becomes −56.
        isdClip.backgroundType = (byte) (int) backgroundType;
        List<com.lorrito.datalayer.share.Stroke> isdStrokes = new ArrayList<com.lorrito.datalayer.share.Stroke>();
        for (Stroke stroke : strokes) {
            isdStrokes.add(stroke.getDataLayerStroke(belongClipGroup.getMetaData()));
        }
        isdClip.strokes = isdStrokes.toArray(new com.lorrito.datalayer.share.Stroke[isdStrokes.size()]);
        List<com.lorrito.datalayer.share.Element> isdElements = new ArrayList<com.lorrito.datalayer.share.Element>();
        MetaData metaData = belongClipGroup.getMetaData();
        // This flag is set on the group's shared metadata before the elements are converted, and
        // it stays set after this method returns. getClipData sets it to false for its own
        // conversion.
        metaData.setSave2Vpd(true);
        for (Element element : elements) {
            isdElements.add(element.getDataLayerElement(metaData));
        }
        isdClip.elements = isdElements.toArray(new com.lorrito.datalayer.share.Element[isdElements.size()]);
        return isdClip;
    }

    /**
     * Loads the page from transfer data. It keeps the incoming id and takes both zoom counters
     * from m11, but does not rebuild matrix or viewMatrix. Like the other reload, it builds new
     * lists and swaps them in. It then starts the background element sync and marks the page as
     * synchronized.
     */
    public void reloadData(ClipData isdClip) {
        dataChanged();
        id = isdClip.id.toString();
        mLimitScaleX = (float) isdClip.matrix.m11;
        mLimitPointX = (float) isdClip.matrix.m11;
        backgroundType = (int) isdClip.backgroundType;
        CopyOnWriteArrayList<Stroke> localStrokes = new CopyOnWriteArrayList<Stroke>();
        for (int i = 0; i < isdClip.strokes.length; i++) {
            localStrokes.add(new Stroke(isdClip.strokes[i], belongClipGroup.getMetaData()));
        }
        strokes = localStrokes;

        CopyOnWriteArrayList<Element> localElements = new CopyOnWriteArrayList<Element>();
        for (int i = 0; i < isdClip.elements.length; i++) {
            Element e = ElementFactory.createFromElement(
                    isdClip.elements[i], belongClipGroup.getMetaData());
            e.moveElement(0, 0);

            localElements.add(e);
        }
        elements = localElements;
        // Returns as soon as the pass is started on an io thread, so hasSynchronized becomes true
        // before any image has been fetched. hasImageSynchronized tracks the pass itself.
        syncElementData();
        hasSynchronized = true;
    }


    /**
     * Walks every element in turn. If a local file named after the element id exists in the
     * group's element folder, the element is rebuilt from it. Otherwise, a picture element (type
     * 2) with a source URL has its image downloaded and the element is rebuilt from that. Anything
     * else is skipped. The subscriber asks for one element at a time, so downloads run strictly
     * one after another. When the pass ends, a RELOAD_CLIP event is posted.
     */
    public void syncElementData() {
        Log.d("TAG", "syncElementData: 1 ");

        // A pass is still running: this call does nothing. Once a pass completes, the flag is
        // false, so a later call starts a new pass.
        if (mSubscription != null && isElementSync.get()) {
            Log.d("TAG", "syncElementData: 2 ");
        } else {
            // With no elements there is nothing to fetch, so images count as synchronized at once
            // and no event is posted.
            if (elements.size() == 0) {
                hasImageSynchronized = true;
            } else {
                // On subscribe, the emitter walks a snapshot of the elements and pushes each one
                // unless the stream was cancelled. BUFFER keeps them queued until the subscriber
                // asks for them one by one.
                mElementFlowable = Flowable.create(new FlowableOnSubscribe<Element>() {
                    @Override
                    public void subscribe(@NonNull FlowableEmitter<Element> emitter) throws Exception {
                        for (Element element : elements) {
                            if (!emitter.isCancelled()) {
                                emitter.onNext(element);
                            }
                        }
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER);
                // Set before subscribing, so a call arriving while this pass runs sees the flag as
                // soon as onSubscribe has stored the subscription.
                isElementSync.set(true);
                mElementSubscriber = new Subscriber<Element>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // The first request pulls one element. Each later request is made only
                        // after that element's handling (local swap, download or skip) has
                        // finished.
                        mSubscription = s;
                        mSubscription.request(1);
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(Element element) {
                        // The group id names the folder searched for cached images. A true result
                        // means the element was already replaced from a local file, so the next
                        // one is requested right away.
                        if (checkAndResetElement(getBelongClipGroup().getId(), element)) {
                            mSubscription.request(1);
                        } else {
                            // Only picture elements (type 2) with a non-empty source URL are
                            // fetched over the network.
                            if (element.getElementType() == 2 && !TextUtils.isEmpty(element.getSourceImageUrl())) {
                                RetrofitClient.getApiService().downloadFile(element.getSourceImageUrl())
                                        .flatMap(new Function<ResponseBody, ObservableSource<String>>() {
                                            @Override
                                            public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                                                // The response body is copied in 4 KB chunks into a
                                                // new file with a random UUID name and a .jpg
                                                // extension in the group's element folder. The
                                                // stream then carries the file's absolute path.
                                                InputStream inputStream = responseBody.byteStream();
                                                String elementsPath = StorageUtil.getElementDirByName(getBelongClipGroup().getId());
                                                File file = new File(elementsPath, UUID.randomUUID().toString() + ".jpg");
                                                byte[] buf = new byte[1024 * 4];
                                                int len = -1;
                                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                                while ((len = inputStream.read(buf)) != -1) {
                                                    fileOutputStream.write(buf, 0, len);
                                                }
                                                try {
                                                    inputStream.close();
                                                    fileOutputStream.close();
                                                } catch (Exception e) {
                                                }
                                                // The path is passed to the next step, which
                                                // rebuilds the element from the file.
                                                return Observable.just(file.getAbsolutePath());
                                            }
                                        })
                                        .flatMap(new Function<String, ObservableSource<Boolean>>() {
                                            @Override
                                            public ObservableSource<Boolean> apply(String o) throws Exception {
                                                // Looks for the element by id, ignoring case. It
                                                // then removes the emitted element object itself and
                                                // adds one rebuilt from the file, sized within the
                                                // outer face. The result of this step is true only
                                                // if the rebuild succeeded.
                                                boolean isReplace = false;
                                                if (null != elements) {
                                                    for (int j = 0; j < elements.size(); j++) {
                                                        Element candidate = elements.get(j);
                                                        // The element is replaced by a freshly sized one
                                                        // built from the local file, keeping the same id,
                                                        // with its other data copied back by cloneData.
                                                        // If addElement returns null (the file cannot be
                                                        // decoded), the original element is put back.
                                                        if (!TextUtils.isEmpty(candidate.getId()) && candidate.getId().equalsIgnoreCase(element.getId())) {
                                                            elements.remove(element);
                                                            Element resultElement = addElement(o, element.getId(), OuterFaceHolder.OLD_WIDTH_OUTER_FACE, OuterFaceHolder.OLD_HEIGHT_OUTER_FACE, false);
                                                            if (resultElement == null) {
                                                                elements.add(element);
                                                                break;
                                                            }
                                                            resultElement.cloneData(element);
                                                            isReplace = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                return Observable.just(isReplace);
                                            }
                                        }).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // Requests the next element after success. The error
                                        // handler below also requests it, so the pass goes on
                                        // to the next element and onComplete is still reached,
                                        // which clears isElementSync.
                                        mSubscription.request(1);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                        mSubscription.request(1);
                                    }
                                });
                            } else {
                                // Not a downloadable picture: the pass moves straight on to the
                                // next element.
                                mSubscription.request(1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Posted once per completed pass so listeners can redraw the page with the
                        // rebuilt elements. Clearing isElementSync then lets syncElementData start
                        // a new pass.
                        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP));
                        isElementSync.set(false);
                        hasImageSynchronized = true;
                    }
                };
                // Both emission and the subscriber's onSubscribe run on an RxJava io thread, not
                // the caller's.
                mElementFlowable.subscribeOn(Schedulers.io()).subscribe(mElementSubscriber);
            }
        }
    }

    /**
     * Serializes the page for transfer. The matrix written is mNewMatrix, the latest single delta
     * step, and not the cumulative matrix. The metadata flag is set to false before the elements
     * are converted, in contrast to getIsdClip.
     */
    public ClipData getClipData() {
        ClipData isdClip = new ClipData();
        isdClip.id = new Guid(id);
        isdClip.displayName = "";

        isdClip.matrix = mNewMatrix.getMatrix22();
        isdClip.backgroundType = (byte) (int) backgroundType;
        List<com.lorrito.datalayer.share.Stroke> isdStrokes = new ArrayList<com.lorrito.datalayer.share.Stroke>();
        for (Stroke stroke : strokes) {
            isdStrokes.add(stroke.getDataLayerStroke(belongClipGroup.getMetaData()));
        }
        isdClip.strokes = isdStrokes.toArray(new com.lorrito.datalayer.share.Stroke[isdStrokes.size()]);
        List<com.lorrito.datalayer.share.Element> isdElements = new ArrayList<com.lorrito.datalayer.share.Element>();
        MetaData metaData = belongClipGroup.getMetaData();
        metaData.setSave2Vpd(false);
        for (Element element : elements) {
            isdElements.add(element.getDataLayerElement(metaData));
        }
        isdClip.elements = isdElements.toArray(new com.lorrito.datalayer.share.Element[isdElements.size()]);
        return isdClip;
    }

    /**
     * True only if the last change is strictly after the given date.
     */
    public boolean isContentModified(Date baseDate) {
        return lastUpdateDate.after(baseDate);
    }

    /**
     * Same test with a millisecond timestamp: the difference must be positive, so an equal time
     * counts as unmodified.
     */
    public boolean isContentModified(long baseDate) {
        return (lastUpdateDate.getTime() - baseDate) > 0;
    }

    /**
     * Copies only id, background type, matrix, and deep clones of each element and stroke. The
     * constructor's random id is overwritten, and its dataChanged call gives the copy a new
     * modification time. Flags, undo history, zoom counters, viewMatrix and length are not copied.
     */
    @Override
    public Clip clone() {
        Clip result = new Clip(belongClipGroup);
        result.id = this.id;
        result.backgroundType = this.backgroundType;
        result.matrix = this.matrix.clone();
        for (int i = 0; i < this.elements.size(); i++) {
            result.elements.add(this.elements.get(i).clone());
        }
        for (int i = 0; i < this.strokes.size(); i++) {
            result.strokes.add(this.strokes.get(i).clone());
        }
        return result;
    }

    /**
     * Replaces this page's content with clones of another page's matrix, elements and strokes, and
     * copies its upload and convert fields. This page keeps its own id, background type, undo
     * history and zoom counters, and dataChanged is not called. Returns this page for chaining.
     */
    public Clip coverFromClip(Clip clip) {
        uploadFileId = clip.uploadFileId;
        convertFileImageUrl = clip.convertFileImageUrl;
        convertFilePath = clip.convertFilePath;
        uploadFileId = clip.uploadFileId;

        this.matrix = clip.matrix.clone();
        this.elements.clear();
        for (int i = 0; i < clip.elements.size(); i++) {
            this.elements.add(clip.elements.get(i).clone());
        }

        this.strokes.clear();
        for (int i = 0; i < clip.strokes.size(); i++) {
            this.strokes.add(clip.strokes.get(i).clone());
        }
        return this;
    }

    /**
     * An edit that neither adds nor removes strokes is ignored. Otherwise the reverse of the edit
     * goes on the undo list, the oldest entry is dropped when the list passes 10 (an 11th push
     * removes index 0), any redo history is cleared because a new edit starts a new branch, and
     * listeners receive the new undo/redo availability.
     */
    public void addUndoOperation(List<Stroke> addStrokes, List<Stroke> removeStrokes) {
        if ((addStrokes.size() + removeStrokes.size()) != 0) {
            dataChanged();
            StrokeOperation operation = new StrokeOperation(addStrokes, removeStrokes);
            undoOperations.add(operation.reverseOperation());
            if (undoOperations.size() > 10) {
                undoOperations.remove(0);
            }
            redoOperations.clear();
            refreshUndoRedoState();
        }
    }

    public void clearUndoRedoOperation() {
        redoOperations.clear();
        undoOperations.clear();
        refreshUndoRedoState();
    }

    /**
     * Applies the latest undo entry. Its added strokes get their paths rebuilt and are appended.
     * Its removed strokes are matched by id, not by object identity, so copies with the same id
     * are also removed. The reverse then goes on the redo list, capped at 10. Returns the applied
     * entry, or null when there is nothing to undo.
     */
    public StrokeOperation undo() {
        StrokeOperation strokeOperation = null;
        if (undoOperations.size() > 0) {
            dataChanged();
            strokeOperation = undoOperations.get(undoOperations.size() - 1);
            for (Stroke stroke :strokeOperation.getAddStrokes()) {
                stroke.setPath();
            }
            // Paths are rebuilt just before the strokes return to the page, so they can be drawn
            // at once.
            strokes.addAll(strokeOperation.getAddStrokes());
            // Matches are collected first and removed afterwards in one removeAll call.
            List<Stroke> removeStrokes = new ArrayList<>();
            for (Stroke s1 : strokeOperation.getRemoveStrokes()) {
                for (Stroke s2 : strokes) {
                    if (s2.getId().equals(s1.getId())) {
                        removeStrokes.add(s2);
                    }
                }
            }
            strokes.removeAll(removeStrokes);
            undoOperations.remove(strokeOperation);
            redoOperations.add(strokeOperation.reverseOperation());
            if (redoOperations.size() > 10) {
                redoOperations.remove(0);
            }
            refreshUndoRedoState();
        }
        return strokeOperation;
    }

    /**
     * Mirror of undo: it applies the latest redo entry in the same way, then pushes its reverse
     * back onto the undo list so the step can be undone again. Returns null when there is nothing
     * to redo.
     */
    public StrokeOperation redo() {
        StrokeOperation strokeOperation = null;
        if (redoOperations.size() > 0) {
            dataChanged();
            strokeOperation = redoOperations.get(redoOperations.size() - 1);
            for (Stroke stroke : strokeOperation.getAddStrokes()) {
                stroke.setPath();
            }
            strokes.addAll(strokeOperation.getAddStrokes());
            List<Stroke> removeStrokes = new ArrayList<>();
            for (Stroke s1 : strokeOperation.getRemoveStrokes()) {
                for (Stroke s2 : strokes) {
                    if (s2.getId().equals(s1.getId())) {
                        removeStrokes.add(s2);
                    }
                }
            }
            strokes.removeAll(removeStrokes);
            redoOperations.remove(strokeOperation);
            undoOperations.add(strokeOperation.reverseOperation());
            refreshUndoRedoState();
        }
        return strokeOperation;
    }

    /**
     * Clears every stroke as one undoable step. The undo entry is built before strokes.clear()
     * runs, so it sees the strokes that are being removed. The content bounds and navigation
     * rectangle are reset. Elements of type above 2 are removed; types 0 to 2, which include
     * pictures, stay. Removing inside the for-each works because the copy-on-write iterator walks
     * a snapshot.
     */
    public void clearAllStoke() {
        dataChanged();
        List<Stroke> tmpStrokes = new ArrayList<>();
        addUndoOperation(tmpStrokes, this.strokes);
        strokes.clear();
        mMinClipRectF.left = mMinClipRectF.top = mMinClipRectF.right = mMinClipRectF.bottom = 0;
        mNavigationRectPoints.resetRect();
        for (Element element : getElements()) {
            if (null != element && element.getElementType() > 2) {
                getElements().remove(element);
            }
        }
    }

    /**
     * Takes the same lock as getStrokesCopy, so a copy never sees a half-finished add through this
     * path. It does not call dataChanged.
     */
    public void addStroke(Stroke stroke) {
        synchronized (strokes) {
            strokes.add(stroke);
        }
    }

    /**
     * Posts two booleans, undo available and redo available, for listeners to enable or disable
     * their controls.
     */
    public void refreshUndoRedoState() {
        EventBus.getDefault().post(new UndoRedoStateEvent(undoOperations.size() > 0, redoOperations.size() > 0));
    }

    /**
     * Adds the given element as is: no sizing, no placement and no dataChanged.
     */
    public void addElement(Element element) {
        elements.add(element);
    }

    public Element addElement(String imgPath, float maxWidth, float maxHeight, boolean justDoIt) {
        return this.addElement(imgPath, null, maxWidth, maxHeight, justDoIt);
    }

    /**
     * With justDoIt set, the image path is also stored as the element's compressed-file path. The
     * bitmap and small-bitmap paths are set again to the same values the four-argument method
     * already gave them. Returns null when the image cannot be read.
     */
    public Element addElement(String imgPath, String elementId, float maxWidth, float maxHeight, boolean justDoIt) {
        Element resultElement = null;
        if (justDoIt) {
            resultElement = addElement(imgPath, elementId, maxWidth, maxHeight);
            if (resultElement != null) {
                resultElement.setCompressFilePath(imgPath);//添加压缩图片路径
                resultElement.setBitmapPath(imgPath);
                resultElement.setScaleBitmapPath(imgPath + "/small");
            }
        } else {
            resultElement = addElement(imgPath, elementId, maxWidth, maxHeight);
        }
        return resultElement;
    }

    public Element addElement(String imgPath, float maxWidth, float maxHeight) {
        return this.addElement(imgPath, null, maxWidth, maxHeight);
    }

    /**
     * Reads only the image header to get its pixel size. If the size is not positive, it returns
     * null and leaves the page unchanged. Otherwise the factor s is the largest of 1,
     * width/maxWidth and height/maxHeight; the size is divided by s, trimmed by 20 on each side,
     * and centred in the max box. Example: a 2000×1000 image in a 1000×800 box gives s = 2, so
     * 1000×500 trimmed to 980×480, placed at (10, 160).
     */
    public Element addElement(String imgPath, String elementId, float maxWidth, float maxHeight) {
        Element resultElement = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            dataChanged();
            // The sample size stays at 1, so eWidth and eHeight are the full pixel size of the
            // image.
            options.inSampleSize = 1;
            float eWidth = (float) options.outWidth / options.inSampleSize;
            float eHeight = (float) options.outHeight / options.inSampleSize;
            Element element = new Element();
            // Keeps the caller's id when given. This lets a rebuilt element replace an existing
            // one under the same id.
            if (!TextUtils.isEmpty(elementId)) {
                element.setId(elementId);
            }
            float s = 1.0f;
            if (eWidth > maxWidth) {
                s = eWidth / maxWidth;
            }
            if (eHeight > maxHeight && (eHeight / maxHeight) > s) {
                s = eHeight / maxHeight;
            }


            eWidth = (eWidth / s) - 20;
            eHeight = (eHeight / s) - 20;
            element.setWidth(eWidth);
            element.setHeight(eHeight);
            element.setElementDataUrl(imgPath);
            element.setLocationX((maxWidth - eWidth) / 2);
            element.setLocationY((maxHeight - eHeight) / 2);
            // The element is added before its paths are set. The caller gets the same object that
            // is in the list.
            elements.add(element);

            //缩略图修改
            String scaleImgPath = imgPath + "/small";
            element.setScaleBitmapPath(scaleImgPath);

            //圈选元素增加原图路径
            element.setBitmapPath(imgPath);

            resultElement = element;
        }
        return resultElement;
    }

    /**
     * Scales the element about the canvas origin and then shifts it: each size is multiplied by
     * the matching scale, and each position becomes position·scale + offset. Neither dataChanged
     * nor the bounds flag is touched.
     */
    public void scaleElement(Element element, Matrix m) {
        if (element != null) {
            float oldX = element.getLocationX();
            float oldY = element.getLocationY();
            float oldWidth = element.getWidth();
            float oldHeight = element.getHeight();

            element.setWidth(oldWidth * m.m11);
            element.setHeight(oldHeight * m.m22);
            element.setLocationX(oldX * m.m11 + m.offsetX);
            element.setLocationY(oldY * m.m22 + m.offsetY);
        }
    }

    /**
     * Places the image at a fixed 200×200 in the top-right corner with a 50-unit margin: x =
     * canvas width − 250, y = 50. Example: a width of 1920 puts it at (1670, 50). It returns null
     * without changes when the image header cannot be read.
     */
    public Element addElementWithLocation(String imgPath, float realCanvasWidth) {
        Element resultElement = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            dataChanged();
            options.inSampleSize = 1;
            float eWidth = (float) options.outWidth / options.inSampleSize;
            float eHeight = (float) options.outHeight / options.inSampleSize;
            Element element = new Element();
            element.setWidth(200);
            element.setHeight(200);
            element.setElementDataUrl(imgPath);
            element.setBitmapPath(imgPath);
            element.setScaleBitmapPath(imgPath + "/small");
            element.setLocationX(realCanvasWidth - 200 - 50);
            element.setLocationY(50);

            elements.add(element);

            resultElement = element;
        }
        return resultElement;
    }

    /**
     * Applies one view step to every element: x' = x·m11 + offsetX, width' = width·m11, and the
     * same on y. Example: x 100, width 50, m11 2, offsetX −30 gives x 170 and width 100.
     * setAllStrokesPath uses it to keep elements aligned with the strokes.
     */
    public void scaleSourceElement(Matrix m) {
        for (Element element : elements) {
            float oldX = element.getLocationX();
            float oldY = element.getLocationY();
            float oldWidth = element.getWidth();
            float oldHeight = element.getHeight();

            element.setWidth(oldWidth * m.m11);
            element.setHeight(oldHeight * m.m22);
            element.setLocationX(oldX * m.m11 + m.offsetX);
            element.setLocationY(oldY * m.m22 + m.offsetY);
        }
    }

    /**
     * Uses the same mapping as scaleSourceElement, on every element, with the boolean argument not
     * read.
     */
    public void scaleElement(Matrix m, boolean justDoIt) {
        for (Element element : elements) {
            float oldX = element.getLocationX();
            float oldY = element.getLocationY();
            float oldWidth = element.getWidth();
            float oldHeight = element.getHeight();
            element.setWidth(oldWidth * m.m11);
            element.setHeight(oldHeight * m.m22);
            element.setLocationX(oldX * m.m11 + m.offsetX);
            element.setLocationY(oldY * m.m22 + m.offsetY);
        }
    }

    /**
     * Shifts every element by the step's offsets only. The scale terms are ignored.
     */
    public void moveElement(Matrix m, boolean justDoIt) {
        for (Element element : elements) {
            float oldX = element.getLocationX();
            float oldY = element.getLocationY();

            element.setLocationX(oldX + m.offsetX);
            element.setLocationY(oldY + m.offsetY);
        }
    }


    /**
     * Scales one element and marks the page data and the content bounds as changed, so the next
     * thumbnail is drawn again.
     */
    public void scaleElement(Element element, float scale) {

        if (element != null) {
            element.scaleElement(scale);
            dataChanged();
            mIsMinClipChanged = true;
        }
    }

    public void moveElement(Element element, float currentX, float currentY) {
        if (element != null) {
            element.moveElement(currentX, currentY);
            dataChanged();
            mIsMinClipChanged = true;
        }
    }

    /**
     * Rotates one element and marks the page data as changed. The bounds flag is left as it is.
     */
    public void rotateElement(Element element, float currentAngle) {
        if (element != null) {
            element.rotateElement(currentAngle);
            dataChanged();
        }
    }

    /**
     * Reuses the cached thumbnail only when it exists, has the requested pixel size, and the
     * content bounds are not stale. Drawing a new one goes through getMinClipRectF, which clears
     * the stale flag, so an immediate second call with the same size returns the cache.
     */
    public Bitmap getThumbBitmap(float realWidth, float realHeight, int thumbWidth, int thumbHeight) {
        Bitmap tBitmap = null;
        if (thumbBitmap == null || thumbBitmap.getWidth() != thumbWidth || thumbBitmap.getHeight() != thumbHeight || mIsMinClipChanged) {
            thumbBitmap = getFittedBitmap(realWidth, realHeight, thumbWidth, thumbHeight);
            tBitmap = thumbBitmap;
        } else {
            tBitmap = thumbBitmap;
        }
        return tBitmap;
    }

    /**
     * Draws the page into a new thumbnail so that its content bounds fill it. If the bounds are
     * larger than the real size, one uniform scale fits them inside the outer face; otherwise the
     * scale stays 1. In both cases the bounds' top-left corner is moved to the origin. hScale and
     * vScale then turn canvas units into thumbnail pixels. Picture-type elements are drawn first,
     * then the other elements, then the strokes on top.
     */
    public Bitmap getFittedBitmap(float realWidth, float realHeight, int thumbWidth, int thumbHeight) {
        RectF minClipRectF = getMinClipRectF();
        float clipWidth = minClipRectF.right - minClipRectF.left;
        float clipHeight = minClipRectF.bottom - minClipRectF.top;

        float drawStartX, drawStartY, scaleX, scaleY;
        if (clipWidth > realWidth || clipHeight > realHeight) {
            // Taking the smaller ratio keeps the aspect. Example: bounds twice the face width and
            // as tall as the face give min(0.5, 1) = 0.5.
            scaleX = scaleY = Math.min(OuterFaceHolder.OLD_WIDTH_OUTER_FACE / clipWidth, OuterFaceHolder.OLD_HEIGHT_OUTER_FACE / clipHeight);
            drawStartX = -minClipRectF.left * scaleX;
            drawStartY = -minClipRectF.top * scaleY;
        } else {
            scaleX = scaleY = 1;
            drawStartX = -minClipRectF.left * scaleX;
            drawStartY = -minClipRectF.top * scaleY;
        }
        // Canvas units per thumbnail pixel. Example: a real width of 1920 into 192 pixels gives
        // 10.
        float hScale = realWidth / thumbWidth;
        float vScale = realHeight / thumbHeight;
        Paint thumbBrush = new Paint();
        thumbBrush.setColor(Color.BLACK);
        thumbBrush.setStrokeJoin(Paint.Join.ROUND);
        thumbBrush.setStrokeCap(Paint.Cap.ROUND);
        thumbBrush.setStyle(Paint.Style.STROKE);
        // ARGB_4444 uses 16 bits per pixel, which keeps the thumbnail small at the cost of colour
        // depth.
        Bitmap thumbBitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_4444);
        Canvas thumbCanvas = new Canvas(thumbBitmap);
        // The filter turns on anti-aliasing and bitmap filtering for every paint drawn on this
        // canvas.
        thumbCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Matrix thumbMatrix = new Matrix();
        android.graphics.Matrix bitmapMatrix = new android.graphics.Matrix();
        if (elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element.getElementType() <= 2) { //只画出图片和插入在画布的图片类型
                    Bitmap elementBitmap = element.getThumbElementData(thumbWidth, thumbHeight);
                    if (elementBitmap != null) {
                        // Scales the element's bitmap from its own pixel size to its size on the
                        // page times the fit scale, then to thumbnail pixels. It then rotates
                        // about the centre of the element's size in thumbnail pixels and moves it
                        // to its fitted position.
                        bitmapMatrix.setScale((element.getWidth() * scaleX / elementBitmap.getWidth()) / hScale, (element.getHeight() * scaleY / elementBitmap.getHeight()) / vScale);
                        bitmapMatrix.postRotate(element.getAngle(), (element.getWidth() / hScale) / 2.0f, (element.getHeight() / vScale) / 2.0f);
                        float translateX = ((element.getLocationX() + element.getMatrix().offsetX) * scaleX + drawStartX) / hScale;
                        float translateY = ((element.getLocationY() + element.getMatrix().offsetY) * scaleY + drawStartY) / vScale;
                        bitmapMatrix.postTranslate(translateX, translateY);
                        thumbCanvas.drawBitmap(elementBitmap, bitmapMatrix, null);
                        // Each element bitmap is recycled as soon as it is drawn; it is not used
                        // again here.
                        elementBitmap.recycle();
                    }
                }
            }
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element.getElementType() > 2) {//其他元素类型（目前最多）
                    // For the other element kinds, the element draws itself. It is given the
                    // combined factor canvas-to-thumbnail over the fit scale (hScale 10 with fit
                    // 0.5 gives 20) and the fitted origin expressed in canvas units.
                    thumbMatrix.m11 = hScale / scaleX;
                    thumbMatrix.m22 = vScale / scaleY;
                    thumbMatrix.offsetX = -drawStartX / scaleX;
                    thumbMatrix.offsetY = -drawStartY / scaleY;
                    element.drawElement(thumbMatrix, thumbCanvas);
                }
            }
        }
        System.gc();
        if (strokes.size() > 0) {
            Path tmpPath = new Path();
            for (int i = 0; i < strokes.size(); i++) {
                Stroke stroke = strokes.get(i);
                if (thumbBrush.getStyle() == Paint.Style.FILL) {
                    thumbBrush.setStyle(Paint.Style.STROKE);
                }
                thumbBrush.setColor(stroke.getColor());
                // Stroke width is turned into thumbnail pixels with a floor of 0.8. Example: width
                // 4 at hScale 10 gives 0.4, which is raised to 0.8.
                thumbBrush.setStrokeWidth((float) ((stroke.getWidth() / hScale) < 0.8 ? 0.8 : (stroke.getWidth() / hScale)));//设置缩略图笔迹宽度，最小0.8个像素
                tmpPath.reset();
                int pointCount = stroke.getPoints().size();
                // Points are smoothed by using each point as a quadratic control and the midpoint
                // to the next as the end. The last segment ends at the final point.
                if (pointCount > 1) {
                    for (int j = 0; j < pointCount - 1; j++) {
                        float startX = ((stroke.getPoints().get(j).getX() * scaleX + drawStartX) / hScale);
                        float startY = ((stroke.getPoints().get(j).getY() * scaleY + drawStartY) / vScale);
                        float endX = ((stroke.getPoints().get(j + 1).getX() * scaleX + drawStartX) / hScale);
                        float endY = ((stroke.getPoints().get(j + 1).getY() * scaleY + drawStartY) / vScale);
                        if (j == 0) {
                            tmpPath.moveTo(startX, startY);
                        } else if (j < pointCount - 2) {
                            tmpPath.quadTo(startX, startY, (startX + endX) / 2, (startY + endY) / 2);
                        }
                        if (j == pointCount - 2) {
                            tmpPath.quadTo(startX, startY, endX, endY);
                        }
                    }
                    thumbCanvas.drawPath(tmpPath, thumbBrush);
                } else {
                    thumbCanvas.drawPoint((stroke.getPoints().get(0).getX()) / hScale, (stroke.getPoints().get(0).getY()) / vScale, thumbBrush);
                }
            }
        }
        return thumbBitmap;
    }


    /**
     * Draws the page into a new thumbnail without fitting: canvas coordinates are only divided by
     * hScale and vScale, so content outside the real area falls outside the bitmap. Every element
     * is drawn from its bitmap whatever its type, then the strokes are drawn on top.
     */
    public Bitmap getBitmap(float realWidth, float realHeight, int thumbWidth, int thumbHeight) {
        float hScale = realWidth / thumbWidth;
        float vScale = realHeight / thumbHeight;
        Paint thumbBrush = new Paint();
        thumbBrush.setColor(Color.BLACK);
        thumbBrush.setStrokeJoin(Paint.Join.ROUND);
        thumbBrush.setStrokeCap(Paint.Cap.ROUND);
        thumbBrush.setStyle(Paint.Style.STROKE);
        Bitmap thumbBitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_4444);
        Canvas thumbCanvas = new Canvas(thumbBitmap);
        thumbCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                Bitmap elementBitmap = element.getThumbElementData(thumbWidth, thumbHeight);
                if (elementBitmap != null) {
                    //scale bitmap
                    matrix.setScale((element.getWidth() / elementBitmap.getWidth()) / hScale, (element.getHeight() / elementBitmap.getHeight()) / vScale);
                    matrix.postRotate(element.getAngle(), (element.getWidth() / hScale) / 2, (element.getHeight() / vScale) / 2);
                    matrix.postTranslate((element.getLocationX() + element.getMatrix().offsetX) / hScale, (element.getLocationY() + element.getMatrix().offsetY) / vScale);
                    thumbCanvas.drawBitmap(elementBitmap, matrix, null);
                    elementBitmap.recycle();
                    System.gc();
                }
            }
        }
        if (strokes.size() > 0) {
            Path tmpPath = new Path();
            for (int i = 0; i < strokes.size(); i++) {
                Stroke stroke = strokes.get(i);
                if (thumbBrush.getStyle() == Paint.Style.FILL) {
                    thumbBrush.setStyle(Paint.Style.STROKE);
                }
                thumbBrush.setColor(stroke.getColor());
                thumbBrush.setStrokeWidth((float) ((stroke.getWidth() / hScale) < 0.8 ? 0.8 : (stroke.getWidth() / hScale)));//设置缩略图笔迹宽度，最小0.8个像素
                tmpPath.reset();
                int pointCount = stroke.getPoints().size();
                // Uses the same quadratic smoothing as getFittedBitmap, with no fit scale and no
                // shift.
                if (pointCount > 1) {
                    for (int j = 0; j < pointCount - 1; j++) {
                        float startX = ((stroke.getPoints().get(j).getX()) / hScale);
                        float startY = ((stroke.getPoints().get(j).getY()) / vScale);
                        float endX = ((stroke.getPoints().get(j + 1).getX()) / hScale);
                        float endY = ((stroke.getPoints().get(j + 1).getY()) / vScale);
                        if (j == 0) {
                            tmpPath.moveTo(startX, startY);
                        } else if (j < pointCount - 2) {
                            tmpPath.quadTo(startX, startY, (startX + endX) / 2, (startY + endY) / 2);
                        }
                        if (j == pointCount - 2) {
                            tmpPath.quadTo(startX, startY, endX, endY);
                        }
                    }
                    thumbCanvas.drawPath(tmpPath, thumbBrush);
                } else {
                    thumbCanvas.drawPoint((stroke.getPoints().get(0).getX()) / hScale, (stroke.getPoints().get(0).getY()) / vScale, thumbBrush);
                }
            }
        }

        return thumbBitmap;
    }

    /**
     * Fitted drawing like the other getFittedBitmap, but into the caller's bitmap, so its existing
     * pixels stay under the drawing. Every element with a bitmap is drawn as a picture; elements
     * of type above 2 are then also asked to draw themselves.
     */
    public Bitmap getFittedBitmap(Bitmap thumbBitmap, float realWidth, float realHeight, int thumbWidth, int thumbHeight) {
        RectF minClipRectF = getMinClipRectF();
        float clipWidth = minClipRectF.right - minClipRectF.left;
        float clipHeight = minClipRectF.bottom - minClipRectF.top;

        float drawStartX, drawStartY, scaleX, scaleY;
        if (clipWidth > realWidth || clipHeight > realHeight) {
            scaleX = scaleY = Math.min(OuterFaceHolder.OLD_WIDTH_OUTER_FACE / clipWidth, OuterFaceHolder.OLD_HEIGHT_OUTER_FACE / clipHeight);
            drawStartX = -minClipRectF.left * scaleX;
            drawStartY = -minClipRectF.top * scaleY;
        } else {
            scaleX = scaleY = 1;
            drawStartX = -minClipRectF.left * scaleX;
            drawStartY = -minClipRectF.top * scaleY;
        }
        float hScale = realWidth / thumbWidth;
        float vScale = realHeight / thumbHeight;

        Paint thumbBrush = new Paint();
        thumbBrush.setColor(Color.BLACK);
        thumbBrush.setStrokeJoin(Paint.Join.ROUND);
        thumbBrush.setStrokeCap(Paint.Cap.ROUND);
        thumbBrush.setStyle(Paint.Style.STROKE);
        // The canvas draws straight into the caller's bitmap, and the same object is returned.
        Canvas thumbCanvas = new Canvas(thumbBitmap);
        thumbCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        android.graphics.Matrix bitmapMatrix = new android.graphics.Matrix();
        Matrix thumbMatrix = new Matrix();
        if (elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                Bitmap elementBitmap = element.getThumbElementData(thumbWidth, thumbHeight);
                if (elementBitmap != null) {
                    //scale bitmap
                    bitmapMatrix.setScale((element.getWidth() * scaleX / elementBitmap.getWidth()) / hScale, (element.getHeight() * scaleY / elementBitmap.getHeight()) / vScale);
                    bitmapMatrix.postRotate(element.getAngle(), (element.getWidth() / hScale) / 2, (element.getHeight() / vScale) / 2);
                    float translateX = ((element.getLocationX() + element.getMatrix().offsetX) * scaleX + drawStartX) / hScale;
                    float translateY = ((element.getLocationY() + element.getMatrix().offsetY) * scaleY + drawStartY) / vScale;
                    bitmapMatrix.postTranslate(translateX, translateY);
                    thumbCanvas.drawBitmap(elementBitmap, bitmapMatrix, null);
                    elementBitmap.recycle();
                }
            }
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                if (element.getElementType() > 2) {//其他元素类型（目前最多）
                    thumbMatrix.m11 = hScale / scaleX;
                    thumbMatrix.m22 = vScale / scaleY;
                    thumbMatrix.offsetX = -drawStartX / scaleX;
                    thumbMatrix.offsetY = -drawStartY / scaleY;
                    element.drawElement(thumbMatrix, thumbCanvas);
                }
            }
        }
        System.gc();
        if (strokes.size() > 0) {
            Path tmpPath = new Path();
            for (int i = 0; i < strokes.size(); i++) {
                Stroke stroke = strokes.get(i);
                if (thumbBrush.getStyle() == Paint.Style.FILL) {
                    thumbBrush.setStyle(Paint.Style.STROKE);
                }
                thumbBrush.setColor(stroke.getColor());
                thumbBrush.setStrokeWidth((float) ((stroke.getWidth() / hScale) < 0.8 ? 0.8 : (stroke.getWidth() / hScale)));//设置缩略图笔迹宽度，最小0.8个像素
                tmpPath.reset();
                int pointCount = stroke.getPoints().size();
                if (pointCount > 1) {
                    for (int j = 0; j < pointCount - 1; j++) {
                        float startX = ((stroke.getPoints().get(j).getX() * scaleX + drawStartX) / hScale);
                        float startY = ((stroke.getPoints().get(j).getY() * scaleY + drawStartY) / vScale);
                        float endX = ((stroke.getPoints().get(j + 1).getX() * scaleX + drawStartX) / hScale);
                        float endY = ((stroke.getPoints().get(j + 1).getY() * scaleY + drawStartY) / vScale);
                        if (j == 0) {
                            tmpPath.moveTo(startX, startY);
                        } else if (j < pointCount - 2) {
                            tmpPath.quadTo(startX, startY, (startX + endX) / 2, (startY + endY) / 2);
                        }
                        if (j == pointCount - 2) {
                            tmpPath.quadTo(startX, startY, endX, endY);
                        }
                    }
                    thumbCanvas.drawPath(tmpPath, thumbBrush);
                } else {
                    thumbCanvas.drawPoint((stroke.getPoints().get(0).getX()) / hScale, (stroke.getPoints().get(0).getY()) / vScale, thumbBrush);
                }
            }
        }

        return thumbBitmap;
    }

    /**
     * Unfitted drawing into the caller's bitmap, using the same steps as the first getBitmap.
     * Nothing is returned; the result is the changed bitmap itself.
     */
    public void getBitmap(Bitmap thumbBitmap, float realWidth, float realHeight, int thumbWidth, int thumbHeight) {
        float hScale = realWidth / thumbWidth;
        float vScale = realHeight / thumbHeight;
        Paint thumbBrush = new Paint();
        thumbBrush.setColor(Color.BLACK);
        thumbBrush.setStrokeJoin(Paint.Join.ROUND);
        thumbBrush.setStrokeCap(Paint.Cap.ROUND);
        thumbBrush.setStyle(Paint.Style.STROKE);
        Canvas thumbCanvas = new Canvas(thumbBitmap);
        thumbCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {
                Element element = elements.get(i);
                android.graphics.Matrix matrix = new android.graphics.Matrix();
                Bitmap elementBitmap = element.getThumbElementData(thumbWidth, thumbHeight);
                if (elementBitmap != null) {
                    //scale bitmap
                    matrix.setScale((element.getWidth() / elementBitmap.getWidth()) / hScale, (element.getHeight() / elementBitmap.getHeight()) / vScale);
                    matrix.postRotate(element.getAngle(), (element.getWidth() / hScale) / 2, (element.getHeight() / vScale) / 2);
                    matrix.postTranslate((element.getLocationX() + element.getMatrix().offsetX) / hScale, (element.getLocationY() + element.getMatrix().offsetY) / vScale);
                    thumbCanvas.drawBitmap(elementBitmap, matrix, null);
                    elementBitmap.recycle();
                }
            }
        }
        if (strokes.size() > 0) {
            Path tmpPath = new Path();
            for (int i = 0; i < strokes.size(); i++) {
                Stroke stroke = strokes.get(i);
                if (thumbBrush.getStyle() == Paint.Style.FILL) {
                    thumbBrush.setStyle(Paint.Style.STROKE);
                }
                thumbBrush.setColor(stroke.getColor());
                thumbBrush.setStrokeWidth((float) ((stroke.getWidth() / hScale) < 0.8 ? 0.8 : (stroke.getWidth() / hScale)));//设置缩略图笔迹宽度，最小0.8个像素
                tmpPath.reset();
                int pointCount = stroke.getPoints().size();

                if (pointCount > 1) {
                    for (int j = 0; j < pointCount - 1; j++) {
                        float startX = ((stroke.getPoints().get(j).getX()) / hScale);
                        float startY = ((stroke.getPoints().get(j).getY()) / vScale);
                        float endX = ((stroke.getPoints().get(j + 1).getX()) / hScale);
                        float endY = ((stroke.getPoints().get(j + 1).getY()) / vScale);
                        if (j == 0) {
                            tmpPath.moveTo(startX, startY);
                        } else if (j < pointCount - 2) {
                            tmpPath.quadTo(startX, startY, (startX + endX) / 2, (startY + endY) / 2);
                        }
                        if (j == pointCount - 2) {
                            tmpPath.quadTo(startX, startY, endX, endY);
                        }
                    }
                    thumbCanvas.drawPath(tmpPath, thumbBrush);
                } else {
                    thumbCanvas.drawPoint((stroke.getPoints().get(0).getX()) / hScale, (stroke.getPoints().get(0).getY()) / vScale, thumbBrush);
                }
            }
        }
    }

    /**
     * Walks the live stroke list by index. Each call reads the current size, so strokes added
     * during the walk are included.
     */
    public Enumeration<Stroke> getStrokeEnumeration() {
        return new Enumeration<Stroke>() {
            private Integer count = 0;

            public boolean hasMoreElements() {
                return count < strokes.size();
            }

            public Stroke nextElement() {
                return strokes.get(count++);
            }
        };
    }

    /**
     * Clears the cached thumbnail and stamps the modification time. Every content edit in this
     * class that should mark the page modified calls it.
     */
    public void dataChanged() {
        thumbBitmap = null;
        lastUpdateDate = new Date();
    }

    /**
     * Applies the pending delta step to every stroke width and path, to every element box through
     * scaleSourceElement, and to viewMatrix. It must follow the scale, move or setMatrix call that
     * set mNewMatrix. Calling it twice applies the step twice. Example: a step of 1.1 turns a
     * stroke width of 5 into 5.5.
     */
    public void setAllStrokesPath() {
        for (Stroke stroke : strokes) {
            stroke.setWidth(stroke.getWidth() * mNewMatrix.m11);//修改笔画的宽度
            stroke.setPath(mNewMatrix);
        }
        scaleSourceElement(mNewMatrix);
        trackViewStep(mNewMatrix);
    }

    /**
     * 计算2的幂次采样率
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        //Raw height and width of image
        final int height = options.outHeight;
        // Finds the largest power of two that keeps both half dimensions above the requested size.
        // Example: 4000×3000 asked for 1000×1000 has halves 2000×1500; factor 1 passes, and at
        // factor 2 the width half gives 1000, which is not above 1000, so the result is 2. An
        // image already within the requested size gives 1.
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public Matrix getDeltaMatrix() {
        return mNewMatrix;
    }

    /**
     * Returns the zoom level kept by adding increments, not the multiplied mLimitPointX.
     */
    public float getScaleType() {
        return mLimitScaleX;
    }

    /**
     * Puts the record points back at (1,1) and (2,2), which makes getSingleTouchMatrix the
     * identity again.
     */
    public void resetRecordPoint() {
        mRecordPoint1.setX(1);
        mRecordPoint1.setY(1);
        mRecordPoint2.setX(2);
        mRecordPoint2.setY(2);
    }

    /**
     * Rebuilds the accumulated transform from the two record points: their x distance is the
     * scale, and the first point minus the scale is the offset. Example: after a step with scale 2
     * and offsets 10, the points are (12,12) and (14,14), giving m11 = 2 and offsets 12 − 2 = 10.
     */
    public Matrix getSingleTouchMatrix() {
        mSingleTouchMatrix.reset();
        mSingleTouchMatrix.m11 = mRecordPoint2.getX() - mRecordPoint1.getX();
        mSingleTouchMatrix.m22 = mRecordPoint2.getX() - mRecordPoint1.getX();
        mSingleTouchMatrix.offsetX = (mRecordPoint1.getX() - mSingleTouchMatrix.m11);
        mSingleTouchMatrix.offsetY = (mRecordPoint1.getY() - mSingleTouchMatrix.m22);
        return mSingleTouchMatrix;
    }

    /**
     * Moves both record points through the step, so their spacing holds the total scale and their
     * position holds the total offset.
     */
    public void transformRecordPoint(Matrix matrix) {
        mRecordPoint1.setX(mRecordPoint1.getX() * matrix.m11 + matrix.offsetX);
        mRecordPoint1.setY(mRecordPoint1.getY() * matrix.m22 + matrix.offsetY);
        mRecordPoint2.setX(mRecordPoint2.getX() * matrix.m11 + matrix.offsetX);
        mRecordPoint2.setY(mRecordPoint2.getY() * matrix.m22 + matrix.offsetY);
    }

    public void transformNavigationPoint(Matrix matrix) {
        mNavigationRectPoints.convert(matrix);
    }

    public void resetSingleTouchScale() {
        resetRecordPoint();
    }

    /**
     * Applies a pinch increment. The cumulative matrix and mLimitScaleX/Y add the increment, the
     * delta step scales by 1 + increment, and mLimitPointX multiplies by that factor. A step that
     * takes mLimitPointX to 3.0 or above, or down to 0.3 or below, is undone: mLimitPointX is
     * divided back, the delta becomes the identity, and the matrix scale is pinned at the limit.
     * The step is still recorded in viewMatrix.
     */
    public Matrix scale(float scaleX, float scaleY, Point point1, Point point2) {
        mIsMinClipChanged = true;
        // Zeroing the bounds makes the next getMinClipRectF recompute them from scratch, so the
        // zoom is reflected.
        mMinClipRectF.left = mMinClipRectF.top = mMinClipRectF.right = mMinClipRectF.bottom = 0;
        matrix.m11 += scaleX;
        matrix.m22 += scaleY;
        mNewMatrix.m11 = 1 + scaleX;
        mNewMatrix.m22 = 1 + scaleY;
        mLimitScaleX += scaleX;
        mLimitScaleY += scaleY;
        mLimitPointX *= mNewMatrix.m11;

        // Example: mLimitPointX 2.9 with an increment of 0.1 gives 2.9 × 1.1 = 3.19. This is over
        // the limit, so it is divided back to 2.9 and the delta becomes the identity.
        if (mLimitPointX >= MAX_SCALE_PARAMS) { //进行放大
            mLimitScaleX = MAX_SCALE_PARAMS;
            mLimitScaleY = MAX_SCALE_PARAMS;
            mLimitPointX /= mNewMatrix.m11;
            mNewMatrix.m11 = 1;
            mNewMatrix.m22 = 1;
            mNewMatrix.offsetX = 0;
            mNewMatrix.offsetY = 0;
            matrix.m11 = MAX_SCALE_PARAMS;
            matrix.m22 = MAX_SCALE_PARAMS;
        } else if (mLimitPointX <= MIN_SCALE_PARAMS) {    //进行缩小
            matrix.m11 = MIN_SCALE_PARAMS;
            matrix.m22 = MIN_SCALE_PARAMS;
            mLimitPointX /= mNewMatrix.m11;
            mLimitScaleX = MIN_SCALE_PARAMS;
            mLimitScaleY = MIN_SCALE_PARAMS;
            mNewMatrix.m11 = 1;
            mNewMatrix.m22 = 1;
            mNewMatrix.offsetX = 0;
            mNewMatrix.offsetY = 0;
        } else {
            // Zooms about the midpoint of the two touch points: the offset is −midpoint·increment.
            // Example: touches at x 100 and 300 with an increment of 0.1 give −20, and the delta
            // maps 200 to 200·1.1 − 20 = 200, so the midpoint stays in place.
            float screenX = -(point1.getX() + point2.getX()) * scaleX / 2;
            float screenY = -(point1.getY() + point2.getY()) * scaleY / 2;
            mNewMatrix.offsetX = screenX;
            mNewMatrix.offsetY = screenY;
            matrix.offsetX = matrix.offsetX + screenX;
            matrix.offsetY = matrix.offsetY + screenY;
        }
        trackViewStep(mNewMatrix);
        return mNewMatrix;
    }

    /**
     * A pan step: the delta has unit scale and the given offsets, the offsets are added to the
     * cumulative matrix, the bounds are marked stale, and the step is recorded in viewMatrix.
     */
    public Matrix move(float offsetX, float offsetY) {
        mNewMatrix.m11 = 1;
        mNewMatrix.m22 = 1;
        mNewMatrix.offsetX = offsetX;
        mNewMatrix.offsetY = offsetY;
        matrix.offsetX += offsetX;
        matrix.offsetY += offsetY;
        mIsMinClipChanged = true;
        trackViewStep(mNewMatrix);
        return mNewMatrix;
    }

    /**
     * 通过笔画来获取最小的矩形框数据
     */
    public RectF getMinClipRectF() {
        // An all-zero rectangle counts as never computed. This means bounds that really are all
        // zero are recomputed on every call.
        if ((mMinClipRectF.left == 0 && mMinClipRectF.top == 0 && mMinClipRectF.right == 0 && mMinClipRectF.bottom == 0)) {
            refreshMinClipRectF();
        } else if (mIsMinClipChanged) {
            refreshMinClipRectF();
        }
        return mMinClipRectF;
    }

    public NavigationRectPoints getNavigationRectPoints() {
        return mNavigationRectPoints;
    }

    /**
     * Maps the outer navigation corners through the step and clamps them so they only grow: the
     * first corner's x is never below the face width and its y never above 0, and the second
     * corner's y is never below the face height.
     */
    public void translateMaxNavigationPoint(Matrix matrix) {
        float tempX = mMaxNavigationPoint.getX() * matrix.m11 + matrix.offsetX;
        tempX = tempX < OuterFaceHolder.OLD_WIDTH_OUTER_FACE ? OuterFaceHolder.OLD_WIDTH_OUTER_FACE : tempX;
        float tempY = mMaxNavigationPoint.getY() * matrix.m22 + matrix.offsetY;
        tempY = tempY > 0 ? 0 : tempY;
        mMaxNavigationPoint.setX(tempX);
        mMaxNavigationPoint.setY(tempY);
        float tempY2 = mMaxNavigationPoint2.getY() * matrix.m22 + matrix.offsetY;
        tempY2 = tempY2 < OuterFaceHolder.OLD_HEIGHT_OUTER_FACE ? OuterFaceHolder.OLD_HEIGHT_OUTER_FACE : tempY2;
        mMaxNavigationPoint2.setY(tempY2);
    }

    /**
     * Builds the navigation area each time. It starts from the empty rectangle at the origin,
     * takes in the bounds of every stroke path and element box, then the navigation points, and
     * finally clamps so it always covers 0..face width by 0..face height.
     */
    public RectF getMinNavigationRectF() {
        mNavigationRectF.setEmpty();
        preRectF.setEmpty();
        for (Stroke stroke : strokes) {
            // A stroke without a built path gets one first, so computeBounds has something to
            // measure.
            if (!stroke.isHasmPath()) {
                stroke.setPath();
            }
            // Passing true asks for exact bounds of the curve rather than of its control points.
            stroke.getmPath().computeBounds(preRectF, true);
            if (preRectF.left < mNavigationRectF.left) {
                mNavigationRectF.left = preRectF.left;
            }
            if (preRectF.top < mNavigationRectF.top) {
                mNavigationRectF.top = preRectF.top;
            }
            if (preRectF.right > mNavigationRectF.right) {
                mNavigationRectF.right = preRectF.right;
            }
            if (preRectF.bottom > mNavigationRectF.bottom) {
                mNavigationRectF.bottom = preRectF.bottom;
            }
        }
        for (Element element : elements) {
            RectF rectF = element.getRectF();
            if (mNavigationRectF.left > rectF.left) {
                mNavigationRectF.left = rectF.left;
            }
            if (mNavigationRectF.top > rectF.top) {
                mNavigationRectF.top = rectF.top;
            }
            if (mNavigationRectF.right < rectF.right) {
                mNavigationRectF.right = rectF.right;
            }
            if (mNavigationRectF.bottom < rectF.bottom) {
                mNavigationRectF.bottom = rectF.bottom;
            }
        }
        Point pointTopLeft = mNavigationRectPoints.getPointTopLeft();
        Point pointBottomRight = mNavigationRectPoints.getPointBottomRight();
        if (mNavigationRectF.left > pointTopLeft.getX()) {
            mNavigationRectF.left = pointTopLeft.getX();
        }
        if (mNavigationRectF.left > 0) {
            mNavigationRectF.left = 0;
        }
        if (mNavigationRectF.top > pointBottomRight.getY()) {
            mNavigationRectF.top = pointBottomRight.getY();
        }
        if (mNavigationRectF.top > 0) {
            mNavigationRectF.top = 0;
        }
        if (mNavigationRectF.right < OuterFaceHolder.OLD_WIDTH_OUTER_FACE) {
            mNavigationRectF.right = OuterFaceHolder.OLD_WIDTH_OUTER_FACE;
        }
        if (mNavigationRectF.bottom < OuterFaceHolder.OLD_HEIGHT_OUTER_FACE) {
            mNavigationRectF.bottom = OuterFaceHolder.OLD_HEIGHT_OUTER_FACE;
        }
        return mNavigationRectF;
    }

    /**
     * Clears the stale flag first, then widens the current rectangle by every stroke's path bounds
     * and every element box. It does not reset the rectangle before doing so, so starting from
     * zero keeps the origin inside the bounds.
     */
    private void refreshMinClipRectF() {
        mIsMinClipChanged = false;
        RectF tempRecF = new RectF();
        for (Stroke stroke : strokes) {
            if (!stroke.isHasmPath()) {
                stroke.setPath();
            }
            stroke.getmPath().computeBounds(tempRecF, true);
            if (tempRecF.left < mMinClipRectF.left) {
                mMinClipRectF.left = tempRecF.left;
            }
            if (tempRecF.top < mMinClipRectF.top) {
                mMinClipRectF.top = tempRecF.top;
            }
            if (tempRecF.right > mMinClipRectF.right) {
                mMinClipRectF.right = tempRecF.right;
            }
            if (tempRecF.bottom > mMinClipRectF.bottom) {
                mMinClipRectF.bottom = tempRecF.bottom;
            }
        }

        //可能还有插入元素的考虑问题
        for (Element element : elements) {
            RectF rectF = element.getRectF();
            if (mMinClipRectF.left > rectF.left) {
                mMinClipRectF.left = rectF.left;
            }
            if (mMinClipRectF.top > rectF.top) {
                mMinClipRectF.top = rectF.top;
            }
            if (mMinClipRectF.right < rectF.right) {
                mMinClipRectF.right = rectF.right;
            }
            if (mMinClipRectF.bottom < rectF.bottom) {
                mMinClipRectF.bottom = rectF.bottom;
            }
        }
    }

    /**
     * 刷新笔画和元素的变换副本
     */
    public void refreshTransStrokesElements() {
        // Strokes are refreshed first, then elements. Each list is cleared before it is refilled,
        // so repeated calls do not pile up copies.
        refreshTransStrokes();
        refreshTransElements();
    }

    /**
     * 清除笔画和元素的变换副本
     */
    public void clearTransStrokesElements() {
        mTransElements.clear();
        mTranStrokes.clear();
    }

    /**
     * The transformed path is generated on a clone, so the live stroke is untouched.
     */
    private void refreshTransStrokes() {
        mTranStrokes.clear();
        for (Stroke stroke : strokes) {
            Stroke stokeClone = stroke.clone();
            stokeClone.generateTransPath();
            mTranStrokes.add(stokeClone);
        }
    }

    private void refreshTransElements() {
        mTransElements.clear();
        for (Element element : elements) {
            Element elementClone = element.clone();
            mTransElements.add(elementClone);
        }
    }

    public List<Stroke> getTranStrokes() {
        return mTranStrokes;
    }

    public List<Element> getTransElements() {
        return mTransElements;
    }

    /**
     * Reused buffer that receives the inverse of viewMatrix in convertTo100.
     */
    private android.graphics.Matrix convertTo100Matrix = new android.graphics.Matrix();
    /**
     * What the zooms and pans since 100% did to the strokes and elements: the zoom a saved page was
     * loaded at, then each step of scale, move and setAllStrokesPath, in order. convertTo100
     * undoes it.
     */
    private android.graphics.Matrix viewMatrix = new android.graphics.Matrix();
    /**
     * Reused buffer for the nine values of the inverse matrix.
     */
    private float values[] = new float[9];

    /**
     * Post-multiplying applies each step after the earlier ones: a point p becomes p·scale +
     * offset under the current step. Example: zoom 2 followed by a pan of 10 maps x to 2x + 10.
     */
    private void trackViewStep(Matrix step) {
        viewMatrix.postScale(step.m11, step.m22);
        viewMatrix.postTranslate(step.offsetX, step.offsetY);
    }

    /**
     * 转换为remoteCanvas可以识别的矩阵
     */
    public Matrix convertTo100() {
        // Undoes the zoom and pan recorded since 100%. If mLimitScaleX is exactly 1, it returns
        // null and changes nothing, even when the page has been panned. Otherwise it resets both
        // zoom counters and the navigation rectangle, marks the bounds stale, and applies the
        // inverse to each stroke path and width and to each element. It returns the inverse for
        // the remote side.
        CopyOnWriteArrayList<Stroke> strokes = getStrokes();
        float convertScaleParams = 1 / mLimitScaleX;
        // 1 / mLimitScaleX equals 1 only when mLimitScaleX is exactly 1.
        if (convertScaleParams == 1) {
            return null;
        }
        mLimitScaleX = 1;
        mLimitPointX = 1;
        mIsMinClipChanged = true;
        mNavigationRectPoints.resetRect();
        // The inverse of the zooms and pans since 100% puts everything back where it was drawn.
        viewMatrix.invert(convertTo100Matrix);
        // viewMatrix is cleared right after its inverse is taken, so later steps are measured from
        // 100% again.
        viewMatrix.reset();
        // Values 0 and 4 of the Android 3x3 matrix are the x and y scale, 2 and 5 the x and y
        // translation. They are copied into this class's Matrix type for the remote side.
        convertTo100Matrix.getValues(values);
        if (strokes.size() > 0) {
            for (Stroke stroke : strokes) {
                // Example: a view of x → 2x + 10 inverts to x → (x − 10)/2, which is scale 0.5
                // with offset −5, and a stroke width of 4 becomes 2.
                stroke.setPath(convertTo100Matrix);
                stroke.setWidth(stroke.getWidth() * values[0]);//修改笔画的宽度
            }
        }
        mRemoteConvertTo100Matrix.m11 = values[0];
        mRemoteConvertTo100Matrix.m22 = values[4];
        mRemoteConvertTo100Matrix.offsetX = values[2];
        mRemoteConvertTo100Matrix.offsetY = values[5];
        if (elements.size() > 0) {
            for (Element element : elements) {
                element.convertTo100(convertTo100Matrix);
            }
        }
        return mRemoteConvertTo100Matrix;
    }

    public void resetNavigationRect() {
        mNavigationRectPoints.resetRect();
    }



    /**
     * 检查并更新元素
     *
     * @param clipId
     * @param element
     */
    final boolean checkAndResetElement(String clipId, Element element) {
        // Looks in the folder named for clipId for a file called "<element id>.jpg", ignoring
        // case. A missing or unreadable folder, or no such file, returns false. Otherwise the
        // element is rebuilt from that file under the same id, in the same way as the download
        // step of syncElementData. The result is true only when the rebuild succeeded and the new
        // element replaced the old one.
        boolean isReplace = false;
        String elementsPath = StorageUtil.getElementDirByName(clipId);
        File dirFile = new File(elementsPath);
        if (!dirFile.exists() || !dirFile.canRead()) {
            return isReplace;
        }
        File file = getFileCache(dirFile, element.getId());
        if (null == file || null == elements) {
            return isReplace;
        }
        for (int j = 0; j < elements.size(); j++) {
            Element candidate = elements.get(j);
            if (!TextUtils.isEmpty(candidate.getId()) && candidate.getId().equalsIgnoreCase(element.getId())) {
                elements.remove(element);
                Element resultElement = addElement(file.getAbsolutePath(), element.getId(), OuterFaceHolder.OLD_WIDTH_OUTER_FACE, OuterFaceHolder.OLD_HEIGHT_OUTER_FACE, false);
                if (resultElement == null) {
                    elements.add(element);
                    break;
                }
                resultElement.cloneData(element);
                isReplace = true;
                break;
            }
        }
        return isReplace;
    }

    /**
     * Returns the first file in the folder whose name equals the element id plus ".jpg", ignoring
     * case, or null when there is none.
     */
    private File getFileCache(File dir, String elementId) {
        File result = null;
        for (File file : dir.listFiles()) {
            if (!file.exists()) {
                continue;
            }
            String fileName = file.getName();
            if (fileName.equalsIgnoreCase(elementId + ".jpg")) {
                result = file;
                break;
            }
        }
        return result;
    }

}
