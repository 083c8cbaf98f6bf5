/*
 * Holds the style of a rectangle element: a type code, a packed ARGB color, a corner value and the
 * inherited stroke thickness. The setters store values unchecked, and copy() yields an independent
 * duplicate.
 */
package com.galdara.maxnerva.model.element.data;

import android.support.annotation.ColorInt;

public class RectangleElementData extends ElementData{
    private int elementType;
    @ColorInt
    private int color;
    private int corner;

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

    public int getCorner() {
        return corner;
    }

    public void setCorner(int corner) {
        this.corner = corner;
    }

    /**
     * Duplicates every field into a fresh object, the corner value included. Each field is a
     * primitive, so the copy shares no state with this one.
     */
    public RectangleElementData copy(){
        RectangleElementData data=new RectangleElementData();
        data.setColor(color);
        data.setElementType(elementType);
        data.setThickness(thickness);
        data.setCorner(corner);
        return data;
    }

    @Override
    public String toString() {
        return "RectangleElementData{" +
                "elementType=" + elementType +
                ", color=" + color +
                ", tickness=" + thickness +
                ", corner=" + corner +
                '}';
    }
}
