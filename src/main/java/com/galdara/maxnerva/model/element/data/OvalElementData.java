package com.galdara.maxnerva.model.element.data;

import android.support.annotation.ColorInt;

/**
 * Style of an oval element: colour, line thickness and element type.
 */
public class OvalElementData extends ElementData{
    private int elementType;
    @ColorInt
    private int color;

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

    public OvalElementData copy(){
        OvalElementData data=new OvalElementData();
        data.setColor(color);
        data.setElementType(elementType);
        data.setThickness(thickness);
        return data;
    }

    @Override
    public String toString() {
        return "OvalElementData{" +
                "elementType=" + elementType +
                ", color=" + color +
                ", tickness=" + thickness +
                '}';
    }
}
