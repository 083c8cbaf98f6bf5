/*
 * Draws a clip's elements into the minimap in two passes, using the same board-to-minimap Matrix
 * as the stroke layer. Elements of type 2 or less come from cached bitmaps. Each is stretched to
 * the element's size, shrunk by the minimap factors, rotated by its angle about the scaled image's
 * centre and translated into view space. All other types are then drawn by their own drawElement
 * with the minimap matrix, so they paint over the bitmaps.
 */
package com.galdara.maxnerva.fragments.view.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.galdara.maxnerva.fragments.board.ElementBitmapCache;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;

import java.util.List;

public class NavigationElementView extends View {
    private Clip clip;
    private com.galdara.maxnerva.model.bean.Matrix matrix;
    private Path path = new Path();
    private Paint paint;
    private android.graphics.Matrix drawMatrix = new android.graphics.Matrix();

    public NavigationElementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3);
        paint.setColor(Color.RED);
    }

    public void setData(Clip clip, com.galdara.maxnerva.model.bean.Matrix matrix) {
        this.clip = clip;
        this.matrix = matrix;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clip == null || matrix == null) return;
        List<Element> elements = clip.getElements();
        if (elements.size() <= 0) return;

        // 先画Bitmap类型的图片
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            if (element.getElementType() <= 2) {
                drawMatrix.reset();
                // An element with no cached bitmap is skipped and leaves no trace in the minimap.
                Bitmap bitmap = ElementBitmapCache.getZoomBitmap(element, true);
                if (bitmap == null) continue;
                float scaleX = element.getWidth() / bitmap.getWidth();
                float scaleY = element.getHeight() / bitmap.getHeight();
                // The bitmap is first stretched to the element's board size, then divided by the
                // minimap factors. For example, a 200-unit wide element from a 100 px bitmap with
                // m11 = 10 gives 2 / 10 = 0.2, or 20 px on screen.
                drawMatrix.setScale(scaleX / matrix.m11, scaleY / matrix.m22);

                drawMatrix.postRotate(element.getAngle(), scaleX * bitmap.getWidth() / matrix.m11 / 2, scaleY * bitmap.getHeight() / matrix.m22 / 2);

                // The position is the element's location plus its own matrix offset, mapped with
                // the same (board - offset) / m formula the stroke layer uses.
                float x = (element.getLocationX() + element.getMatrix().offsetX - matrix.offsetX) / matrix.m11;
                float y = (element.getLocationY() + element.getMatrix().offsetY - matrix.offsetY) / matrix.m22;
                drawMatrix.postTranslate(x, y);
                canvas.drawBitmap(bitmap, drawMatrix, null);
            }
        }

        // 再画其他类型的元素
        for (int i = 0; i < elements.size(); i++) {
            Element element = elements.get(i);
            // This second pass starts only after every bitmap is drawn, so these element types
            // always appear on top.
            if (element.getElementType() > 2) {
                drawMatrix.reset();
                float scaleX = element.getWidth() / matrix.m11;
                float scaleY = element.getHeight() / matrix.m22;
                drawMatrix.setScale(scaleX, scaleY);
                drawMatrix.postRotate(element.getAngle(), element.getWidth() * element.getHeight() / matrix.m11 / 2, element.getHeight() * element.getHeight() / matrix.m22 / 2);
                float x = (element.getLocationX() + element.getMatrix().offsetX - matrix.offsetX) / matrix.m11;
                float y = (element.getLocationY() + element.getMatrix().offsetY - matrix.offsetY) / matrix.m22;
                drawMatrix.postTranslate(x, y);


                // Drawing is delegated to the element itself, which receives the minimap matrix
                // and the canvas.
                element.drawElement(matrix, canvas);
            }
        }

    }

}
