/*
 * Holds the style of a table element: a type code, a packed ARGB color, a stroke thickness, and
 * row and column counts. TableElement reads and writes these and caps the counts at 10 itself; the
 * setters here accept any value.
 */
package com.galdara.maxnerva.model.element.data;

import android.support.annotation.ColorInt;

public class TableElementData extends ElementData {
    private int elementType;
    @ColorInt
    private int color;
    private int row;
    private int column;

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    /**
     * Copies all five fields into a new instance. TableElement relies on this to give its copies
     * and clones their own data.
     */
    public  TableElementData copy(){
        TableElementData data=new TableElementData();
        data.setColumn(column);
        data.setRow(row);
        data.setColor(color);
        data.setElementType(elementType);
        data.setThickness(thickness);
        return data;
    }

    @Override
    public String toString() {
        return "TableElementData{" +
                "elementType=" + elementType +
                ", color=" + color +
                ", tickness=" + thickness +
                ", row=" + row +
                ", column=" + column +
                '}';
    }
}
