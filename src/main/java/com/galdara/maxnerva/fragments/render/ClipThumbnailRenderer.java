/*
 * Renders a clip into a bitmap the size of IntHolder.first by IntHolder.second and caches the
 * result per clip id. It draws the clip's background from BackgroundDrawableCache, then each
 * element placed by a scale, rotate and translate matrix, then each stroke with one shared paint.
 * getThumbnail reuses a cached bitmap unless it was collected or the clip changed after the cached
 * key's generate date. The matrix and paint are shared instance state, so rendering calls must not
 * overlap.
 */
package com.galdara.maxnerva.fragments.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import com.galdara.maxnerva.fragments.bean.ThumbInfo;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Stroke;

import io.reactivex.annotations.NonNull;

import java.lang.ref.WeakReference;

public class ClipThumbnailRenderer {

    private static ClipThumbnailRenderer instance;

    /**
     * Because sizeOf is not overridden, the limit counts entries, so at most 30 clip thumbnails
     * are kept. Values are weak, so an entry can stay in the cache with its bitmap already
     * collected.
     */
    private LruCache<ThumbInfo, WeakReference<Bitmap>> thumbCache = new LruCache<>(30);

    private Matrix matrix = new Matrix();
    private Paint strokePaint = new Paint();

    private ClipThumbnailRenderer() {
        // The colour set here is a default only, because each stroke sets its own colour before it
        // is drawn.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setAntiAlias(true);
    }

    public static ClipThumbnailRenderer getInstance() {
        if (instance == null) {
            synchronized (ClipThumbnailRenderer.class) {
                if (instance == null) {
                    instance = new ClipThumbnailRenderer();
                }
            }
        }
        return instance;
    }

    public Bitmap getThumbnail(Context ctx, @NonNull Clip clip) {
        // Even though the parameter is marked @NonNull, a null clip or an empty id returns null
        // without rendering.
        if (clip == null) {
            return null;
        }

        String clipId = clip.getId();
        if (TextUtils.isEmpty(clip.getId())) {
            return null;
        }

        ThumbInfo thumbInfo = new ThumbInfo(clipId);
        WeakReference<Bitmap> thumbnail = thumbCache.get(thumbInfo);
        ThumbInfo cachedInfo = thumbInfo;
        // The stored key that equals the fresh one supplies the generate date used below. When no
        // stored key matches, the fresh key is used instead.
        for (ThumbInfo key : thumbCache.snapshot().keySet()) {
            if (key.equals(thumbInfo)) {
                cachedInfo = key;
            }
        }
        // A cached bitmap is re-rendered if it was collected or the clip changed since the
        // cached ThumbInfo's generate date.
        if (null == thumbnail || null == thumbnail.get() || clip.isContentModified(cachedInfo.getGenerateDate())) {
            Bitmap bitmap = renderThumbnail(ctx, clip);
            if (null != bitmap) {
                thumbnail = new WeakReference<>(bitmap);
                // Removing first makes the new key object the one that is stored. A plain put on
                // an existing equal key would keep the old key and its date.
                thumbCache.remove(thumbInfo);
                thumbCache.put(thumbInfo, thumbnail);
            }
        }
        // Can still be null if rendering returned nothing and there was no cache entry, or if the
        // weak referent was cleared.
        return thumbnail == null ? null : thumbnail.get();
    }

    private Bitmap renderThumbnail(Context ctx, @NonNull Clip clip) {
        @BackgroundDrawableCache.BackgroundType int backgroundType = clip.getBackgroundType();

        // ARGB_4444 uses half the memory of ARGB_8888 for each thumbnail.
        Bitmap bitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);
        canvas.save();

        drawBackground(ctx, backgroundType, canvas);
        drawElementsAndStrokes(clip, canvas);

        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();

        return bitmap;
    }

    private void drawBackground(Context ctx, int backgroundType, Canvas canvas) {
        Drawable drawable = BackgroundDrawableCache.getInstance().getDrawable(ctx, backgroundType);
        if (drawable != null) {
            drawable.setBounds(0, 0, IntHolder.first, IntHolder.second);
            drawable.draw(canvas);
        }
    }

    private void drawElementsAndStrokes(Clip clip, Canvas canvas) {
        for (Element e : clip.getElements()) {
            matrix.reset();
            // The matrix applies steps in this order: scale the element bitmap to the element's
            // width and height, rotate by its angle about the centre of that box, then move it by
            // its location plus the offset from its own matrix.
            Bitmap bmp = e.getThumbElementData(IntHolder.first, IntHolder.second);
            float scaleX = e.getWidth() / bmp.getWidth();
            float scaleY = e.getHeight() / bmp.getHeight();
            matrix.setScale(scaleX, scaleY);
            matrix.postRotate(e.getAngle(), e.getWidth() / 2, e.getHeight() / 2);
            matrix.postTranslate(e.getLocationX() + e.getMatrix().offsetX, e.getLocationY() + e.getMatrix().offsetY);
            canvas.drawBitmap(bmp, matrix, null);
        }

        for (Stroke s : clip.getStrokes()) {
            if (s != null) {
                strokePaint.setColor(s.getColor());
                // Widths below 0.8 are raised to 0.8, so thin strokes still show in the thumbnail.
                strokePaint.setStrokeWidth(s.getWidth() < 0.8 ? (float) 0.8 : s.getWidth());
                // Null strokes and strokes without a path are skipped.
                if (s.isHasmPath()) {
                    canvas.drawPath(s.getmPath(), strokePaint);
                }
            }
        }
    }
}
