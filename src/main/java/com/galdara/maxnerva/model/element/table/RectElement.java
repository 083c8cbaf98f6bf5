/*
 * Strokes a rectangle, sharp or rounded, inside an element's box and converts its color, thickness
 * and corner value to and from a 16-byte record. handleOtherElement fills shapeData from the
 * record. drawElement scales the box through the Matrix and chooses a rounded or a sharp outline
 * from the corner value. getShapeBytes writes the same layout back, and the copy methods give
 * copies their own style object from shapeData.copy().
 */
package com.galdara.maxnerva.model.element.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.galdara.maxnerva.model.element.data.RectangleElementData;
import com.lorrito.datalayer.ByteConverter;

public class RectElement extends Element {
    /**
     * The no-argument constructor creates this field empty, but the record constructor leaves it
     * null until handleOtherElement or setShapeData runs.
     */
    private RectangleElementData shapeData;

    private Path path = new Path();
    private Paint paint = new Paint();
    /**
     * This RectF is reused as the rounded rectangle's bounds, so each draw overwrites all four
     * sides.
     */
    private RectF bounds = new RectF();

    public RectElement() {
        super();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Starting with empty data lets a newly created rectangle be drawn or serialised before
        // any record is loaded.
        shapeData = new RectangleElementData();
    }

    public RectElement(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        super(e, metaData);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeData(RectangleElementData shapeData) {
        this.shapeData = shapeData;
    }

    @Override
    public void handleOtherElement(int elementType, byte[] data) {
        // Records for other element types are ignored.
        if (elementType != getElementType())
            return;
        if (shapeData == null)
            shapeData = new RectangleElementData();
        shapeData.setElementType(3);

        // Reads alpha, red, green and blue from bytes 0 to 3, the thickness double from offset 4
        // and the corner int from offset 12, the order getShapeBytes writes.
        int color = packColor(data[1], data[2], data[3], data[0]);
        double thickness = ByteConverter.bytesToDoubleAt(data, 4);
        int radiusEdgeSize = ByteConverter.bytesToIntAt(data, 12);

        shapeData.setColor(color);
        shapeData.setThickness(thickness);
        shapeData.setCorner(radiusEdgeSize);
    }

    private int packColor(int r, int g, int b, int a) {
        // Each sign-extended byte is masked to its channel, so a, r, g, b of 0xFF, 0x00, 0x80,
        // 0x00 give 0xFF008000.
        return (a << 24) & ~0xffffff | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | ((b) & 0xff);
    }

    @Override
    public void drawElement(Matrix matrix, Canvas canvas) {
        // Maps the box to the screen by removing the matrix offset and dividing by the scale;
        // locationX 120, offsetX 20 and m11 2 give left 50.
        float left = (getLocationX() - matrix.offsetX) / matrix.m11;
        float top = (getLocationY() - matrix.offsetY) / matrix.m22;
        float width = getWidth() / matrix.m11;
        float height = getHeight() / matrix.m11;

        paint.setColor(shapeData.getColor());
        double lineWidth = shapeData.getThickness() / matrix.m11;

        // Thickness 0.8 at m11 1 is raised to a width of 1.
        if (lineWidth < 1) {
            lineWidth = 1;
        }

        paint.setStrokeWidth((float) (lineWidth));

        // Any positive corner gives the same rounding: a fixed radius of 15 on both axes that the
        // matrix does not scale. A corner of 0 or less takes the sharp path below.
        if (shapeData.getCorner() > 0) {
            bounds.setEmpty();
            bounds.left = left;
            bounds.top = top;
            bounds.right = bounds.left + width;
            bounds.bottom = bounds.top + height;
            canvas.drawRoundRect(bounds, 15, 15, paint);
        } else {
            // The reused path is reset so the previous draw's outline is not drawn again.
            path.reset();
            path.moveTo(left, top);
            path.lineTo(left + width, top);
            path.lineTo(left + width, top + height);
            path.lineTo(left, top + height);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected byte[] getShapeBytes() {
        // The 16 bytes hold the four color bytes from the eight-digit hex ARGB value, then
        // thickness, then the corner, each starting where the last one ends.
        byte[] bArray = new byte[16];
        byte[] colorBytes = hexStringToByteArray(String.format("%08x", shapeData.getColor()));
        byte[] thicknessBytes = ByteConverter.doubleToBytes(shapeData.getThickness());
        byte[] radiusEdgeSizeBytes = ByteConverter.intToBytes(shapeData.getCorner());

        System.arraycopy(colorBytes, 0, bArray, 0, colorBytes.length);
        System.arraycopy(thicknessBytes, 0, bArray, colorBytes.length, thicknessBytes.length);
        System.arraycopy(radiusEdgeSizeBytes, 0, bArray, colorBytes.length + thicknessBytes.length, radiusEdgeSizeBytes.length);

        return bArray;
    }

    @Override
    public Element copyElement() {
        // The copy gets its own style object from shapeData.copy(); a result of another type is
        // returned unchanged.
        Element e = super.copyElement();
        if (e instanceof RectElement) {
            ((RectElement) e).setShapeData(shapeData.copy());
        }
        return e;
    }

    @Override
    public ElementData getShapeElementData() {
        // Returns the field itself rather than a copy.
        return shapeData;
    }

    @Override
    public void handleCloneElement(Element element) {
        // Targets that are not rectangles are left unchanged.
        if (element instanceof RectElement) {
            ((RectElement) element).setShapeData(shapeData.copy());
        }
    }
}
