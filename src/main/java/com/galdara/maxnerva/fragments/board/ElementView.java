/*
 * Draws the elements of a Clip and records each one's on-screen bounds by id. onDraw paints bitmap
 * elements (types up to 2) first and other elements after, so bitmaps always lie beneath, then
 * draws the selected element last with a translucent paint. Bitmaps come from two parallel lists
 * of one-entry maps, filled on first draw with the element's bitmap and a shrunk copy, and
 * useOriginalBitmaps picks which list is read. Other elements draw themselves.
 */
package com.galdara.maxnerva.fragments.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElementView extends View {

    /**
     * Index i of cachedBitmaps and scaledBitmaps holds the original and the shrunk bitmap of the
     * same element, because drawBitmapElement appends to both together.
     */
    public List<Map<String, Bitmap>> cachedBitmaps = new ArrayList<>();
    public List<Map<String, Bitmap>> scaledBitmaps = new ArrayList<>();
    public boolean useOriginalBitmaps = true;

    public ElementView(Context context) {
        super(context);
        // Alpha 170 of 255 draws the selected element at about two-thirds opacity. drawMatrix is
        // made once, and setScale resets it on each use.
        alphaPaint.setAlpha(170);
        drawMatrix = new android.graphics.Matrix();
    }

    public ElementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        alphaPaint.setAlpha(170);
        drawMatrix = new android.graphics.Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clip != null) {
            // If several elements are selected, the last one in list order wins and only it is
            // drawn.
            Element selected = null;
            if (clip.getElements().size() > 0) {
                for (int i = 0; i < clip.getElements().size(); ++i) {
                    Element element = clip.getElements().get(i);
                    if (element == null) {
                        continue;
                    }
                    if (!element.isSelected()) {
                        if (element.getElementType() <= 2) {
                            drawElement(clip.getElements().get(i), canvas, null);
                        }
                    } else {
                        selected = element;
                    }
                }
                for (int i = 0; i < clip.getElements().size(); ++i) {
                    Element element = clip.getElements().get(i);
                    if (element == null) {
                        continue;
                    }
                    if (!element.isSelected()) {
                        if (element.getElementType() > 2) {
                            drawElement(clip.getElements().get(i), canvas, null);
                        }
                    } else {
                        selected = element;
                    }
                }
            }
            if (selected != null) {
                drawElement(selected, canvas, alphaPaint);
            }
        }
    }

    /**
     * For non-bitmap elements, the bounds are the unrotated box from location and size, without
     * the matrix offset that the bitmap path adds.
     */
    private void drawElement(Element element, Canvas canvas, Paint paint) {
        if (element.getElementType() <= 2) {
            drawBitmapElement(element, canvas, paint);
        } else {
            element.drawElement(elementMatrix, canvas);
            RectF rect = bounds.get(element.getId());
            if (rect == null) {
                rect = new RectF();
                bounds.put(element.getId(), rect);
            }
            rect.setEmpty();
            rect.left = element.getLocationX();
            rect.top = element.getLocationY();
            rect.right = element.getLocationX() + element.getWidth();
            rect.bottom = element.getLocationY() + element.getHeight();
            bounds.put(element.getId(), rect);
        }
    }

    private boolean editMode;

    public void setClip(Clip clip, boolean editMode) {
        this.editMode = editMode;
        this.clip = clip;
        invalidate();
    }

    private Clip clip;
    private Matrix elementMatrix = new Matrix();
    private Map<String, RectF> bounds = new HashMap<>();
    private Map<String, android.graphics.Matrix> matrices = new HashMap<>();
    private RectF tempRect = new RectF();
    private Paint alphaPaint = new Paint();
    private android.graphics.Matrix drawMatrix;

    /**
     * Shrinks by the factor (width / IntHolder.first) * 2 when that factor exceeds 1, and
     * otherwise returns the same bitmap. With a 2000 px wide bitmap and IntHolder.first of 1000,
     * the factor is 4, so the copy is 500 px wide.
     */
    private Bitmap scaleBitmap(Bitmap origin) {
        if (origin == null) {
            return null;
        }
        android.graphics.Matrix m = new android.graphics.Matrix();
        float scale = (float) origin.getWidth() / IntHolder.first * 2;
        if (scale > 1) {
            m.postScale(1 / scale, 1 / scale);
            origin = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), m, true);
            return origin;
        }
        return origin;
    }

    /**
     * Scans every cache entry and keeps the last match. It reads the original list when
     * useOriginalBitmaps is true or there is only one entry, and otherwise reads the shrunk copy
     * at the same index.
     */
    private void drawBitmapElement(Element element, Canvas canvas, Paint paint) {
        Bitmap bitmap = null;
        for (int i = 0; i < cachedBitmaps.size(); ++i) {
            if (useOriginalBitmaps || cachedBitmaps.size() == 1) {
                if (cachedBitmaps.get(i).containsKey(element.getId())) {
                    bitmap = cachedBitmaps.get(i).get(element.getId());
                }
            } else {
                if (scaledBitmaps.get(i).containsKey(element.getId())) {
                    bitmap = scaledBitmaps.get(i).get(element.getId());
                }
            }
        }
        // On a miss, the element's own bitmap is drawn this frame even when shrunk copies are
        // wanted, and both lists grow by one entry.
        if (bitmap == null) {
            bitmap = element.getElementData();
            Map<String, Bitmap> clonedMap = new HashMap<>();
            clonedMap.put(element.getId(), bitmap);
            cachedBitmaps.add(new HashMap<>(clonedMap));
            Map<String, Bitmap> map = new HashMap<>();
            Bitmap scaledBitmap = scaleBitmap(bitmap);
            map.put(element.getId(), scaledBitmap);
            scaledBitmaps.add(map);
        }
        // A null bitmap draws nothing and records no new bounds.
        if (bitmap != null) {
            // A 400 x 200 bitmap in a 200 x 100 element scales by 0.5 on both axes. It is then
            // rotated about the element's centre and moved to its location plus the matrix offset.
            float xScale = element.getWidth() / (float) bitmap.getWidth();
            float yScale = element.getHeight() / (float) bitmap.getHeight();

            drawMatrix.setScale(xScale, yScale);
            drawMatrix.postRotate(element.getAngle(), element.getWidth() / 2f, element.getHeight() / 2f);
            drawMatrix.postTranslate(
                    element.getLocationX() + element.getMatrix().offsetX,
                    element.getLocationY() + element.getMatrix().offsetY);
            RectF rect = bounds.get(element.getId());
            if (rect == null) {
                rect = new RectF();
                bounds.put(element.getId(), rect);
            }
            rect.setEmpty();
            tempRect.left = 0;
            tempRect.top = 0;
            tempRect.right = bitmap.getWidth();
            tempRect.bottom = bitmap.getHeight();
            // The bounds are the axis-aligned box around the rotated image. They are written into
            // the same RectF each time, so a caller holding it sees later draws.
            drawMatrix.mapRect(rect, tempRect);
            bounds.put(element.getId(), rect);

            canvas.drawBitmap(bitmap, drawMatrix, paint);
        }
    }

    public android.graphics.Matrix getElementMatrix(String id) {
        return matrices.get(id);
    }

    /**
     * Returns null for an id not yet drawn.
     */
    public RectF getElementBounds(String id) {
        return bounds.get(id);
    }
}
