/*
 * Strokes a diamond whose corners sit at the midpoints of an element's box and converts its color
 * and thickness to and from a 12-byte record. handleOtherElement fills shapeData from the record.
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
import com.galdara.maxnerva.model.element.data.DiamondElementData;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.lorrito.datalayer.ByteConverter;

public class RhombusElement extends Element {
    /**
     * Null after either constructor until handleOtherElement or setShapeData fills it; drawing,
     * serialising and copying dereference it without a check.
     */
    private DiamondElementData shapeData;

    /**
     * The path is shared across draws and reset before each rebuild.
     */
    private Path path = new Path();
    private Paint paint = new Paint();

    public RhombusElement() {
        super();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public RhombusElement(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        super(e, metaData);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeData(DiamondElementData shapeData) {
        this.shapeData = shapeData;
    }

    @Override
    public void handleOtherElement(int elementType, byte[] data) {
        // Records for other element types are ignored.
        if (elementType != getElementType())
            return;
        if (shapeData == null)
            shapeData = new DiamondElementData();
        shapeData.setElementType(4);

        // Alpha, red, green and blue come from bytes 0 to 3 and the thickness double from offset
        // 4, as getShapeBytes lays them out.
        int color = packColor(data[1], data[2], data[3], data[0]);
        double thickness = ByteConverter.bytesToDoubleAt(data, 4);

        shapeData.setColor(color);
        shapeData.setThickness(thickness);
    }

    private int packColor(int r, int g, int b, int a) {
        // Masks each sign-extended byte to its 8-bit channel, so a blue byte of 0xFF (-1) adds
        // only 0xFF.
        return (a << 24) & ~0xffffff | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | ((b) & 0xff);
    }

    @Override
    public void drawElement(Matrix matrix, Canvas canvas) {
        // Removes the matrix offset and divides by its scale; locationX 80, offsetX 0 and m11 4
        // give left 20.
        float left = (getLocationX() - matrix.offsetX) / matrix.m11;
        float top = (getLocationY() - matrix.offsetY) / matrix.m22;
        float width = getWidth() / matrix.m11;
        float height = getHeight() / matrix.m11;

        paint.setColor(shapeData.getColor());
        double lineWidth = shapeData.getThickness() / matrix.m11;

        // A scaled stroke thinner than 1 is raised to 1.
        if (lineWidth < 1) {
            lineWidth = 1;
        }

        paint.setStrokeWidth((float) (lineWidth));
        path.reset();
        // The four corners are the midpoints of the box's edges, clockwise from the top. With left
        // 0, top 0, width 100 and height 60, they are (50,0), (100,30), (50,60) and (0,30).
        path.moveTo(width / 2 + left, top);
        path.lineTo(left + width, height / 2 + top);
        path.lineTo(width / 2 + left, top + height);
        path.lineTo(left, height / 2 + top);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    protected byte[] getShapeBytes() {
        byte[] bArray = new byte[12];
        // Four color bytes from the eight-digit hex ARGB value, then the thickness bytes straight
        // after them.
        byte[] colorBytes = hexStringToByteArray(String.format("%08x", shapeData.getColor()));
        byte[] thicknessBytes = ByteConverter.doubleToBytes(shapeData.getThickness());

        System.arraycopy(colorBytes, 0, bArray, 0, colorBytes.length);
        System.arraycopy(thicknessBytes, 0, bArray, colorBytes.length, thicknessBytes.length);

        return bArray;
    }

    @Override
    public Element copyElement() {
        // A result of another type is returned without new style data.
        Element e = super.copyElement();
        if (e instanceof RhombusElement) {
            ((RhombusElement) e).setShapeData(shapeData.copy());
        }
        return e;
    }

    @Override
    public ElementData getShapeElementData() {
        return shapeData;
    }

    @Override
    public void handleCloneElement(Element element) {
        // Targets that are not rhombi are left unchanged.
        if (element instanceof RhombusElement) {
            ((RhombusElement) element).setShapeData(shapeData.copy());
        }
    }
}
