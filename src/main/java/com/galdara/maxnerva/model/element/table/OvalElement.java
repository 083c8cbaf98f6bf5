/*
 * Strokes an ellipse that fills an element's box and converts its color and thickness to and from
 * a 12-byte record. handleOtherElement fills shapeData from the record, and drawElement scales the
 * box through the Matrix and draws the outline. getShapeBytes writes the same layout back, and the
 * copy methods give copies their own style object from shapeData.copy().
 */
package com.galdara.maxnerva.model.element.table;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.galdara.maxnerva.model.element.data.OvalElementData;
import com.lorrito.datalayer.ByteConverter;

public class OvalElement extends Element {
    /**
     * Null after either constructor until handleOtherElement or setShapeData runs; drawing,
     * serialising and copying all dereference it without a check.
     */
    private OvalElementData shapeData;

    private Paint paint = new Paint();

    public OvalElement() {
        super();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public OvalElement(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        super(e, metaData);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeData(OvalElementData shapeData) {
        this.shapeData = shapeData;
    }

    @Override
    public void handleOtherElement(int elementType, byte[] data) {
        // Records for other element types are ignored.
        if (elementType != getElementType())
            return;
        if (shapeData == null)
            shapeData = new OvalElementData();
        shapeData.setElementType(4);

        // Bytes 0 to 3 hold alpha, red, green and blue, and the thickness double starts at offset
        // 4, the layout getShapeBytes writes.
        int color = packColor(data[1], data[2], data[3], data[0]);
        double thickness = ByteConverter.bytesToDoubleAt(data, 4);

        shapeData.setColor(color);
        shapeData.setThickness(thickness);
    }

    private int packColor(int r, int g, int b, int a) {
        // Masks each sign-extended byte to its own channel, so a, r, g, b of 0xFF, 0x80, 0x00,
        // 0x40 give 0xFF800040.
        return (a << 24) & ~0xffffff | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | ((b) & 0xff);
    }

    @Override
    public void drawElement(Matrix matrix, Canvas canvas) {
        float left = (getLocationX() - matrix.offsetX) / matrix.m11;
        float top = (getLocationY() - matrix.offsetY) / matrix.m22;
        float width = getWidth() / matrix.m11;
        float height = getHeight() / matrix.m11;

        paint.setColor(shapeData.getColor());
        double lineWidth = shapeData.getThickness() / matrix.m11;

        // Thickness 1 at m11 4 scales to 0.25 and is drawn 1 wide.
        if (lineWidth < 1) {
            lineWidth = 1;
        }

        paint.setStrokeWidth((float) (lineWidth));
        // The oval is inscribed in the scaled box, so equal width and height give a circle.
        canvas.drawOval(left, top, left + width, top + height, paint);
    }

    @Override
    protected byte[] getShapeBytes() {
        byte[] bArray = new byte[12];
        // The four color bytes come from the eight-digit hex form of the ARGB int, and the
        // thickness bytes follow right after them.
        byte[] colorBytes = hexStringToByteArray(String.format("%08x", shapeData.getColor()));
        byte[] thicknessBytes = ByteConverter.doubleToBytes(shapeData.getThickness());

        System.arraycopy(colorBytes, 0, bArray, 0, colorBytes.length);
        System.arraycopy(thicknessBytes, 0, bArray, colorBytes.length, thicknessBytes.length);

        return bArray;
    }

    @Override
    public Element copyElement() {
        // A result of another type passes through without style data.
        Element e = super.copyElement();
        if (e instanceof OvalElement) {
            ((OvalElement) e).setShapeData(shapeData.copy());
        }
        return e;
    }

    @Override
    public ElementData getShapeElementData() {
        return shapeData;
    }

    @Override
    public void handleCloneElement(Element element) {
        // Targets that are not ovals are left unchanged.
        if (element instanceof OvalElement) {
            ((OvalElement) element).setShapeData(shapeData.copy());
        }
    }
}
