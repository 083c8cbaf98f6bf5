/*
 * Draws a table as a stroked outline split by evenly spaced grid lines. It also converts the
 * table's style to and from a 20-byte record, with color at offset 0, thickness at 4, row count at
 * 12 and column count at 16. handleOtherElement decodes that record into mTableData, and
 * getShapeBytes encodes it back. Drawing, resizing and encoding all read mTableData, so it must be
 * set before any of them run. Copies and clones each receive their own copy of it.
 */
package com.galdara.maxnerva.model.element.table;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.bean.Matrix;
import com.galdara.maxnerva.model.bean.MetaData;
import com.galdara.maxnerva.model.element.data.ElementData;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.lorrito.datalayer.ByteConverter;

public class TableElement extends Element {
    private TableElementData mTableData;

    private Path path = new Path();
    /**
     * The paint is stroke-only, so drawRect draws the table outline rather than filling its area.
     */
    private Paint paint=new Paint();

    public TableElement() {
        paint.setStyle(Paint.Style.STROKE);
    }

    public TableElement(com.lorrito.datalayer.share.Element cppElement, MetaData metaData) {
        super(cppElement, metaData);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    public  void setTableData(TableElementData tableData){
        mTableData=tableData;
    }

    public TableElementData getTableData() {
        return mTableData;
    }

    // Returns null when the column and row counts are unchanged; counts are capped at 10
    public Element resize(int width, int height) {
        // The requested counts are compared with the stored ones before capping. So with 10 rows
        // stored, a request for 12 still counts as a change and yields a copy, while the count
        // stays 10. Values of 10 or less, including 0, are stored as given.
        int oldColumn=mTableData.getColumn();
        int oldRow=mTableData.getRow();

        if (oldColumn!=width||oldRow!=height){
            int column=width>10?10:width;
            int row=height>10?10:height;
            mTableData.setRow(row);
            mTableData.setColumn(column);

            // The new counts were written into this element's data before the copy, so both this
            // element and the returned one hold them.
            return copyElementWithoutLocationChange();
        }
        return null;
    }

    @Override
    public void handleOtherElement(int elementShape, byte[] shapeData) {
        if (elementShape == getElementType()) {
            if (mTableData == null) {
                mTableData = new TableElementData();
            }
            // The type code is written even when the payload is then rejected. A null or short
            // payload therefore leaves color, thickness and counts at their previous or default
            // values.
            mTableData.setElementType(4);
            if (shapeData == null || shapeData.length < 20) {
                return;
            }
            int color = toColor(shapeData[1], shapeData[2], shapeData[3],shapeData[0]);   // byte 0: alpha, 1: red, 2: green, 3: blue
            double thickness = ByteConverter.bytesToDoubleAt(shapeData, 4);
            int row=ByteConverter.bytesToIntAt(shapeData,12);
            int column=ByteConverter.bytesToIntAt(shapeData,16);
            // Counts above 10 are capped, matching resize.
            row=row>10?10:row;
            column=column>10?10:column;
            mTableData.setColor(color);
            mTableData.setThickness(thickness);
            mTableData.setColumn(column);
            mTableData.setRow(row);
        }
    }

    private int toColor(int r, int g, int b, int a) {
        // Each part is masked after shifting, which strips the sign extension of a signed byte.
        // For example, a byte of -1 shifted by 16 gives 0xFFFF0000, and the mask keeps only
        // 0x00FF0000.
        a = (a << 24) & 0xFF000000;
        r = (r << 16) & 0x00FF0000;
        g = (g << 8) & 0x0000FF00;
        b = b & 0x000000FF;
        return a | r | g | b;
    }

    @Override
    public void drawElement(Matrix transform, Canvas canvas) {
        // Maps model to screen coordinates by subtracting the transform offsets and dividing by
        // its scale: m11 for x, width and height, and m22 for y.
        float x = (float) ((getLocationX() - transform.offsetX) / transform.m11);
        float y = (float) ((getLocationY() - transform.offsetY) / transform.m22);
        float width = (float) (getWidth() / transform.m11);
        float height = (float) (getHeight() / transform.m11);
        paint.setColor(mTableData.getColor());
        double thickness=mTableData.getThickness() / transform.m11;
        // The stroke is kept at least one pixel wide: thickness 0.5 at scale 2 gives 0.25, which
        // is raised to 1.
        thickness=thickness<1?1:thickness;
        paint.setStrokeWidth((float)thickness);
        path.reset();
        int column=mTableData.getColumn();
        int row=mTableData.getRow();

        canvas.drawRect(x, y, x+width, y+height, paint);
        // Draws one interior line per boundary between columns. For example, 4 columns across a
        // width of 200 give lines at offsets 50, 100 and 150. With 0 or 1 columns, only the
        // outline is drawn.
        if (column>0){
            float offset=width/column;
            for (int i=1;i<column;++i){
                canvas.drawLine(x+i*offset,y,x+i*offset,y+height,paint);
            }
        }

        if (row>0){
            float offset=height/row;
            for (int i=1;i<row;++i){
                canvas.drawLine(x,y+i*offset,x+width,y+i*offset,paint);
            }
        }

    }

    @Override
    protected byte[] getShapeBytes() {
        // The bytes are laid out at the same offsets handleOtherElement reads, so they decode back
        // to the same style.
        byte[] bytes = new byte[20];
        // The color bytes come from its hex string, padded to eight digits so it always fills
        // the 4 bytes that handleOtherElement reads.
        byte[] colorBytes = hexStringToByteArray(String.format("%08x", mTableData.getColor()));
        byte[] thicknessBytes = ByteConverter.doubleToBytes(mTableData.getThickness());
        byte[] rowBytes=ByteConverter.intToBytes(mTableData.getRow());
        byte[] columnBytes=ByteConverter.intToBytes(mTableData.getColumn());

        int index = 0;
        System.arraycopy(colorBytes, 0, bytes, index, colorBytes.length);
        index += colorBytes.length;
        System.arraycopy(thicknessBytes, 0, bytes, index, thicknessBytes.length);
        index += thicknessBytes.length;
        System.arraycopy(rowBytes, 0, bytes, index, rowBytes.length);
        index += rowBytes.length;
        System.arraycopy(columnBytes, 0, bytes, index, columnBytes.length);

        return bytes;
    }

    @Override
    public Element copyElement() {
        Element element=super.copyElement();
        if (element instanceof TableElement){
            ((TableElement) element).setTableData(mTableData.copy());
        }
        return element;
    }

    @Override
    public Element copyElementWithoutLocationChange() {
        Element element=super.copyElementWithoutLocationChange();
        if (element instanceof TableElement){
            ((TableElement) element).setTableData(mTableData.copy());
        }
        return element;
    }

    @Override
    public ElementData getShapeElementData() {
        // Returns the live data object, not a copy, so changing it changes this element.
        return mTableData;
    }

    @Override
    public void handleCloneElement(Element cloneElement) {
        if (cloneElement instanceof TableElement){
            ((TableElement) cloneElement).setTableData(mTableData.copy());
        }
    }
}
