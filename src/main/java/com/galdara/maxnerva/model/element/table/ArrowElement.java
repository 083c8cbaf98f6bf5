/*
 * Draws an arrow inside an element's box on an Android canvas and converts its color, thickness
 * and direction to and from a 16-byte record. handleOtherElement fills shapeData from that record.
 * drawElement scales the box through the Matrix, strokes the shaft and fills a triangular head.
 * getShapeBytes writes the same layout back. copyElement and handleCloneElement give copies their
 * own style object from shapeData.copy().
 */
package com.galdara.maxnerva.model.element.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.element.data.ArrowElementData;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.lorrito.datalayer.ByteConverter;

public class ArrowElement extends Element {
    /**
     * Null after either constructor until handleOtherElement or setShapeData fills it;
     * drawElement, getShapeBytes and both copy methods dereference it without a check.
     */
    private ArrowElementData shapeData;

    /**
     * The Path and Paint are reused by every drawElement call, so each call resets the path and
     * sets color, width and style before drawing.
     */
    private Path path = new Path();
    private Paint paint = new Paint();

    public ArrowElement() {
        super();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public ArrowElement(com.lorrito.datalayer.share.Element e, MetaData metaData) {
        super(e, metaData);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeData(ArrowElementData shapeData) {
        this.shapeData = shapeData;
    }

    public int getDirection() {
        // Returns 0 while no style data is loaded, which is the same value drawElement treats as a
        // left-pointing arrow.
        return shapeData == null ? 0 : shapeData.getDirection();
    }

    @Override
    public void handleOtherElement(int elementType, byte[] data) {
        // Records for another element type are ignored, and any data already loaded is kept.
        if (elementType != getElementType())
            return;
        if (shapeData == null)
            shapeData = new ArrowElementData();
        shapeData.setElementType(4);

        // Reads the layout getShapeBytes writes: alpha, red, green and blue in bytes 0 to 3, the
        // thickness double from offset 4 and the direction int from offset 12.
        int color = packColor(data[1], data[2], data[3], data[0]);
        double thickness = ByteConverter.bytesToDoubleAt(data, 4);
        int direction = ByteConverter.bytesToIntAt(data, 12);

        shapeData.setColor(color);
        shapeData.setThickness(thickness);
        shapeData.setDirection(direction);
    }

    /**
     * The byte arguments arrive sign-extended, so each channel is masked to its own 8 bits. For
     * example, a = 0xFF and r = 0x80 put 0xFF800000 in the top two bytes, because without the mask
     * -128 << 16 would also fill the alpha bits.
     */
    private int packColor(int r, int g, int b, int a) {
        return (a << 24) & ~0xffffff | ((r << 16) & 0xff0000) | ((g << 8) & 0xff00) | ((b) & 0xff);
    }

    @Override
    public void drawElement(Matrix matrix, Canvas canvas) {
        // Maps the model box to screen coordinates by subtracting the matrix offset and dividing
        // by its scale; locationX 300, offsetX 100 and m11 2 give left 100.
        float left = (getLocationX() - matrix.offsetX) / matrix.m11;
        float top = (getLocationY() - matrix.offsetY) / matrix.m22;
        float width = getWidth() / matrix.m11;
        float height = getHeight() / matrix.m11;

        paint.setColor(shapeData.getColor());
        double lineWidth = shapeData.getThickness() / matrix.m11;

        // The stroke width is floored at 1, so thickness 0.5 at m11 2 draws 1 wide rather than
        // 0.25.
        if (lineWidth < 1) {
            lineWidth = 1;
        }

        paint.setStrokeWidth((float) (lineWidth));
        path.reset();

        // Head length starts at one eighth of the box along the arrow's axis. Directions 0 and 2
        // are horizontal and 1 and 3 are vertical; any other value leaves the head length at 0,
        // and the second switch then draws nothing.
        int arrowLen = 0;
        boolean bArrowV = false;

        switch (shapeData.getDirection()) {
            case 0:
            case 2:
                arrowLen = (int) (width / 8);
                break;
            case 1:
            case 3:
                bArrowV = true;
                arrowLen = (int) (height / 8);
                break;
            default:
                break;
        }

        // Clamps the head to 2 to 5 times the unscaled thickness, then caps it at a quarter of the
        // axis, which overrides the minimum. With thickness 2: width 200 gives 25, cut to 10;
        // width 12 gives 1, raised to 4, then cut to 3.
        if (arrowLen > shapeData.getThickness() * 5) {
            arrowLen = (int) (shapeData.getThickness() * 5);
        } else if (arrowLen < shapeData.getThickness() * 2) {
            arrowLen = (int) shapeData.getThickness() * 2;
        }

        if (bArrowV) {
            if (arrowLen > height / 4) {
                arrowLen = (int) (height / 4);
            }
        } else {
            if (arrowLen > width / 4) {
                arrowLen = (int) (width / 4);
            }
        }

        // The half-width of the head's base is half its length, so the triangle is as wide as it
        // is long.
        int arrowWidth = arrowLen / 2;

        // The style is set back to STROKE because the previous draw left the shared paint in FILL
        // for the head.
        paint.setStyle(Paint.Style.STROKE);

        // Each case runs the shaft from the far edge to the head's base, with the tip on the near
        // edge: 0 points left, 1 up, 2 right and 3 down. For example, left 0, top 0, width 200,
        // height 40 and arrowLen 10 in case 0 give a shaft from (10,20) to (200,20) and a tip at
        // (0,20).
        switch (shapeData.getDirection()) {
            case 0:
                canvas.drawLine(left + arrowLen, top + height / 2,
                        left + width, top + height / 2, paint);
                path.moveTo(left, height / 2 + top);
                path.lineTo(arrowLen + left, height / 2 + top - arrowWidth);
                path.lineTo(arrowLen + left, height / 2 + top + arrowWidth);
                path.close();
                break;
            case 1:
                canvas.drawLine(left + width / 2, top + height, left + width / 2, top
                        + arrowLen, paint);
                path.moveTo(width / 2 + left, top);
                path.lineTo(width / 2 + left + arrowWidth, arrowLen + top);
                path.lineTo(width / 2 + left - arrowWidth, arrowLen + top);
                path.close();
                break;
            case 2:
                canvas.drawLine(left, top + height / 2, left + width - arrowLen, top
                        + height / 2, paint);
                path.moveTo(left + width, height / 2 + top);
                path.lineTo(left + width - arrowLen, height / 2 + top - arrowWidth);
                path.lineTo(left + width - arrowLen, height / 2 + top + arrowWidth);
                path.close();
                break;
            case 3:
                canvas.drawLine(left + width / 2, top, left + width / 2, top + height
                        - arrowLen, paint);
                path.moveTo(width / 2 + left, top + height);
                path.lineTo(width / 2 + left + arrowWidth, top + height - arrowLen);
                path.lineTo(width / 2 + left - arrowWidth, top + height - arrowLen);
                path.close();
                break;
            default:
                break;
        }

        // The head is filled in the same color; for an unknown direction the path is empty, so
        // nothing more appears.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    @Override
    protected byte[] getShapeBytes() {
        // The "%08x" format gives eight hex digits in AARRGGBB order, and each later field starts
        // right after the bytes before it.
        byte[] bArray = new byte[16];
        byte[] colorBytes = hexStringToByteArray(String.format("%08x", shapeData.getColor()));
        byte[] thicknessBytes = ByteConverter.doubleToBytes(shapeData.getThickness());
        byte[] directionBytes = ByteConverter.intToBytes(shapeData.getDirection());

        System.arraycopy(colorBytes, 0, bArray, 0, colorBytes.length);
        System.arraycopy(thicknessBytes, 0, bArray, colorBytes.length, thicknessBytes.length);
        System.arraycopy(directionBytes, 0, bArray, colorBytes.length + thicknessBytes.length, directionBytes.length);

        return bArray;
    }

    @Override
    public Element copyElement() {
        // The copy gets a style object from shapeData.copy() rather than sharing this element's
        // object; a result of another type is returned unchanged.
        Element e = super.copyElement();
        if (e instanceof ArrowElement) {
            ((ArrowElement) e).setShapeData(shapeData.copy());
        }
        return e;
    }

    @Override
    public ElementData getShapeElementData() {
        // Returns the field itself, which is null before any data is loaded.
        return shapeData;
    }

    @Override
    public void handleCloneElement(Element element) {
        // Targets that are not arrows are left as they are.
        if (element instanceof ArrowElement) {
            ((ArrowElement) element).setShapeData(shapeData.copy());
        }
    }
}
