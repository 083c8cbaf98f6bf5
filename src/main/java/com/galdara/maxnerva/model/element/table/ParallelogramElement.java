/*
 * Strokes a slanted four-sided outline inside an element's box and converts its color and
 * thickness to and from a 12-byte record. handleOtherElement fills shapeData from the record.
 * drawElement scales the box through the Matrix, rebuilds the shared path and strokes it.
 * getShapeBytes writes the same layout back, and the copy methods give copies their own style
 * object from shapeData.copy().
 */
package com.galdara.maxnerva.model.element.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.galdara.maxnerva.model.element.data.ParallelogramElementData;
import com.lorrito.datalayer.ByteConverter;

public class ParallelogramElement extends Element {
    /**
     * Null after either constructor until handleOtherElement or setShapeData runs; drawElement,
     * getShapeBytes and the copy methods use it without a check.
     */
    private ParallelogramElementData shapeData;

    /**
     * The path is reused across draws and is reset before each rebuild.
     */
    private Path path = new Path();
    private Paint paint = new Paint();

    public ParallelogramElement() {
        super();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public ParallelogramElement(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        super(e, metaData);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeData(ParallelogramElementData shapeData) {
        this.shapeData = shapeData;
    }

    @Override
    public void handleOtherElement(int elementType, byte[] data) {
        // Records for other element types are ignored.
        if (elementType != getElementType())
            return;
        if (shapeData == null)
            shapeData = new ParallelogramElementData();
        shapeData.setElementType(4);

        // Reads alpha, red, green and blue from bytes 0 to 3 and the thickness double from offset
        // 4, matching getShapeBytes.
        int color = packColor(data[1], data[2], data[3], data[0]);
        double thickness = ByteConverter.bytesToDoubleAt(data, 4);

        shapeData.setColor(color);
        shapeData.setThickness(thickness);
    }

    private int packColor(int r, int g, int b, int a) {
        // Masks each sign-extended byte to 8 bits, so a red byte of 0x80 (-128) lands as 0x800000
        // instead of spilling into the alpha bits.
        return (a << 24) & ~0xffffff | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | ((b) & 0xff);
    }

    @Override
    public void drawElement(Matrix matrix, Canvas canvas) {
        // Subtracts the matrix offset and divides by its scale; locationY 50, offsetY 10 and m22 2
        // give top 20.
        float left = (getLocationX() - matrix.offsetX) / matrix.m11;
        float top = (getLocationY() - matrix.offsetY) / matrix.m22;
        float width = getWidth() / matrix.m11;
        float height = getHeight() / matrix.m11;

        paint.setColor(shapeData.getColor());
        double lineWidth = shapeData.getThickness() / matrix.m11;

        // The stroke is never thinner than 1 after scaling.
        if (lineWidth < 1) {
            lineWidth = 1;
        }

        paint.setStrokeWidth((float) (lineWidth));
        path.reset();
        // The top edge is shifted right by a third of the width and the bottom edge ends a third
        // short. With left 0, top 0, width 90 and height 30, the corners are (30,0), (90,0),
        // (60,30) and (0,30).
        path.moveTo(width / 3 + left, top);
        path.lineTo(left + width, top);
        path.lineTo(width * 2 / 3 + left, top + height);
        path.lineTo(left, top + height);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected byte[] getShapeBytes() {
        byte[] bArray = new byte[12];
        // Color comes first as four bytes from the eight-digit hex ARGB value, then the thickness
        // at the next offset.
        byte[] colorBytes = hexStringToByteArray(String.format("%08x", shapeData.getColor()));
        byte[] thicknessBytes = ByteConverter.doubleToBytes(shapeData.getThickness());

        System.arraycopy(colorBytes, 0, bArray, 0, colorBytes.length);
        System.arraycopy(thicknessBytes, 0, bArray, colorBytes.length, thicknessBytes.length);

        return bArray;
    }

    @Override
    public Element copyElement() {
        // A copy of another type keeps whatever style data super.copyElement gave it.
        Element e = super.copyElement();
        if (e instanceof ParallelogramElement) {
            ((ParallelogramElement) e).setShapeData(shapeData.copy());
        }
        return e;
    }

    @Override
    public ElementData getShapeElementData() {
        return shapeData;
    }

    @Override
    public void handleCloneElement(Element element) {
        // Targets of other types are skipped.
        if (element instanceof ParallelogramElement) {
            ((ParallelogramElement) element).setShapeData(shapeData.copy());
        }
    }
}
