package com.galdara.maxnerva.model.element.data;

import android.support.annotation.ColorInt;

/**
 * Second parallelogram style class with the same fields as ParallelogramElementData.
 */
public class ParallelogramElementData2 extends ElementData{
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

    public ParallelogramElementData2 copy(){
        ParallelogramElementData2 data=new ParallelogramElementData2();
        data.setColor(color);
        data.setElementType(elementType);
        data.setThickness(thickness);
        return data;
    }

    @Override
    public String toString() {
        // The text uses the ParallelogramElementData name, so log output does not tell the two
        // classes apart.
        return "ParallelogramElementData{" +
                "elementType=" + elementType +
                ", color=" + color +
                ", tickness=" + thickness +
                '}';
    }
}
