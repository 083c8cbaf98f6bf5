/*
 * Holds the style of an arrow element: a type code, a packed ARGB color, a direction code and the
 * stroke thickness inherited from ElementData. The setters store values without checks, and copy()
 * builds an independent duplicate.
 */
package com.galdara.maxnerva.model.element.data;

import android.support.annotation.ColorInt;

public class ArrowElementData extends ElementData{
    private int elementType;
    @ColorInt
    private int color;
    private int direction;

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

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Copies every field into a new object, including the inherited thickness, so later edits to
     * the copy leave this one unchanged.
     */
    public ArrowElementData copy(){
        ArrowElementData data=new ArrowElementData();
        data.setColor(color);
        data.setElementType(elementType);
        data.setThickness(thickness);
        data.setDirection(direction);
        return data;
    }

    @Override
    public String toString() {
        return "ArrowElementData{" +
                "elementType=" + elementType +
                ", color=" + color +
                ", tickness=" + thickness +
                ", direction=" + direction +
                '}';
    }
}
