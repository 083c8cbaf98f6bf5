/*
 * Holds the style of a parallelogram element: a type code, a packed ARGB color and the stroke
 * thickness inherited from ElementData. The setters store values unchecked, and copy() produces an
 * independent duplicate.
 */
package com.galdara.maxnerva.model.element.data;

import android.support.annotation.ColorInt;

public class ParallelogramElementData extends ElementData{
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

    /**
     * Copies all three primitive fields into a new instance, so later edits to either object do
     * not affect the other.
     */
    public ParallelogramElementData copy(){
        ParallelogramElementData data=new ParallelogramElementData();
        data.setColor(color);
        data.setElementType(elementType);
        data.setThickness(thickness);
        return data;
    }

    @Override
    public String toString() {
        return "ParallelogramElementData{" +
                "elementType=" + elementType +
                ", color=" + color +
                ", tickness=" + thickness +
                '}';
    }
}
