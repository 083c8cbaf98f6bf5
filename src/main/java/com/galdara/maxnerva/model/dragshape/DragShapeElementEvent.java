/*
 * Mutable holder for a shape element's type and centre coordinates, with a toString such as
 * DragShapeElementEvent{elementType=1, centerX=10.0, centerY=20.0}.
 */
package com.galdara.maxnerva.model.dragshape;

public class DragShapeElementEvent {
    /**
     * All fields start at 0, and the setters store values as given with no range check.
     */
    private int elementType;
    private float centerX;
    private float centerY;

    public int getElementType() {
        return elementType;
    }

    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    @Override
    public String toString() {
        return "DragShapeElementEvent{" +
                "elementType=" + elementType +
                ", centerX=" + centerX +
                ", centerY=" + centerY +
                '}';
    }
}
